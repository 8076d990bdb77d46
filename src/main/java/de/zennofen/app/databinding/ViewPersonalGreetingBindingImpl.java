/*
 * Implements the personal greeting binding, where an image view and two text views each follow one
 * property of the view model and are re-read only when their dirty bit is set. The model is
 * observed as local field 0. setViewModel and the model's property callbacks set bits in
 * mDirtyFlags and request a rebind, and executeBindings takes and clears the bits under the lock
 * before reading and applying values. Bit 0x1 means a new or wholly changed model, 0x2, 0x4 and
 * 0x8 one property each, and 0x10 a full invalidation.
 */
package de.zennofen.app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import de.zennofen.app.ui.coupons.viewmodel.PersonalGreetingViewModel;

public class ViewPersonalGreetingBindingImpl extends ViewPersonalGreetingBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  @NonNull
  private final RelativeLayout mboundView0;
  /**
   * The image view has no public field and is held here at binding position 3.
   */
  @NonNull
  private final ImageView mboundView3;

  private long mDirtyFlags = -1L;

  public ViewPersonalGreetingBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // Four views are mapped: the root layout at index 0, the greeting and name text views at 1 and
    // 2, and the image at 3.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private ViewPersonalGreetingBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    super(bindingComponent, root, 1
        , (TextView) bindings[1]
        , (TextView) bindings[2]
        );
    this.mboundView0 = (RelativeLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView3 = (ImageView) bindings[3];
    this.mboundView3.setTag(null);
    this.tvGreeting.setTag(null);
    this.tvName.setTag(null);
    setRootTag(root);
    // Runs the first pass so all three views are filled from the model, or cleared while none is
    // set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x10 is part of all three masks in executeBindings, so a full invalidation re-reads
        // every property.
        mDirtyFlags = 0x10L;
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
      setViewModel((PersonalGreetingViewModel) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setViewModel(@Nullable PersonalGreetingViewModel ViewModel) {
    // Watches the new model for property changes as local field 0, replacing any registration for
    // the old one.
    updateRegistration(0, ViewModel);
    this.mViewModel = ViewModel;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(293);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeViewModel((PersonalGreetingViewModel) object, fieldId);
    }
    return false;
  }
  private boolean onChangeViewModel(PersonalGreetingViewModel ViewModel, int fieldId) {
    // Field 109 sets 0x2 (mask 0x13, greeting text), 108 sets 0x4 (mask 0x15, name) and 107 sets
    // 0x8 (mask 0x19, image). Example: a change on 108 gives flags 0x4, and 0x4 ANDed with 0x13 or
    // 0x19 is zero, so only tvName is updated.
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    else if (fieldId == 109) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    else if (fieldId == 108) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    else if (fieldId == 107) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    // Any other property id reports no change, so no rebind follows.
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Taking and clearing the flags together under the lock keeps a change made during this pass
    // for the next one.
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    PersonalGreetingViewModel viewModel = mViewModel;
    java.lang.String viewModelGreetingText = null;
    Drawable viewModelGreetingImage = null;
    java.lang.String viewModelGreetingName = null;

    // 0x1f covers every bit, so the reads are skipped only when nothing is pending.
    if ((dirtyFlags & 0x1fL) != 0) {



        if (((dirtyFlags & 0x13L) != 0)) {

            if (viewModel != null) {
              // read viewModel.greetingText
              viewModelGreetingText = viewModel.getGreetingText();
            }
        }
        if (((dirtyFlags & 0x19L) != 0)) {

            if (viewModel != null) {
              // read viewModel.greetingImage
              viewModelGreetingImage = viewModel.getGreetingImage();
            }
        }
        if (((dirtyFlags & 0x15L) != 0)) {

            if (viewModel != null) {
              // read viewModel.greetingName
              viewModelGreetingName = viewModel.getGreetingName();
            }
        }
    }
    // The write masks match the read masks, so each view gets a value only in a pass that re-read
    // it.
    if ((dirtyFlags & 0x19L) != 0) {

      ImageViewBindingAdapter.setImageDrawable(this.mboundView3, viewModelGreetingImage);
    }
    if ((dirtyFlags & 0x13L) != 0) {

      TextViewBindingAdapter.setText(this.tvGreeting, viewModelGreetingText);
    }
    if ((dirtyFlags & 0x15L) != 0) {

      TextViewBindingAdapter.setText(this.tvName, viewModelGreetingName);
    }
  }
}
