/*
 * Abstract binding base for the fragment_lottery_pre layout. It holds final references to six
 * views and declares no view-model variable. The static factories either inflate that layout or
 * bind an already-inflated view through ViewDataBinding. The overloads without a component fall
 * back to DataBindingUtil's default component. A concrete subclass supplies the views through the
 * protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentLotteryPreBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivTeaser;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvInfo;

  /**
   * The subclass passes the views in exactly this parameter order; _localFieldCount is forwarded
   * to ViewDataBinding unchanged.
   */
  protected FragmentLotteryPreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPrimary, ConstraintLayout clContainer, ImageView ivClose,
      ImageView ivTeaser, TextView tvHdl, TextView tvInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.clContainer = clContainer;
    this.ivClose = ivClose;
    this.ivTeaser = ivTeaser;
    this.tvHdl = tvHdl;
    this.tvInfo = tvInfo;
  }

  @NonNull
  public static FragmentLotteryPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component, then delegates to the four-argument overload that does the
    // inflation.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLotteryPreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLotteryPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the inflated view is returned unattached and root only informs its
    // layout parameters, following LayoutInflater's rules.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lottery_pre, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLotteryPreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lottery_pre, null, false, component);
  }

  public static FragmentLotteryPreBinding bind(@NonNull View view) {
    // Supplies the default component, then delegates to the two-argument bind.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLotteryPreBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the fragment_lottery_pre layout id; the cast assumes the view was inflated from
    // that layout.
    return (FragmentLotteryPreBinding)ViewDataBinding.bind(component, view, R.layout.fragment_lottery_pre);
  }
}
