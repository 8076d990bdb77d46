/*
 * Binding for the view_menu_item_large layout, exposing its icon, text container and two text
 * views plus four bindable values: two strings and two drawables. The static inflate and bind
 * overloads resolve to the library's inflateInternal or bind with this layout, using the default
 * component when none is given. The four setters are abstract, and a subclass stores each value in
 * the matching protected field and writes it to the views. Each getter returns what the last
 * setter stored, or null before any call.
 */
package de.zennofen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class ViewMenuItemLargeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvMenuEntry;

  @NonNull
  public final TextView tvMenuEntryDetails;

  /**
   * Text the subclass puts in tvMenuEntry.
   */
  protected String mItemHdl;

  /**
   * Set as the background of the layout's root view, which has no field here.
   */
  protected Drawable mItemBackground;

  /**
   * Drawable the subclass shows in ivIcon.
   */
  protected Drawable mItemIcon;

  /**
   * Text the subclass puts in tvMenuEntryDetails.
   */
  protected String mItemTxt;

  /**
   * Takes the views in the order icon, text container, main text, details text; a subclass must
   * pass them cast from the matching array slots.
   */
  protected ViewMenuItemLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, LinearLayout llText, TextView tvMenuEntry, TextView tvMenuEntryDetails) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.llText = llText;
    this.tvMenuEntry = tvMenuEntry;
    this.tvMenuEntryDetails = tvMenuEntryDetails;
  }

  public abstract void setItemHdl(@Nullable String itemHdl);

  @Nullable
  public String getItemHdl() {
    return mItemHdl;
  }

  public abstract void setItemBackground(@Nullable Drawable itemBackground);

  @Nullable
  public Drawable getItemBackground() {
    return mItemBackground;
  }

  public abstract void setItemIcon(@Nullable Drawable itemIcon);

  @Nullable
  public Drawable getItemIcon() {
    return mItemIcon;
  }

  public abstract void setItemTxt(@Nullable String itemTxt);

  @Nullable
  public String getItemTxt() {
    return mItemTxt;
  }

  @NonNull
  public static ViewMenuItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMenuItemLargeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast rests on view_menu_item_large being mapped to this binding type.
    return ViewDataBinding.<ViewMenuItemLargeBinding>inflateInternal(inflater, R.layout.view_menu_item_large, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMenuItemLargeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMenuItemLargeBinding>inflateInternal(inflater, R.layout.view_menu_item_large, null, false, component);
  }

  public static ViewMenuItemLargeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuItemLargeBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast fails for a view that was not inflated from view_menu_item_large.
    return (ViewMenuItemLargeBinding)bind(component, view, R.layout.view_menu_item_large);
  }
}
