/*
 * Binds one coupon item layout to a CouponViewModel through a 22-bit dirty mask. Bit 0 stands for
 * the whole model, bits 1 to 20 each stand for one model property, and bit 21 is the bit
 * invalidateAll sets. setViewModel registers the model as observable slot 0, and onFieldChange
 * with onChangeViewModel turns each property change id into its bit. executeBindings then
 * snapshots and clears the mask, calls only the getters whose bits are set, and pushes those
 * values into the views through binding adapters. Every mask tested there also contains bits 0 and
 * 21, so a new model or invalidateAll refreshes every view.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

/**
 * Holds the six views that only this subclass references (the mboundView fields), one cached click
 * listener and the dirty mask. The other named views are stored by ViewCouponBinding through the
 * super constructor.
 */
public class ViewCouponBindingImpl extends ViewCouponBinding {

    /**
     * The layout has no included layouts, so mapBindings gets null here and resolves every view
     * from this layout alone.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Keys are view ids and values are slots in the bindings array that mapBindings fills. The
     * private constructor reads slots 17 to 24 from this table.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // These views have ids but no bound expression. They take slots 17 to 24, after the bound
        // views in slots 0 to 16, so both groups share one bindings array.
        sViewsWithIds.put(R.id.v_top_margin, 17);
        sViewsWithIds.put(R.id.cl_action_container, 18);
        sViewsWithIds.put(R.id.ll_contingent, 19);
        sViewsWithIds.put(R.id.ll_cont_text, 20);
        sViewsWithIds.put(R.id.tv_cont_divider, 21);
        sViewsWithIds.put(R.id.guideline, 22);
        sViewsWithIds.put(R.id.ll_counter, 23);
        sViewsWithIds.put(R.id.v_bottom_margin, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView12;
    /**
     * mboundView7 shows contingentStatusText in contingentStatusTextColor. Both mboundView8 and
     * tvClock show validDaysText.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    /**
     * A plain View whose background tint follows contingentStatusBarColor. The tint is applied
     * only from API 21 on.
     */
    @NonNull
    private final android.view.View mboundView9;
    /**
     * Shows couponCounterText and shares its visibility flag with tvCounterDivider.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Click target that forwards taps to CouponViewModel.onCouponSelected through the cached
     * OnClickListenerImpl.
     */
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    private ViewCouponBindingImpl.OnClickListenerImpl mViewModelOnCouponSelectedAndroidViewViewOnClickListener;

