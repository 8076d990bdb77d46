/*
 * Declares the binding type for the view_slot_machine_2024_overview_event_over layout. It exposes
 * eight views: a MaterialButton, three ConstraintLayout containers, two ImageViews and two
 * TextViews. It declares no layout variable, so it only gives typed access to views. The static
 * inflate overloads create the layout and the bind overloads attach to an existing view of it; the
 * overloads without a component argument supply DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

public abstract class ViewSlotMachine2024OverviewEventOverBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnGameWorld;
    @NonNull
    public final ConstraintLayout clBottom;
    @NonNull
    public final ConstraintLayout clContainer;
    @NonNull
    public final ConstraintLayout clWinni;
    @NonNull
    public final ImageView ivHeadline;
    @NonNull
    public final ImageView ivWinni;
    @NonNull
    public final TextView tvGameWorld;
    @NonNull
    public final TextView tvTxt;
    /**
     * The fields are final and set only here, so a binding keeps the same view instances for its
     * whole life; the views are supplied by the subclass constructor.
     */
    protected ViewSlotMachine2024OverviewEventOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
        MaterialButton btnGameWorld, ConstraintLayout clBottom, ConstraintLayout clContainer, ConstraintLayout clWinni,
        ImageView ivHeadline, ImageView ivWinni, TextView tvGameWorld, TextView tvTxt) {
        // _localFieldCount tells the base class how many observable fields the subclass watches.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnGameWorld = btnGameWorld;
        this.clBottom = clBottom;
        this.clContainer = clContainer;
        this.clWinni = clWinni;
        this.ivHeadline = ivHeadline;
        this.ivWinni = ivWinni;
        this.tvGameWorld = tvGameWorld;
        this.tvTxt = tvTxt;
    }
    @NonNull
    public static ViewSlotMachine2024OverviewEventOverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // As with LayoutInflater, root may be null only when attachToRoot is false; with
        // attachToRoot true the inflated layout is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSlotMachine2024OverviewEventOverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_slot_machine_2024_overview_event_over, root, attachToRoot, component);
    }
    @NonNull
    public static ViewSlotMachine2024OverviewEventOverBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewSlotMachine2024OverviewEventOverBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // No parent is given and attaching is false, so the layout is inflated detached.
        return ViewDataBinding.inflateInternal(inflater, de.zennofen.app.R.layout.view_slot_machine_2024_overview_event_over, null, false, component);
    }
    public static ViewSlotMachine2024OverviewEventOverBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewSlotMachine2024OverviewEventOverBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast narrows the general binding that ViewDataBinding.bind returns for this layout
        // id.
        return (ViewSlotMachine2024OverviewEventOverBinding)ViewDataBinding.bind(component, view, de.zennofen.app.R.layout.view_slot_machine_2024_overview_event_over);
    }
}
