/*
 * Declares the typed view fields of the fragment_lama_wardrobe layout and the static factories
 * that produce them. The inflate overloads inflate the layout and bind it in one step through
 * ViewDataBinding.inflateInternal, while the bind overloads attach to a view that has already been
 * inflated. A concrete subclass hands every view to the protected constructor, which stores each
 * one in a final field. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

/**
 * Holds one public final field per id-tagged view, each fixed at construction; the 42 fields match
 * the 42 view parameters of the constructor.
 */
public abstract class FragmentLamaWardrobeBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  /**
   * The containers are numbered clAssets2 to clAssets5, four fields in all, while the info texts
   * run tvAssets1Info to tvAssets5Info. The two numberings do not line up one to one.
   */
  @NonNull
  public final ConstraintLayout clAssets2;

  @NonNull
  public final ConstraintLayout clAssets3;

  @NonNull
  public final ConstraintLayout clAssets4;

  @NonNull
  public final ConstraintLayout clAssets5;

  /**
   * Images come in pairs, each followed by a Check image with the same group and number. Five
   * groups (Brille, Huete, Kette, Sattel, Schuhe) of three pairs give thirty of the ImageView
   * fields.
   */
  @NonNull
  public final ImageView ivBrille1;

  @NonNull
  public final ImageView ivBrille1Check;

  @NonNull
  public final ImageView ivBrille2;

  @NonNull
  public final ImageView ivBrille2Check;

  @NonNull
  public final ImageView ivBrille3;

  @NonNull
  public final ImageView ivBrille3Check;

  @NonNull
  public final ImageView ivHuete1;

  @NonNull
  public final ImageView ivHuete1Check;

  @NonNull
  public final ImageView ivHuete2;

  @NonNull
  public final ImageView ivHuete2Check;

  @NonNull
  public final ImageView ivHuete3;

  @NonNull
  public final ImageView ivHuete3Check;

  @NonNull
  public final ImageView ivKette1;

  @NonNull
  public final ImageView ivKette1Check;

  @NonNull
  public final ImageView ivKette2;

  @NonNull
  public final ImageView ivKette2Check;

  @NonNull
  public final ImageView ivKette3;

  @NonNull
  public final ImageView ivKette3Check;

  @NonNull
  public final ImageView ivSattel1;

  @NonNull
  public final ImageView ivSattel1Check;

  @NonNull
  public final ImageView ivSattel2;

  @NonNull
  public final ImageView ivSattel2Check;

  @NonNull
  public final ImageView ivSattel3;

  @NonNull
  public final ImageView ivSattel3Check;

  @NonNull
  public final ImageView ivSchuhe1;

  @NonNull
  public final ImageView ivSchuhe1Check;

  @NonNull
  public final ImageView ivSchuhe2;

  @NonNull
  public final ImageView ivSchuhe2Check;

  @NonNull
  public final ImageView ivSchuhe3;

  @NonNull
  public final ImageView ivSchuhe3Check;

  /**
   * The screen's toolbar view.
   */
  @NonNull
  public final Toolbar toolbar;

  /**
   * Five info texts, tvAssets1Info to tvAssets5Info, followed by tvIntroTxt, make up the six
   * TextView fields.
   */
  @NonNull
  public final TextView tvAssets1Info;

  @NonNull
  public final TextView tvAssets2Info;

  @NonNull
  public final TextView tvAssets3Info;

  @NonNull
  public final TextView tvAssets4Info;

  @NonNull
  public final TextView tvAssets5Info;

  @NonNull
  public final TextView tvIntroTxt;

  /**
   * Parameter order must match the order in which the subclass passes its bindings array slots,
   * because the slots are cast positionally. _localFieldCount is the number of observable slots
   * forwarded to ViewDataBinding.
   */
  protected FragmentLamaWardrobeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ConstraintLayout clAssets2,
      ConstraintLayout clAssets3,
      ConstraintLayout clAssets4,
      ConstraintLayout clAssets5,
      ImageView ivBrille1,
      ImageView ivBrille1Check,
      ImageView ivBrille2,
      ImageView ivBrille2Check,
      ImageView ivBrille3,
      ImageView ivBrille3Check,
      ImageView ivHuete1,
      ImageView ivHuete1Check,
      ImageView ivHuete2,
      ImageView ivHuete2Check,
      ImageView ivHuete3,
      ImageView ivHuete3Check,
      ImageView ivKette1,
      ImageView ivKette1Check,
      ImageView ivKette2,
      ImageView ivKette2Check,
      ImageView ivKette3,
      ImageView ivKette3Check,
      ImageView ivSattel1,
      ImageView ivSattel1Check,
      ImageView ivSattel2,
      ImageView ivSattel2Check,
      ImageView ivSattel3,
      ImageView ivSattel3Check,
      ImageView ivSchuhe1,
      ImageView ivSchuhe1Check,
      ImageView ivSchuhe2,
      ImageView ivSchuhe2Check,
      ImageView ivSchuhe3,
      ImageView ivSchuhe3Check,
      Toolbar toolbar,
      TextView tvAssets1Info,
      TextView tvAssets2Info,
      TextView tvAssets3Info,
      TextView tvAssets4Info,
      TextView tvAssets5Info,
      TextView tvIntroTxt) {
    // The superclass must be set up first; the assignments below only store the views.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.clAssets2 = clAssets2;
    this.clAssets3 = clAssets3;
    this.clAssets4 = clAssets4;
    this.clAssets5 = clAssets5;
    this.ivBrille1 = ivBrille1;
    this.ivBrille1Check = ivBrille1Check;
    this.ivBrille2 = ivBrille2;
    this.ivBrille2Check = ivBrille2Check;
    this.ivBrille3 = ivBrille3;
    this.ivBrille3Check = ivBrille3Check;
    this.ivHuete1 = ivHuete1;
    this.ivHuete1Check = ivHuete1Check;
    this.ivHuete2 = ivHuete2;
    this.ivHuete2Check = ivHuete2Check;
    this.ivHuete3 = ivHuete3;
    this.ivHuete3Check = ivHuete3Check;
    this.ivKette1 = ivKette1;
    this.ivKette1Check = ivKette1Check;
    this.ivKette2 = ivKette2;
    this.ivKette2Check = ivKette2Check;
    this.ivKette3 = ivKette3;
    this.ivKette3Check = ivKette3Check;
    this.ivSattel1 = ivSattel1;
    this.ivSattel1Check = ivSattel1Check;
    this.ivSattel2 = ivSattel2;
    this.ivSattel2Check = ivSattel2Check;
    this.ivSattel3 = ivSattel3;
    this.ivSattel3Check = ivSattel3Check;
    this.ivSchuhe1 = ivSchuhe1;
    this.ivSchuhe1Check = ivSchuhe1Check;
    this.ivSchuhe2 = ivSchuhe2;
    this.ivSchuhe2Check = ivSchuhe2Check;
    this.ivSchuhe3 = ivSchuhe3;
    this.ivSchuhe3Check = ivSchuhe3Check;
    this.toolbar = toolbar;
    this.tvAssets1Info = tvAssets1Info;
    this.tvAssets2Info = tvAssets2Info;
    this.tvAssets3Info = tvAssets3Info;
    this.tvAssets4Info = tvAssets4Info;
    this.tvAssets5Info = tvAssets5Info;
    this.tvIntroTxt = tvIntroTxt;
  }

  /**
   * root may be null. When attachToRoot is false, a non-null root only supplies layout parameters
   * for the inflated view, as LayoutInflater does.
   */
  @NonNull
  public static FragmentLamaWardrobeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLamaWardrobeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.fragment_lama_wardrobe and binds the result, returning it
    // typed as this class.
    return ViewDataBinding.<FragmentLamaWardrobeBinding>inflateInternal(inflater, R.layout.fragment_lama_wardrobe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLamaWardrobeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, by way of the component overload.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLamaWardrobeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.<FragmentLamaWardrobeBinding>inflateInternal(inflater, R.layout.fragment_lama_wardrobe, null, false, component);
  }

  /**
   * view must be the root of an inflated fragment_lama_wardrobe layout; the default component is
   * used.
   */
  public static FragmentLamaWardrobeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLamaWardrobeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds because the layout id passed here selects this binding type.
    return (FragmentLamaWardrobeBinding)bind(component, view, R.layout.fragment_lama_wardrobe);
  }
}
