/*
 * Exposes the views of the fragment_dashboard_dcp_guest layout as typed fields and offers the ways
 * to get an instance: the inflate overloads build the view tree from that layout, and bind wraps a
 * tree that already exists. Each convenience overload fills in DataBindingUtil's default component
 * and forwards to the overload that takes an explicit component. As a result, every path ends in a
 * single ViewDataBinding call keyed on the same layout resource. The fields are final and set once
 * in the constructor, which a concrete subclass calls with views it has already located.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public abstract class FragmentDashboardDcpGuestBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clDashboard;
    /**
     * The included layout ViewDashboardHeaderGuestBinding.
     */
    @NonNull
    public final ViewDashboardHeaderGuestBinding dashboardHeaderGuest;
    /**
     * The included layout ViewGuestModeTooltipBinding.
     */
    @NonNull
    public final ViewGuestModeTooltipBinding guestModeTooltip;
    @NonNull
    public final RecyclerView rvDashboard;

    /**
     * _localFieldCount is handed to ViewDataBinding, which uses it to size how many observed
     * fields the binding tracks; the subclass passes 1, for the included header.
     */
    protected FragmentDashboardDcpGuestBinding(Object _bindingComponent, View _root, int _localFieldCount, ConstraintLayout clDashboard, ViewDashboardHeaderGuestBinding dashboardHeaderGuest, ViewGuestModeTooltipBinding guestModeTooltip, RecyclerView rvDashboard) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clDashboard = clDashboard;
        this.dashboardHeaderGuest = dashboardHeaderGuest;
        this.guestModeTooltip = guestModeTooltip;
        this.rvDashboard = rvDashboard;
    }

    @NonNull
    public static FragmentDashboardDcpGuestBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardDcpGuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // A null parent with attachToRoot false inflates the layout detached, so the caller must
        // add the returned root view to a container itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_dcp_guest, null, false, component);
    }

    @NonNull
    public static FragmentDashboardDcpGuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument overload with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentDashboardDcpGuestBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_dashboard_dcp_guest, root, attachToRoot, component);
    }

    public static FragmentDashboardDcpGuestBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentDashboardDcpGuestBinding bind(@NonNull View view, @Nullable Object component) {
        // Passes the layout id so ViewDataBinding can match the existing view tree to this
        // layout's binding; the result is cast to this type.
        return (FragmentDashboardDcpGuestBinding) ViewDataBinding.bind(component, view, R.layout.fragment_dashboard_dcp_guest);
    }
}
