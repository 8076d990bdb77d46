/*
 * Gives typed access to the instruction layout's okay button and container, and offers the ways to
 * get a binding for it. Each inflate overload ends in inflateInternal with this layout's resource
 * id, and bind attaches to a view already inflated from it. The overloads without a component
 * argument pass DataBindingUtil's default component to the deprecated ones that take it.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewPuepSaveAndWinInstructionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnOkay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  /**
   * The local field count tells the base class how many observed slots the subclass tracks; the
   * views arrive already found, so each field is final and set once.
   */
  protected ViewPuepSaveAndWinInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnOkay,
      androidx.constraintlayout.widget.ConstraintLayout clContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.clContainer = clContainer;
  }

  @NonNull
  public static ViewPuepSaveAndWinInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component so all inflate paths meet in one method.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuepSaveAndWinInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPuepSaveAndWinInstructionBinding>inflateInternal(inflater, R.layout.view_puep_save_and_win_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPuepSaveAndWinInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPuepSaveAndWinInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the root's layout parameters are not resolved against
    // a parent; the caller adds the returned view itself.
    return ViewDataBinding.<ViewPuepSaveAndWinInstructionBinding>inflateInternal(inflater, R.layout.view_puep_save_and_win_instruction, null, false, component);
  }

  public static ViewPuepSaveAndWinInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPuepSaveAndWinInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewPuepSaveAndWinInstructionBinding)bind(component, view, R.layout.view_puep_save_and_win_instruction);
  }
}
