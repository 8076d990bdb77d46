/*
 * Declares the typed binding for the fragment_bingo_overview layout and exposes twenty-five of its
 * views as final public fields, so fragment code can reach them without findViewById. The
 * constructor only stores the views it is handed; the subclass that calls it does the work of
 * finding them. The static factories come in two tiers. The non-deprecated ones fetch
 * DataBindingUtil's default component and delegate to deprecated overloads. Those pass the layout
 * resource to ViewDataBinding to inflate or bind, and return the result typed as this class.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class FragmentBingoOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCode;

  @NonNull
  public final MaterialButton btnOkay;

  @NonNull
  public final MaterialButton btnTickets;

  @NonNull
  public final ConstraintLayout clInstruction;

  @NonNull
  public final ConstraintLayout clWinOverlay;

  /**
   * A Guideline is a ConstraintLayout helper that is never drawn; it only serves as an anchor for
   * positioning sibling views.
   */
  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView ivArrow;

  /**
   * Typed as RoundedCornersImageView, as ivTop is too. Replacing that view class in the layout
   * means changing this field type and the matching cast in the subclass.
   */
  @NonNull
  public final RoundedCornersImageView ivBlackWeek;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivStorefinder;

  @NonNull
  public final RoundedCornersImageView ivTop;

  @NonNull
  public final LinearLayout llCode;

  @NonNull
  public final LinearLayout llList;

  @NonNull
  public final LinearLayout llTickets;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final ScrollView svOverview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvReceipt;

  @NonNull
  public final TextView tvStorefinder;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvText1;

  @NonNull
  public final TextView tvText2;

  @NonNull
  public final TextView tvTopTxt;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View vBackground;

  /**
   * Parameters arrive in the alphabetical order of the fields, not in layout order. A caller must
   * pass each view in exactly its position, because seven TextViews and four LinearLayouts share
   * types and a swapped argument would still compile.
   */
  protected FragmentBingoOverviewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnCode, MaterialButton btnOkay,
      MaterialButton btnTickets, ConstraintLayout clInstruction, ConstraintLayout clWinOverlay,
      Guideline guideline50, ImageView ivArrow, RoundedCornersImageView ivBlackWeek,
      ImageView ivReceipt, ImageView ivStorefinder, RoundedCornersImageView ivTop,
      LinearLayout llCode, LinearLayout llList, LinearLayout llTickets, LinearLayout llTop,
      ScrollView svOverview, Toolbar toolbar, TextView tvHdl, TextView tvReceipt,
      TextView tvStorefinder, TextView tvText, TextView tvText1, TextView tvText2,
      TextView tvTopTxt, View vBackground) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnOkay = btnOkay;
    this.btnTickets = btnTickets;
    this.clInstruction = clInstruction;
    this.clWinOverlay = clWinOverlay;
    this.guideline50 = guideline50;
    this.ivArrow = ivArrow;
    this.ivBlackWeek = ivBlackWeek;
    this.ivReceipt = ivReceipt;
    this.ivStorefinder = ivStorefinder;
    this.ivTop = ivTop;
    this.llCode = llCode;
    this.llList = llList;
    this.llTickets = llTickets;
    this.llTop = llTop;
    this.svOverview = svOverview;
    this.toolbar = toolbar;
    this.tvHdl = tvHdl;
    this.tvReceipt = tvReceipt;
    this.tvStorefinder = tvStorefinder;
    this.tvText = tvText;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTopTxt = tvTopTxt;
    this.vBackground = vBackground;
  }

  /**
   * Inflates under root; when attachToRoot is false, the caller adds binding.getRoot() to a parent
   * itself.
   */
  @NonNull
  public static FragmentBingoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBingoOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Binds to a view that other code has already inflated from fragment_bingo_overview.
   */
  public static FragmentBingoOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBingoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBingoOverviewBinding>inflateInternal(inflater, R.layout.fragment_bingo_overview, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBingoOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Behaves like the four-argument form with a null root and attachToRoot set to false.
    return ViewDataBinding.<FragmentBingoOverviewBinding>inflateInternal(inflater, R.layout.fragment_bingo_overview, null, false, component);
  }

  @Deprecated
  public static FragmentBingoOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentBingoOverviewBinding)bind(component, view, R.layout.fragment_bingo_overview);
  }
}
