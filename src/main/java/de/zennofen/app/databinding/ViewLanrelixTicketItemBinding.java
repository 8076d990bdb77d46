/*
 * Gives typed access to the view_lanrelix_ticket_item layout, whose only exposed view is the
 * LinearLayout rlContent. The static inflate methods inflate the layout and create the concrete
 * binding, and bind wraps a hierarchy already inflated from that layout. No data variables are
 * declared, so the binding only holds the view reference.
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

public abstract class ViewLanrelixTicketItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rlContent;

  /**
   * Keeps the LinearLayout that the subclass located, for the life of the binding.
   */
  protected ViewLanrelixTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout rlContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rlContent = rlContent;
  }

  /**
   * Uses the default component. Whether the result joins root depends on attachToRoot.
   */
  @NonNull
  public static ViewLanrelixTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLanrelixTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates view_lanrelix_ticket_item and returns the binding created for that layout id.
    return ViewDataBinding.<ViewLanrelixTicketItemBinding>inflateInternal(inflater, R.layout.view_lanrelix_ticket_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewLanrelixTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the view to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewLanrelixTicketItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewLanrelixTicketItemBinding>inflateInternal(inflater, R.layout.view_lanrelix_ticket_item, null, false, component);
  }

  /**
   * The view passed in must have been inflated from view_lanrelix_ticket_item.
   */
  public static ViewLanrelixTicketItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewLanrelixTicketItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewLanrelixTicketItemBinding)bind(component, view, R.layout.view_lanrelix_ticket_item);
  }
}
