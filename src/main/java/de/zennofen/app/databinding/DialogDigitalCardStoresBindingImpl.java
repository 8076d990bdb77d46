/*
 * Connects the dialog's close icon and confirm button to a DigitalCardStoresDialogFragment
 * handler. setHandler stores the handler, sets a dirty bit and requests a rebind. executeBindings
 * later reads and clears the dirty bits under a lock, and when the handler bit or the full-rebind
 * bit is set it installs listeners that forward clicks to onClickDismiss and onClickConfirm. The
 * two listener objects are created once and then pointed at each new handler rather than replaced.
 * No objects are observed, so only setHandler and invalidateAll cause work.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.digitalcard.DigitalCardStoresDialogFragment;
import de.zennofen.app.views.RoundedCornersImageView;

public class DialogDigitalCardStoresBindingImpl extends DialogDigitalCardStoresBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        // Slots 3 to 5 are views found by id. Slots 0 to 2 (root, close icon, confirm button) are
        // found by tag, and the 6 passed to mapBindings is the total slot count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.dialog_fragment_disclaimer_main_container, 3);
        sViewsWithIds.put(R.id.iv_top, 4);
        sViewsWithIds.put(R.id.tv_welcome_dialog_cardnumber, 5);
    }

    @NonNull
    private final ConstraintLayout mboundView0;
    private OnClickListenerImpl mHandlerOnClickDismissAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mHandlerOnClickConfirmAndroidViewViewOnClickListener;
    /**
     * Starts with every bit set, but the constructor's invalidateAll overwrites it with 2 at once.
     */
    private long mDirtyFlags = -1L;

    public DialogDigitalCardStoresBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DialogDigitalCardStoresBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0 means this binding observes no objects, which is why onFieldChange
        // always returns false.
        super(bindingComponent, root, 0, (MaterialButton) bindings[2], (LinearLayout) bindings[3], (ImageView) bindings[1], (RoundedCornersImageView) bindings[4], (TextView) bindings[5]);
        // Clears the tags by which mapBindings located the confirm button, close icon and root.
        this.btDialogConfirm.setTag(null);
        this.ivClose.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first pass sets both click listeners, to null if no
        // handler has been set yet.
        invalidateAll();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0)
                return false;
        }
        return true;
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 means full rebind; mask 3 in executeBindings covers it together with the
            // handler bit 1.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and resetting under the lock means a setHandler that runs during this pass
            // sets bits that survive for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DigitalCardStoresDialogFragment handler = mHandler;
        View.OnClickListener handlerOnClickDismissAndroidViewViewOnClickListener = null;
        View.OnClickListener handlerOnClickConfirmAndroidViewViewOnClickListener = null;
        // With a null handler both locals stay null, so the views are cleared instead of keeping a
        // listener bound to an old handler. Example: setHandler(null) sets bit 1, and 1 & 3 is
        // nonzero. This condition then fails on null, and both views get setOnClickListener(null).
        if ((dirtyFlags & 3) != 0 && handler != null) {
            if (mHandlerOnClickDismissAndroidViewViewOnClickListener == null) {
                mHandlerOnClickDismissAndroidViewViewOnClickListener = new OnClickListenerImpl();
            }
            handlerOnClickDismissAndroidViewViewOnClickListener = mHandlerOnClickDismissAndroidViewViewOnClickListener.setValue(handler);
            if (mHandlerOnClickConfirmAndroidViewViewOnClickListener == null) {
                mHandlerOnClickConfirmAndroidViewViewOnClickListener = new OnClickListenerImpl1();
            }
            handlerOnClickConfirmAndroidViewViewOnClickListener = mHandlerOnClickConfirmAndroidViewViewOnClickListener.setValue(handler);
        }
        if ((dirtyFlags & 3) != 0) {
            this.btDialogConfirm.setOnClickListener(handlerOnClickConfirmAndroidViewViewOnClickListener);
            this.ivClose.setOnClickListener(handlerOnClickDismissAndroidViewViewOnClickListener);
        }
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    public void setHandler(@Nullable DigitalCardStoresDialogFragment Handler) {
        this.mHandler = Handler;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // 95 is the id that setVariable maps to this variable; notifyPropertyChanged reports the
        // change to observers of this binding before the rebind is requested.
        notifyPropertyChanged(95);
        super.requestRebind();
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Any other id returns false, so generic callers can tell this layout has no such
        // variable.
        if (95 == variableId) {
            setHandler((DigitalCardStoresDialogFragment) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * A single instance is reused across handlers. setValue returns null for a null handler, so no
     * listener is installed without one.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private DigitalCardStoresDialogFragment value;

        public OnClickListenerImpl setValue(DigitalCardStoresDialogFragment value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Passes the clicked view to the handler's onClickDismiss; this listener goes on
            // ivClose.
            this.value.onClickDismiss(arg0);
        }
    }

    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DigitalCardStoresDialogFragment value;

        public OnClickListenerImpl1 setValue(DigitalCardStoresDialogFragment value2) {
            this.value = value2;
            if (value2 == null) {
                return null;
            }
            return this;
        }

        public void onClick(View arg0) {
            // Passes the clicked view to the handler's onClickConfirm; this listener goes on
            // btDialogConfirm.
            this.value.onClickConfirm(arg0);
        }
    }
}
