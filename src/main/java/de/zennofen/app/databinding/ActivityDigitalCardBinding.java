/*
 * Abstract binding type for the activity_digital_card layout. It exposes twelve views as public
 * final fields, which the constructor sets once from the views its subclass finds. It also holds a
 * DigitalCardFragmentViewModel that the subclass's setViewModel stores and observes for changes.
 * Instances come from the inflate overloads, which inflate the layout, or from bind, which wraps a
 * view already inflated from it. Overloads that take no component argument use
 * DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.digitalcard.DigitalCardFragmentViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class ActivityDigitalCardBinding extends ViewDataBinding {
    @NonNull
    public final WrapContentDraweeView adImageView;
    @NonNull
    public final MaterialButton btnScanner;
    @NonNull
    public final ConstraintLayout clMain;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final LinearLayout llBarcodeNew;
    @NonNull
    public final LinearLayout llCardnumber;
    @NonNull
    public final LinearLayout llMain;
    /**
     * Root view of the layout; the subclass fills it from slot 0 of its bindings array.
     */
    @NonNull
    public final LinearLayout llRootView;
    @NonNull
    public final ImageView qrCodeCard;
    @NonNull
    public final NestedScrollView svDigitalCardNew;
    @NonNull
    public final Toolbar toolbarModal;
    /**
     * The only view the subclass writes to: its text is set from the view model's card number on
     * each binding pass.
     */
    @NonNull
    public final TextView tvMoodCardNumberNew;
    /**
     * Set by the subclass's setViewModel and read by getViewModel; it is null until a model is
     * set.
     */
    protected DigitalCardFragmentViewModel viewModel;
    /**
     * The subclass in this package passes 1 for _localFieldCount, which reserves one observable
     * slot for the view model.
     */
    protected ActivityDigitalCardBinding(Object _bindingComponent, View _root, int _localFieldCount
        , WrapContentDraweeView adImageView
        , MaterialButton btnScanner
        , ConstraintLayout clMain
        , ImageView ivInfo
        , LinearLayout llBarcodeNew
        , LinearLayout llCardnumber
        , LinearLayout llMain
        , LinearLayout llRootView
        , ImageView qrCodeCard
        , NestedScrollView svDigitalCardNew
        , Toolbar toolbarModal
        , TextView tvMoodCardNumberNew
        ) {
        // The base class must be initialised before the view fields are assigned, since Java
        // requires super to run first.
        super(_bindingComponent, _root, _localFieldCount);
        this.adImageView = adImageView;
        this.btnScanner = btnScanner;
        this.clMain = clMain;
        this.ivInfo = ivInfo;
        this.llBarcodeNew = llBarcodeNew;
        this.llCardnumber = llCardnumber;
        this.llMain = llMain;
        this.llRootView = llRootView;
        this.qrCodeCard = qrCodeCard;
        this.svDigitalCardNew = svDigitalCardNew;
        this.toolbarModal = toolbarModal;
        this.tvMoodCardNumberNew = tvMoodCardNumberNew;
    }
    /**
     * The implementation registers the model for change callbacks, so setting a new model replaces
     * the earlier registration, and passing null clears it.
     */
    public abstract void setViewModel(@Nullable DigitalCardFragmentViewModel viewModel);
    @Nullable
    public DigitalCardFragmentViewModel getViewModel() {
        return viewModel;
    }
    @NonNull
    public static ActivityDigitalCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component, so any component-specific adapters come from
        // DataBindingUtil's global setting.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDigitalCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // With attachToRoot false, root only supplies layout parameters, and the inflated view is
        // returned unattached.
        return (ActivityDigitalCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_card, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityDigitalCardBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static ActivityDigitalCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent, so the root view gets no layout parameters from a container.
        return (ActivityDigitalCardBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_digital_card, null, false, bindingComponent);
    }
    public static ActivityDigitalCardBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityDigitalCardBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id tells the library which binding to create for a view that was already
        // inflated from activity_digital_card.
        return (ActivityDigitalCardBinding)bind(bindingComponent, view, R.layout.activity_digital_card);
    }
}
