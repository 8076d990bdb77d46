/*
 * Exposes the views of the dialog_digital_card_stores layout as typed fields, and offers static
 * factories that either inflate that layout or attach to a view already inflated from it,
 * returning the binding through ViewDataBinding. The layout has one variable, a
 * DigitalCardStoresDialogFragment kept in mHandler. It is read here but written only by the
 * concrete subclass, whose setHandler wires the close and confirm clicks. Until setHandler is
 * called, getHandler returns null and no click listeners are installed.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.digitalcard.DigitalCardStoresDialogFragment;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class DialogDigitalCardStoresBinding extends ViewDataBinding {

    @NonNull
    public final MaterialButton btDialogConfirm;

    @NonNull
    public final LinearLayout dialogFragmentDisclaimerMainContainer;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RoundedCornersImageView ivTop;

    @NonNull
    public final TextView tvWelcomeDialogCardnumber;

    /**
     * Stays null until the subclass setter stores a handler, and getHandler returns whatever was
     * stored last, including null.
     */
    protected DigitalCardStoresDialogFragment mHandler;

    /**
     * Receives the views the subclass takes out of its mapped bindings array; the fields are
     * final, so each binding keeps the same view instances for its whole life.
     */
    protected DialogDigitalCardStoresBinding(Object _bindingComponent, View _root, int _localFieldCount, MaterialButton btDialogConfirm, LinearLayout dialogFragmentDisclaimerMainContainer, ImageView ivClose, RoundedCornersImageView ivTop, TextView tvWelcomeDialogCardnumber) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btDialogConfirm = btDialogConfirm;
        this.dialogFragmentDisclaimerMainContainer = dialogFragmentDisclaimerMainContainer;
        this.ivClose = ivClose;
        this.ivTop = ivTop;
        this.tvWelcomeDialogCardnumber = tvWelcomeDialogCardnumber;
    }

    public abstract void setHandler(@Nullable DigitalCardStoresDialogFragment handler);

    @Nullable
    public DigitalCardStoresDialogFragment getHandler() {
        return mHandler;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated root is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static DialogDigitalCardStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDigitalCardStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_digital_card_stores, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container itself.
     */
    @NonNull
    public static DialogDigitalCardStoresBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogDigitalCardStoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_digital_card_stores, null, false, component);
    }

    /**
     * Wraps a view that was already inflated from dialog_digital_card_stores instead of inflating
     * a new one, using the default component.
     */
    public static DialogDigitalCardStoresBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogDigitalCardStoresBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogDigitalCardStoresBinding) ViewDataBinding.bind(component, view, R.layout.dialog_digital_card_stores);
    }
}
