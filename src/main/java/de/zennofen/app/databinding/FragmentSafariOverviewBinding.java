/*
 * Gives typed access to the views of the fragment_safari_overview layout, holding each one in a
 * public final field that the protected constructor sets once from views a subclass has already
 * found. The static inflate methods build the layout through ViewDataBinding.inflateInternal, and
 * the bind methods wrap an already inflated view through ViewDataBinding.bind. The overloads that
 * take no component pass DataBindingUtil.getDefaultComponent() on to the deprecated overloads that
 * take one. The class is abstract, so callers always get a subclass instance back from these
 * factories and read the fields once the call returns.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.views.RoundedCornersImageView;

/**
 * Abstract, so only a subclass that has located the views can build it; callers obtain instances
 * through the static factories below.
 */
public abstract class FragmentSafariOverviewBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnCode;

  @NonNull
  public final MaterialButton btnParticipate;

  @NonNull
  public final MaterialButton btnTickets;

  /**
   * Typed as a ScrollView, the same type as svOverview.
   */
  @NonNull
  public final ScrollView clParticipation;

  @NonNull
  public final Guideline guideline50;

  @NonNull
  public final ImageView ivBlattOben;

  @NonNull
  public final ImageView ivBlattUnten;

  @NonNull
  public final ImageView ivReceipt;

  @NonNull
  public final ImageView ivStorefinder;

  /**
   * Declared with the app's RoundedCornersImageView type rather than plain ImageView, so callers
   * reach it without a cast.
   */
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
  public final TextView tvTopTxt;

  /**
   * Receives the views already found in the inflated hierarchy and stores each in its final field;
   * the subclass must pass them in exactly this parameter order, because many share a type and a
   * swapped pair would still compile.
   */
  protected FragmentSafariOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnCode, MaterialButton btnParticipate, MaterialButton btnTickets,
      ScrollView clParticipation, Guideline guideline50, ImageView ivBlattOben,
      ImageView ivBlattUnten, ImageView ivReceipt, ImageView ivStorefinder,
      RoundedCornersImageView ivTop, LinearLayout llCode, LinearLayout llList,
      LinearLayout llTickets, LinearLayout llTop, ScrollView svOverview, Toolbar toolbar,
      TextView tvHdl, TextView tvReceipt, TextView tvStorefinder, TextView tvText,
      TextView tvTopTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCode = btnCode;
    this.btnParticipate = btnParticipate;
    this.btnTickets = btnTickets;
    this.clParticipation = clParticipation;
    this.guideline50 = guideline50;
    this.ivBlattOben = ivBlattOben;
    this.ivBlattUnten = ivBlattUnten;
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
    this.tvTopTxt = tvTopTxt;
  }

  @NonNull
  public static FragmentSafariOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component; the result has no parent, since that overload passes a
    // null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSafariOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the new hierarchy is added to root; with false, root only supplies
    // layout parameters and the caller adds the view itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSafariOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates R.layout.fragment_safari_overview through the base class, which returns the binding
    // subclass mapped to that layout id.
    return ViewDataBinding.<FragmentSafariOverviewBinding>inflateInternal(inflater, R.layout.fragment_safari_overview, null, false, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSafariOverviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentSafariOverviewBinding>inflateInternal(inflater, R.layout.fragment_safari_overview, root, attachToRoot, component);
  }

  public static FragmentSafariOverviewBinding bind(@NonNull View view) {
    // Wraps a view that was inflated from fragment_safari_overview without a binding, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSafariOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base lookup is keyed by the layout id, and its result is cast to this class.
    return (FragmentSafariOverviewBinding)ViewDataBinding.bind(component, view, R.layout.fragment_safari_overview);
  }
}
