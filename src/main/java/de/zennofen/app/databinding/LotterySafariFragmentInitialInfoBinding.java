/*
 * Abstract binding for the lottery_safari_fragment_initial_info layout. It exposes the start
 * button, the close image, five element images and a teaser image as final fields, and it has no
 * bindable variables. Callers get an instance from the inflate overloads, which build the tree
 * through ViewDataBinding.inflateInternal, or from bind on an existing view. The overloads without
 * a component argument forward DataBindingUtil.getDefaultComponent() to the deprecated variants.
 */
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

public abstract class LotterySafariFragmentInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivElement1;

  @NonNull
  public final ImageView ivElement2;

  @NonNull
  public final ImageView ivElement3;

  @NonNull
  public final ImageView ivElement4;

  @NonNull
  public final ImageView ivElement5;

  @NonNull
  public final ImageView ivTeaser;

  /**
   * The parameter order must match the casts in the subclass constructor: button, close, elements
   * 1 to 5, then teaser. Swapping two ImageView arguments would still compile but would wire the
   * wrong views.
   */
  protected LotterySafariFragmentInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivClose,
      ImageView ivElement1,
      ImageView ivElement2,
      ImageView ivElement3,
      ImageView ivElement4,
      ImageView ivElement5,
      ImageView ivTeaser) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivElement1 = ivElement1;
    this.ivElement2 = ivElement2;
    this.ivElement3 = ivElement3;
    this.ivElement4 = ivElement4;
    this.ivElement5 = ivElement5;
    this.ivTeaser = ivTeaser;
  }

  @NonNull
  public static LotterySafariFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Even with attachToRoot true, the return value is the binding and not the parent ViewGroup.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The component argument is handed to inflateInternal with the layout id. A null component is
    // allowed.
    return ViewDataBinding.<LotterySafariFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_safari_fragment_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static LotterySafariFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySafariFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Behaves like inflating with a null parent and attachToRoot false.
    return ViewDataBinding.<LotterySafariFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_safari_fragment_initial_info, null, false, component);
  }

  public static LotterySafariFragmentInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotterySafariFragmentInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The binder's result for this layout id is cast to this type.
    return (LotterySafariFragmentInitialInfoBinding)bind(component, view, R.layout.lottery_safari_fragment_initial_info);
  }
}
