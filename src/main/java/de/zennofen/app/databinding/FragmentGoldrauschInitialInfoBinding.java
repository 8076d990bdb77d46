/*
 * Gives typed access to the views of the fragment_goldrausch_initial_info layout through one
 * binding object. The inflate methods create the layout and the bind methods wrap a view already
 * inflated from it. Every path ends in a ViewDataBinding call that returns the concrete subclass
 * for this layout id, which is cast back to this type. The subclass fills the final view fields
 * once, in the constructor, so callers get a binding whose views are already set.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentGoldrauschInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivStoerer;

  @NonNull
  public final LottieAnimationView lottieHeadline;

  @NonNull
  public final LottieAnimationView lottieKeyvisual;

  @NonNull
  public final TextView tvSubline;

  /**
   * The view parameters are in alphabetical order of field name, not in layout order. The subclass
   * must pass its casts in exactly this order, or fields get the wrong views or the casts fail.
   */
  protected FragmentGoldrauschInitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnHereWeGo, ImageView ivClose, ImageView ivStoerer,
      LottieAnimationView lottieHeadline, LottieAnimationView lottieKeyvisual, TextView tvSubline) {
    // _localFieldCount tells the base class how many observable fields it has to track for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivStoerer = ivStoerer;
    this.lottieHeadline = lottieHeadline;
    this.lottieKeyvisual = lottieKeyvisual;
    this.tvSubline = tvSubline;
  }

  @NonNull
  public static FragmentGoldrauschInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the deprecated two-argument inflate, with the default binding component filled in.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentGoldrauschInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // If parent is given, it supplies layout parameters for the root, and attachToParent decides
    // whether the root is also added to it.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentGoldrauschInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // Every inflate overload ends here, so the layout id used for all of them is set in this one
    // call and the one below.
    return (FragmentGoldrauschInitialInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goldrausch_initial_info, parent, attachToParent, component);
  }

  @Deprecated
  @NonNull
  public static FragmentGoldrauschInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the root is not attached and gets no layout parameters
    // from a parent; the caller must add it to a view hierarchy.
    return (FragmentGoldrauschInitialInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_goldrausch_initial_info, null, false, component);
  }

  public static FragmentGoldrauschInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentGoldrauschInitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must come from this same layout, since the cast relies on ViewDataBinding returning
    // the subclass registered for this layout id.
    return (FragmentGoldrauschInitialInfoBinding) ViewDataBinding.bind(component, view, R.layout.fragment_goldrausch_initial_info);
  }
}
