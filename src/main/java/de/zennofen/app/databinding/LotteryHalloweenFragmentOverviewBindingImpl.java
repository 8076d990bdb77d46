package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class LotteryHalloweenFragmentOverviewBindingImpl extends LotteryHalloweenFragmentOverviewBinding {

    /**
     * Null because this layout declares no included layouts for the binding to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view ID to its slot in the binding's view array, so the keys must be unique
        // and the indices must match the layout's view count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 15);
        sViewsWithIds.put(R.id.scrollview, 16);
        sViewsWithIds.put(R.id.guideline_50, 17);
        sViewsWithIds.put(R.id.iv_counter_cable_left, 18);
        sViewsWithIds.put(R.id.iv_counter_cable_right, 19);
        sViewsWithIds.put(R.id.iv_headline, 20);
        sViewsWithIds.put(R.id.tv_question_sbl, 21);
        sViewsWithIds.put(R.id.iv_lights, 22);
        sViewsWithIds.put(R.id.guideline_coupon_left, 23);
        sViewsWithIds.put(R.id.guideline_coupon_right, 24);
        sViewsWithIds.put(R.id.iv_coupon_background, 25);
        sViewsWithIds.put(R.id.padding_bottom, 26);
    }
    // views
    @NonNull
    private final LinearLayoutHolder.Placeholder mboundView0Placeholder = null;
}
