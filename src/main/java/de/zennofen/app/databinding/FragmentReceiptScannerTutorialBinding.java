/*
 * Exposes the tutorial screen's next button, page indicator and ViewPagerCustomDuration from
 * fragment_receipt_scanner_tutorial, and holds a bindable ReceiptScannerSDKTutorialViewModel.
 * Instances come from inflate, which builds the hierarchy, or from bind, which wraps an existing
 * one. Both go through R.layout.fragment_receipt_scanner_tutorial. The view model is written only
 * through the subclass's setViewModel, whose rebind attaches the model's click handling to
 * btnNext.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import de.zennofen.app.R;
import de.zennofen.app.ui.receiptscanner.tutorial.ReceiptScannerSDKTutorialViewModel;

public abstract class FragmentReceiptScannerTutorialBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration viewPager;

  /**
   * Null until setViewModel runs. getViewModel hands it back exactly as stored.
   */
  @Bindable
  protected ReceiptScannerSDKTutorialViewModel mViewModel;

  /**
   * The subclass passes btnNext, pageIndicatorView, viewPager in that order; this is the only
   * place the final view fields are set.
   */
  protected FragmentReceiptScannerTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext,
      DotsIndicator pageIndicatorView,
      de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.pageIndicatorView = pageIndicatorView;
    this.viewPager = viewPager;
  }

  /**
   * Implementations store the value in mViewModel, which getViewModel reads, and schedule a rebind
   * so the button's listener follows the new model.
   */
  public abstract void setViewModel(@Nullable ReceiptScannerSDKTutorialViewModel viewModel);

  @Nullable
  public ReceiptScannerSDKTutorialViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceiptScannerTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptScannerTutorialBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptScannerTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent and no attachment, so the caller must add the returned root view to a hierarchy
    // itself.
    return ViewDataBinding.<FragmentReceiptScannerTutorialBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_tutorial, null, false, component);
  }

  public static FragmentReceiptScannerTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptScannerTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed on the same layout id as inflate, so both routes produce the same binding type for
    // this layout.
    return (FragmentReceiptScannerTutorialBinding)bind(component, view, R.layout.fragment_receipt_scanner_tutorial);
  }
}
