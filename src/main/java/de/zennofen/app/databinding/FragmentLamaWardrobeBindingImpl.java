/*
 * Fills the wardrobe binding's 42 view fields from the inflated layout and runs the binding
 * lifecycle for a layout without variables. The constructor maps id-tagged views into an array of
 * 43 slots, passes slots 1 to 42 to the superclass and keeps slot 0 as the root ConstraintLayout.
 * Since nothing is observed, invalidateAll and executeBindings only set and clear one dirty flag.
 */
package de.zennofen.app.databinding;
import de.zennofen.app.R;
import de.zennofen.app.BR;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import android.util.SparseIntArray;
import androidx.databinding.ViewDataBinding;
import android.view.View;
@SuppressWarnings("unchecked")
public class FragmentLamaWardrobeBindingImpl extends FragmentLamaWardrobeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a fixed array slot. The slot number must equal the position of its cast
        // in the constructor, so reordering one side breaks every later field.
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is btnHereWeGo, 2 to 5 are clAssets2 to clAssets5, 6 to 35 are the image pairs,
        // 36 is the toolbar and 37 to 42 are the TextViews.
        sViewsWithIds.put(R.id.btn_here_we_go, 1);
        sViewsWithIds.put(R.id.cl_assets2, 2);
        sViewsWithIds.put(R.id.cl_assets3, 3);
        sViewsWithIds.put(R.id.cl_assets4, 4);
        sViewsWithIds.put(R.id.cl_assets5, 5);
        sViewsWithIds.put(R.id.iv_brille1, 6);
        sViewsWithIds.put(R.id.iv_brille1_check, 7);
        sViewsWithIds.put(R.id.iv_brille2, 8);
        sViewsWithIds.put(R.id.iv_brille2_check, 9);
        sViewsWithIds.put(R.id.iv_brille3, 10);
        sViewsWithIds.put(R.id.iv_brille3_check, 11);
        sViewsWithIds.put(R.id.iv_huete1, 12);
        sViewsWithIds.put(R.id.iv_huete1_check, 13);
        sViewsWithIds.put(R.id.iv_huete2, 14);
        sViewsWithIds.put(R.id.iv_huete2_check, 15);
        sViewsWithIds.put(R.id.iv_huete3, 16);
        sViewsWithIds.put(R.id.iv_huete3_check, 17);
        sViewsWithIds.put(R.id.iv_kette1, 18);
        sViewsWithIds.put(R.id.iv_kette1_check, 19);
        sViewsWithIds.put(R.id.iv_kette2, 20);
        sViewsWithIds.put(R.id.iv_kette2_check, 21);
        sViewsWithIds.put(R.id.iv_kette3, 22);
        sViewsWithIds.put(R.id.iv_kette3_check, 23);
        sViewsWithIds.put(R.id.iv_sattel1, 24);
        sViewsWithIds.put(R.id.iv_sattel1_check, 25);
        sViewsWithIds.put(R.id.iv_sattel2, 26);
        sViewsWithIds.put(R.id.iv_sattel2_check, 27);
        sViewsWithIds.put(R.id.iv_sattel3, 28);
        sViewsWithIds.put(R.id.iv_sattel3_check, 29);
        sViewsWithIds.put(R.id.iv_schuhe1, 30);
        sViewsWithIds.put(R.id.iv_schuhe1_check, 31);
        sViewsWithIds.put(R.id.iv_schuhe2, 32);
        sViewsWithIds.put(R.id.iv_schuhe2_check, 33);
        sViewsWithIds.put(R.id.iv_schuhe3, 34);
        sViewsWithIds.put(R.id.iv_schuhe3_check, 35);
        sViewsWithIds.put(R.id.toolbar, 36);
        sViewsWithIds.put(R.id.tv_assets1_info, 37);
        sViewsWithIds.put(R.id.tv_assets2_info, 38);
        sViewsWithIds.put(R.id.tv_assets3_info, 39);
        sViewsWithIds.put(R.id.tv_assets4_info, 40);
        sViewsWithIds.put(R.id.tv_assets5_info, 41);
        sViewsWithIds.put(R.id.tv_intro_txt, 42);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    // values
    // listeners
    // Inverse Binding Event Handlers

    public FragmentLamaWardrobeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 43 slots: root slot 0 plus the 42 entries of sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 43, sIncludes, sViewsWithIds));
    }
    private FragmentLamaWardrobeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 0, since no observable objects are registered. Each cast must match
        // the view's real class in the layout, or the cast throws ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.ImageView) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[31]
            , (android.widget.ImageView) bindings[32]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[35]
            , (androidx.appcompat.widget.Toolbar) bindings[36]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[38]
            , (android.widget.TextView) bindings[39]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[42]
            );
        // Slot 0 holds the root, which mapBindings finds by its binding tag; the tag is cleared
        // once it has been used.
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        // This records the binding on the root view.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag replaces the all-ones starting value, since there is nothing
                // per-field to track.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True between invalidateAll and the next executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // With no layout variables, no id is accepted.
        variableSet = false;
            return variableSet;
    }


    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No slots are observed, so no field change can trigger a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The read-and-clear happens under the lock shared with invalidateAll, so a concurrent
            // invalidation is either consumed here or kept for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
