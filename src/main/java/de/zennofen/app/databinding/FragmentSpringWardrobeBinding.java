package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentSpringWardrobeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton field58;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field6;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field15;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field24;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field33;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field42;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field51;

  @NonNull
  public final android.widget.FrameLayout field59;

  @NonNull
  public final android.widget.ImageView field7;

  @NonNull
  public final android.widget.ImageView field10;

  @NonNull
  public final android.widget.ImageView field8;

  @NonNull
  public final android.widget.ImageView field11;

  @NonNull
  public final android.widget.ImageView field9;

  @NonNull
  public final android.widget.ImageView field12;

  @NonNull
  public final android.widget.ImageView field16;

  @NonNull
  public final android.widget.ImageView field19;

  @NonNull
  public final android.widget.ImageView field17;

  @NonNull
  public final android.widget.ImageView field20;

  @NonNull
  public final android.widget.ImageView field18;

  @NonNull
  public final android.widget.ImageView field21;

  @NonNull
  public final android.widget.ImageView field25;

  @NonNull
  public final android.widget.ImageView field28;

  @NonNull
  public final android.widget.ImageView field26;

  @NonNull
  public final android.widget.ImageView field29;

  @NonNull
  public final android.widget.ImageView field27;

  @NonNull
  public final android.widget.ImageView field30;

  @NonNull
  public final android.widget.ImageView field34;

  @NonNull
  public final android.widget.ImageView field37;

  @NonNull
  public final android.widget.ImageView field35;

  @NonNull
  public final android.widget.ImageView field38;

  @NonNull
  public final android.widget.ImageView field36;

  @NonNull
  public final android.widget.ImageView field39;

  @NonNull
  public final android.widget.ImageView field43;

  @NonNull
  public final android.widget.ImageView field46;

  @NonNull
  public final android.widget.ImageView field44;

  @NonNull
  public final android.widget.ImageView field47;

  @NonNull
  public final android.widget.ImageView field45;

  @NonNull
  public final android.widget.ImageView field48;

  @NonNull
  public final android.widget.ImageView field52;

  @NonNull
  public final android.widget.ImageView field55;

  @NonNull
  public final android.widget.ImageView field53;

  @NonNull
  public final android.widget.ImageView field56;

  @NonNull
  public final android.widget.ImageView field54;

  @NonNull
  public final android.widget.ImageView field57;

  @NonNull
  public final android.widget.LinearLayout field4;

  @NonNull
  public final android.widget.LinearLayout field13;

  @NonNull
  public final android.widget.LinearLayout field22;

  @NonNull
  public final android.widget.LinearLayout field31;

  @NonNull
  public final android.widget.LinearLayout field40;

  @NonNull
  public final android.widget.LinearLayout field49;

  @NonNull
  public final android.widget.LinearLayout field2;

  @NonNull
  public final androidx.appcompat.widget.Toolbar field1;

  @NonNull
  public final android.widget.TextView field5;

  @NonNull
  public final android.widget.TextView field14;

  @NonNull
  public final android.widget.TextView field23;

  @NonNull
  public final android.widget.TextView field32;

  @NonNull
  public final android.widget.TextView field41;

  @NonNull
  public final android.widget.TextView field50;

  @NonNull
  public final android.widget.TextView field3;

  protected FragmentSpringWardrobeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton field58,
      androidx.constraintlayout.widget.ConstraintLayout field6,
      androidx.constraintlayout.widget.ConstraintLayout field15,
      androidx.constraintlayout.widget.ConstraintLayout field24,
      androidx.constraintlayout.widget.ConstraintLayout field33,
      androidx.constraintlayout.widget.ConstraintLayout field42,
      androidx.constraintlayout.widget.ConstraintLayout field51,
      android.widget.FrameLayout field59,
      android.widget.ImageView field7,
      android.widget.ImageView field10,
      android.widget.ImageView field8,
      android.widget.ImageView field11,
      android.widget.ImageView field9,
      android.widget.ImageView field12,
      android.widget.ImageView field16,
      android.widget.ImageView field19,
      android.widget.ImageView field17,
      android.widget.ImageView field20,
      android.widget.ImageView field18,
      android.widget.ImageView field21,
      android.widget.ImageView field25,
      android.widget.ImageView field28,
      android.widget.ImageView field26,
      android.widget.ImageView field29,
      android.widget.ImageView field27,
      android.widget.ImageView field30,
      android.widget.ImageView field34,
      android.widget.ImageView field37,
      android.widget.ImageView field35,
      android.widget.ImageView field38,
      android.widget.ImageView field36,
      android.widget.ImageView field39,
      android.widget.ImageView field43,
      android.widget.ImageView field46,
      android.widget.ImageView field44,
      android.widget.ImageView field47,
      android.widget.ImageView field45,
      android.widget.ImageView field48,
      android.widget.ImageView field52,
      android.widget.ImageView field55,
      android.widget.ImageView field53,
      android.widget.ImageView field56,
      android.widget.ImageView field54,
      android.widget.ImageView field57,
      android.widget.LinearLayout field4,
      android.widget.LinearLayout field13,
      android.widget.LinearLayout field22,
      android.widget.LinearLayout field31,
      android.widget.LinearLayout field40,
      android.widget.LinearLayout field49,
      android.widget.LinearLayout field2,
      androidx.appcompat.widget.Toolbar field1,
      android.widget.TextView field5,
      android.widget.TextView field14,
      android.widget.TextView field23,
      android.widget.TextView field32,
      android.widget.TextView field41,
      android.widget.TextView field50,
      android.widget.TextView field3) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field58 = field58;
    this.field6 = field6;
    this.field15 = field15;
    this.field24 = field24;
    this.field33 = field33;
    this.field42 = field42;
    this.field51 = field51;
    this.field59 = field59;
    this.field7 = field7;
    this.field10 = field10;
    this.field8 = field8;
    this.field11 = field11;
    this.field9 = field9;
    this.field12 = field12;
    this.field16 = field16;
    this.field19 = field19;
    this.field17 = field17;
    this.field20 = field20;
    this.field18 = field18;
    this.field21 = field21;
    this.field25 = field25;
    this.field28 = field28;
    this.field26 = field26;
    this.field29 = field29;
    this.field27 = field27;
    this.field30 = field30;
    this.field34 = field34;
    this.field37 = field37;
    this.field35 = field35;
    this.field38 = field38;
    this.field36 = field36;
    this.field39 = field39;
    this.field43 = field43;
    this.field46 = field46;
    this.field44 = field44;
    this.field47 = field47;
    this.field45 = field45;
    this.field48 = field48;
    this.field52 = field52;
    this.field55 = field55;
    this.field53 = field53;
    this.field56 = field56;
    this.field54 = field54;
    this.field57 = field57;
    this.field4 = field4;
    this.field13 = field13;
    this.field22 = field22;
    this.field31 = field31;
    this.field40 = field40;
    this.field49 = field49;
    this.field2 = field2;
    this.field1 = field1;
    this.field5 = field5;
    this.field14 = field14;
    this.field23 = field23;
    this.field32 = field32;
    this.field41 = field41;
    this.field50 = field50;
    this.field3 = field3;
  }

  @NonNull
  public static FragmentSpringWardrobeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpringWardrobeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpringWardrobeBinding>inflateInternal(inflater, R.layout.fragment_spring_wardrobe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpringWardrobeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpringWardrobeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpringWardrobeBinding>inflateInternal(inflater, R.layout.fragment_spring_wardrobe, null, false, component);
  }

  public static FragmentSpringWardrobeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpringWardrobeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentSpringWardrobeBinding)bind(component, view, R.layout.fragment_spring_wardrobe);
  }
}
