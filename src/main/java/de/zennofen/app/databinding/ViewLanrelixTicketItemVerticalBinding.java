/*
 * Provides typed access to the view_lanrelix_ticket_item_vertical layout. The static bind and
 * inflate overloads turn an existing view or an inflater into an instance of this abstract type,
 * and the concrete subclass fills rlContent. Each short overload forwards to its longer twin with
 * DataBindingUtil.getDefaultComponent(). As a result, every path ends in ViewDataBinding's bind or
 * inflateInternal with this layout's resource id.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

/**
 * Binding for the view_lanrelix_ticket_item_vertical layout. It has no variables and only exposes
 * the root LinearLayout.
 */
public abstract class ViewLanrelixTicketItemVerticalBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlContent;

  /**
   * _localFieldCount is handed straight to ViewDataBinding as the number of observable slots to
   * watch; the concrete subclass passes 0 because there is nothing to observe.
   */
  protected ViewLanrelixTicketItemVerticalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
  }

  public static ViewLanrelixTicketItemVerticalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewLanrelixTicketItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The deprecated overloads take an explicit binding component, and the non-deprecated ones above
   * call them with the default component.
   */
  @Deprecated
  public static ViewLanrelixTicketItemVerticalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // This cast holds only for a view inflated from view_lanrelix_ticket_item_vertical.
    return (ViewLanrelixTicketItemVerticalBinding)bind(component, view, R.layout.view_lanrelix_ticket_item_vertical);
  }

  @Deprecated
  @NonNull
  public static ViewLanrelixTicketItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // As with LayoutInflater.inflate, root supplies layout params, and the view is added to it
    // only when attachToRoot is true.
    return (ViewLanrelixTicketItemVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_lanrelix_ticket_item_vertical, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLanrelixTicketItemVerticalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewLanrelixTicketItemVerticalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with a null parent, so the root element's layout attributes are not resolved
    // against any container until a caller adds the view somewhere.
    return (ViewLanrelixTicketItemVerticalBinding)ViewDataBinding.inflateInternal(inflater, R.layout.view_lanrelix_ticket_item_vertical, null, false, component);
  }
}
