/*
 * Binds a RealSpinCouponPrizeFragmentViewModel to the coupon prize layout. Two text views show the
 * model's hdl and text values. The coupon block and a tagged image view with no public field are
 * shown or hidden by its couponVisible and errorImageVisible flags. Changes arrive either through
 * setViewModel or through property callbacks routed by onFieldChange; each sets a bit in
 * mDirtyFlags and schedules a rebind. executeBindings then takes and clears those bits under the
 * object lock, reads only the getters whose bits are set, and pushes the values to the views, so
 * one rebind can merge several changes.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponPrizeFragmentViewModel;

public class FragmentRealSpinCouponPrizeBindingImpl extends FragmentRealSpinCouponPrizeBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.iv_coupon_not_found, 5);
    sViewsWithIds.put(R.id.tv_coupon_not_found, 6);
    sViewsWithIds.put(R.id.ll_game, 7);
    sViewsWithIds.put(R.id.tv_game_hdl, 8);
    sViewsWithIds.put(R.id.tv_game_txt, 9);
    sViewsWithIds.put(R.id.btn_next, 10);
    sViewsWithIds.put(R.id.iv_close, 11);
  }

  @NonNull
  private final ConstraintLayout mboundView0;

  @NonNull
  private final ImageView mboundView4;

  /**
   * Starts with every bit set. The constructor's invalidateAll then replaces this with the
   * full-refresh bit 0x20.
   */
  private long mDirtyFlags = -1L;

  public FragmentRealSpinCouponPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 12 is the size of the bindings array, covering slots 0 to 11.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private FragmentRealSpinCouponPrizeBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // The 1 reserves one observable slot, slot 0, which setViewModel uses for the model.
    super(bindingComponent, root, 1
        , (com.google.android.material.button.MaterialButton) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.LinearLayout) bindings[3]
        , (android.widget.LinearLayout) bindings[7]
        , (android.widget.TextView) bindings[6]
        , (android.widget.TextView) bindings[8]
        , (android.widget.TextView) bindings[9]
        , (android.widget.TextView) bindings[1]
        , (android.widget.TextView) bindings[2]
        );
    // Clears the binding tags that mapBindings used to locate these views.
    this.llCoupon.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView4 = (android.widget.ImageView) bindings[4];
    this.mboundView4.setTag(null);
    this.tvHdl.setTag(null);
    this.tvTxt.setTag(null);
    setRootTag(root);
    // Schedules the first bind so every bound view gets its initial value.
    invalidateAll();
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

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Assigns rather than ORs. Bit 0x20 appears in every mask of executeBindings, so all four
      // bindings refresh.
      mDirtyFlags = 0x20L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    boolean variableSet = true;
    if (293 == variableId) {
      setViewModel((de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponPrizeFragmentViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponPrizeFragmentViewModel ViewModel) {
    // Registers the new model in slot 0 so its property changes reach onFieldChange. This replaces
    // the listener on any previous model.
    updateRegistration(0, ViewModel);
    this.viewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // 293 is the same id that setVariable maps to this view model.
    notifyPropertyChanged(293);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((RealSpinCouponPrizeFragmentViewModel) object, fieldId);
    }
    return false;
  }

  private boolean onChangeViewModel(RealSpinCouponPrizeFragmentViewModel ViewModel, int fieldId) {
    // whole view model changed
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // viewModel.hdl
    if (fieldId == 112) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // viewModel.text
    if (fieldId == 251) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // viewModel.couponVisible
    if (fieldId == 67) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // viewModel.errorImageVisible
    if (fieldId == 85) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // Any other property id leaves the flags untouched and reports the change as not relevant to
    // this binding.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Takes a snapshot and clears the flags under the lock, so changes that arrive during the
      // bind set fresh bits for the next pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelHdl = null;
    android.text.Spanned viewModelText = null;
    boolean viewModelCouponVisible = false;
    boolean viewModelErrorImageVisible = false;
    de.zennofen.app.lotteries.lottery_2020_03_realspin.ui.RealSpinCouponPrizeFragmentViewModel viewModel = this.viewModel;

    if ((dirtyFlags & 0x3fL) != 0) {



            // Each mask joins one property bit with the model bit 0x1 and the full-refresh bit
            // 0x20. For example, a change of hdl alone sets 0x2. That matches 0x23, so hdl is read
            // and tvHdl is set. It does not match 0x25, so tvTxt is left as it was.
            if ((dirtyFlags & 0x25L) != 0) {

                    // With no model, the defaults stay in place: null text and false visibility.
                    if (viewModel != null) {
                        // read viewModel.text
                        viewModelText = viewModel.getText();
                    }
            }
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.errorImageVisible
                        viewModelErrorImageVisible = viewModel.getErrorImageVisible();
                    }
            }
            if ((dirtyFlags & 0x23L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.hdl
                        viewModelHdl = viewModel.getHdl();
                    }
            }
            if ((dirtyFlags & 0x29L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.couponVisible
                        viewModelCouponVisible = viewModel.getCouponVisible();
                    }
            }
    }
    if ((dirtyFlags & 0x29L) != 0) {

        // Uses the same mask as the matching read, so a view is touched only when its value was
        // recomputed in this pass.
        de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.llCoupon, viewModelCouponVisible);
    }
    if ((dirtyFlags & 0x31L) != 0) {

        de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.mboundView4, viewModelErrorImageVisible);
    }
    if ((dirtyFlags & 0x23L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvHdl, viewModelHdl);
    }
    if ((dirtyFlags & 0x25L) != 0) {

        androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvTxt, viewModelText);
    }
  }
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.hdl
      flag 2 (0x4L): viewModel.text
      flag 3 (0x8L): viewModel.couponVisible
      flag 4 (0x10L): viewModel.errorImageVisible
      flag 5 (0x20L): null
  */
}
