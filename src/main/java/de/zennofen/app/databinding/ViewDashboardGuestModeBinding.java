/*
 * Abstract binding for the guest-mode dashboard layout, holding fifteen views as public final
 * fields that the constructor assigns once from the subclass's mapped array. The static inflate
 * and bind methods create or attach R.layout.view_dashboard_guest_mode. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent() to the deprecated ones, which call
 * inflateInternal or bind. No binding variables are declared, so the views are reached only
 * through these fields.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.chip.ChipGroup;
import de.zennofen.app.R;

public abstract class ViewDashboardGuestModeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnRegister;

  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView hscCategory;

  @NonNull
  public final HorizontalScrollView hscChips;

  @NonNull
  public final ImageView ivFavoriteBadge;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ImageView ivTeaserIcon;

  @NonNull
  public final LinearLayout llChips;

  /**
   * The layout's root view; the implementation passes array slot 0 here, while every other field
   * comes from an id-mapped slot.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout llRoot;

  /**
   * Typed as plain View, so only View methods are available without a cast; product2 is the same.
   */
  @NonNull
  public final View product1;

  @NonNull
  public final View product2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvTxt;

  /**
   * Views arrive in field order; the implementation passes the root as llRoot in ninth place,
   * between llChips and product1.
   */
  protected ViewDashboardGuestModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnRegister,
      ChipGroup chipGroup,
      HorizontalScrollView hscCategory,
      HorizontalScrollView hscChips,
      ImageView ivFavoriteBadge,
      ImageView ivStatus,
      ImageView ivTeaserIcon,
      LinearLayout llChips,
      androidx.constraintlayout.widget.ConstraintLayout llRoot,
      View product1,
      View product2,
      ProgressBar progress,
      TextView tvCopy,
      TextView tvHeadline,
      TextView tvTxt) {
    // The base constructor must run first; each final field is then set exactly once.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnRegister = btnRegister;
    this.chipGroup = chipGroup;
    this.hscCategory = hscCategory;
    this.hscChips = hscChips;
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivStatus = ivStatus;
    this.ivTeaserIcon = ivTeaserIcon;
    this.llChips = llChips;
    this.llRoot = llRoot;
    this.product1 = product1;
    this.product2 = product2;
    this.progress = progress;
    this.tvCopy = tvCopy;
    this.tvHeadline = tvHeadline;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static ViewDashboardGuestModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardGuestModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewDashboardGuestModeBinding>inflateInternal(inflater, R.layout.view_dashboard_guest_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDashboardGuestModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDashboardGuestModeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ViewDashboardGuestModeBinding>inflateInternal(inflater, R.layout.view_dashboard_guest_mode, null, false, component);
  }

  public static ViewDashboardGuestModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDashboardGuestModeBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding that bind returns; the view must be the root of this layout.
    return (ViewDashboardGuestModeBinding)bind(component, view, R.layout.view_dashboard_guest_mode);
  }
}
