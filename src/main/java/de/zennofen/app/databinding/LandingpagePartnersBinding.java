/*
 * Exposes the four id-tagged views of the landingpage_partners layout as public final fields,
 * among them a RecyclerView and two TextViews. Static factories inflate
 * R.layout.landingpage_partners or wrap an existing view through ViewDataBinding helpers.
 * LandingpagePartnersBindingImpl supplies the views through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import de.zennofen.app.R;

public abstract class LandingpagePartnersBinding extends ViewDataBinding {
  @NonNull
  public final View notifyChange;

  /**
   * Neither this class nor LandingpagePartnersBindingImpl sets an adapter on this view.
   */
  @NonNull
  public final RecyclerView rvOnlineShops;

  @NonNull
  public final TextView tvCopyTop;

  @NonNull
  public final TextView tvHeadline;

  /**
   * LandingpagePartnersBindingImpl passes slots 1 to 4 of its id lookup in this order, with 0
   * observed fields.
   */
  protected LandingpagePartnersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View notifyChange,
      RecyclerView rvOnlineShops,
      TextView tvCopyTop,
      TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyChange = notifyChange;
    this.rvOnlineShops = rvOnlineShops;
    this.tvCopyTop = tvCopyTop;
    this.tvHeadline = tvHeadline;
  }

  @NonNull
  public static LandingpagePartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpagePartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<LandingpagePartnersBinding>inflateInternal(inflater, R.layout.landingpage_partners, root, attachToRoot, component);
  }

  @NonNull
  public static LandingpagePartnersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpagePartnersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout parameters.
    return ViewDataBinding.<LandingpagePartnersBinding>inflateInternal(inflater, R.layout.landingpage_partners, null, false, component);
  }

  public static LandingpagePartnersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingpagePartnersBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for that layout, then casts the
    // result to this type.
    return (LandingpagePartnersBinding)bind(component, view, R.layout.landingpage_partners);
  }
}
