/*
 * Gives typed access to the fragment_receipt_scanner_tutorial_step layout, whose only exposed view
 * is the ImageView ivTutorial. A caller either inflates the layout through one of the inflate
 * overloads or wraps a view that is already inflated through bind. Both paths end in
 * ViewDataBinding helpers, which build the concrete subclass and pass it the located view.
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
import de.zennofen.app.R;

public abstract class FragmentReceiptScannerTutorialStepBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivTutorial;

  /**
   * The subclass calls this after it has found the ImageView in the inflated hierarchy;
   * _localFieldCount sizes the base class's table of observed fields.
   */
  protected FragmentReceiptScannerTutorialStepBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivTutorial) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivTutorial = ivTutorial;
  }

  @NonNull
  public static FragmentReceiptScannerTutorialStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Falls back to the default DataBindingComponent kept by DataBindingUtil, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerTutorialStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentReceiptScannerTutorialStepBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_tutorial_step, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentReceiptScannerTutorialStepBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentReceiptScannerTutorialStepBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false mean the returned root is detached and the caller must
    // add it to a container itself.
    return ViewDataBinding.<FragmentReceiptScannerTutorialStepBinding>inflateInternal(inflater, R.layout.fragment_receipt_scanner_tutorial_step, null, false, component);
  }

  public static FragmentReceiptScannerTutorialStepBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentReceiptScannerTutorialStepBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the base bind which concrete binding to build for the view; the result
    // is then narrowed to this type.
    return (FragmentReceiptScannerTutorialStepBinding)bind(component, view, R.layout.fragment_receipt_scanner_tutorial_step);
  }
}
