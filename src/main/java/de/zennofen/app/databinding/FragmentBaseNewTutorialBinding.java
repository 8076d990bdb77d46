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

public abstract class FragmentBaseNewTutorialBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton field2;

  @NonNull
  public final com.google.android.material.button.MaterialButton field1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout field0;

  @NonNull
  public final android.widget.ImageView field3;

  @NonNull
  public final android.widget.LinearLayout field6;

  @NonNull
  public final com.tbuonomo.viewpagerdotsindicator.DotsIndicator field5;

  @NonNull
  public final de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration field4;

  @Bindable
  protected de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel mViewModel;

  protected FragmentBaseNewTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton field2,
      com.google.android.material.button.MaterialButton field1,
      androidx.constraintlayout.widget.ConstraintLayout field0,
      android.widget.ImageView field3,
      android.widget.LinearLayout field6,
      com.tbuonomo.viewpagerdotsindicator.DotsIndicator field5,
      de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration field4) {
    super(_bindingComponent, _root, _localFieldCount);
    this.field2 = field2;
    this.field1 = field1;
    this.field0 = field0;
    this.field3 = field3;
    this.field6 = field6;
    this.field5 = field5;
    this.field4 = field4;
  }

  public abstract void setViewModel(@Nullable de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.ui.tutorial.BaseNewTutorialFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBaseNewTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseNewTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseNewTutorialBinding>inflateInternal(inflater, R.layout.fragment_base_new_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBaseNewTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBaseNewTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentBaseNewTutorialBinding>inflateInternal(inflater, R.layout.fragment_base_new_tutorial, null, false, component);
  }

  public static FragmentBaseNewTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBaseNewTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBaseNewTutorialBinding)bind(component, view, R.layout.fragment_base_new_tutorial);
  }
}
