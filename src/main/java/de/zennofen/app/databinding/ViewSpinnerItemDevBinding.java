/*
 * Wraps a spinner item layout whose root view is itself a single TextView, exposing it both as the
 * root and as tvSpinnerItem.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import de.zennofen.app.R;

public final class ViewSpinnerItemDevBinding implements ViewBinding {

    @NonNull
    private final android.widget.TextView rootView;

    @NonNull
    public final android.widget.TextView tvSpinnerItem;

    private ViewSpinnerItemDevBinding(@NonNull android.widget.TextView rootView,
            @NonNull android.widget.TextView tvSpinnerItem) {
        this.rootView = rootView;
        this.tvSpinnerItem = tvSpinnerItem;
    }

    @Override
    @NonNull
    public android.widget.TextView getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewSpinnerItemDevBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so no parent supplies layout params for the root.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewSpinnerItemDevBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates unattached and adds the view by hand, so the returned root is the item
        // itself rather than the parent; with attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.view_spinner_item_dev, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewSpinnerItemDevBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // The root is the only view, so both fields hold the same object; a root that is not a
        // TextView fails this cast.
        android.widget.TextView tvSpinnerItem = (android.widget.TextView) rootView;

        return new ViewSpinnerItemDevBinding((android.widget.TextView) rootView, tvSpinnerItem);
    }
}
