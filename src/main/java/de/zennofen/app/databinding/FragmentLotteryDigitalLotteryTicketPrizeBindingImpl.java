/*
 * Binds a GluecksDrehPrizeFragmentViewModel to a prize screen: two texts, prize and partner
 * images, a coupon block and a secondary button. The view model is observed as local field 0. Each
 * property change it reports sets one bit in mDirtyFlags, while setViewModel and invalidateAll set
 * bits that cover every view. A later rebind runs executeBindings, which takes and clears the bits
 * under the lock. It then reads from the view model only the values whose bits are set and writes
 * only the matching views.
 */
package de.zennofen.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.extensions.BindingAdapterExtensionKt;
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehPrizeFragmentViewModel;
import de.zennofen.app.lotteries.models.LotteryWin;
import de.zennofen.app.utils.BindingAdapters;
import de.zennofen.app.views.RoundedCornersImageView;
import de.zennofen.app.views.WrapContentDraweeView;

public class FragmentLotteryDigitalLotteryTicketPrizeBindingImpl extends FragmentLotteryDigitalLotteryTicketPrizeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView3;
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        // Maps view ids to slots of the views array handed to the private constructor; slots 11 to
        // 16 are found by id, while the bound views in slots 0 to 10 are the ones whose tags the
        // constructor clears.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_prize, 11);
        sViewsWithIds.put(R.id.iv_coupon_actionimage, 12);
        sViewsWithIds.put(R.id.btn_coupon_invisible, 13);
        sViewsWithIds.put(R.id.btn_primary, 14);
        sViewsWithIds.put(R.id.cl_selection, 15);
        sViewsWithIds.put(R.id.guideline_50, 16);
    }

    public FragmentLotteryDigitalLotteryTicketPrizeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 17 is the length of the views array, one slot for each index 0 to 16 read by the private
        // constructor.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 17, sIncludes, sViewsWithIds));
    }

    private FragmentLotteryDigitalLotteryTicketPrizeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] views) {
        // The 1 is the count of observed objects, only the view model in local field 0; each cast
        // must match the view stored at that slot, and the argument order follows the superclass
        // constructor, not the slot numbers.
        super(dataBindingComponent, view, 1, (MaterialButton) views[13], (MaterialButton) views[14], (MaterialButton) views[10], (ConstraintLayout) views[5], (ConstraintLayout) views[15], (Guideline) views[16], (RoundedCornersImageView) views[12], (RoundedCornersImageView) views[6], (WrapContentDraweeView) views[9], (WrapContentDraweeView) views[4], (LinearLayout) views[11], (TextView) views[7], (TextView) views[8], (TextView) views[1], (TextView) views[2]);
        this.mDirtyFlags = -1L;
        // Bound views have their tags cleared once they have been collected into the array.
        this.btnSecondary.setTag(null);
        this.clCoupon.setTag(null);
        this.ivCouponHeader.setTag(null);
        this.ivCouponLogo.setTag(null);
        this.ivPrize.setTag(null);
        RelativeLayout relativeLayout = (RelativeLayout) views[0];
        this.mboundView0 = relativeLayout;
        relativeLayout.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) views[3];
        this.mboundView3 = constraintLayout;
        constraintLayout.setTag(null);
        this.tvCouponHdl.setTag(null);
        this.tvCouponTxt.setTag(null);
        this.tvHdl.setTag(null);
        this.tvTxt.setTag(null);
        // Ties this binding to the root view so later lookups on that view find this instance.
        setRootTag(view);
        // Sets bit 64 and schedules the first full bind, so every view is written once even before
        // a view model is set.
        invalidateAll();
    }

    // Each observed property of the view model marks its own dirty bit.
    private boolean onChangeViewModel(GluecksDrehPrizeFragmentViewModel gluecksDrehPrizeFragmentViewModel, int fieldId) {
        // fieldId 0 reports a change of the whole view model and sets bit 1, which every mask in
        // executeBindings contains, so all values are read again.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                this.mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 275) {
            synchronized (this) {
                this.mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 66) {
            synchronized (this) {
                this.mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                this.mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId != 217) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 32L;
            }
            return true;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any bit still set, including right after construction, means a bind is pending.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 64 is set by no observer and is part of every mask, so assigning it instead of
            // OR-ing still forces every view to refresh.
            this.mDirtyFlags = 64;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model registered in setViewModel, is observed; changes from
        // any other slot are ignored.
        if (localFieldId != 0) {
            return false;
        }
        return onChangeViewModel((GluecksDrehPrizeFragmentViewModel) object, fieldId);
    }

    @Override // de.zennofen.app.databinding.FragmentLotteryDigitalLotteryTicketPrizeBinding
    public void setViewModel(@Nullable GluecksDrehPrizeFragmentViewModel gluecksDrehPrizeFragmentViewModel) {
        // Moves the change listener from the old view model to the new one, or drops it for null,
        // so later changes arrive in onFieldChange as local field 0.
        updateRegistration(0, gluecksDrehPrizeFragmentViewModel);
        this.mViewModel = gluecksDrehPrizeFragmentViewModel;
        synchronized (this) {
            // Bit 1 makes the next pass re-read every value from the new model.
            this.mDirtyFlags |= 1L;
        }
        // Notifies listeners on this binding that variable 295 changed, the same id setVariable
        // accepts.
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        boolean couponVisible;
        boolean rotationButtonEnabled;
        String imageUrl = null;
        int couponHeaderResId;
        String incentive;
        String hdl;
        Spanned txt;
        int couponVisibility;
        String name;
        synchronized (this) {
            // Taking and clearing the bits together under the lock means a change arriving
            // mid-pass sets fresh bits and is bound in a later pass rather than lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        GluecksDrehPrizeFragmentViewModel gluecksDrehPrizeFragmentViewModel = this.mViewModel;
        // 127 covers bits 1 through 64; every later mask lies inside it, so when it is zero the
        // locals keep defaults and no view is written.
        if ((127 & dirtyFlags) != 0) {
            // Example: after fieldId 275 the flags are 4; 4 & 69 = 4, so txt is read, while 4 & 65
            // = 0 leaves header, incentive and name at defaults and their views untouched.
            if ((dirtyFlags & 69) == 0 || gluecksDrehPrizeFragmentViewModel == null) {
                txt = null;
            } else {
                txt = gluecksDrehPrizeFragmentViewModel.getTxt();
            }
            if ((65 & dirtyFlags) != 0) {
                LotteryWin lotteryWin;
                // A null view model yields header resource 0 and null coupon texts, which the
                // adapters below receive as they are.
                if (gluecksDrehPrizeFragmentViewModel != null) {
                    couponHeaderResId = gluecksDrehPrizeFragmentViewModel.getCouponHeaderResId();
                    lotteryWin = gluecksDrehPrizeFragmentViewModel.getLotteryWin();
                } else {
                    couponHeaderResId = 0;
                    lotteryWin = null;
                }
                // A view model with no win clears both coupon texts.
                if (lotteryWin != null) {
                    incentive = lotteryWin.getIncentive();
                    name = lotteryWin.getName();
                } else {
                    incentive = null;
                    name = null;
                }
            } else {
                couponHeaderResId = 0;
                incentive = null;
                name = null;
            }
            if ((67 & dirtyFlags) == 0 || gluecksDrehPrizeFragmentViewModel == null) {
                hdl = null;
            } else {
                hdl = gluecksDrehPrizeFragmentViewModel.getHdl();
            }
            // imageUrl starts as null, so it stays null when the mask misses or the view model is
            // null.
            if ((81 & dirtyFlags) != 0 && gluecksDrehPrizeFragmentViewModel != null) {
                imageUrl = gluecksDrehPrizeFragmentViewModel.getImageUrl();
            }
            if ((97 & dirtyFlags) != 0) {
                if (gluecksDrehPrizeFragmentViewModel != null) {
                    rotationButtonEnabled = gluecksDrehPrizeFragmentViewModel.getRotationButtonEnabled();
                } else {
                    rotationButtonEnabled = false;
                }
            } else {
                rotationButtonEnabled = false;
            }
            if ((dirtyFlags & 73) != 0) {
                if (gluecksDrehPrizeFragmentViewModel != null) {
                    couponVisible = gluecksDrehPrizeFragmentViewModel.getCouponVisible();
                } else {
                    couponVisible = false;
                }
                if ((dirtyFlags & 73) != 0) {
                    dirtyFlags |= couponVisible ? 256 : 128;
                }
                // The layout behind the coupon is hidden (GONE) while the coupon is shown.
                couponVisibility = couponVisible ? 8 : 0;
            } else {
                couponVisibility = 0;
                couponVisible = false;
            }
        } else {
            // Defaults for a pass with no relevant bit; none of the writes below run then.
            txt = null;
            hdl = null;
            couponVisible = false;
            couponHeaderResId = 0;
            imageUrl = null;
            incentive = null;
            name = null;
            rotationButtonEnabled = false;
            couponVisibility = 0;
        }
        // Each view is written only when its own mask matches; with flags 32, only btnSecondary is
        // touched.
        if ((97 & dirtyFlags) != 0) {
            BindingAdapterExtensionKt.setVisible(this.btnSecondary, rotationButtonEnabled);
        }
        // Both views are driven by one flag: mboundView3 gets GONE while couponVisible is true and
        // VISIBLE (0) otherwise, and clCoupon is set from the same value.
        if ((dirtyFlags & 73) != 0) {
            BindingAdapterExtensionKt.setVisible(this.clCoupon, couponVisible);
            this.mboundView3.setVisibility(couponVisibility);
        }
        if ((65 & dirtyFlags) != 0) {
            BindingAdapters.setImageResource(this.ivCouponHeader, couponHeaderResId);
            TextViewBindingAdapter.setText(this.tvCouponHdl, incentive);
            TextViewBindingAdapter.setText(this.tvCouponTxt, name);
        }
        if ((81 & dirtyFlags) != 0) {
            // One imageUrl feeds both the partner logo and the prize image, through different
            // adapters.
            BindingAdapters.setPartnerLogo(this.ivCouponLogo, imageUrl);
            BindingAdapters.setImageUri(this.ivPrize, imageUrl);
        }
        if ((67 & dirtyFlags) != 0) {
            TextViewBindingAdapter.setText(this.tvHdl, hdl);
        }
        if ((dirtyFlags & 69) != 0) {
            TextViewBindingAdapter.setText(this.tvTxt, txt);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Only id 295 is taken; any other id returns false to tell the caller this binding has no
        // such variable.
        if (295 != variableId) {
            return false;
        }
        setViewModel((GluecksDrehPrizeFragmentViewModel) variable);
        return true;
    }
}
