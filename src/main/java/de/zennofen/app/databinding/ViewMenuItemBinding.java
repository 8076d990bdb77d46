/*
 * Declares the binding for a menu item layout with an icon, a square box and a label. It has two
 * variables: a click handler and the MenuEntry to show. The getters return whatever was last
 * stored, and the setters are abstract so the subclass can store the value and schedule a rebind.
 * Static factories inflate view_menu_item or bind an existing view; the shorter ones pass the
 * default component to the deprecated overloads.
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

public abstract class ViewMenuItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivMenuIcon;

  @NonNull
  public final SquareRelativeLayout srlBox;

  @NonNull
  public final TextView tvMenuEntry;

  /**
   * Stored by the subclass's setHandler; it stays null until then.
   */
  protected View.OnClickListener mHandler;

  /**
   * The entry whose icon and text are shown; it stays null until set.
   */
  protected MenuEntry mMenuEntry;

  protected ViewMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivMenuIcon, SquareRelativeLayout srlBox, TextView tvMenuEntry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivMenuIcon = ivMenuIcon;
    this.srlBox = srlBox;
    this.tvMenuEntry = tvMenuEntry;
  }

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  @Nullable
  public MenuEntry getMenuEntry() {
    return mMenuEntry;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  public abstract void setMenuEntry(@Nullable MenuEntry menuEntry);

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ViewMenuItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_menu_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewMenuItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_menu_item, null, false, component);
  }

  @Deprecated
  public static ViewMenuItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The view should be the root of view_menu_item, because the result is cast to this type.
    return (ViewMenuItemBinding)ViewDataBinding.bind(component, view, R.layout.view_menu_item);
  }
}
