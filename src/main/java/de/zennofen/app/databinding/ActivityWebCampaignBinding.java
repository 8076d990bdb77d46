/*
 * Gives typed, final references to the views of the activity_web_campaign layout: the
 * ConstraintLayout root, a FrameLayout container and a close ImageView. A caller gets an instance
 * in one of two ways: by inflating the layout through an inflate overload, or by attaching to an
 * already inflated root with bind. The overloads without a component argument add
 * DataBindingUtil's default component and forward to the deprecated forms, which pass
 * R.layout.activity_web_campaign to ViewDataBinding.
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

public abstract class ActivityWebCampaignBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final FrameLayout flWebContainer;

  @NonNull
  public final ImageView ivClose;

  /**
   * Only subclasses call this, handing in views already found in the inflated tree.
   * _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityWebCampaignBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clRoot, FrameLayout flWebContainer, ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clRoot = clRoot;
    this.flWebContainer = flWebContainer;
    this.ivClose = ivClose;
  }

  @NonNull
  public static ActivityWebCampaignBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the new root has no layout params until it is added to a
    // container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityWebCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new views are added to root. With false, root only supplies
    // layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWebCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCampaignBinding>inflateInternal(inflater, R.layout.activity_web_campaign, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityWebCampaignBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityWebCampaignBinding>inflateInternal(inflater, R.layout.activity_web_campaign, null, false, component);
  }

  public static ActivityWebCampaignBinding bind(@NonNull View view) {
    // view should be the root of an inflated activity_web_campaign layout, because the lookup is
    // keyed by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityWebCampaignBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityWebCampaignBinding) ViewDataBinding.bind(component, view, R.layout.activity_web_campaign);
  }
}
