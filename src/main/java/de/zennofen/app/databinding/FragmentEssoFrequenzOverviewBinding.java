/*
 * Declares the bindable form of the fragment_esso_frequenz_overview layout. It holds a toolbar, a
 * FrameLayout content wrapper and four bindings of included layouts, all assigned once in the
 * constructor. No view model or variable is declared here. The static inflate and bind overloads
 * resolve to inflateInternal or the base bind with this layout id, and the short forms use
 * DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class FragmentEssoFrequenzOverviewBinding extends ViewDataBinding {

    /**
     * The included layouts are exposed as their own binding objects, so their inner views are
     * reached through these fields rather than directly.
     */
    @NonNull
    public final ViewEssoFrequenzOverviewEventActiveBinding eventActive;
    @NonNull
    public final ViewEssoFrequenzOverviewEventOverBinding eventOver;
    @NonNull
    public final ViewEssoFrequenzOverviewEventOverNotParticipatedBinding eventOverNotParticipated;
    @NonNull
    public final FrameLayout flContentWrapper;
    @NonNull
    public final ViewEssoFrequenzOverviewTermsBinding terms;
    @NonNull
    public final Toolbar toolbar;

    /**
     * Every argument is stored unchanged in a final field, and _localFieldCount goes to the base
     * class to size its observable slots.
     */
    protected FragmentEssoFrequenzOverviewBinding(Object _bindingComponent, View _root,
        int _localFieldCount, ViewEssoFrequenzOverviewEventActiveBinding eventActive,
        ViewEssoFrequenzOverviewEventOverBinding eventOver,
        ViewEssoFrequenzOverviewEventOverNotParticipatedBinding eventOverNotParticipated,
        FrameLayout flContentWrapper, ViewEssoFrequenzOverviewTermsBinding terms,
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.eventActive = eventActive;
        this.eventOver = eventOver;
        this.eventOverNotParticipated = eventOverNotParticipated;
        this.flContentWrapper = flContentWrapper;
        this.terms = terms;
        this.toolbar = toolbar;
    }

    @NonNull
    public static FragmentEssoFrequenzOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // This adds the default component, and inflation happens in the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentEssoFrequenzOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * This returns the binding for a view already inflated from this layout, typed to this class.
     */
    public static FragmentEssoFrequenzOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentEssoFrequenzOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true, the inflated tree is added to root. Otherwise root only
        // supplies the parent context.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esso_frequenz_overview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentEssoFrequenzOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // With no root and no attaching, the caller receives a detached tree to place itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_esso_frequenz_overview, null, false, component);
    }

    @Deprecated
    public static FragmentEssoFrequenzOverviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast narrows the general binding that the base bind returns for this layout id.
        return (FragmentEssoFrequenzOverviewBinding)bind(component, view, R.layout.fragment_esso_frequenz_overview);
    }
}
