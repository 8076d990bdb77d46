/*
 * Declares the binding for the match-3 instruction layout: two buttons, a container, a list layout
 * and a heading text. A subclass locates these views and they are stored as public fields. Static
 * factories inflate view_match3_instruction or bind an existing view. The shorter factories pass
 * the default component to the deprecated overloads, which take it explicitly.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class ViewMatch3InstructionBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCode;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final TextView tvHdl;

  /**
   * The parameters follow field-name order, not layout order; the subclass maps each one to its
   * slot.
   */
  protected ViewMatch3InstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCode, MaterialButton btnOkay, ConstraintLayout clContainer,
      LinearLayout llList, TextView tvHdl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnOkay = btnOkay;
    this.clContainer = clContainer;
    this.llList = llList;
    this.tvHdl = tvHdl;
  }

  @NonNull
  public static ViewMatch3InstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMatch3InstructionBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and with no parent, so the caller adds the root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMatch3InstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMatch3InstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_match3_instruction, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMatch3InstructionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_match3_instruction, null, false, component);
  }

  @Deprecated
  public static ViewMatch3InstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result to this type, so the view should be the root of this layout.
    return (ViewMatch3InstructionBinding)ViewDataBinding.bind(component, view, R.layout.view_match3_instruction);
  }
}
