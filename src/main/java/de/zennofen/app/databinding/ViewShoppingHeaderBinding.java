/*
 * Abstract binding for the shopping header layout. It holds final references to the toolbar, its
 * containers, icons, badges and text views, plus the formattedPoints value, and offers static
 * inflate and bind entry points. The overloads without a component argument use DataBindingUtil's
 * default component and delegate to the deprecated overloads. Those overloads call ViewDataBinding
 * with R.layout.view_shopping_header. A subclass supplies setFormattedPoints and the view updates.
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

import de.zennofen.app.R;

public abstract class ViewShoppingHeaderBinding extends ViewDataBinding {

  @NonNull
  public final ConstraintLayout clBookmarks;

  @NonNull
  public final ConstraintLayout clPoints;

  @NonNull
  public final ConstraintLayout clPriceAlarm;

  @NonNull
  public final Toolbar clToolbar;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ImageView ivBookmarks;

  @NonNull
  public final ImageView ivBubbles;

  @NonNull
  public final ImageView ivPriceAlarm;

  @NonNull
  public final TextView tvBadgeBookmarks;

  @NonNull
  public final TextView tvBadgePriceAlarm;

  @NonNull
  public final TextView tvBookmarks;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final TextView tvPriceAlarm;

  @NonNull
  public final TextView tvToolbarSmallP;

  /**
   * Protected so the subclass can store the value before it schedules a rebind. getFormattedPoints
   * returns null until a value is set.
   */
  protected String formattedPoints;

  /**
   * The views arrive already cast; the subclass chooses each one from its bindings array.
   */
  protected ViewShoppingHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clBookmarks, ConstraintLayout clPoints, ConstraintLayout clPriceAlarm,
      Toolbar clToolbar, ConstraintLayout clTop, ImageView ivBookmarks, ImageView ivBubbles,
      ImageView ivPriceAlarm, TextView tvBadgeBookmarks, TextView tvBadgePriceAlarm,
      TextView tvBookmarks, TextView tvPoints, TextView tvPriceAlarm, TextView tvToolbarSmallP) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clBookmarks = clBookmarks;
    this.clPoints = clPoints;
    this.clPriceAlarm = clPriceAlarm;
    this.clToolbar = clToolbar;
    this.clTop = clTop;
    this.ivBookmarks = ivBookmarks;
    this.ivBubbles = ivBubbles;
    this.ivPriceAlarm = ivPriceAlarm;
    this.tvBadgeBookmarks = tvBadgeBookmarks;
    this.tvBadgePriceAlarm = tvBadgePriceAlarm;
    this.tvBookmarks = tvBookmarks;
    this.tvPoints = tvPoints;
    this.tvPriceAlarm = tvPriceAlarm;
    this.tvToolbarSmallP = tvToolbarSmallP;
  }

  @Nullable
  public String getFormattedPoints() {
    return formattedPoints;
  }

  /**
   * The implementation must store the value and schedule the text update.
   */
  public abstract void setFormattedPoints(@Nullable String formattedPoints);

  @NonNull
  public static ViewShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument overload, but with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the two-argument overload: no parent and not attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewShoppingHeaderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_shopping_header and returns the binding created for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_header, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewShoppingHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false mean the view is returned detached and the caller must add it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_shopping_header, null, false, component);
  }

  @Deprecated
  public static ViewShoppingHeaderBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view; the result is cast to this type.
    return (ViewShoppingHeaderBinding)ViewDataBinding.bind(component, view, R.layout.view_shopping_header);
  }
}
