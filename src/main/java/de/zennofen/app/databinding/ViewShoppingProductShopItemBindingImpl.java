/*
 * Shows a ShoppingProductShopsViewModel in the shop item views and refreshes only the views whose
 * source property changed. Each observable property has its own dirty bit: 0x1 the whole model,
 * 0x2 price, 0x4 incentiveAmount, 0x8 hasIncentiveAmount, 0x10 bestDeal, 0x20 deliveryInfo, and
 * 0x40 is set by invalidateAll. onChangeViewModel turns a property-change id into its bit.
 * executeBindings takes and clears the bits under the lock, then reads and writes only the values
 * whose mask matches. Each mask combines the property's own bit with 0x1 and 0x40, so a new model
 * or a full invalidation refreshes every view.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.divider.MaterialDivider;

import de.zennofen.app.R;
import de.zennofen.app.extensions.BindingAdapterExtensionKt;
import de.zennofen.app.ui.shopping.adapter.ShoppingProductShopsViewModel;

public class ViewShoppingProductShopItemBindingImpl extends ViewShoppingProductShopItemBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Slots 5 to 11 are found by id. Slots 1 to 4 are the bound text views, found by their binding
    // tags, and slot 0 is the root.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.cl_top, 5);
    sViewsWithIds.put(R.id.tv_placeholder, 6);
    sViewsWithIds.put(R.id.iv_partner_logo, 7);
    sViewsWithIds.put(R.id.tv_price_prefix, 8);
    sViewsWithIds.put(R.id.btn_to_shop, 9);
    sViewsWithIds.put(R.id.btn_to_shop_deal, 10);
    sViewsWithIds.put(R.id.divider, 11);
  }

  /**
   * Starts with all bits set, so the binding counts as pending until the first pass.
   */
  private long mDirtyFlags = -1L;

  public ViewShoppingProductShopItemBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }
  private ViewShoppingProductShopItemBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // A local field count of 1 reserves slot 0 for observing the view model.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[9]
        , (MaterialButton) bindings[10]
        , (ConstraintLayout) bindings[0]
        , (ConstraintLayout) bindings[5]
        , (MaterialDivider) bindings[11]
        , (ImageView) bindings[7]
        , (TextView) bindings[4]
        , (TextView) bindings[3]
        , (TextView) bindings[6]
        , (TextView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[8]
        );
    // Only the root and the four bound text views carry binding tags, so only their tags are
    // cleared.
    this.clItem.setTag(null);
    this.tvFilter.setTag(null);
    this.tvIsBestDeal.setTag(null);
    this.tvPoints.setTag(null);
    this.tvPrice.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 64L;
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

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // viewModel
    if (295 == variableId) {
      setViewModel((ShoppingProductShopsViewModel) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setViewModel(@Nullable ShoppingProductShopsViewModel ViewModel) {
    // Moves the change listener from any previous model to this one, so property changes on an old
    // model no longer reach this binding.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((ShoppingProductShopsViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(ShoppingProductShopsViewModel ViewModel, int fieldId) {
    // Field id 0 reports that the whole model changed, and bit 0x1 marks every view through the
    // masks.
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    // price
    else if (fieldId == 203) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    // incentiveAmount
    else if (fieldId == 137) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // hasIncentiveAmount
    else if (fieldId == 111) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // bestDeal
    else if (fieldId == 19) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    // deliveryInfo
    else if (fieldId == 72) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    // Any other property id is ignored and returns false, so no rebind is requested for it.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String viewModelDeliveryInfo = null;
    ShoppingProductShopsViewModel viewModel = mViewModel;
    java.lang.String viewModelIncentiveAmount = null;
    java.lang.String viewModelPrice = null;
    boolean viewModelBestDeal = false;
    boolean viewModelHasIncentiveAmount = false;

    // Example: a price notification (id 203) leaves the flags at 0x2. 0x2 & 0x43 is nonzero, while
    // 0x2 & 0x61, 0x45, 0x51 and 0x49 are all zero, so only the price is read and only tvPrice is
    // updated.
    if ((dirtyFlags & 0x7fL) != 0) {

        if ((dirtyFlags & 0x61L) != 0) {

            if (viewModel != null) {
                // read viewModel.deliveryInfo
                viewModelDeliveryInfo = viewModel.getDeliveryInfo();
            }
        }
        if ((dirtyFlags & 0x45L) != 0) {

            if (viewModel != null) {
                // read viewModel.incentiveAmount
                viewModelIncentiveAmount = viewModel.getIncentiveAmount();
            }
        }
        if ((dirtyFlags & 0x43L) != 0) {

            if (viewModel != null) {
                // read viewModel.price
                viewModelPrice = viewModel.getPrice();
            }
        }
        if ((dirtyFlags & 0x51L) != 0) {

            if (viewModel != null) {
                // read viewModel.bestDeal
                viewModelBestDeal = viewModel.isBestDeal();
            }
        }
        if ((dirtyFlags & 0x49L) != 0) {

            if (viewModel != null) {
                // read viewModel.hasIncentiveAmount
                viewModelHasIncentiveAmount = viewModel.getHasIncentiveAmount();
            }
        }
    }
    // With a null model the strings stay null and the booleans stay false, so the texts are set to
    // null and setVisible receives false for both flagged views.
    if ((dirtyFlags & 0x61L) != 0) {
      TextViewBindingAdapter.setText(this.tvFilter, viewModelDeliveryInfo);
    }
    if ((dirtyFlags & 0x51L) != 0) {
      BindingAdapterExtensionKt.setVisible(this.tvIsBestDeal, viewModelBestDeal);
    }
    if ((dirtyFlags & 0x45L) != 0) {
      TextViewBindingAdapter.setText(this.tvPoints, viewModelIncentiveAmount);
    }
    // tvPoints takes its text and its visibility from separate bits, so an incentiveAmount change
    // leaves its visibility alone, and the reverse also holds.
    if ((dirtyFlags & 0x49L) != 0) {
      BindingAdapterExtensionKt.setVisible(this.tvPoints, viewModelHasIncentiveAmount);
    }
    if ((dirtyFlags & 0x43L) != 0) {
      TextViewBindingAdapter.setText(this.tvPrice, viewModelPrice);
    }
  }
}
