/*
 * Binds a DigitalLotteryTicketPrizeViewModel to the prize dialog's views. It watches the model for
 * property changes, records each one as a bit in mDirtyFlags, and on the next rebind pass reads
 * only the properties whose bits are set, pushing them into texts, the image and visibilities.
 * setViewModel and onChangeViewModel set bits, and invalidateAll sets the bit that forces every
 * update. executeBindings takes and clears the whole mask under the object's lock before it
 * touches any view. The lock guards only mDirtyFlags; the views are written outside it.
 */
package de.zennofen.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.extensions.BindingAdapterExtensionKt;
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.prize.DigitalLotteryTicketPrizeViewModel;
import de.zennofen.app.utils.BindingAdapters;
import de.zennofen.app.views.WrapContentDraweeView;

public class DialogDigitalLotteryTicketPrizeBindingImpl extends DialogDigitalLotteryTicketPrizeBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    // Views that have an id but no binding expression get the fixed slots 8 to 10. Slot 0 holds
    // the root and slots 1 to 7 hold the seven bound views.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ll_coupon, 8);
    sViewsWithIds.put(R.id.iv_close, 9);
    sViewsWithIds.put(R.id.fl_fullscreen_container, 10);
  }

  @NonNull
  private final RelativeLayout mboundView0;

  public DialogDigitalLotteryTicketPrizeBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // There are eleven slots, so index 10 is the highest; each index must match a cast in the
    // private constructor.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
  }
  private DialogDigitalLotteryTicketPrizeBindingImpl(DataBindingComponent bindingComponent,
      View root, Object[] bindings) {
    // A local field count of 1 reserves observer slot 0 for the view model.
    super(bindingComponent, root, 1
        , (MaterialButton) bindings[6]
        , (MaterialButton) bindings[7]
        , (FrameLayout) bindings[10]
        , (ImageView) bindings[9]
        , (ImageView) bindings[4]
        , (WrapContentDraweeView) bindings[5]
        , (LinearLayout) bindings[8]
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        , (TextView) bindings[3]
        );
    // Clears the tags that mapBindings used to find the bound views, so those views carry no
    // leftover markers.
    this.btnPrimary.setTag(null);
    this.btnSecondary.setTag(null);
    this.ivCouponNotFound.setTag(null);
    this.ivPraemie.setTag(null);
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvHdl.setTag(null);
    this.tvTxt.setTag(null);
    this.tvTxtFallback.setTag(null);
    // Stores this binding on the root view so a later lookup on the same view can return it.
    setRootTag(root);
    // Replaces the all-ones initial mask with just the invalidate-all bit and schedules the first
    // bind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x400 is in every update mask, so the next executeBindings sets every view.
        mDirtyFlags = 0x400L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True while a change is recorded but not yet applied by executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // 295: id of the viewModel variable
    if (295 == variableId) {
      setViewModel((DigitalLotteryTicketPrizeViewModel) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setViewModel(@Nullable DigitalLotteryTicketPrizeViewModel viewModel) {
    // Moves the change listener from the previous model to the new one before the field is
    // replaced. Passing null leaves slot 0 unwatched.
    updateRegistration(0, viewModel);
    this.mViewModel = viewModel;
    synchronized(this) {
        // Bit 0x1 is in every update mask, so a new model refreshes all nine properties.
        mDirtyFlags |= 0x1L;
    }
    // Notifies listeners on this binding itself that its view model variable changed.
    notifyPropertyChanged(295);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Only slot 0 is ever registered, so any other slot reports no change.
    switch (localFieldId) {
        case 0 :
            return onChangeViewModel((DigitalLotteryTicketPrizeViewModel) object, fieldId);
    }
    return false;
  }
  // maps the changed property id of the view model to its dirty flag
  private boolean onChangeViewModel(DigitalLotteryTicketPrizeViewModel ViewModel, int fieldId) {
    // fieldId 0 sets 0x1, the same bit a new model sets, so a change reported for the whole object
    // rereads everything. Unknown ids fall through to false, which tells the base class that no
    // rebind is needed.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 282) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 281) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 57) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    else if (fieldId == 134) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
      }
      return true;
    }
    else if (fieldId == 135) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
      }
      return true;
    }
    else if (fieldId == 276) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
      }
      return true;
    }
    else if (fieldId == 37) {
      synchronized(this) {
          mDirtyFlags |= 0x80L;
      }
      return true;
    }
    else if (fieldId == 277) {
      synchronized(this) {
          mDirtyFlags |= 0x100L;
      }
      return true;
    }
    else if (fieldId == 38) {
      synchronized(this) {
          mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the mask in one locked step means a change that arrives while views are
    // being set lands in a fresh mask and triggers its own pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // These are the values used when the model is null: null texts and image URL, and false for
    // every visibility flag.
    String viewModelImageUrl = null;
    String viewModelTxtButtonSecondary = null;
    boolean viewModelImageVisible = false;
    String viewModelTxtButtonPrimary = null;
    boolean viewModelCouponFallbackVisible = false;
    boolean viewModelCouponFallbackHidden = false;
    String viewModelTxtTitle = null;
    boolean viewModelButtonPrimaryVisible = false;
    boolean viewModelButtonSecondaryVisible = false;
    Spanned viewModelTxtDescription = null;
    DigitalLotteryTicketPrizeViewModel viewModel = mViewModel;

    // 0x7ff covers all eleven bits, so this test only skips the property reads when nothing is
    // dirty.
    if ((dirtyFlags & 0x7ffL) != 0) {
            // Each mask is the property's own bit plus 0x1 and 0x400. A property is therefore
            // reread on its own change, on a new model or on a full invalidate; for example, 0x501
            // reads the secondary button text.
            if ((dirtyFlags & 0x501L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.txtButtonSecondary
                        viewModelTxtButtonSecondary = viewModel.getTxtButtonSecondary();
                    }
            }
            if ((dirtyFlags & 0x405L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.txtDescription
                        viewModelTxtDescription = viewModel.getTxtDescription();
                    }
            }
            if ((dirtyFlags & 0x441L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.txtButtonPrimary
                        viewModelTxtButtonPrimary = viewModel.getTxtButtonPrimary();
                    }
            }
            if ((dirtyFlags & 0x601L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonSecondaryVisible
                        viewModelButtonSecondaryVisible = viewModel.getButtonSecondaryVisible();
                    }
            }
            if ((dirtyFlags & 0x411L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageUrl
                        viewModelImageUrl = viewModel.getImageUrl();
                    }
            }
            if ((dirtyFlags & 0x421L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.imageVisible
                        viewModelImageVisible = viewModel.getImageVisible();
                    }
            }
            if ((dirtyFlags & 0x403L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.txtTitle
                        viewModelTxtTitle = viewModel.getTxtTitle();
                    }
            }
            if ((dirtyFlags & 0x481L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.buttonPrimaryVisible
                        viewModelButtonPrimaryVisible = viewModel.getButtonPrimaryVisible();
                    }
            }
            // The hidden value is derived outside the null check, so with no model it becomes
            // true: tvTxt shows while ivCouponNotFound and tvTxtFallback are hidden.
            if ((dirtyFlags & 0x409L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.couponFallbackVisible
                        viewModelCouponFallbackVisible = viewModel.getCouponFallbackVisible();
                    }
                // read !viewModel.couponFallbackVisible
                viewModelCouponFallbackHidden = !viewModelCouponFallbackVisible;
        }
    }
    // The apply phase reuses the same masks, so a view is written only when one of its inputs
    // changed. For example, a mask of 0x40 alone touches only btnPrimary's text.
    if ((dirtyFlags & 0x441L) != 0) {
        TextViewBindingAdapter.setText(this.btnPrimary, viewModelTxtButtonPrimary);
    }
    if ((dirtyFlags & 0x481L) != 0) {
        BindingAdapterExtensionKt.setVisible(this.btnPrimary, viewModelButtonPrimaryVisible);
    }
    if ((dirtyFlags & 0x501L) != 0) {
        TextViewBindingAdapter.setText(this.btnSecondary, viewModelTxtButtonSecondary);
    }
    if ((dirtyFlags & 0x601L) != 0) {
        BindingAdapterExtensionKt.setVisible(this.btnSecondary, viewModelButtonSecondaryVisible);
    }
    // The three coupon views switch together from one value: the not-found icon and fallback text
    // show exactly when the description text is hidden.
    if ((dirtyFlags & 0x409L) != 0) {
        BindingAdapterExtensionKt.setVisible(this.ivCouponNotFound, viewModelCouponFallbackVisible);
        BindingAdapterExtensionKt.setVisible(this.tvTxt, viewModelCouponFallbackHidden);
        BindingAdapterExtensionKt.setVisible(this.tvTxtFallback, viewModelCouponFallbackVisible);
    }
    if ((dirtyFlags & 0x411L) != 0) {
        // Image loading is handed to BindingAdapters.setImageUri, which gets null when there is no
        // model or no URL.
        BindingAdapters.setImageUri(this.ivPraemie, viewModelImageUrl);
    }
    if ((dirtyFlags & 0x421L) != 0) {
        BindingAdapterExtensionKt.setVisible(this.ivPraemie, viewModelImageVisible);
    }
    if ((dirtyFlags & 0x403L) != 0) {
        TextViewBindingAdapter.setText(this.tvHdl, viewModelTxtTitle);
    }
    if ((dirtyFlags & 0x405L) != 0) {
        // tvTxt gets the description as a Spanned rather than a plain String, so any spans it
        // carries are passed along.
        TextViewBindingAdapter.setText(this.tvTxt, viewModelTxtDescription);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): viewModel
      flag 1 (0x2L): viewModel.txtTitle
      flag 2 (0x4L): viewModel.txtDescription
      flag 3 (0x8L): viewModel.couponFallbackVisible
      flag 4 (0x10L): viewModel.imageUrl
      flag 5 (0x20L): viewModel.imageVisible
      flag 6 (0x40L): viewModel.txtButtonPrimary
      flag 7 (0x80L): viewModel.buttonPrimaryVisible
      flag 8 (0x100L): viewModel.txtButtonSecondary
      flag 9 (0x200L): viewModel.buttonSecondaryVisible
      flag 10 (0x400L): invalidate all
    flag mapping end*/
}
