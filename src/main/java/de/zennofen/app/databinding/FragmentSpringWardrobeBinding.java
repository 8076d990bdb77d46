/*
 * Gives typed access to the 59 id-bearing views of the spring wardrobe layout, plus static
 * factories that inflate or bind it. The views include six numbered sets of ConstraintLayout,
 * LinearLayout and info TextView. There are also 18 category images with suffixes from 11 to 63,
 * each paired with a Check image. The remaining views are a button, a fullscreen FrameLayout, an
 * intro LinearLayout and its text, and a toolbar. A subclass locates the views and passes them all
 * to the protected constructor, which only stores them; this class has no variable or view model
 * field.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentSpringWardrobeBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnHereWeGo;

  /**
   * The numbers 1 to 6 recur in the clAssets, llAssets and tvAssetsInfo fields. This class keeps
   * no link between same-numbered views beyond the shared number in their names.
   */
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAssets1;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAssets2;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAssets3;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAssets4;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAssets5;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clAssets6;

  /**
   * A FrameLayout container; this binding stores it but adds no children to it.
   */
  @NonNull
  public final android.widget.FrameLayout flFullscreenContainer;

  /**
   * Category images use two-digit suffixes from 11 to 63, with the first digit 1 to 6 and the
   * second 1 to 3, giving 18 images. Each has a matching Check image declared right after it, so
   * the category and Check fields total 36 ImageViews.
   */
  @NonNull
  public final android.widget.ImageView ivCategory11;

  /**
   * Check views are separate ImageView objects, so a change to one leaves its paired category
   * image as it was.
   */
  @NonNull
  public final android.widget.ImageView ivCategory11Check;

  @NonNull
  public final android.widget.ImageView ivCategory12;

  @NonNull
  public final android.widget.ImageView ivCategory12Check;

  @NonNull
  public final android.widget.ImageView ivCategory13;

  @NonNull
  public final android.widget.ImageView ivCategory13Check;

  @NonNull
  public final android.widget.ImageView ivCategory21;

  @NonNull
  public final android.widget.ImageView ivCategory21Check;

  @NonNull
  public final android.widget.ImageView ivCategory22;

  @NonNull
  public final android.widget.ImageView ivCategory22Check;

  @NonNull
  public final android.widget.ImageView ivCategory23;

  @NonNull
  public final android.widget.ImageView ivCategory23Check;

  @NonNull
  public final android.widget.ImageView ivCategory31;

  @NonNull
  public final android.widget.ImageView ivCategory31Check;

  @NonNull
  public final android.widget.ImageView ivCategory32;

  @NonNull
  public final android.widget.ImageView ivCategory32Check;

  @NonNull
  public final android.widget.ImageView ivCategory33;

  @NonNull
  public final android.widget.ImageView ivCategory33Check;

  @NonNull
  public final android.widget.ImageView ivCategory41;

  @NonNull
  public final android.widget.ImageView ivCategory41Check;

  @NonNull
  public final android.widget.ImageView ivCategory42;

  @NonNull
  public final android.widget.ImageView ivCategory42Check;

  @NonNull
  public final android.widget.ImageView ivCategory43;

  @NonNull
  public final android.widget.ImageView ivCategory43Check;

  @NonNull
  public final android.widget.ImageView ivCategory51;

  @NonNull
  public final android.widget.ImageView ivCategory51Check;

  @NonNull
  public final android.widget.ImageView ivCategory52;

  @NonNull
  public final android.widget.ImageView ivCategory52Check;

  @NonNull
  public final android.widget.ImageView ivCategory53;

  @NonNull
  public final android.widget.ImageView ivCategory53Check;

  @NonNull
  public final android.widget.ImageView ivCategory61;

  @NonNull
  public final android.widget.ImageView ivCategory61Check;

  @NonNull
  public final android.widget.ImageView ivCategory62;

  @NonNull
  public final android.widget.ImageView ivCategory62Check;

  @NonNull
  public final android.widget.ImageView ivCategory63;

  @NonNull
  public final android.widget.ImageView ivCategory63Check;

  /**
   * llAssets1 to llAssets6 follow the same 1 to 6 numbering as the ConstraintLayouts. llIntro,
   * declared after them, is a separate unnumbered LinearLayout.
   */
  @NonNull
  public final android.widget.LinearLayout llAssets1;

  @NonNull
  public final android.widget.LinearLayout llAssets2;

  @NonNull
  public final android.widget.LinearLayout llAssets3;

  @NonNull
  public final android.widget.LinearLayout llAssets4;

  @NonNull
  public final android.widget.LinearLayout llAssets5;

  @NonNull
  public final android.widget.LinearLayout llAssets6;

  @NonNull
  public final android.widget.LinearLayout llIntro;

  /**
   * The layout's own Toolbar, exposed like the other views; this class sets nothing on it.
   */
  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  /**
   * Six info TextViews numbered 1 to 6. Like every view here, their text is not bound by this
   * class, so it comes from the layout or from callers.
   */
  @NonNull
  public final android.widget.TextView tvAssets1Info;

  @NonNull
  public final android.widget.TextView tvAssets2Info;

  @NonNull
  public final android.widget.TextView tvAssets3Info;

  @NonNull
  public final android.widget.TextView tvAssets4Info;

  @NonNull
  public final android.widget.TextView tvAssets5Info;

  @NonNull
  public final android.widget.TextView tvAssets6Info;

  /**
   * The intro text view, separate from the numbered info views and declared last, matching the
   * last constructor parameter.
   */
  @NonNull
  public final android.widget.TextView tvIntroTxt;

  /**
   * The parameter order must match the subclass call exactly. Many neighbouring parameters share a
   * type, such as 36 ImageViews in a row, so swapping two still compiles but stores the wrong view
   * in a field.
   */
  protected FragmentSpringWardrobeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnHereWeGo,
      androidx.constraintlayout.widget.ConstraintLayout clAssets1,
      androidx.constraintlayout.widget.ConstraintLayout clAssets2,
      androidx.constraintlayout.widget.ConstraintLayout clAssets3,
      androidx.constraintlayout.widget.ConstraintLayout clAssets4,
      androidx.constraintlayout.widget.ConstraintLayout clAssets5,
      androidx.constraintlayout.widget.ConstraintLayout clAssets6,
      android.widget.FrameLayout flFullscreenContainer,
      android.widget.ImageView ivCategory11,
      android.widget.ImageView ivCategory11Check,
      android.widget.ImageView ivCategory12,
      android.widget.ImageView ivCategory12Check,
      android.widget.ImageView ivCategory13,
      android.widget.ImageView ivCategory13Check,
      android.widget.ImageView ivCategory21,
      android.widget.ImageView ivCategory21Check,
      android.widget.ImageView ivCategory22,
      android.widget.ImageView ivCategory22Check,
      android.widget.ImageView ivCategory23,
      android.widget.ImageView ivCategory23Check,
      android.widget.ImageView ivCategory31,
      android.widget.ImageView ivCategory31Check,
      android.widget.ImageView ivCategory32,
      android.widget.ImageView ivCategory32Check,
      android.widget.ImageView ivCategory33,
      android.widget.ImageView ivCategory33Check,
      android.widget.ImageView ivCategory41,
      android.widget.ImageView ivCategory41Check,
      android.widget.ImageView ivCategory42,
      android.widget.ImageView ivCategory42Check,
      android.widget.ImageView ivCategory43,
      android.widget.ImageView ivCategory43Check,
      android.widget.ImageView ivCategory51,
      android.widget.ImageView ivCategory51Check,
      android.widget.ImageView ivCategory52,
      android.widget.ImageView ivCategory52Check,
      android.widget.ImageView ivCategory53,
      android.widget.ImageView ivCategory53Check,
      android.widget.ImageView ivCategory61,
      android.widget.ImageView ivCategory61Check,
      android.widget.ImageView ivCategory62,
      android.widget.ImageView ivCategory62Check,
      android.widget.ImageView ivCategory63,
      android.widget.ImageView ivCategory63Check,
      android.widget.LinearLayout llAssets1,
      android.widget.LinearLayout llAssets2,
      android.widget.LinearLayout llAssets3,
      android.widget.LinearLayout llAssets4,
      android.widget.LinearLayout llAssets5,
      android.widget.LinearLayout llAssets6,
      android.widget.LinearLayout llIntro,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvAssets1Info,
      android.widget.TextView tvAssets2Info,
      android.widget.TextView tvAssets3Info,
      android.widget.TextView tvAssets4Info,
      android.widget.TextView tvAssets5Info,
      android.widget.TextView tvAssets6Info,
      android.widget.TextView tvIntroTxt) {
    // The base class receives the binding component, the root and the observed-field count before
    // any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    // Each argument is stored in the field of the same name, in parameter order; nothing is
    // checked for null here.
    this.btnHereWeGo = btnHereWeGo;
    this.clAssets1 = clAssets1;
    this.clAssets2 = clAssets2;
    this.clAssets3 = clAssets3;
    this.clAssets4 = clAssets4;
    this.clAssets5 = clAssets5;
    this.clAssets6 = clAssets6;
    this.flFullscreenContainer = flFullscreenContainer;
    // The image and Check pairs are stored alternately, 11 then 11Check, then 12 then 12Check,
    // matching their order in the parameter list.
    this.ivCategory11 = ivCategory11;
    this.ivCategory11Check = ivCategory11Check;
    this.ivCategory12 = ivCategory12;
    this.ivCategory12Check = ivCategory12Check;
    this.ivCategory13 = ivCategory13;
    this.ivCategory13Check = ivCategory13Check;
    this.ivCategory21 = ivCategory21;
    this.ivCategory21Check = ivCategory21Check;
    this.ivCategory22 = ivCategory22;
    this.ivCategory22Check = ivCategory22Check;
    this.ivCategory23 = ivCategory23;
    this.ivCategory23Check = ivCategory23Check;
    this.ivCategory31 = ivCategory31;
    this.ivCategory31Check = ivCategory31Check;
    this.ivCategory32 = ivCategory32;
    this.ivCategory32Check = ivCategory32Check;
    this.ivCategory33 = ivCategory33;
    this.ivCategory33Check = ivCategory33Check;
    this.ivCategory41 = ivCategory41;
    this.ivCategory41Check = ivCategory41Check;
    this.ivCategory42 = ivCategory42;
    this.ivCategory42Check = ivCategory42Check;
    this.ivCategory43 = ivCategory43;
    this.ivCategory43Check = ivCategory43Check;
    this.ivCategory51 = ivCategory51;
    this.ivCategory51Check = ivCategory51Check;
    this.ivCategory52 = ivCategory52;
    this.ivCategory52Check = ivCategory52Check;
    this.ivCategory53 = ivCategory53;
    this.ivCategory53Check = ivCategory53Check;
    this.ivCategory61 = ivCategory61;
    this.ivCategory61Check = ivCategory61Check;
    this.ivCategory62 = ivCategory62;
    this.ivCategory62Check = ivCategory62Check;
    this.ivCategory63 = ivCategory63;
    this.ivCategory63Check = ivCategory63Check;
    this.llAssets1 = llAssets1;
    this.llAssets2 = llAssets2;
    this.llAssets3 = llAssets3;
    this.llAssets4 = llAssets4;
    this.llAssets5 = llAssets5;
    this.llAssets6 = llAssets6;
    this.llIntro = llIntro;
    this.toolbar = toolbar;
    this.tvAssets1Info = tvAssets1Info;
    this.tvAssets2Info = tvAssets2Info;
    this.tvAssets3Info = tvAssets3Info;
    this.tvAssets4Info = tvAssets4Info;
    this.tvAssets5Info = tvAssets5Info;
    this.tvAssets6Info = tvAssets6Info;
    this.tvIntroTxt = tvIntroTxt;
  }

  /**
   * Inflates with DataBindingUtil's default component. attachToRoot decides whether the new views
   * are added to root or only use it for layout parameters.
   */
  @NonNull
  public static FragmentSpringWardrobeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpringWardrobeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The returned object is an instance created for this layout, typed as this abstract class so
    // callers reach the view fields directly.
    return ViewDataBinding.<FragmentSpringWardrobeBinding>inflateInternal(inflater, R.layout.fragment_spring_wardrobe, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentSpringWardrobeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used: the root is inflated with a null parent and attachToRoot false, so the
    // caller must add the returned root view to a parent itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpringWardrobeBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentSpringWardrobeBinding>inflateInternal(inflater, R.layout.fragment_spring_wardrobe, null, false, component);
  }

  public static FragmentSpringWardrobeBinding bind(@NonNull View view) {
    // Wraps an existing view tree instead of inflating, using the default component; the view is
    // expected to be the root of fragment_spring_wardrobe.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpringWardrobeBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind is given this layout's id, and its result is cast to this type.
    return (FragmentSpringWardrobeBinding)bind(component, view, R.layout.fragment_spring_wardrobe);
  }
}
