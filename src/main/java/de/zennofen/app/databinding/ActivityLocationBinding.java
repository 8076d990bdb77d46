/*
 * Abstract binding type for the activity_location layout. It exposes a Toolbar and a FrameLayout
 * container as public fields and declares no variables. Instances come from the inflate overloads,
 * which inflate the layout, or from bind, which wraps a view already inflated from it. Overloads
 * without a component argument use DataBindingUtil.getDefaultComponent(), and every path casts the
 * library's result to this type.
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

public abstract class ActivityLocationBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flLocationContainer;
    @NonNull
    public final Toolbar toolbar;
    /**
     * The subclass passes 0 for _localFieldCount, because nothing in this layout is observed.
     */
    protected ActivityLocationBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flLocationContainer
        , Toolbar toolbar
        ) {
        // The base class must be set up before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flLocationContainer = flLocationContainer;
        this.toolbar = toolbar;
    }
    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id chooses activity_location; the cast holds because its binding extends this
        // class.
        return (ActivityLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_location, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return (ActivityLocationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_location, null, false, bindingComponent);
    }
    public static ActivityLocationBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_location instead of inflating a new
        // one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityLocationBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityLocationBinding)bind(bindingComponent, view, R.layout.activity_location);
    }
}
