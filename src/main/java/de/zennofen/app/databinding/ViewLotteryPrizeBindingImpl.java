/*
 * Binds a LotteryPrize and a text color onto a layout that holds a background image, a prize image
 * and a text. Each setter, and each observed change on the prize, sets a bit in mDirtyFlags and
 * requests a rebind. executeBindings later takes and clears those bits under the lock and updates
 * only the views whose bits are set. The prize is observed through local slot 0, so a change to
 * one of its properties dirties just that property's view.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.lotteries.models.LotteryPrize;
import de.zennofen.app.utils.BindingAdapters;
import de.zennofen.app.views.RoundedCornersImageView;

public class ViewLotteryPrizeBindingImpl extends ViewLotteryPrizeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final ConstraintLayout mboundView0;

    public ViewLotteryPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects 4 views: index 0 is the root ConstraintLayout, 1 the background
        // image, 2 the prize image and 3 the text. With no id map, all of them are found by their
        // binding tags.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewLotteryPrizeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves one observable slot, which setLotteryPrize uses for the prize.
        super(bindingComponent, root, 1
            , (RoundedCornersImageView) bindings[2]
            , (RoundedCornersImageView) bindings[1]
            , (TextView) bindings[3]
            );
        // These tags served only to locate the views during mapBindings, so they are cleared.
        this.ivPrize.setTag(null);
        this.ivPrizeBackground.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tvPrize.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views show their initial values before any setter is
        // called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask in executeBindings, so the next pass refreshes all
                // views; assigning it instead of OR-ing loses nothing because it already covers
                // every pending bit.
                mDirtyFlags = 0x40L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial all-ones value, counts as pending until
            // executeBindings clears it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Unknown ids return false, which tells the caller the variable does not belong to this
        // layout.
        boolean variableSet = true;
        if (160 == variableId) {
            setLotteryPrize((LotteryPrize) variable);
        }
        else if (247 == variableId) {
            setTextVisible((Boolean) variable);
        }
        else if (245 == variableId) {
            setTextColor((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLotteryPrize(@Nullable LotteryPrize LotteryPrize) {
        // Moves the change listener in slot 0 from the old prize to the new one, so later property
        // changes arrive at onFieldChange; passing null leaves the slot unobserved.
        updateRegistration(0, LotteryPrize);
        this.mLotteryPrize = LotteryPrize;
        synchronized(this) {
            // 0x1 is in the text, image and background masks, so a new prize refreshes all three
            // prize views but not the text color.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(160);
        super.requestRebind();
    }
    @Override
    public void setTextVisible(@Nullable Boolean TextVisible) {
        this.mTextVisible = TextVisible;
    }
    @Override
    public void setTextColor(@Nullable Integer TextColor) {
        this.mTextColor = TextColor;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(245);
        super.requestRebind();
    }

    /**
     * Slot 0 is the only observed field, so a change from any other slot is ignored.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeLotteryPrize((LotteryPrize) object, fieldId);
        }
        return false;
    }
    private boolean onChangeLotteryPrize(LotteryPrize LotteryPrize, int fieldId) {
        // fieldId 0 means the whole object changed and marks everything that comes from the prize.
        // The other ids each mark one property: an image change sets 0x10, and only ivPrize is
        // rebound.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 131) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 244) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing the bits under the lock means a change made while binding sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Fields are read once into locals, so a setter running meanwhile cannot mix old and new
        // values within one pass.
        LotteryPrize lotteryPrize = mLotteryPrize;
        Integer textColor = mTextColor;
        int textRead = 0;
        int imageRead = 0;
        Integer imageBackgroundRead = null;
        int lotteryPrizeImageBackgroundLotteryPrizeImageBackgroundSafeUnbox = 0;
        int androidxDatabindingViewDataBindingSafeUnboxTextColor = 0;
        int tvPrizeAndroidRColorBlackDrawableBgPrizeWithBorderRoundAndroidxDatabindingViewDataBindingSafeUnboxTextColor = 0;

        // 0x61 is all, text and lotteryPrize; with a null prize textRead stays 0.
        if ((dirtyFlags & 0x61L) != 0) {
                if (lotteryPrize != null) {
                    // read lotteryPrize.text
                    textRead = lotteryPrize.getText();
                }
        }
        // 0x51 combines all, image and lotteryPrize.
        if ((dirtyFlags & 0x51L) != 0) {
                if (lotteryPrize != null) {
                    // read lotteryPrize.image
                    imageRead = lotteryPrize.getImage();
                }
        }
        // Mask 0x44 is all | textColor. A null textColor skips the resource lookup and leaves the
        // current text color.
        if ((dirtyFlags & 0x44L) != 0 && textColor != null) {
                androidxDatabindingViewDataBindingSafeUnboxTextColor = ViewDataBinding.safeUnbox(textColor);

            // the text color is a color resource id
            tvPrizeAndroidRColorBlackDrawableBgPrizeWithBorderRoundAndroidxDatabindingViewDataBindingSafeUnboxTextColor = ContextCompat.getColor(getRoot().getContext(), androidxDatabindingViewDataBindingSafeUnboxTextColor);
        }
        // 0x49 combines all, imageBackground and lotteryPrize; safeUnbox turns a null background,
        // as with a null prize, into 0.
        if ((dirtyFlags & 0x49L) != 0) {
                if (lotteryPrize != null) {
                    // read lotteryPrize.imageBackground
                    imageBackgroundRead = lotteryPrize.getImageBackground();
                }

                lotteryPrizeImageBackgroundLotteryPrizeImageBackgroundSafeUnbox = ViewDataBinding.safeUnbox(imageBackgroundRead);
        }
        if ((dirtyFlags & 0x44L) != 0 && textColor != null) {
            this.tvPrize.setTextColor(tvPrizeAndroidRColorBlackDrawableBgPrizeWithBorderRoundAndroidxDatabindingViewDataBindingSafeUnboxTextColor);
        }
        if ((dirtyFlags & 0x61L) != 0) {
            this.tvPrize.setText(textRead);
        }
        // Example: with dirtyFlags 0x10 the 0x61 and 0x49 tests fail but 0x51 passes, so only the
        // prize image is set again.
        if ((dirtyFlags & 0x51L) != 0) {
            BindingAdapters.setImageResource(this.ivPrize, imageRead);
        }
        if ((dirtyFlags & 0x49L) != 0) {
            BindingAdapters.setImageResource(this.ivPrizeBackground, lotteryPrizeImageBackgroundLotteryPrizeImageBackgroundSafeUnbox);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        0x1L: lotteryPrize
        0x4L: textColor
        0x8L: lotteryPrize.imageBackground
        0x10L: lotteryPrize.image
        0x20L: lotteryPrize.text
        0x40L: all
    */
}
