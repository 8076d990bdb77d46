/*
 * Abstract binding type for the activity_development layout. It exposes the layout's FrameLayout
 * container as a public field and holds an optional SubActivity handler, whose setter a subclass
 * provides. Callers get an instance in one of two ways: the inflate overloads inflate the layout,
 * and bind wraps a view that was already inflated from it. Both routes cast the library's result
 * to this type. Overloads without a component argument pass DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.SubActivity;

public abstract class ActivityDevelopmentBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    /**
     * Written by the subclass's setHandler and read back through getHandler; it stays null until a
     * handler is set.
     */
    protected SubActivity handler;
    /**
     * _localFieldCount tells the base class how many observable fields it must track for this
     * binding.
     */
    protected ActivityDevelopmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
    }
    public abstract void setHandler(@Nullable SubActivity handler);
    @Nullable
    public SubActivity getHandler() {
        return handler;
    }
    @NonNull
    public static ActivityDevelopmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDevelopmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id selects which layout is inflated; the cast holds because the binding for
        // that layout extends this class.
        return (ActivityDevelopmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_development, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDevelopmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (ActivityDevelopmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_development, null, false, bindingComponent);
    }
    public static ActivityDevelopmentBinding bind(@NonNull View view) {
        // Reuses a view that was already inflated from activity_development; the layout id tells
        // the library which binding to build for it.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDevelopmentBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityDevelopmentBinding)bind(bindingComponent, view, R.layout.activity_development);
    }
}
