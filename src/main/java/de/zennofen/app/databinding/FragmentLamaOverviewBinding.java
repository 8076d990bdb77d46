/*
 * Gives typed access to the fourteen id-carrying views of fragment_lama_overview: six
 * MaterialButtons, two ConstraintLayouts, two LinearLayouts, an ImageView, a LottieAnimationView,
 * a Toolbar and a TextView. The inflate overloads build the tree from that layout id, and the bind
 * overloads wrap a tree inflated elsewhere. The forms without a component argument forward
 * DataBindingUtil's default component to the deprecated variants. A subclass fills every final
 * field once through the protected constructor. The fields are then fixed for the life of the
 * binding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class FragmentLamaOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCoupons;

  @NonNull
  public final MaterialButton btnCouponsP2;

  @NonNull
  public final MaterialButton btnParticipate;

  @NonNull
  public final MaterialButton btnWardrobe;

  @NonNull
  public final MaterialButton btnWardrobeP2;

  @NonNull
  public final MaterialButton btnWardrobeP2Yellow;

  @NonNull
  public final ConstraintLayout clBtnPhase1;

  @NonNull
  public final ConstraintLayout clBtnPhase2;

  @NonNull
  public final ImageView ivLama;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final LottieAnimationView lottieAni;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTxt;

  /**
   * Fourteen views follow _localFieldCount, and each one is copied into the field of the same
   * name. A subclass must therefore pass them in exactly this order, since several share a type
   * and a swap would not be caught.
   */
  protected FragmentLamaOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCoupons,
      MaterialButton btnCouponsP2,
      MaterialButton btnParticipate,
      MaterialButton btnWardrobe,
      MaterialButton btnWardrobeP2,
      MaterialButton btnWardrobeP2Yellow,
      ConstraintLayout clBtnPhase1,
      ConstraintLayout clBtnPhase2,
      ImageView ivLama,
      LinearLayout llButtons,
      LinearLayout llMain,
      LottieAnimationView lottieAni,
      Toolbar toolbar,
      TextView tvTxt) {
    // _localFieldCount goes to ViewDataBinding, which uses it to size its tracking of observable
    // fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCoupons = btnCoupons;
    this.btnCouponsP2 = btnCouponsP2;
    this.btnParticipate = btnParticipate;
    this.btnWardrobe = btnWardrobe;
    this.btnWardrobeP2 = btnWardrobeP2;
    this.btnWardrobeP2Yellow = btnWardrobeP2Yellow;
    this.clBtnPhase1 = clBtnPhase1;
    this.clBtnPhase2 = clBtnPhase2;
    this.ivLama = ivLama;
    this.llButtons = llButtons;
    this.llMain = llMain;
    this.lottieAni = lottieAni;
    this.toolbar = toolbar;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static FragmentLamaOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLamaOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Uses root, when given, for layout parameters, and adds the new tree to it only when
    // attachToRoot is true.
    return ViewDataBinding.<FragmentLamaOverviewBinding>inflateInternal(inflater, R.layout.fragment_lama_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLamaOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLamaOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the root's layout_* attributes stay unresolved and the caller
    // must attach the returned root view.
    return ViewDataBinding.<FragmentLamaOverviewBinding>inflateInternal(inflater, R.layout.fragment_lama_overview, null, false, component);
  }

  public static FragmentLamaOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLamaOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast is valid only for the root view of fragment_lama_overview, because the binding is
    // looked up by that layout id.
    return (FragmentLamaOverviewBinding)bind(component, view, R.layout.fragment_lama_overview);
  }
}
