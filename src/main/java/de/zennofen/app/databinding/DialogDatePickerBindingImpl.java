/*
 * Concrete binding for dialog_date_picker. It sends clicks on eight views, the six top and bottom
 * arrows plus cancel and submit, to the handler fragment's onClick. setHandler stores the
 * fragment, sets dirty bit 0x1 and requests a rebind, and invalidateAll sets 0x2. executeBindings
 * takes and clears the flags under the lock. If either bit was set, it wraps the handler in one
 * reused OnClickListenerImpl and installs that listener on all eight views. If the handler is
 * null, it installs null instead.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.ui.dialogs.DatePickerDialogFragment;

public class DialogDatePickerBindingImpl extends DialogDatePickerBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_date_picker_title, 9);
    sViewsWithIds.put(R.id.pickers, 10);
    sViewsWithIds.put(R.id.np_day, 11);
    sViewsWithIds.put(R.id.np_month, 12);
    sViewsWithIds.put(R.id.np_year, 13);
    sViewsWithIds.put(R.id.ll_buttons, 14);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;
  // listeners
  private OnClickListenerImpl mHandlerOnClickAndroidViewViewOnClickListener;

  /**
   * Holds -1 only until the constructor's invalidateAll replaces it with 0x2.
   */
  private long mDirtyFlags = -1L;
  public DialogDatePickerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Fifteen slots cover indices 0 to 14, the highest being ll_buttons.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
  }
  private DialogDatePickerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (TextView) bindings[7]
        , (ImageView) bindings[2]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (ImageView) bindings[3]
        , (TextView) bindings[8]
        , (ImageView) bindings[6]
        , (ImageView) bindings[5]
        , (LinearLayout) bindings[14]
        , (NumberPicker) bindings[11]
        , (NumberPicker) bindings[12]
        , (NumberPicker) bindings[13]
        , (LinearLayout) bindings[10]
        , (TextView) bindings[9]
        );
    // Clears the tags on the eight clickable views and the root layout before setRootTag tags the
    // root with this binding.
    this.btCancel.setTag(null);
    this.btDayBottom.setTag(null);
    this.btDayTop.setTag(null);
    this.btMonthBottom.setTag(null);
    this.btMonthTop.setTag(null);
    this.btSubmit.setTag(null);
    this.btYearBottom.setTag(null);
    this.btYearTop.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Sets 0x2 and schedules the first rebind. That rebind reads whatever handler has been set by
    // the time it runs.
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
      // Bit 0x2 marks a full invalidation and bit 0x1 marks a handler change. executeBindings() tests the 0x3
      // mask, so either bit triggers rewiring.
      mDirtyFlags = 0x2L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 95 is the binding id of the "handler" variable
    if (95 == variableId) {
      setHandler((DatePickerDialogFragment) variable);
    }
    else {
      variableSet = false;
    }
      return variableSet;
  }

  @Override
  public void setHandler(@Nullable DatePickerDialogFragment Handler) {
    this.mHandler = Handler;
    synchronized(this) {
      // Sets the handler bit before scheduling, so the next executeBindings() rewires the listeners.
      mDirtyFlags |= 0x1L;
    }
    // Notifies observers of property 95 before the rebind is requested.
    notifyPropertyChanged(95);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      // Reading and clearing in one locked step means a setHandler that lands later sets a fresh
      // bit and causes another pass instead of being lost.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    // Read once, so all eight views get a listener built from the same handler value.
    DatePickerDialogFragment handler = mHandler;
    View.OnClickListener handlerOnClickAndroidViewViewOnClickListener = null;

    // Example: after setHandler(f) the flags are 0x1, and 0x1 & 0x3 is nonzero, so a listener
    // wrapping f is built. After invalidateAll with no handler the flags are 0x2, the test passes,
    // and the listener stays null.
    if ((dirtyFlags & 0x3L) != 0) {
      // With a null handler the local stays null, so the block below strips any earlier listener
      // from all eight views.
      if (handler != null) {
        // read handler::onClick
        handlerOnClickAndroidViewViewOnClickListener = (((mHandlerOnClickAndroidViewViewOnClickListener == null) ? (mHandlerOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mHandlerOnClickAndroidViewViewOnClickListener).setValue(handler));
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {
      this.btCancel.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
      this.btDayBottom.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
      this.btDayTop.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
      this.btMonthBottom.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
      this.btMonthTop.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
      this.btSubmit.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
      this.btYearBottom.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
      this.btYearTop.setOnClickListener(handlerOnClickAndroidViewViewOnClickListener);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
    private DatePickerDialogFragment value;
    /**
     * Returns null for a null fragment, so setOnClickListener removes the listener rather than
     * installing one whose value is null.
     */
    public OnClickListenerImpl setValue(DatePickerDialogFragment value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(View view) {
      // Requires a prior setValue with a non-null fragment. executeBindings() only calls it that way.
      this.value.onClick(view);
    }
  }
}