    // state
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Used with an already inflated coupon layout root. mapBindings walks the view tree once and
     * fills the bindings array, which the private constructor then casts into fields.
     */
    public ViewCouponBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the size of the bindings array: 17 bound views plus 8 id-only views. Raise it if a
        // slot above 24 is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    /**
     * Slot numbers here must match the slots mapBindings assigned. If a slot points at a view of
     * another type, the cast throws ClassCastException; if the type matches, the field silently
     * holds the wrong view. The 1 passed to super reserves one observable slot, local field 0,
     * which setViewModel fills.
     */
    private ViewCouponBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (de.zennofen.app.views.couponbutton.CouponButton) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (androidx.constraintlayout.widget.Guideline) bindings[22]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[2]
            , (de.zennofen.app.views.RoundedCornersImageView) bindings[16]
            , (de.zennofen.app.views.WrapContentDraweeView) bindings[3]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[24]
            , (android.view.View) bindings[17]
            );
        // Clears the tags the layout put on the bound views. llCoupon's tag is later overwritten
        // with couponTag by executeBindings.
        this.btnCoupon.setTag(null);
        this.clContingent.setTag(null);
        this.ivActionImage.setTag(null);
        this.ivBadge.setTag(null);
        this.ivPartnerLogo.setTag(null);
        this.llCoupon.setTag(null);
        // Views without a field in the base class are read straight from their slots here.
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView12 = (android.widget.LinearLayout) bindings[12];
        this.mboundView12.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.view.View) bindings[9];
        this.mboundView9.setTag(null);
        this.tvClock.setTag(null);
        this.tvCounterDivider.setTag(null);
        this.tvHdl.setTag(null);
        this.tvPreview.setTag(null);
        this.tvTxt.setTag(null);
        // Attaches this binding to the root view so the binding can be found again from that view.
        setRootTag(root);
        // Marks everything dirty and schedules the first pass. Until a model is set, the views
        // receive the default null, 0 and false values of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting only bit 21 is enough, because every mask in executeBindings includes
                // 0x200000. That makes each getter run and each view get written, so plain
                // assignment loses nothing.
                mDirtyFlags = 0x200000L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Setter for callers that only know variable ids. Id 295 is routed to setViewModel with a
     * cast, so an object of another type throws ClassCastException. Any other id is ignored and
     * reported as false.
     */
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.coupons.viewmodel.CouponViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setViewModel(@Nullable de.zennofen.app.ui.coupons.viewmodel.CouponViewModel ViewModel) {
        // Points observable slot 0 at the new model so its property changes arrive in
        // onFieldChange with localFieldId 0.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is part of every mask in executeBindings, so a new model, including null,
            // refreshes all views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the view model, is observed. Any other slot returns false, which
        // means no rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.coupons.viewmodel.CouponViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Turns a property change id into one dirty bit and returns true so a rebind is scheduled; the
     * bit to property pairing is in the flag mapping at the end. fieldId 0 sets bit 0 and so
     * refreshes everything, and unknown ids return false and redraw nothing. Example: id 55 sets
     * 0x4000 (couponCounterText). Only the 0x204001 checks match that bit, so executeBindings
     * calls getCouponCounterText and sets mboundView10's text, and touches nothing else.
     */
    private boolean onChangeViewModel(de.zennofen.app.ui.coupons.viewmodel.CouponViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 64) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 2) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 188) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 187) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 65) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 106) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 51) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 287) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 49) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 55) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 56) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 288) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 202) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 201) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and reset happen under the lock, so a change that arrives while views are
        // written sets new bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Locals start at null, 0 or false, and with no model these defaults reach the views. For
        // example, a null model gives previewTimeNot and hasContingentNot true, so setVisible gets
        // true for btnCoupon and mboundView12, and mboundView1 gets a null listener.
        java.lang.String viewModelCounterText = null;
        int viewModelContingentStatusBarColor = 0;
        boolean viewModelActionImageVisible = false;
        android.graphics.drawable.Drawable viewModelBadgeDrawable = null;
        int viewModelContingentStatusTextColor = 0;
        android.view.View.OnClickListener viewModelOnCouponSelectedAndroidViewViewOnClickListener = null;
        java.lang.String viewModelContingentStatusText = null;
        int viewModelCouponSublineMaxLine = 0;
        java.lang.String viewModelCouponTag = null;
        boolean viewModelCounterVisible = false;
        java.lang.String viewModelBadgeDescription = null;
        java.lang.String viewModelValidDaysText = null;
        de.zennofen.app.ui.coupons.viewmodel.CouponViewModel viewModel = mViewModel;
        java.lang.String viewModelActionImageUrl = null;
        java.lang.String viewModelCouponSubline = null;
        java.lang.String viewModelPartnerLogoDescription = null;
        int viewModelClockTextColor = 0;
        java.lang.String viewModelPartnerLogoUrl = null;
        java.lang.String viewModelCouponTitle = null;
        boolean viewModelPreviewTime = false;
        boolean viewModelPreviewTimeNot = false;
        java.lang.String viewModelPreviewText = null;
        boolean viewModelHasContingent = false;
        boolean viewModelHasContingentNot = false;

        // 0x3fffff covers all 22 bits, so phase one is skipped only when the snapshot is empty.
        if ((dirtyFlags & 0x3fffffL) != 0) {
            if ((dirtyFlags & 0x200801L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.contingentStatusTextColor
                    viewModelContingentStatusTextColor = viewModel.getContingentStatusTextColor();
                }
            }
            if ((dirtyFlags & 0x202001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.contingentStatusBarColor
                    viewModelContingentStatusBarColor = viewModel.getContingentStatusBarColor();
                }
            }
            if ((dirtyFlags & 0x200009L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.actionImageVisible
                    viewModelActionImageVisible = viewModel.getActionImageVisible();
                }
            }
            if ((dirtyFlags & 0x200081L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.couponSublineMaxLine
                    viewModelCouponSublineMaxLine = viewModel.getCouponSublineMaxLine();
                }
            }
            if ((dirtyFlags & 0x200003L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.couponTag
                    viewModelCouponTag = viewModel.getCouponTag();
                }
            }
            if ((dirtyFlags & 0x200401L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.contingentStatusText
                    viewModelContingentStatusText = viewModel.getContingentStatusText();
                }
            }
            if ((dirtyFlags & 0x200041L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.couponTitle
                    viewModelCouponTitle = viewModel.getCouponTitle();
                }
            }
            if ((dirtyFlags & 0x200021L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.partnerLogoDescription
                    viewModelPartnerLogoDescription = viewModel.getPartnerLogoDescription();
                }
            }
            // The flag and its negation are computed together because the visibility block below
            // uses both. With a null model previewTime stays false, so the negation is true.
            if ((dirtyFlags & 0x220001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.previewTime
                    viewModelPreviewTime = viewModel.isPreviewTime();
                }
                // read !ViewModel.previewTime
                viewModelPreviewTimeNot = !viewModelPreviewTime;
            }
            if ((dirtyFlags & 0x204001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.couponCounterText
                    viewModelCounterText = viewModel.getCouponCounterText();
                }
            }
            if ((dirtyFlags & 0x300001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.badgeDescription
                    viewModelBadgeDescription = viewModel.getBadgeDescription();
                }
            }
            if ((dirtyFlags & 0x240001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.previewText
                    viewModelPreviewText = viewModel.getPreviewText();
                }
            }
            if ((dirtyFlags & 0x280001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.badgeDrawable
                    viewModelBadgeDrawable = viewModel.getBadgeDrawable();
                }
            }
            if ((dirtyFlags & 0x200101L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.couponSubline
                    viewModelCouponSubline = viewModel.getCouponSubline();
                }
            }
            // Same pattern as previewTime: the negation feeds mboundView12, the plain value feeds
            // clContingent.
            if ((dirtyFlags & 0x200201L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.hasContingent
                    viewModelHasContingent = viewModel.getHasContingent();
                }
                // read !ViewModel.hasContingent
                viewModelHasContingentNot = !viewModelHasContingent;
            }
            if ((dirtyFlags & 0x200011L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.partnerLogoUrl
                    viewModelPartnerLogoUrl = viewModel.getPartnerLogoUrl();
                }
            }
            if ((dirtyFlags & 0x208001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.couponCounterVisible
                    viewModelCounterVisible = viewModel.getCouponCounterVisible();
                }
            }
            // One OnClickListenerImpl per binding is created lazily on the first non-null model
            // and then re-pointed at each new model instead of being rebuilt.
            if ((dirtyFlags & 0x200001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel::onCouponSelected
                    viewModelOnCouponSelectedAndroidViewViewOnClickListener = (((mViewModelOnCouponSelectedAndroidViewViewOnClickListener == null) ? (mViewModelOnCouponSelectedAndroidViewViewOnClickListener = new ViewCouponBindingImpl.OnClickListenerImpl()) : mViewModelOnCouponSelectedAndroidViewViewOnClickListener).setValue(viewModel));
                }
            }
            // validDaysTextColor is held in viewModelClockTextColor because it colors only
            // tvClock, not mboundView8, even though both show validDaysText.
            if ((dirtyFlags & 0x210001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.validDaysTextColor
                    viewModelClockTextColor = viewModel.getValidDaysTextColor();
                }
            }
            if ((dirtyFlags & 0x201001L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.validDaysText
                    viewModelValidDaysText = viewModel.getValidDaysText();
                }
            }
            if ((dirtyFlags & 0x200005L) != 0) {
                if (viewModel != null) {
                    // read ViewModel.actionImageUrl
                    viewModelActionImageUrl = viewModel.getActionImageUrl();
                }
            }
        }

       // Preview mode swaps btnCoupon and tvClock for tvPreview. For example, previewTime true
       // gives setVisible(btnCoupon, false), setInvisible(tvClock, true) and setVisible(tvPreview,
       // true).
       if ((dirtyFlags & 0x220001L) != 0) {
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.btnCoupon, viewModelPreviewTimeNot);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setInvisible(this.tvClock, viewModelPreviewTime);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvPreview, viewModelPreviewTime);
        }
       // clContingent and mboundView12 receive opposite flags from the same hasContingent read.
       if ((dirtyFlags & 0x200201L) != 0) {
           de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.clContingent, viewModelHasContingent);
           de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView12, viewModelHasContingentNot);
       }
               if ((dirtyFlags & 0x200005L) != 0) {
                   // The action image URL and the action image visibility have separate bits (2
                   // and 3), so a URL change does not re-run setVisible, and the reverse.
                   de.zennofen.app.utils.BindingAdapters.setImageUri(this.ivActionImage, viewModelActionImageUrl);
               }
               if ((dirtyFlags & 0x200009L) != 0) {
                   de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.ivActionImage, viewModelActionImageVisible);
               }
               if ((dirtyFlags & 0x280001L) != 0) {
                   androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivBadge, viewModelBadgeDrawable);
               }
               if ((dirtyFlags & 0x300001L) != 0) {
                   if(getBuildSdkInt() >= 4) {
                       this.ivBadge.setContentDescription(viewModelBadgeDescription);
                   }
               }
               if ((dirtyFlags & 0x200011L) != 0) {
                   // Partner logo URL and its content description also have separate bits, 4 and
                   // 5.
                   de.zennofen.app.utils.BindingAdapters.setPartnerLogo(this.ivPartnerLogo, viewModelPartnerLogoUrl);
               }
               if ((dirtyFlags & 0x200021L) != 0) {
                   if(getBuildSdkInt() >= 4) {
                       this.ivPartnerLogo.setContentDescription(viewModelPartnerLogoDescription);
                   }
               }
               if ((dirtyFlags & 0x200003L) != 0) {
           // llCoupon's view tag holds couponTag, or null when no model is set.
           this.llCoupon.setTag(viewModelCouponTag);
               }
               if ((dirtyFlags & 0x200001L) != 0) {
            // With no model the listener local is null, which removes any click handler from
            // mboundView1.
            this.mboundView1.setOnClickListener(viewModelOnCouponSelectedAndroidViewViewOnClickListener);
               }
               if ((dirtyFlags & 0x204001L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, viewModelCounterText);
               }
       // The counter text and the divider share couponCounterVisible, so they are toggled
       // together. The counter text itself is written only in the block above, on bit 14 or a full
       // refresh.
       if ((dirtyFlags & 0x208001L) != 0) {
           de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView10, viewModelCounterVisible);
           de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.tvCounterDivider, viewModelCounterVisible);
       }
               if ((dirtyFlags & 0x200401L) != 0) {
                   androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, viewModelContingentStatusText);
               }
               if ((dirtyFlags & 0x200801L) != 0) {
                   this.mboundView7.setTextColor(viewModelContingentStatusTextColor);
               }
               if ((dirtyFlags & 0x201001L) != 0) {
           // validDaysText goes to mboundView8 (in clContingent) and tvClock (in mboundView12), of which one shows.
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, viewModelValidDaysText);
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvClock, viewModelValidDaysText);
               }
               if ((dirtyFlags & 0x202001L) != 0) {
                   // setBackgroundTintList exists only from API 21, so older builds skip the tint.
                   // The int color is wrapped into a ColorStateList with that single color.
                   if(getBuildSdkInt() >= 21) {
                       this.mboundView9.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(viewModelContingentStatusBarColor));
                   }
               }
               if ((dirtyFlags & 0x210001L) != 0) {
           this.tvClock.setTextColor(viewModelClockTextColor);
               }
               if ((dirtyFlags & 0x200041L) != 0) {
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelCouponTitle);
               }
               if ((dirtyFlags & 0x240001L) != 0) {
           androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvPreview, viewModelPreviewText);
               }
               if ((dirtyFlags & 0x200081L) != 0) {
                   // Receives 0 when no model is set.
                   this.tvTxt.setMaxLines(viewModelCouponSublineMaxLine);
               }
               if ((dirtyFlags & 0x200101L) != 0) {
                   androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelCouponSubline);
               }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private de.zennofen.app.ui.coupons.viewmodel.CouponViewModel value;
        /**
         * Forwards the tapped view to onCouponSelected of the model last passed to setValue.
         */
        public void onClick(android.view.View arg0) {
            value.onCouponSelected(arg0);
        }
        /**
         * Returns this only for a non-null model, so executeBindings installs no listener for
         * null. The same instance is reused across models.
         */
        public ViewCouponBindingImpl.OnClickListenerImpl setValue(de.zennofen.app.ui.coupons.viewmodel.CouponViewModel value) {
            this.value = value;
            return value == null ? null : this;
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.couponTag
        flag 2 (0x4L): viewModel.actionImageUrl
        flag 3 (0x8L): viewModel.actionImageVisible
        flag 4 (0x10L): viewModel.partnerLogoUrl
        flag 5 (0x20L): viewModel.partnerLogoDescription
        flag 6 (0x40L): viewModel.couponTitle
        flag 7 (0x80L): viewModel.couponSublineMaxLine
        flag 8 (0x100L): viewModel.couponSubline
        flag 9 (0x200L): viewModel.hasContingent
        flag 10 (0x400L): viewModel.contingentStatusText
        flag 11 (0x800L): viewModel.contingentStatusTextColor
        flag 12 (0x1000L): viewModel.validDaysText
        flag 13 (0x2000L): viewModel.contingentStatusBarColor
        flag 14 (0x4000L): viewModel.couponCounterText
        flag 15 (0x8000L): viewModel.couponCounterVisible
        flag 16 (0x10000L): viewModel.validDaysTextColor
        flag 17 (0x20000L): viewModel.previewTime
        flag 18 (0x40000L): viewModel.previewText
        flag 19 (0x80000L): viewModel.badgeDrawable
        flag 20 (0x100000L): viewModel.badgeDescription
        flag 21 (0x200000L): null
    flag mapping end*/
}
