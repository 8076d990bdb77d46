/*
 * Gives typed access to three views of the view_dcp_home_outbrain layout: a ConstraintLayout, a
 * RecyclerView and a TextView. Each is held in a public final field that the protected constructor
 * sets once. The static inflate overloads build a new view tree from that layout through
 * ViewDataBinding.inflateInternal, and the bind overloads wrap a tree that already exists. Each
 * overload without a component argument fills in DataBindingUtil.getDefaultComponent() and
 * forwards to the overload that takes one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewDcpHomeOutbrainBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clTile;

  @NonNull
  public final androidx.recyclerview.widget.RecyclerView rvOutbrain;

  @NonNull
  public final android.widget.TextView tvHeadline;

  /**
   * The component, root and local field count go unchanged to ViewDataBinding, and the three views
   * are stored exactly as the subclass passes them.
   */
  protected ViewDcpHomeOutbrainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clTile,
      androidx.recyclerview.widget.RecyclerView rvOutbrain,
      android.widget.TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTile = clTile;
    this.rvOutbrain = rvOutbrain;
    this.tvHeadline = tvHeadline;
  }

  @NonNull
  public static ViewDcpHomeOutbrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, or null when nothing
    // was registered.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpHomeOutbrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only supplies layout parameters and the new tree is not
    // added to it.
    return ViewDataBinding.<ViewDcpHomeOutbrainBinding>inflateInternal(inflater, R.layout.view_dcp_home_outbrain, root, attachToRoot, component);
  }

  @NonNull
  public static ViewDcpHomeOutbrainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewDcpHomeOutbrainBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree that gets no parent layout parameters.
    return ViewDataBinding.<ViewDcpHomeOutbrainBinding>inflateInternal(inflater, R.layout.view_dcp_home_outbrain, null, false, component);
  }

  public static ViewDcpHomeOutbrainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewDcpHomeOutbrainBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind uses this layout id to create the binding for view, and the result is narrowed
    // to this type.
    return (ViewDcpHomeOutbrainBinding)bind(component, view, R.layout.view_dcp_home_outbrain);
  }
}
