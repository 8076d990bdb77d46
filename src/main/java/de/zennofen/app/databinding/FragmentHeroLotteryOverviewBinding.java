package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentHeroLotteryOverviewBinding extends ViewDataBinding {
  @NonNull
  public final de.zennofen.app.databinding.ViewHeroLotteryAfterActionNoWinsBinding field6;

  @NonNull
  public final de.zennofen.app.databinding.ViewHeroLotteryBongScannedBinding field3;

  @NonNull
  public final android.widget.FrameLayout field1;

  @NonNull
  public final de.zennofen.app.databinding.ViewHeroLotteryNoBongScannedBinding field2;

  @NonNull
  public final de.zennofen.app.databinding.ViewHeroLotteryOverBinding field5;

  @NonNull
  public final android.widget.RelativeLayout field0;

  @NonNull
  public final androidx.appcompat.widget.Toolbar field8;

  @NonNull
  public final de.zennofen.app.databinding.ViewHeroLotteryWinsAvailableBinding field4;

  @NonNull
  public final de.zennofen.app.databinding.ViewHeroLotteryWinInfoBinding field7;

  protected FragmentHeroLotteryOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      de.zennofen.app.databinding.ViewHeroLotteryAfterActionNoWinsBinding field6,
      de.zennofen.app.databinding.ViewHeroLotteryBongScannedBinding field3,
      android.widget.FrameLayout field1,
      de.zennofen.app.databinding.ViewHeroLotteryNoBongScannedBinding field2,
      de.zennofen.app.databinding.ViewHeroLotteryOverBinding field5,
      android.widget.RelativeLayout field0,
      androidx.appcompat.widget.Toolbar field8,
      de.zennofen.app.databinding.ViewHeroLotteryWinsAvailableBinding field4,
      de.zennofen.app.databinding.ViewHeroLotteryWinInfoBinding field7) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field6 = field6;
    this.field3 = field3;
    this.field1 = field1;
    this.field2 = field2;
    this.field5 = field5;
    this.field0 = field0;
    this.field8 = field8;
    this.field4 = field4;
    this.field7 = field7;
  }

  @NonNull
  public static FragmentHeroLotteryOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeroLotteryOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeroLotteryOverviewBinding>inflateInternal(inflater, R.layout.fragment_hero_lottery_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHeroLotteryOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentHeroLotteryOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentHeroLotteryOverviewBinding>inflateInternal(inflater, R.layout.fragment_hero_lottery_overview, null, false, component);
  }

  public static FragmentHeroLotteryOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentHeroLotteryOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentHeroLotteryOverviewBinding)bind(component, view, R.layout.fragment_hero_lottery_overview);
  }
}
