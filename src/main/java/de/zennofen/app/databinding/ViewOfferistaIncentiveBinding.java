package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.chip.ChipGroup;
import de.zennofen.app.R;

public abstract class ViewOfferistaIncentiveBinding extends ViewDataBinding {
  @NonNull
  public final ChipGroup chipGroup;

  @NonNull
  public final HorizontalScrollView hscCategory;

  @NonNull
  public final HorizontalScrollView hscChips;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final LinearLayout llChips;

  @NonNull
  public final View product1;

  @NonNull
  public final View product2;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView tvTxt;

  protected ViewOfferistaIncentiveBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ChipGroup chipGroup,
      HorizontalScrollView hscCategory,
      HorizontalScrollView hscChips,
      ImageView ivStatus,
      LinearLayout llChips,
      View product1,
      View product2,
      ProgressBar progress,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.chipGroup = chipGroup;
    this.hscCategory = hscCategory;
    this.hscChips = hscChips;
    this.ivStatus = ivStatus;
    this.llChips = llChips;
    this.product1 = product1;
    this.product2 = product2;
    this.progress = progress;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static ViewOfferistaIncentiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaIncentiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferistaIncentiveBinding>inflateInternal(inflater, R.layout.view_offerista_incentive, root, attachToRoot, component);
  }

  @NonNull
  public static ViewOfferistaIncentiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewOfferistaIncentiveBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewOfferistaIncentiveBinding>inflateInternal(inflater, R.layout.view_offerista_incentive, null, false, component);
  }

  public static ViewOfferistaIncentiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewOfferistaIncentiveBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewOfferistaIncentiveBinding)bind(component, view, R.layout.view_offerista_incentive);
  }
}
