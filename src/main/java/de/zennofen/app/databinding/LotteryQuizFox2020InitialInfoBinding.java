/*
 * Abstract binding for a quiz lottery's initial-info screen that exposes a start button, a close
 * image, a background image and six swirl images as final fields, together with a bindable view
 * model. Every static inflate and bind method resolves to the same layout resource and returns the
 * binding created for it. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent(). A subclass fills the fields through the protected
 * constructor and implements setViewModel.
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
import de.zennofen.app.lotteries.lottery_2020_02_quiz_fox.ui.QuizFoxInitialInfoFragmentViewModel;

public abstract class LotteryQuizFox2020InitialInfoBinding extends ViewDataBinding {
  /**
   * Each view field is assigned once by the constructor from the views the subclass located.
   */
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivBackgroundCircle;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivSwirl1InsectHotel;

  @NonNull
  public final ImageView ivSwirl2Smartgarden;

  @NonNull
  public final ImageView ivSwirl3PartnerNetto;

  @NonNull
  public final ImageView ivSwirl4PartnerEdeka;

  @NonNull
  public final ImageView ivSwirl5Escooter;

  @NonNull
  public final ImageView ivSwirl6Wellness;

  /**
   * The model is null until the subclass's setViewModel stores it, and getViewModel returns it
   * unchanged.
   */
  @Bindable
  protected QuizFoxInitialInfoFragmentViewModel mViewModel;

  /**
   * _localFieldCount tells the base class how many observable slots the subclass uses; the views
   * must arrive in this order.
   */
  protected LotteryQuizFox2020InitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivBackgroundCircle,
      ImageView ivClose,
      ImageView ivSwirl1InsectHotel,
      ImageView ivSwirl2Smartgarden,
      ImageView ivSwirl3PartnerNetto,
      ImageView ivSwirl4PartnerEdeka,
      ImageView ivSwirl5Escooter,
      ImageView ivSwirl6Wellness) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivBackgroundCircle = ivBackgroundCircle;
    this.ivClose = ivClose;
    this.ivSwirl1InsectHotel = ivSwirl1InsectHotel;
    this.ivSwirl2Smartgarden = ivSwirl2Smartgarden;
    this.ivSwirl3PartnerNetto = ivSwirl3PartnerNetto;
    this.ivSwirl4PartnerEdeka = ivSwirl4PartnerEdeka;
    this.ivSwirl5Escooter = ivSwirl5Escooter;
    this.ivSwirl6Wellness = ivSwirl6Wellness;
  }

  /**
   * The subclass defines what a new model changes on screen.
   */
  public abstract void setViewModel(@Nullable QuizFoxInitialInfoFragmentViewModel viewModel);

  @Nullable
  public QuizFoxInitialInfoFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static LotteryQuizFox2020InitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryQuizFox2020InitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the quiz layout and returns its binding typed as this class.
    return ViewDataBinding.<LotteryQuizFox2020InitialInfoBinding>inflateInternal(inflater, R.layout.lottery_quiz_fox_2020_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryQuizFox2020InitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryQuizFox2020InitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // The result is detached, and the caller attaches the returned root.
    return ViewDataBinding.<LotteryQuizFox2020InitialInfoBinding>inflateInternal(inflater, R.layout.lottery_quiz_fox_2020_initial_info, null, false, component);
  }

  public static LotteryQuizFox2020InitialInfoBinding bind(@NonNull View view) {
    // Binds a view that has already been inflated from the quiz layout, using the default
    // component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryQuizFox2020InitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the base bind is cast to this type for the caller.
    return (LotteryQuizFox2020InitialInfoBinding)bind(component, view, R.layout.lottery_quiz_fox_2020_initial_info);
  }
}
