/*
 * Holds the views of fragment_receipt_scanner_snapshot: an ImageView, a Toolbar, a fallback
 * TextView and a ZoomImageView. It also provides static ways to obtain an instance. The inflate
 * overloads create the hierarchy through ViewDataBinding.inflateInternal, and the bind overloads
 * wrap a view already inflated from that layout through ViewDataBinding.bind. No variables are
 * declared, only view references.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentReceiptScannerSnapshotBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSnapshot;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvFallback;

  @NonNull
  public final com.otaliastudios.zoom.ZoomImageView zivContainer;

  /**
   * The subclass supplies the views as ivSnapshot, toolbar, tvFallback, zivContainer. The fields
   * are final, so this constructor is the only place they are set.
   */
  protected FragmentReceiptScannerSnapshotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSnapshot,
      Toolbar toolbar,
      TextView tvFallback,
      com.otaliastudios.zoom.ZoomImageView zivContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSnapshot = ivSnapshot;
    this.toolbar = toolbar;
    this.tvFallback = tvFallback;
    this.zivContainer = zivContainer;
  }

  @NonNull
  public static FragmentReceiptScannerSnapshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Default-component route. The overloads that take a component are marked deprecated, so this
    // form and the one-argument inflate are the ones to call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerSnapshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptScannerSnapshotBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_snapshot, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptScannerSnapshotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerSnapshotBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptScannerSnapshotBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_snapshot, null, false, component);
  }

  public static FragmentReceiptScannerSnapshotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptScannerSnapshotBinding bind(@NonNull View view, @Nullable Object component) {
    // Keyed on the same layout id as the inflate overloads, so inflating and binding an existing
    // view yield the same binding type.
    return (FragmentReceiptScannerSnapshotBinding)bind(component, view, R.layout.fragment_receipt_scanner_snapshot);
  }
}
