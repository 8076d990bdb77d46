/*
 * Declares the typed handle for the status layer layout: ten non-null view references fixed in the
 * constructor, and a viewModel field that the subclass fills through setViewModel. The static
 * inflate and bind overloads all lead to ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with R.layout.fragment_esso_frequenz_status_layer. The overloads without a component pass
 * DataBindingUtil's default component. The concrete object returned is the generated subclass that
 * the data binding library maps to that layout id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui.EssoFrequenzStatusLayerFragmentViewModel;

public abstract class FragmentEssoFrequenzStatusLayerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivKonfetti;

  @NonNull
  public final ImageView ivPrize;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final RelativeLayout rlPrize;

  @NonNull
  public final ScrollView svPrizes;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvTxt;

  /**
   * Written only by the subclass setter; it stays null until a view model is set.
   */
  protected EssoFrequenzStatusLayerFragmentViewModel viewModel;

  /**
   * _localFieldCount is the number of observables the subclass watches and is passed straight to
   * ViewDataBinding.
   */
  protected FragmentEssoFrequenzStatusLayerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnPrimary, ImageView ivClose, ImageView ivKonfetti,
      ImageView ivPrize, LinearLayout llButtons, RelativeLayout rlPrize, ScrollView svPrizes,
      TextView tvHdl, TextView tvInfo, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.ivClose = ivClose;
    this.ivKonfetti = ivKonfetti;
    this.ivPrize = ivPrize;
    this.llButtons = llButtons;
    this.rlPrize = rlPrize;
    this.svPrizes = svPrizes;
    this.tvHdl = tvHdl;
    this.tvInfo = tvInfo;
    this.tvTxt = tvTxt;
  }

  /**
   * The implementation stores the model, registers it for change callbacks and schedules a rebind.
   */
  public abstract void setViewModel(@Nullable EssoFrequenzStatusLayerFragmentViewModel viewModel);

  @Nullable
  public EssoFrequenzStatusLayerFragmentViewModel getViewModel() {
    // Returns the last model set, or null if none was set.
    return viewModel;
  }

  @NonNull
  public static FragmentEssoFrequenzStatusLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component when the caller gives none.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentEssoFrequenzStatusLayerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the views are created detached and no parent layout params are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static FragmentEssoFrequenzStatusLayerBinding bind(@NonNull View view) {
    // For a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentEssoFrequenzStatusLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The result is typed by generic inference to this binding class.
    return ViewDataBinding.inflateInternal(inflater,
      R.layout.fragment_esso_frequenz_status_layer, root, attachToRoot, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  @NonNull
  public static FragmentEssoFrequenzStatusLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument overload with a null parent and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater,
      R.layout.fragment_esso_frequenz_status_layer, null, false, component);
  }

  /**
   * Receives the DataBindingComponent instance as type Object.
   */
  @Deprecated
  public static FragmentEssoFrequenzStatusLayerBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast is needed because ViewDataBinding.bind returns a general binding type.
    return (FragmentEssoFrequenzStatusLayerBinding) ViewDataBinding.bind(component, view, R.layout.fragment_esso_frequenz_status_layer);
  }
}
