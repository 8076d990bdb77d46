/*
 * Typed binding for the lottery_view_instruction layout. It exposes btnOkay (a MaterialButton),
 * clInstruction (a ConstraintLayout) and ivClose (an ImageView) as public final fields, which a
 * subclass fills in. The static factories either inflate the layout, with or without a parent, or
 * wrap a view that already exists. Each one passes R.layout.lottery_view_instruction to
 * ViewDataBinding. The non-deprecated overloads supply DataBindingUtil's default component and
 * forward to the deprecated ones.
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

public abstract class LotteryViewInstructionBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnOkay;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clInstruction;

  @NonNull
  public final android.widget.ImageView ivClose;

  protected LotteryViewInstructionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnOkay,
      androidx.constraintlayout.widget.ConstraintLayout clInstruction,
      android.widget.ImageView ivClose) {
    // The three views are assigned by position, so a subclass must pass them as button, container,
    // image.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnOkay = btnOkay;
    this.clInstruction = clInstruction;
    this.ivClose = ivClose;
  }

  @NonNull
  public static LotteryViewInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component, so callers never have to supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryViewInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, a non-null root only sizes the new view through its layout
    // parameters; the view stays detached.
    return ViewDataBinding.<LotteryViewInstructionBinding>inflateInternal(inflater, R.layout.lottery_view_instruction, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryViewInstructionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryViewInstructionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent means the inflated root gets no parent layout parameters until someone adds it
    // to a container.
    return ViewDataBinding.<LotteryViewInstructionBinding>inflateInternal(inflater, R.layout.lottery_view_instruction, null, false, component);
  }

  public static LotteryViewInstructionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryViewInstructionBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is what makes the cast to this binding type valid.
    return (LotteryViewInstructionBinding)bind(component, view, R.layout.lottery_view_instruction);
  }
}
