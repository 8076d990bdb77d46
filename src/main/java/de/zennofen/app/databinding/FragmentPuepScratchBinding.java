/*
 * Exposes the views of the fragment_puep_scratch layout as final fields, with no view model or
 * other variable. The layout contains a ScratchMaskImageView over a code text, several character
 * images, a tap hint, a close icon and a redeem button. inflate builds the tree from the layout
 * and bind wraps an existing one; both pass through the ViewDataBinding helpers, which return the
 * concrete subclass. That subclass fills each field through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.views.scratch.ScratchMaskImageView;

public abstract class FragmentPuepScratchBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRedeemCode;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTapHint;

  @NonNull
  public final ImageView ivWinni;

  @NonNull
  public final ImageView ivWinniHandsLeft;

  @NonNull
  public final ImageView ivWinniHandsTop;

  @NonNull
  public final ImageView ivWinniSuccess;

  @NonNull
  public final LinearLayoutCompat llTapHint;

  @NonNull
  public final RelativeLayout rlScratch;

  @NonNull
  public final ScratchMaskImageView scratchView;

  @NonNull
  public final AppCompatTextView tvCode;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTapHint;

  @NonNull
  public final TextView tvTxt;

  protected FragmentPuepScratchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRedeemCode, ImageView ivClose, ImageView ivTapHint, ImageView ivWinni,
      ImageView ivWinniHandsLeft, ImageView ivWinniHandsTop, ImageView ivWinniSuccess,
      LinearLayoutCompat llTapHint, RelativeLayout rlScratch, ScratchMaskImageView scratchView,
      AppCompatTextView tvCode, TextView tvHdl, TextView tvTapHint, TextView tvTxt) {
    // The superclass receives the root and an observed-field count before the view references are
    // kept.
    super(_bindingComponent, _root, _localFieldCount);
    // Each parameter is stored in its matching field; the subclass must pass the views in exactly
    // this order.
    this.btnRedeemCode = btnRedeemCode;
    this.ivClose = ivClose;
    this.ivTapHint = ivTapHint;
    this.ivWinni = ivWinni;
    this.ivWinniHandsLeft = ivWinniHandsLeft;
    this.ivWinniHandsTop = ivWinniHandsTop;
    this.ivWinniSuccess = ivWinniSuccess;
    this.llTapHint = llTapHint;
    this.rlScratch = rlScratch;
    this.scratchView = scratchView;
    this.tvCode = tvCode;
    this.tvHdl = tvHdl;
    this.tvTapHint = tvTapHint;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static FragmentPuepScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; attachToRoot decides whether the tree joins root or root only
    // gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentPuepScratchBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is unattached and lacks container layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuepScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_puep_scratch, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentPuepScratchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.fragment_puep_scratch, null, false, component);
  }

  public static FragmentPuepScratchBinding bind(@NonNull View view) {
    // Wraps views already inflated from the scratch layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuepScratchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the scratch layout id selects this binding class.
    return (FragmentPuepScratchBinding) ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.fragment_puep_scratch);
  }
}
