/*
 * Abstract binding type for the activity_my_account layout. It exposes two FrameLayout containers
 * as public fields and declares no variables. Instances come from the inflate overloads, which
 * inflate the layout, or from bind, which wraps a view already inflated from it. Overloads without
 * a component argument use DataBindingUtil.getDefaultComponent(), and each path casts the
 * library's result to this type.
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

public abstract class ActivityMyAccountBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout flFullscreenContainer;
    /**
     * The subclass passes 0 for _localFieldCount, because nothing in this layout is observed.
     */
    protected ActivityMyAccountBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout flContainer
        , FrameLayout flFullscreenContainer
        ) {
        // The base class has to be initialised before the view fields are assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.flContainer = flContainer;
        this.flFullscreenContainer = flFullscreenContainer;
    }
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters, and the view is returned
        // unattached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The layout id chooses activity_my_account; the cast holds because its binding extends
        // this class.
        return (ActivityMyAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityMyAccountBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root gets no layout parameters from a container.
        return (ActivityMyAccountBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_my_account, null, false, bindingComponent);
    }
    public static ActivityMyAccountBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from activity_my_account instead of inflating a
        // new one.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMyAccountBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ActivityMyAccountBinding)bind(bindingComponent, view, R.layout.activity_my_account);
    }
}
