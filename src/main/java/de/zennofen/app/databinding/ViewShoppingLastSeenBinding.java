/*
 * Gives typed access to the last-seen layout: two ImageViews, the root LinearLayout, a
 * LinearLayoutCompat, two TextViews and a RecyclerView, each a final field set once in the
 * constructor. No bindable variable is declared. The inflate overloads create
 * view_shopping_last_seen through ViewDataBinding.inflateInternal. The bind overloads wrap a view
 * already inflated from that layout. Each shorter overload forwards DataBindingUtil's default
 * component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewShoppingLastSeenBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivFavoriteBadge;

  @NonNull
  public final ImageView ivTeaserIcon;

  /**
   * The implementation fills this field from slot 0 of the mapped views, which is the root of the
   * layout.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final LinearLayoutCompat llcHeader;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvShowAll;

  /**
   * Declared last but assigned first in the constructor. The order has no effect because nothing
   * reads these fields during construction.
   */
  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvData;

  protected ViewShoppingLastSeenBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivFavoriteBadge,
      ImageView ivTeaserIcon,
      LinearLayout llRoot,
      LinearLayoutCompat llcHeader,
      TextView tvHeadline,
      TextView tvShowAll,
      androidx.recyclerview.widget.RecyclerView rvData) {
    // The local field count sizes ViewDataBinding's observer slots, and the implementation passes
    // 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
    this.ivFavoriteBadge = ivFavoriteBadge;
    this.ivTeaserIcon = ivTeaserIcon;
    this.llRoot = llRoot;
    this.llcHeader = llcHeader;
    this.tvHeadline = tvHeadline;
    this.tvShowAll = tvShowAll;
  }

  @NonNull
  public static ViewShoppingLastSeenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot follow LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingLastSeenBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The layout resource id decides which binding object comes back. The generic call only types
    // it.
    return ViewDataBinding.<ViewShoppingLastSeenBinding>inflateInternal(inflater, R.layout.view_shopping_last_seen, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingLastSeenBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingLastSeenBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and attachToRoot false, so the caller must attach the view itself.
    return ViewDataBinding.<ViewShoppingLastSeenBinding>inflateInternal(inflater, R.layout.view_shopping_last_seen, null, false, component);
  }

  public static ViewShoppingLastSeenBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingLastSeenBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for an already inflated view through the layout id and casts it to this
    // type.
    return (ViewShoppingLastSeenBinding)bind(component, view, R.layout.view_shopping_last_seen);
  }
}
