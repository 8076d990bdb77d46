package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentBalloonOverviewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton field9;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field15;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field10;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field39;

  @NonNull
  public final de.zennofen.app.databinding.LotteryBalloonViewGameOverBinding field3;

  @NonNull
  public final de.zennofen.app.databinding.LotteryViewInstructionBinding field4;

  @NonNull
  public final android.widget.ImageView field42;

  @NonNull
  public final android.widget.ImageView field16;

  @NonNull
  public final android.widget.ImageView field25;

  @NonNull
  public final android.widget.ImageView field17;

  @NonNull
  public final android.widget.ImageView field26;

  @NonNull
  public final android.widget.ImageView field18;

  @NonNull
  public final android.widget.ImageView field27;

  @NonNull
  public final android.widget.ImageView field19;

  @NonNull
  public final android.widget.ImageView field28;

  @NonNull
  public final android.widget.ImageView field20;

  @NonNull
  public final android.widget.ImageView field29;

  @NonNull
  public final android.widget.ImageView field21;

  @NonNull
  public final android.widget.ImageView field30;

  @NonNull
  public final android.widget.ImageView field22;

  @NonNull
  public final android.widget.ImageView field31;

  @NonNull
  public final android.widget.ImageView field23;

  @NonNull
  public final android.widget.ImageView field32;

  @NonNull
  public final android.widget.ImageView field24;

  @NonNull
  public final android.widget.ImageView field33;

  @NonNull
  public final android.widget.ImageView field11;

  @NonNull
  public final android.widget.ImageView field12;

  @NonNull
  public final android.widget.ImageView field13;

  @NonNull
  public final android.widget.ImageView field38;

  @NonNull
  public final android.widget.ImageView field8;

  @NonNull
  public final android.widget.ImageView field35;

  @NonNull
  public final android.widget.LinearLayout field36;

  @NonNull
  public final android.widget.LinearLayout field34;

  @NonNull
  public final android.widget.RelativeLayout field0;

  @NonNull
  public final de.zennofen.app.views.TargetLine field37;

  @NonNull
  public final androidx.appcompat.widget.Toolbar field5;

  @NonNull
  public final android.widget.TextView field14;

  @NonNull
  public final android.widget.TextView field6;

  @NonNull
  public final android.widget.TextView field40;

  @NonNull
  public final android.widget.TextView field41;

  @NonNull
  public final android.widget.TextView field7;

  @Bindable
  protected de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonOverviewFragmentViewModel mViewModel;

  protected FragmentBalloonOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton field9,
      androidx.constraintlayout.widget.ConstraintLayout field15,
      androidx.constraintlayout.widget.ConstraintLayout field10,
      androidx.constraintlayout.widget.ConstraintLayout field2,
      androidx.constraintlayout.widget.ConstraintLayout field1,
      androidx.constraintlayout.widget.ConstraintLayout field39,
      de.zennofen.app.databinding.LotteryBalloonViewGameOverBinding field3,
      de.zennofen.app.databinding.LotteryViewInstructionBinding field4,
      android.widget.ImageView field42,
      android.widget.ImageView field16,
      android.widget.ImageView field25,
      android.widget.ImageView field17,
      android.widget.ImageView field26,
      android.widget.ImageView field18,
      android.widget.ImageView field27,
      android.widget.ImageView field19,
      android.widget.ImageView field28,
      android.widget.ImageView field20,
      android.widget.ImageView field29,
      android.widget.ImageView field21,
      android.widget.ImageView field30,
      android.widget.ImageView field22,
      android.widget.ImageView field31,
      android.widget.ImageView field23,
      android.widget.ImageView field32,
      android.widget.ImageView field24,
      android.widget.ImageView field33,
      android.widget.ImageView field11,
      android.widget.ImageView field12,
      android.widget.ImageView field13,
      android.widget.ImageView field38,
      android.widget.ImageView field8,
      android.widget.ImageView field35,
      android.widget.LinearLayout field36,
      android.widget.LinearLayout field34,
      android.widget.RelativeLayout field0,
      de.zennofen.app.views.TargetLine field37,
      androidx.appcompat.widget.Toolbar field5,
      android.widget.TextView field14,
      android.widget.TextView field6,
      android.widget.TextView field40,
      android.widget.TextView field41,
      android.widget.TextView field7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field9 = field9;
    this.field15 = field15;
    this.field10 = field10;
    this.field2 = field2;
    this.field1 = field1;
    this.field39 = field39;
    this.field3 = field3;
    this.field4 = field4;
    this.field42 = field42;
    this.field16 = field16;
    this.field25 = field25;
    this.field17 = field17;
    this.field26 = field26;
    this.field18 = field18;
    this.field27 = field27;
    this.field19 = field19;
    this.field28 = field28;
    this.field20 = field20;
    this.field29 = field29;
    this.field21 = field21;
    this.field30 = field30;
    this.field22 = field22;
    this.field31 = field31;
    this.field23 = field23;
    this.field32 = field32;
    this.field24 = field24;
    this.field33 = field33;
    this.field11 = field11;
    this.field12 = field12;
    this.field13 = field13;
    this.field38 = field38;
    this.field8 = field8;
    this.field35 = field35;
    this.field36 = field36;
    this.field34 = field34;
    this.field0 = field0;
    this.field37 = field37;
    this.field5 = field5;
    this.field14 = field14;
    this.field6 = field6;
    this.field40 = field40;
    this.field41 = field41;
    this.field7 = field7;
  }

  public abstract void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonOverviewFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonOverviewFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBalloonOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalloonOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBalloonOverviewBinding>inflateInternal(inflater, R.layout.fragment_balloon_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalloonOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalloonOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBalloonOverviewBinding>inflateInternal(inflater, R.layout.fragment_balloon_overview, null, false, component);
  }

  public static FragmentBalloonOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalloonOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBalloonOverviewBinding)bind(component, view, R.layout.fragment_balloon_overview);
  }
}
