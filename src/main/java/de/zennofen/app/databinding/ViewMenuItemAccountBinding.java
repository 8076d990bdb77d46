/*
 * Gives typed access to the five views of the view_menu_item_account layout and holds four
 * variables, two strings and two drawables, whose setters a subclass implements. The variables are
 * plain values, not observed objects, so new values reach the views only through the setters.
 * Instances come from the inflate overloads, which build a new tree, or from bind, which wraps an
 * existing one. Both reach ViewDataBinding with this layout id.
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

public abstract class ViewMenuItemAccountBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivIconRight;

  @NonNull
  public final LinearLayout llText;

  @NonNull
  public final TextView tvMenuEntry;

  @NonNull
  public final TextView tvMenuEntryDetails;

  /**
   * The four fields below are written by the subclass setters and returned as-is by the getters.
   * Each is null until set.
   */
  protected String mItemHdl;

  protected String mItemTxt;

  protected Drawable mItemBackground;

  protected Drawable mItemIcon;

  protected ViewMenuItemAccountBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ImageView ivIconRight, LinearLayout llText, TextView tvMenuEntry,
      TextView tvMenuEntryDetails) {
    // The subclass passes 0, because none of the four variables is observed and no listener slots
    // are needed.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.ivIconRight = ivIconRight;
    this.llText = llText;
    this.tvMenuEntry = tvMenuEntry;
    this.tvMenuEntryDetails = tvMenuEntryDetails;
  }

  public abstract void setItemHdl(@Nullable String itemHdl);

  @Nullable
  public String getItemHdl() {
    return mItemHdl;
  }

  public abstract void setItemTxt(@Nullable String itemTxt);

  @Nullable
  public String getItemTxt() {
    return mItemTxt;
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

  @NonNull
  public static ViewMenuItemAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMenuItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false: the returned root is detached and no parent layout params
    // are applied.
    return (ViewMenuItemAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_menu_item_account, null, false, component);
  }

  @NonNull
  public static ViewMenuItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMenuItemAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ViewMenuItemAccountBinding) ViewDataBinding.inflateInternal(inflater, R.layout.view_menu_item_account, root, attachToRoot, component);
  }

  public static ViewMenuItemAccountBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout. The cast in the next overload relies on the
    // layout id matching.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated Use {@link #bind(View)}
   */
  @Deprecated
  public static ViewMenuItemAccountBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewMenuItemAccountBinding) ViewDataBinding.bind(component, view, R.layout.view_menu_item_account);
  }
}
