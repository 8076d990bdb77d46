/*
 * Implements the partner slider binding by recording which parts of the view model changed as bits
 * and applying only those parts to the logo and text views. setViewModel and property callbacks
 * from the observed model set bits in mDirtyFlags and request a rebind. executeBindings later
 * takes and clears the bits under the object's lock, reads the drawable and subline from the model
 * and pushes them through the standard image and text adapters. Bit 0x1 marks a new or wholly
 * changed model, 0x2 and 0x4 a single property each, and 0x8 a full invalidation.
 */
package de.zennofen.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zennofen.app.lotteries.lottery_2021_05_spring.ui.SliderPartnerViewModel;
import de.zennofen.app.views.RoundedCornersImageView;

public class ViewPartnerSliderBindingImpl extends ViewPartnerSliderBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final LinearLayout mboundView0;

  /**
   * Starts with every bit set, but the constructor's invalidateAll overwrites it with 0x8 before
   * any pass runs.
   */
  private long mDirtyFlags = -1L;

  public ViewPartnerSliderBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings collects the layout's three views into an array by binding position: the root
    // layout at 0, the logo at 1 and the text at 2.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ViewPartnerSliderBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (RoundedCornersImageView) bindings[1]
        , (TextView) bindings[2]
        );
    // Tags the layout put on the views are cleared once they are mapped, and the root is marked
    // with this binding.
    this.ivPartnerSliderLogo.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.tvPartnerSliderTxt.setTag(null);
    setRootTag(root);
    // Schedules the first pass so the views reflect the model, or null, without waiting for a
    // setter call.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assignment rather than OR: 0x8 alone falls in both masks of executeBindings, so every
        // view is refreshed.
        mDirtyFlags = 0x8L;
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
    // 293: viewModel variable id
    if (293 == variableId) {
      setViewModel((SliderPartnerViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable SliderPartnerViewModel ViewModel) {
    // Registers the new model as local field 0 so its property changes reach onFieldChange,
    // replacing any registration held for a previous model.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    // Tells observers of this binding itself that its viewModel variable changed.
    notifyPropertyChanged(293);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((SliderPartnerViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(SliderPartnerViewModel ViewModel, int fieldId) {
    // fieldId 0 means the whole model changed and sets the same bit as a new model. Example: a
    // change on field 82 sets 0x2, which is only in mask 0xb, so just the logo drawable is
    // re-read; field 248 sets 0x4, only in mask 0xd, so just the subline is re-read.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 82) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 248) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    // Other property ids leave the flags alone, and the base class schedules no rebind for them.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copying and clearing under the lock means a change that arrives while the views are being
    // written sets fresh bits for the next pass instead of being lost.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    SliderPartnerViewModel viewModel = mViewModel;
    Drawable viewModelDrawable = null;
    java.lang.String viewModelSubline = null;

    if ((dirtyFlags & 0xfL) != 0) {



      // 0xd is 0x1, 0x4 and 0x8 combined: a new model, a subline change or a full invalidation.
      if (((dirtyFlags & 0xdL) != 0)) {

          // With no model the value stays null and that null is what the text view receives.
          if (viewModel != null) {
            // read viewModel.subline
            viewModelSubline = viewModel.getSubline();
          }
      }
      // 0xb is 0x1, 0x2 and 0x8 combined: a new model, a drawable change or a full invalidation.
      if (((dirtyFlags & 0xbL) != 0)) {

          if (viewModel != null) {
            // read viewModel.drawable
            viewModelDrawable = viewModel.getDrawable();
          }
      }
    }
    // Uses the same mask as the read, so a view is written only in a pass that re-read its value;
    // otherwise the null starting value would wipe it.
    if ((dirtyFlags & 0xbL) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.ivPartnerSliderLogo, viewModelDrawable);
    }
    if ((dirtyFlags & 0xdL) != 0) {

      TextViewBindingAdapter.setText(this.tvPartnerSliderTxt, viewModelSubline);
    }
  }
}
