/*
 * Gives typed, final references to the four views of the activity_web_cms layout: a
 * ConstraintLayout root, two FrameLayouts and a close ImageView. An instance comes either from
 * inflating the layout with an inflate overload or from binding to an already inflated root.
 * Overloads that take no component fill in DataBindingUtil's default one and forward to the
 * deprecated forms. Those forms hand R.layout.activity_web_cms to ViewDataBinding, which returns
 * the concrete subclass that supplies the views.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ActivityWebCmsBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flCloseBackground;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final ImageView ivClose;

  /**
   * Views arrive already located by the subclass. The parameter order matches the field order, not
   * the slot numbers the subclass uses.
   */
  protected ActivityWebCmsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout flCloseBackground, FrameLayout flWebContainer,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flCloseBackground = flCloseBackground;
    this.flWebContainer = flWebContainer;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityWebCmsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is created detached and without layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the views are added to root or root only lends layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCmsBinding>inflateInternal(inflater, R.layout.activity_web_cms, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebCmsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCmsBinding>inflateInternal(inflater, R.layout.activity_web_cms, null, false, component);
  }

  public static ActivityWebCmsBinding bind(@NonNull View view) {
    // Works only on a view inflated from activity_web_cms, because the layout id is part of the
    // lookup.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebCmsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebCmsBinding) ViewDataBinding.bind(component, view, R.layout.activity_web_cms);
  }
}
