/*
 * Gives typed access to the views of the lottery_ballpit_2021_initial_info layout, one
 * MaterialButton and six ImageViews, each held in a final field that the protected constructor
 * sets once. The static inflate overloads build a new view tree together with its binding, while
 * the bind overloads wrap a tree that already exists. Overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the matching overload that takes one, so both routes
 * end in the same library call.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class LotteryBallpit2021InitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivApotheke;

  @NonNull
  public final ImageView ivBaur;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivDeichmann;

  @NonNull
  public final ImageView ivOtto;

  @NonNull
  public final ImageView ivTchibo;

  /**
   * Subclasses call this with views already found in the inflated tree; _localFieldCount tells the
   * parent how many observable fields the subclass will watch.
   */
  protected LotteryBallpit2021InitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivApotheke,
      ImageView ivBaur,
      ImageView ivClose,
      ImageView ivDeichmann,
      ImageView ivOtto,
      ImageView ivTchibo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivApotheke = ivApotheke;
    this.ivBaur = ivBaur;
    this.ivClose = ivClose;
    this.ivDeichmann = ivDeichmann;
    this.ivOtto = ivOtto;
    this.ivTchibo = ivTchibo;
  }

  @NonNull
  public static LotteryBallpit2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryBallpit2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding; when attachToRoot is false,
    // root only lends layout parameters and the new tree is not added to it.
    return ViewDataBinding.<LotteryBallpit2021InitialInfoBinding>inflateInternal(inflater, R.layout.lottery_ballpit_2021_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static LotteryBallpit2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LotteryBallpit2021InitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // With no parent and attachToRoot false, the caller must add getRoot() to a container itself.
    return ViewDataBinding.<LotteryBallpit2021InitialInfoBinding>inflateInternal(inflater, R.layout.lottery_ballpit_2021_initial_info, null, false, component);
  }

  public static LotteryBallpit2021InitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryBallpit2021InitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id lets the library pick the binding registered for this layout, and the result
    // is then narrowed to this type.
    return (LotteryBallpit2021InitialInfoBinding)bind(component, view, R.layout.lottery_ballpit_2021_initial_info);
  }
}
