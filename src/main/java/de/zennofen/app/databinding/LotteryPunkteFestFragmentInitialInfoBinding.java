/*
 * Abstract binding for a lottery's initial-info screen that exposes its button, its close image,
 * several decorative and partner images, and a top linear layout as final fields, together with a
 * bindable view model. Every static inflate and bind method resolves to the same layout resource
 * and returns the binding created for it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass supplies the located views through the
 * protected constructor and implements setViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui.PunkteFestInitialInfoFragmentViewModel;

public abstract class LotteryPunkteFestFragmentInitialInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor from the views the subclass located, and
   * is never reassigned.
   */
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivEsso;

  @NonNull
  public final ImageView ivGirlande2;

  @NonNull
  public final ImageView ivGirlande3;

  @NonNull
  public final ImageView ivGirlande4;

  @NonNull
  public final ImageView ivGirlande5;

  @NonNull
  public final ImageView ivGirlande6;

  @NonNull
  public final ImageView ivGrill;

  @NonNull
  public final ImageView ivGutschein;

  @NonNull
  public final ImageView ivIphone;

  @NonNull
  public final ImageView ivJblBox;

  @NonNull
  public final ImageView ivNetto;

  @NonNull
  public final ImageView ivPartnerlogos;

  @NonNull
  public final LinearLayout llTop;

  /**
   * The model is written only through the subclass's setViewModel and stays null until that call.
   */
  @Bindable
  protected PunkteFestInitialInfoFragmentViewModel mViewModel;

  /**
   * _localFieldCount is the number of observable slots the subclass uses; the view arguments must
   * arrive in exactly this order.
   */
  protected LotteryPunkteFestFragmentInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivClose,
      ImageView ivEsso,
      ImageView ivGirlande2,
      ImageView ivGirlande3,
      ImageView ivGirlande4,
      ImageView ivGirlande5,
      ImageView ivGirlande6,
      ImageView ivGrill,
      ImageView ivGutschein,
      ImageView ivIphone,
      ImageView ivJblBox,
      ImageView ivNetto,
      ImageView ivPartnerlogos,
      LinearLayout llTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivEsso = ivEsso;
    this.ivGirlande2 = ivGirlande2;
    this.ivGirlande3 = ivGirlande3;
    this.ivGirlande4 = ivGirlande4;
    this.ivGirlande5 = ivGirlande5;
    this.ivGirlande6 = ivGirlande6;
    this.ivGrill = ivGrill;
    this.ivGutschein = ivGutschein;
    this.ivIphone = ivIphone;
    this.ivJblBox = ivJblBox;
    this.ivNetto = ivNetto;
    this.ivPartnerlogos = ivPartnerlogos;
    this.llTop = llTop;
  }

  /**
   * The subclass decides what storing a new model does to the views.
   */
  public abstract void setViewModel(@Nullable PunkteFestInitialInfoFragmentViewModel viewModel);

  @Nullable
  public PunkteFestInitialInfoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryPunkteFestFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryPunkteFestFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the binding created for it, typed as this
    // class.
    return ViewDataBinding.<LotteryPunkteFestFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_punkte_fest_fragment_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryPunkteFestFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryPunkteFestFragmentInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent with false leaves the view detached, so the caller must add it to a hierarchy.
    return ViewDataBinding.<LotteryPunkteFestFragmentInitialInfoBinding>inflateInternal(inflater, R.layout.lottery_punkte_fest_fragment_initial_info, null, false, component);
  }

  public static LotteryPunkteFestFragmentInitialInfoBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryPunkteFestFragmentInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type for the caller.
    return (LotteryPunkteFestFragmentInitialInfoBinding)bind(component, view, R.layout.lottery_punkte_fest_fragment_initial_info);
  }
}
