/*
 * Holds the views of the receipt scanner overview layout as typed fields: a toolbar, a
 * RecyclerView for content, and two FrameLayout containers. The static inflate overloads create
 * the view tree, while the bind overloads wrap a tree that already exists. Every path calls
 * ViewDataBinding with this one layout resource, and the default component is used when the caller
 * omits one. The concrete subclass returned there fills the fields through the protected
 * constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class FragmentReceiptScannerOverviewBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final RecyclerView rvContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * The two FrameLayout parameters share a type, so a subclass must keep flContainer before
   * flFullscreenContainer, or the two fields would silently swap.
   */
  protected FragmentReceiptScannerOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flContainer, FrameLayout flFullscreenContainer,
      RecyclerView rvContent, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.flFullscreenContainer = flFullscreenContainer;
    this.rvContent = rvContent;
    this.toolbar = toolbar;
  }

  /**
   * The parent supplies layout params for the root, and the root is only attached to the parent
   * when attachToRoot is true.
   */
  @NonNull
  public static FragmentReceiptScannerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_receipt_scanner_overview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the caller places the returned root itself.
   */
  @NonNull
  public static FragmentReceiptScannerOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptScannerOverviewBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_overview, null, false, component);
  }

  /**
   * Binds to a view that is already inflated, and the overload below casts the result to this
   * type.
   */
  public static FragmentReceiptScannerOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptScannerOverviewBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentReceiptScannerOverviewBinding)bind(component, view, R.layout.fragment_receipt_scanner_overview);
  }
}
