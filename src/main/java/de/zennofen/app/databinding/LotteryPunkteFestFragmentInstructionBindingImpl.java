/*
 * Binds the instruction layout to one observable PunkteFestInstructionFragmentViewModel. It
 * resolves 19 tagged views into fields and copies fifteen model values into image views, text
 * views and the toolbar title. Shared state is mDirtyFlags, always read and written under
 * synchronized(this). Bit 0x1 is set when the model is replaced or notifies a change, and bit 0x2
 * is set by invalidateAll. setViewModel and invalidateAll request a rebind. executeBindings then
 * takes and clears the flags, and rewrites every bound view at once if either bit was set.
 */
package de.zennofen.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.rd.PageIndicatorView;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui.PunkteFestInstructionFragmentViewModel;
import de.zennofen.app.utils.BindingAdapters;
import de.zennofen.app.views.WrapContentDraweeView;

public class LotteryPunkteFestFragmentInstructionBindingImpl extends LotteryPunkteFestFragmentInstructionBinding {

    /**
     * No layouts are included into this one, so mapBindings has nothing extra to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Lists views that only have ids and no bound values, with the slot each takes in the array
     * that mapBindings returns.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 16 to 18 must stay below 19, the array size passed to mapBindings in the
        // constructor.
        sViewsWithIds.put(R.id.ll_prize_adapter, 16);
        sViewsWithIds.put(R.id.vp_prizes, 17);
        sViewsWithIds.put(R.id.page_indicator_view, 18);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;
    /**
     * These views receive model values but are not exposed, so only executeBindings writes to
     * them.
     */
    @NonNull
    private final android.widget.TextView copyBottomText;
    @NonNull
    private final android.widget.TextView couponHeadlineText;
    @NonNull
    private final de.zennofen.app.views.WrapContentDraweeView couponImage;
    @NonNull
    private final android.widget.TextView couponBottomText;
    @NonNull
    private final android.widget.TextView prizeHeadlineText;
    @NonNull
    private final android.widget.TextView headlineText;
    @NonNull
    private final android.widget.TextView copyTopText;

    public LotteryPunkteFestFragmentInstructionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns an array of 19 slots. The tagged views
        // sit in slots 0 to 15, and the id-only views sit in slots 16 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    private LotteryPunkteFestFragmentInstructionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the local field count; it matches the single observable that setViewModel
        // registers at index 0. The casts map fixed slots to fields, for example slot 1 to toolbar
        // and slots 4, 6 and 8 to the three step icons.
        super(bindingComponent, root, 1
            , (WrapContentDraweeView) bindings[4]
            , (WrapContentDraweeView) bindings[6]
            , (WrapContentDraweeView) bindings[8]
            , (LinearLayout) bindings[16]
            , (PageIndicatorView) bindings[18]
            , (Toolbar) bindings[1]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (TextView) bindings[15]
            , (ViewPager) bindings[17]
            );
        // Clears the marker tags that mapBindings used to find each view, now that every view is
        // held in a field.
        this.icoStep1.setTag(null);
        this.icoStep2.setTag(null);
        this.icoStep3.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.copyBottomText = (TextView) bindings[10];
        this.copyBottomText.setTag(null);
        this.couponHeadlineText = (TextView) bindings[11];
        this.couponHeadlineText.setTag(null);
        this.couponImage = (WrapContentDraweeView) bindings[12];
        this.couponImage.setTag(null);
        this.couponBottomText = (TextView) bindings[13];
        this.couponBottomText.setTag(null);
        this.prizeHeadlineText = (TextView) bindings[14];
        this.prizeHeadlineText.setTag(null);
        this.headlineText = (TextView) bindings[2];
        this.headlineText.setTag(null);
        this.copyTopText = (TextView) bindings[3];
        this.copyTopText.setTag(null);
        this.toolbar.setTag(null);
        this.tvIconText1.setTag(null);
        this.tvIconText2.setTag(null);
        this.tvIconText3.setTag(null);
        this.tvTerms.setTag(null);
        // Stores this binding on the root view, so a later lookup of the binding for that root can
        // return this instance.
        setRootTag(root);
        // The first pass binds every view even with no model set, in which case each view receives
        // null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces the all-ones starting value of the field.
                // executeBindings tests only the 0x3 mask, so either value forces a full bind.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Flags return to zero only when executeBindings takes them, so any set bit means a
            // rebind is still pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 293 is the only variable id this layout accepts. Any other id returns false so the
        // caller can tell that the variable does not belong here.
        if (293 == variableId) {
            setViewModel((PunkteFestInstructionFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable PunkteFestInstructionFragmentViewModel ViewModel) {
        // Slot 0 stops observing the previous model and observes the new one. Its property changes
        // then arrive in onFieldChange with localFieldId 0, and a null model simply leaves nothing
        // observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // OR keeps a pending 0x2 from invalidateAll instead of dropping it.
            mDirtyFlags |= 0x1L;
        }
        // Tells listeners on this binding that the bindable view model property now holds a new
        // value.
        notifyPropertyChanged(293);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Only slot 0 is ever registered, so any other localFieldId falls through and
                // returns false.
                return onChangeViewModel((PunkteFestInstructionFragmentViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(PunkteFestInstructionFragmentViewModel ViewModel, int fieldId) {
        // Only fieldId 0 marks the views dirty. Notifications for any other property id return
        // false and leave the views as they are.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the flags inside the lock lets changes that arrive during
            // binding set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Every local starts as null, so a missing model writes null into each bound view.
        java.lang.String viewModelIconStep2 = null;
        java.lang.String viewModelIconStep3 = null;
        java.lang.String viewModelPrizeHeadline = null;
        java.lang.String viewModelCopyBottom = null;
        java.lang.String viewModelConditionText = null;
        java.lang.String viewModelCouponBottom = null;
        java.lang.String viewModelIconStep1 = null;
        Spanned viewModelInfoText1 = null;
        java.lang.String viewModelCopyTop = null;
        java.lang.String viewModelCouponHeadline = null;
        java.lang.String viewModelTitle = null;
        Spanned viewModelInfoText2 = null;
        // The model is read once into a local, so this pass uses a single model even if
        // setViewModel runs meanwhile.
        de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui.PunkteFestInstructionFragmentViewModel viewModel = mViewModel;
        java.lang.String viewModelHeadline = null;
        Spanned viewModelInfoText3 = null;
        java.lang.String viewModelCouponImage = null;

        // The mask 0x3 covers both bits. Right after construction the flags are 0x2, and 0x2 & 0x3
        // is 2, which is nonzero, so every view is bound.
        if ((dirtyFlags & 0x3L) != 0) {



                    // With a null model no getter runs, and all fifteen values stay null.
                    if (viewModel != null) {
                        // read viewModel.iconStep2
                        viewModelIconStep2 = viewModel.getIconStep2();
                        // read viewModel.iconStep3
                        viewModelIconStep3 = viewModel.getIconStep3();
                        // read viewModel.headline
                        viewModelHeadline = viewModel.getHeadline();
                        // read viewModel.prizeHeadline
                        viewModelPrizeHeadline = viewModel.getPrizeHeadline();
                        // read viewModel.copyBottom
                        viewModelCopyBottom = viewModel.getCopyBottom();
                        // read viewModel.conditionText
                        viewModelConditionText = viewModel.getConditionText();
                        // read viewModel.couponBottom
                        viewModelCouponBottom = viewModel.getCouponBottom();
                        // read viewModel.iconStep1
                        viewModelIconStep1 = viewModel.getIconStep1();
                        // read viewModel.copyTop
                        viewModelCopyTop = viewModel.getCopyTop();
                        // read viewModel.couponHeadline
                        viewModelCouponHeadline = viewModel.getCouponHeadline();
                        // read viewModel.title
                        viewModelTitle = viewModel.getTitle();
                        // read viewModel.infoText1
                        viewModelInfoText1 = viewModel.getInfoText1();
                        // read viewModel.infoText2
                        viewModelInfoText2 = viewModel.getInfoText2();
                        // read viewModel.infoText3
                        viewModelInfoText3 = viewModel.getInfoText3();
                        // read viewModel.couponImage
                        viewModelCouponImage = viewModel.getCouponImage();
                    }


                    // This repeats the outer test on the same local copy of the flags, so it
                    // always holds here.
                    if ((dirtyFlags & 0x3L) != 0) {

                        // Image views take their string value through BindingAdapters.setImageUri,
                        // and text views go through TextViewBindingAdapter.setText.
                        BindingAdapters.setImageUri(this.icoStep1, viewModelIconStep1);
                        BindingAdapters.setImageUri(this.icoStep2, viewModelIconStep2);
                        BindingAdapters.setImageUri(this.icoStep3, viewModelIconStep3);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyBottomText, viewModelCopyBottom);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponHeadlineText, viewModelCouponHeadline);
                        BindingAdapters.setImageUri(this.couponImage, viewModelCouponImage);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.couponBottomText, viewModelCouponBottom);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.prizeHeadlineText, viewModelPrizeHeadline);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headlineText, viewModelHeadline);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.copyTopText, viewModelCopyTop);
                        // The toolbar title is set directly on the Toolbar, not through a binding
                        // adapter.
                        this.toolbar.setTitle(viewModelTitle);
                        // The three info texts are Spanned, so the styling spans they carry are
                        // passed to the text views.
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIconText1, viewModelInfoText1);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIconText2, viewModelInfoText2);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvIconText3, viewModelInfoText3);
                        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTerms, viewModelConditionText);
                    }
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
