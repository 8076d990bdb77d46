package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class FragmentJeder100EinkaufInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPoints;

  @NonNull
  public final ImageView ivText1;

  @NonNull
  public final ImageView ivText2;

  @NonNull
  public final ImageView ivText3;

  @NonNull
  public final ImageView ivText4;

  protected FragmentJeder100EinkaufInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo, ImageView ivClose,
      ImageView ivPoints, ImageView ivText1, ImageView ivText2, ImageView ivText3, ImageView ivText4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivPoints = ivPoints;
    this.ivText1 = ivText1;
    this.ivText2 = ivText2;
    this.ivText3 = ivText3;
    this.ivText4 = ivText4;
  }

  @NonNull
  public static FragmentJeder100EinkaufInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJeder100EinkaufInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentJeder100EinkaufInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_jeder_100_einkauf_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentJeder100EinkaufInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentJeder100EinkaufInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentJeder100EinkaufInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_jeder_100_einkauf_initial_info, null, false, component);
  }

  public static FragmentJeder100EinkaufInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentJeder100EinkaufInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentJeder100EinkaufInitialInfoBinding)bind(component, view, R.layout.fragment_jeder_100_einkauf_initial_info);
  }
}
