/*
 * Base binding for the large points-detail layout. It holds the five views as public final fields,
 * plus the view model that a concrete subclass stores. The static inflate and bind overloads end
 * in inflateInternal or bind with R.layout.view_my_points_detail_large. The shorter overloads pass
 * DataBindingUtil's default component.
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

import de.zennofen.app.R;
import de.zennofen.app.ui.points.ViewPointsDetailLargeViewModel;

public abstract class ViewMyPointsDetailLargeBinding extends ViewDataBinding {
    @NonNull
    public final View orangeLineAboveBubble;

    @NonNull
    public final View orangeLineBelowBubble;

    @NonNull
    public final TextView tvPoints;

    @NonNull
    public final TextView tvPointsPartnername;

    @NonNull
    public final TextView tvPointsTransactionDate;

    /**
     * Only the subclass's setViewModel writes this field. getViewModel returns it, and it is null
     * until a view model is set.
     */
    protected ViewPointsDetailLargeViewModel mViewModel;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks. The view arguments
     * must be the views mapped from this layout.
     */
    protected ViewMyPointsDetailLargeBinding(Object _bindingComponent, View _root, int _localFieldCount,
        View orangeLineAboveBubble, View orangeLineBelowBubble, TextView tvPoints,
        TextView tvPointsPartnername, TextView tvPointsTransactionDate) {
        super(_bindingComponent, _root, _localFieldCount);
        this.orangeLineAboveBubble = orangeLineAboveBubble;
        this.orangeLineBelowBubble = orangeLineBelowBubble;
        this.tvPoints = tvPoints;
        this.tvPointsPartnername = tvPointsPartnername;
        this.tvPointsTransactionDate = tvPointsTransactionDate;
    }

    /**
     * Implementations register the view model for change events and schedule a rebind, so views
     * update after each call.
     */
    public abstract void setViewModel(@Nullable ViewPointsDetailLargeViewModel viewModel);

    @Nullable
    public ViewPointsDetailLargeViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ViewMyPointsDetailLargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyPointsDetailLargeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ViewMyPointsDetailLargeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewMyPointsDetailLargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewMyPointsDetailLargeBinding>inflateInternal(inflater, R.layout.view_my_points_detail_large, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ViewMyPointsDetailLargeBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and no attaching, so the caller must add the root view to a
        // container.
        return ViewDataBinding.<ViewMyPointsDetailLargeBinding>inflateInternal(inflater, R.layout.view_my_points_detail_large, null, false, component);
    }

    @Deprecated
    public static ViewMyPointsDetailLargeBinding bind(@NonNull View view, @Nullable Object component) {
        // Finds the binding for an already inflated view of this layout and casts it to this type.
        return (ViewMyPointsDetailLargeBinding)bind(component, view, R.layout.view_my_points_detail_large);
    }
}
