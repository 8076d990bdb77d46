/*
 * Gives typed access to the five id-bearing views of the fragment_slot_machine_status_layer
 * layout, including a Material Components button. Its static factories inflate that layout or wrap
 * a view already inflated from it. The overloads without a component pass the default binding
 * component to the deprecated ones, which call ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with the layout id. Fields are filled once, by the protected constructor,
 * from views the subclass locates.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentSlotMachineStatusLayerBinding extends ViewDataBinding {
    /**
     * A MaterialButton rather than a plain Button, so the layout must use the Material Components
     * widget for the cast in the subclass to succeed.
     */
    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final TextView tvChanceCount;

    @NonNull
    public final TextView tvHdl;

    @NonNull
    public final TextView tvTxt;

    /**
     * View arguments must arrive in this parameter order. The subclass supplies them from the
     * array that mapBindings filled.
     */
    protected FragmentSlotMachineStatusLayerBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnNext, ImageView ivClose,
            TextView tvChanceCount, TextView tvHdl, TextView tvTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnNext = btnNext;
        this.ivClose = ivClose;
        this.tvChanceCount = tvChanceCount;
        this.tvHdl = tvHdl;
        this.tvTxt = tvTxt;
    }

    @NonNull
    public static FragmentSlotMachineStatusLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSlotMachineStatusLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is false, root is still used only to compute layout parameters for the
        // inflated root.
        return ViewDataBinding.<FragmentSlotMachineStatusLayerBinding>inflateInternal(inflater, R.layout.fragment_slot_machine_status_layer, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentSlotMachineStatusLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static FragmentSlotMachineStatusLayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // Passes null and false, so the returned root is detached and the caller must add it to a
        // container.
        return ViewDataBinding.<FragmentSlotMachineStatusLayerBinding>inflateInternal(inflater, R.layout.fragment_slot_machine_status_layer, null, false, component);
    }

    public static FragmentSlotMachineStatusLayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentSlotMachineStatusLayerBinding bind(@NonNull View view,
            @Nullable Object component) {
        // The cast assumes the view came from this same layout.
        return (FragmentSlotMachineStatusLayerBinding)bind(component, view, R.layout.fragment_slot_machine_status_layer);
    }
}
