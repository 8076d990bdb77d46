/*
 * Binding for the view_menu_item_dev layout: it holds the icon, the square box and the text view
 * of one menu item, plus a click handler and a MenuEntry that a subclass writes into those views.
 * All static inflate and bind overloads end in the library's inflateInternal or bind with this
 * layout resource, and use the default binding component when the caller passes none. The getters
 * only read the stored fields, so a value appears on screen only after a subclass setter has run
 * and a rebind has happened.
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

import de.zennofen.app.R;
import de.zennofen.app.ui.more.models.MenuEntry;
import de.zennofen.app.views.SquareRelativeLayout;

public abstract class ViewMenuItemDevBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final SquareRelativeLayout srlBox;

  @NonNull
  public final TextView tvMenuEntry;

  /**
   * Last listener given to setHandler, null until one is set; the subclass reads it when it
   * rebinds.
   */
  protected View.OnClickListener mHandler;

  protected MenuEntry mMenuEntry;

  /**
   * The three child views arrive already cast by the subclass from its mapped bindings array, and
   * the local field count goes to the library base class.
   */
  protected ViewMenuItemDevBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenuIcon, SquareRelativeLayout srlBox, TextView tvMenuEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuIcon = ivMenuIcon;
    this.srlBox = srlBox;
    this.tvMenuEntry = tvMenuEntry;
  }

  /**
   * Implementations must store the value in mHandler themselves; getHandler only reads that field.
   */
  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  public abstract void setMenuEntry(@Nullable MenuEntry menuEntry);

  @Nullable
  public MenuEntry getMenuEntry() {
    return mMenuEntry;
  }

  @NonNull
  public static ViewMenuItemDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMenuItemDevBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewMenuItemDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast rests on view_menu_item_dev being mapped to this binding type; a null root with
    // attachToRoot false gives a detached view.
    return ViewDataBinding.<ViewMenuItemDevBinding>inflateInternal(inflater, R.layout.view_menu_item_dev, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ViewMenuItemDevBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ViewMenuItemDevBinding>inflateInternal(inflater, R.layout.view_menu_item_dev, null, false, component);
  }

  public static ViewMenuItemDevBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewMenuItemDevBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for a view inflated from view_menu_item_dev; the cast fails for a view
    // from another layout.
    return (ViewMenuItemDevBinding)bind(component, view, R.layout.view_menu_item_dev);
  }
}
