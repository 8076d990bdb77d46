/*
 * Gives typed access to the views of the lottery_snowman_sam_initial_info layout: one
 * MaterialButton and ten ImageViews. It binds no variables. Instances come from inflating through
 * a static inflate overload or from binding an existing view. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated ones that take it.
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

/**
 * The eleven final view fields are filled once by the constructor. The subclass supplies each view
 * in the order of the layout's ID slots.
 */
public abstract class LotterySnowmanSamInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivBesen;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEichhoernchen;

  @NonNull
  public final ImageView ivHut;

  @NonNull
  public final ImageView ivKind;

  @NonNull
  public final ImageView ivSam1;

  @NonNull
  public final ImageView ivSam2;

  @NonNull
  public final ImageView ivSam3;

  @NonNull
  public final ImageView ivSchal;

  /**
   * Parameters follow the same order as the subclass's bindings slots 1–11. Reordering them here
   * without changing the subclass would assign views to the wrong fields.
   */
  protected LotterySnowmanSamInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivBackground,
      ImageView ivBesen,
      ImageView ivClose,
      ImageView ivEichhoernchen,
      ImageView ivHut,
      ImageView ivKind,
      ImageView ivSam1,
      ImageView ivSam2,
      ImageView ivSam3,
      ImageView ivSchal) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivBackground = ivBackground;
    this.ivBesen = ivBesen;
    this.ivClose = ivClose;
    this.ivEichhoernchen = ivEichhoernchen;
    this.ivHut = ivHut;
    this.ivKind = ivKind;
    this.ivSam1 = ivSam1;
    this.ivSam2 = ivSam2;
    this.ivSam3 = ivSam3;
    this.ivSchal = ivSchal;
  }

  @NonNull
  public static LotterySnowmanSamInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates with the default component, passing null through if none was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySnowmanSamInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates lottery_snowman_sam_initial_info. attachToRoot chooses between adding the tree to
    // root and just using root's layout parameters.
    return ViewDataBinding.<LotterySnowmanSamInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_snowman_sam_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static LotterySnowmanSamInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotterySnowmanSamInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the returned root carries no parent layout parameters.
    return ViewDataBinding.<LotterySnowmanSamInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_snowman_sam_initial_info, null, false, component);
  }

  public static LotterySnowmanSamInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotterySnowmanSamInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view. The cast assumes the snowman initial info layout produced
    // it.
    return (LotterySnowmanSamInitialInfoBinding)bind(component, view, R.layout.lottery_snowman_sam_initial_info);
  }
}
