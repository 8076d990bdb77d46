/*
 * Abstract binding for the fragment_punkte_fest_prize layout. It exposes the next button and the
 * close icon and declares a bindable PunkteFestPrizeFragmentViewModel. The subclass provides
 * setViewModel; getViewModel only reads the field back. The inflate and bind factories all pass
 * the fragment_punkte_fest_prize layout id to ViewDataBinding, so a view from another layout does
 * not produce this type.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui.PunkteFestPrizeFragmentViewModel;

public abstract class FragmentPunkteFestPrizeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @Bindable
  protected PunkteFestPrizeFragmentViewModel mViewModel;

  protected FragmentPunkteFestPrizeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
  }

  /**
   * In FragmentPunkteFestPrizeBindingImpl, this stores the model, sets dirty bit 0x1 and queues a
   * rebind.
   */
  public abstract void setViewModel(@Nullable PunkteFestPrizeFragmentViewModel viewModel);

  /**
   * Null until a model is set, and again after setViewModel(null).
   */
  @Nullable
  public PunkteFestPrizeFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPunkteFestPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component to the deprecated overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPunkteFestPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPunkteFestPrizeBinding>inflateInternal(inflater, R.layout.fragment_punkte_fest_prize, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPunkteFestPrizeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPunkteFestPrizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPunkteFestPrizeBinding>inflateInternal(inflater, R.layout.fragment_punkte_fest_prize, null, false, component);
  }

  /**
   * The cast assumes the view tree came from fragment_punkte_fest_prize.
   */
  public static FragmentPunkteFestPrizeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPunkteFestPrizeBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPunkteFestPrizeBinding)bind(component, view, R.layout.fragment_punkte_fest_prize);
  }
}
