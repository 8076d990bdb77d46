/*
 * Connects one fragment layout's view tree to typed view fields, with no bound expressions. A
 * static table gives each view id a slot in the array that mapBindings fills. The private
 * constructor casts each slot to its view type and hands them to the superclass, while the root
 * RelativeLayout sits in slot 0. The binding holds no variables and observes no objects, so the
 * cycle of invalidateAll, requestRebind and executeBindings only sets and clears one bit. After
 * construction, all reads and writes of the dirty flags happen inside synchronized(this).
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class FragmentSpringWardrobeBindingImpl extends FragmentSpringWardrobeBinding {

    /**
     * Null because the layout pulls in no other layouts through include tags, so no slots are
     * reserved for nested bindings.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each entry maps a view id to its index in the bindings array. Indices run from 1 to 59
        // with no gaps, and index 0 is left for the root view. Moving or adding a view means
        // changing both this table and the matching cast in the constructor; for example,
        // btn_here_we_go is put at 58 and read back as bindings[58], cast to MaterialButton.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 1);
        sViewsWithIds.put(R.id.ll_intro, 2);
        sViewsWithIds.put(R.id.tv_intro_txt, 3);
        sViewsWithIds.put(R.id.ll_assets_1, 4);
        sViewsWithIds.put(R.id.tv_assets_1_info, 5);
        sViewsWithIds.put(R.id.cl_assets_1, 6);
        sViewsWithIds.put(R.id.iv_category_1_1, 7);
        sViewsWithIds.put(R.id.iv_category_1_2, 8);
        sViewsWithIds.put(R.id.iv_category_1_3, 9);
        sViewsWithIds.put(R.id.iv_category_1_1_check, 10);
        sViewsWithIds.put(R.id.iv_category_1_2_check, 11);
        sViewsWithIds.put(R.id.iv_category_1_3_check, 12);
        sViewsWithIds.put(R.id.ll_assets_2, 13);
        sViewsWithIds.put(R.id.tv_assets_2_info, 14);
        sViewsWithIds.put(R.id.cl_assets_2, 15);
        sViewsWithIds.put(R.id.iv_category2_1, 16);
        sViewsWithIds.put(R.id.iv_category2_2, 17);
        sViewsWithIds.put(R.id.iv_category2_3, 18);
        sViewsWithIds.put(R.id.iv_category_2_1_check, 19);
        sViewsWithIds.put(R.id.iv_category_2_2_check, 20);
        sViewsWithIds.put(R.id.iv_category_2_3_check, 21);
        sViewsWithIds.put(R.id.ll_assets_3, 22);
        sViewsWithIds.put(R.id.tv_assets_3_info, 23);
        sViewsWithIds.put(R.id.cl_assets_3, 24);
        sViewsWithIds.put(R.id.iv_category_3_1, 25);
        sViewsWithIds.put(R.id.iv_category_3_2, 26);
        sViewsWithIds.put(R.id.iv_category_3_3, 27);
        sViewsWithIds.put(R.id.iv_category_3_1_check, 28);
        sViewsWithIds.put(R.id.iv_category_3_2_check, 29);
        sViewsWithIds.put(R.id.iv_category_3_3_check, 30);
        sViewsWithIds.put(R.id.ll_assets_4, 31);
        sViewsWithIds.put(R.id.tv_assets_4_info, 32);
        sViewsWithIds.put(R.id.cl_assets_4, 33);
        sViewsWithIds.put(R.id.iv_category_4_1, 34);
        sViewsWithIds.put(R.id.iv_category_4_2, 35);
        sViewsWithIds.put(R.id.iv_category_4_3, 36);
        sViewsWithIds.put(R.id.iv_category_4_1_check, 37);
        sViewsWithIds.put(R.id.iv_category_4_2_check, 38);
        sViewsWithIds.put(R.id.iv_category_4_3_check, 39);
        sViewsWithIds.put(R.id.ll_assets_5, 40);
        sViewsWithIds.put(R.id.tv_assets_5_info, 41);
        sViewsWithIds.put(R.id.cl_assets_5, 42);
        sViewsWithIds.put(R.id.iv_category_5_1, 43);
        sViewsWithIds.put(R.id.iv_category_5_2, 44);
        sViewsWithIds.put(R.id.iv_category_5_3, 45);
        sViewsWithIds.put(R.id.iv_category_5_1_check, 46);
        sViewsWithIds.put(R.id.iv_category_5_2_check, 47);
        sViewsWithIds.put(R.id.iv_category_5_3_check, 48);
        sViewsWithIds.put(R.id.ll_assets_6, 49);
        sViewsWithIds.put(R.id.tv_assets_6_info, 50);
        sViewsWithIds.put(R.id.cl_assets_6, 51);
        sViewsWithIds.put(R.id.iv_category_6_1, 52);
        sViewsWithIds.put(R.id.iv_category_6_2, 53);
        sViewsWithIds.put(R.id.iv_category_6_3, 54);
        sViewsWithIds.put(R.id.iv_category_6_1_check, 55);
        sViewsWithIds.put(R.id.iv_category_6_2_check, 56);
        sViewsWithIds.put(R.id.iv_category_6_3_check, 57);
        sViewsWithIds.put(R.id.btn_here_we_go, 58);
        sViewsWithIds.put(R.id.fl_fullscreen_container, 59);
    }
    @NonNull
    private final android.widget.RelativeLayout mboundView0;

    public FragmentSpringWardrobeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 60 sizes the array to hold index 0 plus the 59 indices in sViewsWithIds; a smaller
        // number would leave the highest slots, such as fl_fullscreen_container at 59, out of
        // range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 60, sIncludes, sViewsWithIds));
    }
    private FragmentSpringWardrobeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 tells the base class there are no observable objects to track.
        // The casts follow the superclass parameter order, not index order, so icons and their
        // check marks alternate (7, 10, 8, 11, ...). A view whose type in the layout differs from
        // its cast fails here with ClassCastException.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[58]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[42]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[51]
            , (android.widget.FrameLayout) bindings[59]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.ImageView) bindings[30]
            , (android.widget.ImageView) bindings[34]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.ImageView) bindings[35]
            , (android.widget.ImageView) bindings[38]
            , (android.widget.ImageView) bindings[36]
            , (android.widget.ImageView) bindings[39]
            , (android.widget.ImageView) bindings[43]
            , (android.widget.ImageView) bindings[46]
            , (android.widget.ImageView) bindings[44]
            , (android.widget.ImageView) bindings[47]
            , (android.widget.ImageView) bindings[45]
            , (android.widget.ImageView) bindings[48]
            , (android.widget.ImageView) bindings[52]
            , (android.widget.ImageView) bindings[55]
            , (android.widget.ImageView) bindings[53]
            , (android.widget.ImageView) bindings[56]
            , (android.widget.ImageView) bindings[54]
            , (android.widget.ImageView) bindings[57]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.LinearLayout) bindings[31]
            , (android.widget.LinearLayout) bindings[40]
            , (android.widget.LinearLayout) bindings[49]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[3]
            );
        // The root has no public field, so it is kept here, and its tag is cleared once
        // mapBindings has finished with it.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Stores this binding on the root view so that it can be found again from that view.
        setRootTag(root);
        // Invalidate through binding if needed.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value would do, since executeBindings has nothing to apply; the bit
                // only makes hasPendingBindings report true until the rebind runs.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings through the base class instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until executeBindings() clears the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variable id is looked up and nothing is stored; the method reports true for every id,
        // since the class has no variable fields.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No object is ever registered, so no change can arrive that would need a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Only clears the flags; with no expressions, there are no views to write.
            mDirtyFlags = 0;
        }
    }
    /**
     * Starts with every bit set, but Java runs this initializer right after super returns and
     * before the constructor body, so the invalidateAll call there overwrites it with 0x1 before
     * any rebind.
     */
    private long mDirtyFlags = 0xffffffffffffffffL;
}
