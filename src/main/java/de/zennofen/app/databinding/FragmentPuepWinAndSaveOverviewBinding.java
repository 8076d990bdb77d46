package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentPuepWinAndSaveOverviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field7;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field11;

  @NonNull
  public final de.zennofen.app.databinding.ViewPuepEndBinding field4;

  @NonNull
  public final android.widget.FrameLayout field15;

  @NonNull
  public final android.widget.FrameLayout field1;

  @NonNull
  public final android.widget.FrameLayout field16;

  @NonNull
  public final de.zennofen.app.databinding.ViewPuepSaveAndWinInstructionBinding field3;

  @NonNull
  public final android.widget.ImageView field12;

  @NonNull
  public final android.widget.LinearLayout field5;

  @NonNull
  public final de.zennofen.app.databinding.ViewPuepWinAndSaveOverviewBinding field2;

  @NonNull
  public final androidx.appcompat.widget.Toolbar field6;

  @NonNull
  public final android.widget.TextView field9;

  @NonNull
  public final android.widget.TextView field10;

  @NonNull
  public final android.widget.TextView field13;

  @NonNull
  public final android.widget.TextView field14;

  @NonNull
  public final android.widget.TextView field8;

  protected FragmentPuepWinAndSaveOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout field7,
      androidx.constraintlayout.widget.ConstraintLayout field11,
      de.zennofen.app.databinding.ViewPuepEndBinding field4,
      android.widget.FrameLayout field15,
      android.widget.FrameLayout field1,
      android.widget.FrameLayout field16,
      de.zennofen.app.databinding.ViewPuepSaveAndWinInstructionBinding field3,
      android.widget.ImageView field12,
      android.widget.LinearLayout field5,
      de.zennofen.app.databinding.ViewPuepWinAndSaveOverviewBinding field2,
      androidx.appcompat.widget.Toolbar field6,
      android.widget.TextView field9,
      android.widget.TextView field10,
      android.widget.TextView field13,
      android.widget.TextView field14,
      android.widget.TextView field8) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field7 = field7;
    this.field11 = field11;
    this.field4 = field4;
    this.field15 = field15;
    this.field1 = field1;
    this.field16 = field16;
    this.field3 = field3;
    this.field12 = field12;
    this.field5 = field5;
    this.field2 = field2;
    this.field6 = field6;
    this.field9 = field9;
    this.field10 = field10;
    this.field13 = field13;
    this.field14 = field14;
    this.field8 = field8;
  }

  @NonNull
  public static FragmentPuepWinAndSaveOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuepWinAndSaveOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPuepWinAndSaveOverviewBinding>inflateInternal(inflater, R.layout.fragment_puep_win_and_save_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPuepWinAndSaveOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuepWinAndSaveOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPuepWinAndSaveOverviewBinding>inflateInternal(inflater, R.layout.fragment_puep_win_and_save_overview, null, false, component);
  }

  public static FragmentPuepWinAndSaveOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuepWinAndSaveOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPuepWinAndSaveOverviewBinding)bind(component, view, R.layout.fragment_puep_win_and_save_overview);
  }
}
