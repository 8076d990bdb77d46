/*
 * Gives typed access to the views of the guest-mode bottom sheet layout; unlike bindings with a
 * view model, it declares no bound variable. The static inflate and bind methods end in
 * ViewDataBinding's inflateInternal or bind with R.layout.bottom_sheet_guest_mode; the
 * non-deprecated ones add DataBindingUtil's default component. The concrete subclass that comes
 * back fills every final view field once through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class BottomSheetGuestModeBinding
    extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  @NonNull
  public final ImageButton btnClose;

  @NonNull
  public final MaterialButton btnOutline;

  @NonNull
  public final BottomSheetDragHandleView dragHandle;

  @NonNull
  public final RoundedCornersImageView ivMood;

  @NonNull
  public final LinearLayout llFilter;

  @NonNull
  public final LinearLayout llNestedRoot;

  @NonNull
  public final NestedScrollView nsvFilter;

  @NonNull
  public final FrameLayout standardBottomSheet;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass passes its located views by position, so the parameter order must match that call
   * exactly. Otherwise views land in the wrong fields or the casts fail.
   */
  protected BottomSheetGuestModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction, ImageButton btnClose, MaterialButton btnOutline,
      BottomSheetDragHandleView dragHandle, RoundedCornersImageView ivMood, LinearLayout llFilter,
      LinearLayout llNestedRoot, NestedScrollView nsvFilter, FrameLayout standardBottomSheet,
      TextView tvHeadline, TextView tvText, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.btnClose = btnClose;
    this.btnOutline = btnOutline;
    this.dragHandle = dragHandle;
    this.ivMood = ivMood;
    this.llFilter = llFilter;
    this.llNestedRoot = llNestedRoot;
    this.nsvFilter = nsvFilter;
    this.standardBottomSheet = standardBottomSheet;
    this.tvHeadline = tvHeadline;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  /**
   * With attachToRoot false, the given root only supplies layout parameters to the inflated views.
   */
  @NonNull
  public static BottomSheetGuestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent and without attaching, the same as passing null and false.
   */
  @NonNull
  public static BottomSheetGuestModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * For a view already inflated from bottom_sheet_guest_mode; binds it using the default
   * component.
   */
  @NonNull
  public static BottomSheetGuestModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component-taking variants that the other overloads forward to. Each passes
   * R.layout.bottom_sheet_guest_mode so the matching binding class is produced.
   */
  @Deprecated
  @NonNull
  public static BottomSheetGuestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGuestModeBinding>inflateInternal(inflater, R.layout.bottom_sheet_guest_mode, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static BottomSheetGuestModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<BottomSheetGuestModeBinding>inflateInternal(inflater, R.layout.bottom_sheet_guest_mode, null, false, component);
  }

  @Deprecated
  public static BottomSheetGuestModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the base bind returning the binding registered for this layout id.
    return (BottomSheetGuestModeBinding)bind(component, view, R.layout.bottom_sheet_guest_mode);
  }
}
