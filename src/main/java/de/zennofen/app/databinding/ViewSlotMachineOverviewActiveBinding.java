package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewSlotMachineOverviewActiveBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.card.MaterialCardView field5;

  @NonNull
  public final android.widget.ImageView field8;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field0;

  @NonNull
  public final android.widget.ImageView field4;

  @NonNull
  public final de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.NonInteractiveScrollView field6;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field7;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView field2;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView field3;

  @NonNull
  public final android.view.View field1;

  protected ViewSlotMachineOverviewActiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.card.MaterialCardView field5,
      android.widget.ImageView field8,
      androidx.constraintlayout.widget.ConstraintLayout field0,
      android.widget.ImageView field4,
      de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.NonInteractiveScrollView field6,
      androidx.constraintlayout.widget.ConstraintLayout field7,
      com.airbnb.lottie.LottieAnimationView field2,
      com.airbnb.lottie.LottieAnimationView field3,
      android.view.View field1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field5 = field5;
    this.field8 = field8;
    this.field0 = field0;
    this.field4 = field4;
    this.field6 = field6;
    this.field7 = field7;
    this.field2 = field2;
    this.field3 = field3;
    this.field1 = field1;
  }

  @NonNull
  public static ViewSlotMachineOverviewActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSlotMachineOverviewActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewSlotMachineOverviewActiveBinding>inflateInternal(inflater, R.layout.view_slot_machine_overview_active, root, attachToRoot, component);
  }

  @NonNull
  public static ViewSlotMachineOverviewActiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewSlotMachineOverviewActiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewSlotMachineOverviewActiveBinding>inflateInternal(inflater, R.layout.view_slot_machine_overview_active, null, false, component);
  }

  public static ViewSlotMachineOverviewActiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewSlotMachineOverviewActiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewSlotMachineOverviewActiveBinding)bind(component, view, R.layout.view_slot_machine_overview_active);
  }
}
