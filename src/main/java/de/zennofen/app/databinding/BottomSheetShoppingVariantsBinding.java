/*
 * Gives typed, final references to the ten views of the bottom_sheet_shopping_variants layout,
 * among them a RecyclerView and two MaterialButton fields. All are assigned once in the
 * constructor so callers skip findViewById. Every static entry point reaches ViewDataBinding with
 * R.layout.bottom_sheet_shopping_variants. The short inflate and bind overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component. No binding variables are declared, so callers work with the views directly.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetDragHandleView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class BottomSheetShoppingVariantsBinding extends ViewDataBinding {
    @NonNull
    public final ImageButton btnClose;

    /**
     * btnConfirm and btnReset share the MaterialButton type, so mixing up their constructor
     * arguments would still compile. Their order is fixed by the parameter list below.
     */
    @NonNull
    public final MaterialButton btnConfirm;

    @NonNull
    public final MaterialButton btnReset;

    @NonNull
    public final ConstraintLayout clButtons;

    @NonNull
    public final BottomSheetDragHandleView dragHandle;

    @NonNull
    public final LinearLayout llFilter;

    @NonNull
    public final NestedScrollView nsvFilter;

    @NonNull
    public final RecyclerView rvData;

    @NonNull
    public final FrameLayout standardBottomSheet;

    @NonNull
    public final TextView tvName;

    /**
     * Arguments arrive in alphabetical field order, which differs from the order of the views in
     * the layout. A subclass must pass each view in exactly this position.
     */
    protected BottomSheetShoppingVariantsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ImageButton btnClose, MaterialButton btnConfirm,
            MaterialButton btnReset, ConstraintLayout clButtons, BottomSheetDragHandleView dragHandle,
            LinearLayout llFilter, NestedScrollView nsvFilter, RecyclerView rvData,
            FrameLayout standardBottomSheet, TextView tvName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnConfirm = btnConfirm;
        this.btnReset = btnReset;
        this.clButtons = clButtons;
        this.dragHandle = dragHandle;
        this.llFilter = llFilter;
        this.nsvFilter = nsvFilter;
        this.rvData = rvData;
        this.standardBottomSheet = standardBottomSheet;
        this.tvName = tvName;
    }

    @NonNull
    public static BottomSheetShoppingVariantsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent. Pick the three-argument overload to attach the views.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static BottomSheetShoppingVariantsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static BottomSheetShoppingVariantsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ViewDataBinding.<BottomSheetShoppingVariantsBinding>inflateInternal(inflater, R.layout.bottom_sheet_shopping_variants, null, false, component);
    }

    @Deprecated
    @NonNull
    public static BottomSheetShoppingVariantsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated tree is added to root. With false, root only
        // supplies layout params.
        return ViewDataBinding.<BottomSheetShoppingVariantsBinding>inflateInternal(inflater, R.layout.bottom_sheet_shopping_variants, root, attachToRoot, component);
    }

    public static BottomSheetShoppingVariantsBinding bind(@NonNull View view) {
        // The view must be the root of an inflated bottom_sheet_shopping_variants layout, or the
        // library cannot return this binding type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static BottomSheetShoppingVariantsBinding bind(@NonNull View view,
            @Nullable Object component) {
        return (BottomSheetShoppingVariantsBinding) ViewDataBinding.bind(component, view, R.layout.bottom_sheet_shopping_variants);
    }
}
