/*
 * Gives typed access to the five id-listed views of fragment_receipt_scanner_scans: a banner
 * FrameLayout, a RecyclerView, a DotsIndicator, a ComposeView and a Toolbar. It also holds one
 * bindable variable, mViewModel, typed as plain Object. Instances come from the inflate overloads,
 * which build a new hierarchy, or the bind overloads, which wrap an existing one. All of them
 * resolve the layout through R.layout.fragment_receipt_scanner_scans. Writing the variable goes
 * through the abstract setViewModel, which the subclass implements.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import de.zennofen.app.R;

public abstract class FragmentReceiptScannerScansBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final RecyclerView infiniteViewPager;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  /**
   * Typed as Object, so any value is accepted. getViewModel returns whatever was last stored here,
   * or null before the first set.
   */
  @Bindable
  protected Object mViewModel;
  @NonNull
  public final androidx.compose.ui.platform.ComposeView cvContent;
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;



  /**
   * Subclasses pass the views in the order flBanner, infiniteViewPager, pageIndicatorView,
   * cvContent, toolbar; this constructor is the only place the final fields are assigned.
   */
  protected FragmentReceiptScannerScansBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flBanner,
      RecyclerView infiniteViewPager,
      DotsIndicator pageIndicatorView,
      androidx.compose.ui.platform.ComposeView cvContent,
      androidx.appcompat.widget.Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
    this.cvContent = cvContent;
    this.flBanner = flBanner;
    this.infiniteViewPager = infiniteViewPager;
    this.pageIndicatorView = pageIndicatorView;
  }

  /**
   * Implementations must store the value in mViewModel, because getViewModel reads that field
   * directly.
   */
  public abstract void setViewModel(@Nullable Object viewModel);

  @Nullable
  public Object getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentReceiptScannerScansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerScansBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptScannerScansBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_scans, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptScannerScansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerScansBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The one-argument inflate lands here with no parent and no attachment, so the caller adds the
    // returned root to a hierarchy.
    return ViewDataBinding.<FragmentReceiptScannerScansBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_scans, null, false, component);
  }

  public static FragmentReceiptScannerScansBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptScannerScansBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentReceiptScannerScansBinding)bind(component, view, R.layout.fragment_receipt_scanner_scans);
  }
}
