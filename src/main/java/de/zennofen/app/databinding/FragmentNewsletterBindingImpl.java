/*
 * Concrete binding for fragment_newsletter. The public constructor walks the inflated view tree
 * once with mapBindings, which fills a 29-slot array using the id-to-index table from the static
 * block. The private constructor then casts each slot into the matching field of the parent class.
 * This binding stores no variables and observes no fields, so the rebind cycle only toggles
 * mDirtyFlags: invalidateAll sets it and requests a rebind, and executeBindings clears it without
 * touching any view.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.renrifen.tools.views.HMTEditText;

public class FragmentNewsletterBindingImpl extends FragmentNewsletterBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so ids start at 1,
   * and the highest index, 28, fixes the array size at 29.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static {
    // null means no included layouts need mapping.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.nsv_menu, 2);
    sViewsWithIds.put(R.id.ll_none, 3);
    sViewsWithIds.put(R.id.ll_list, 4);
    sViewsWithIds.put(R.id.tv_user_no_email, 5);
    sViewsWithIds.put(R.id.btn_open_account, 6);
    sViewsWithIds.put(R.id.et_email_1, 7);
    sViewsWithIds.put(R.id.btn_accept, 8);
    sViewsWithIds.put(R.id.tv_data_protection, 9);
    sViewsWithIds.put(R.id.cl_location, 10);
    sViewsWithIds.put(R.id.tv_newsletter_switch, 11);
    sViewsWithIds.put(R.id.btn_my_account_1, 12);
    sViewsWithIds.put(R.id.ll_unconfirmed, 13);
    sViewsWithIds.put(R.id.et_email_2, 14);
    sViewsWithIds.put(R.id.btn_resend, 15);
    sViewsWithIds.put(R.id.btn_my_account_2, 16);
    sViewsWithIds.put(R.id.ll_consented, 17);
    sViewsWithIds.put(R.id.et_email_3, 18);
    sViewsWithIds.put(R.id.guideline_50, 19);
    sViewsWithIds.put(R.id.ll_coupon_center, 20);
    sViewsWithIds.put(R.id.tv_receipt, 21);
    sViewsWithIds.put(R.id.iv_receipt, 22);
    sViewsWithIds.put(R.id.btn_coupon_center, 23);
    sViewsWithIds.put(R.id.ll_online_shops, 24);
    sViewsWithIds.put(R.id.tv_storefinder, 25);
    sViewsWithIds.put(R.id.iv_storefinder, 26);
    sViewsWithIds.put(R.id.btn_online_shop, 27);
    sViewsWithIds.put(R.id.btn_my_account_3, 28);
  }

  /**
   * The root LinearLayout from slot 0, kept here because the parent exposes no field for it.
   */
  @NonNull
  private final LinearLayout mboundView0;

  /**
   * 0x1 means a full rebind is pending and 0 means the views are current; every read and write
   * after construction happens inside synchronized(this).
   */
  private long mDirtyFlags;

  public FragmentNewsletterBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 29 must be one more than the highest index in sViewsWithIds, or mapBindings would have no
    // slot for btn_my_account_3 at index 28.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 29, sIncludes, sViewsWithIds));
  }

  private FragmentNewsletterBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // Indices follow sViewsWithIds, not parameter order: btnAccept comes from bindings[8] because
    // R.id.btn_accept was put at 8, and toolbar comes from bindings[1]. The 0 passed as the local
    // field count means the base class tracks no observables.
    super(bindingComponent, root, 0, (MaterialButton) bindings[8], (MaterialButton) bindings[23],
        (MaterialButton) bindings[12], (MaterialButton) bindings[16], (MaterialButton) bindings[28],
        (MaterialButton) bindings[27], (MaterialButton) bindings[6], (MaterialButton) bindings[15],
        (ConstraintLayout) bindings[10], (HMTEditText) bindings[7], (HMTEditText) bindings[14],
        (HMTEditText) bindings[18], (Guideline) bindings[19], (ImageView) bindings[22],
        (ImageView) bindings[26], (LinearLayout) bindings[17], (LinearLayout) bindings[20],
        (LinearLayout) bindings[4], (LinearLayout) bindings[3], (LinearLayout) bindings[24],
        (LinearLayout) bindings[13], (NestedScrollView) bindings[2], (Toolbar) bindings[1],
        (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[21],
        (TextView) bindings[25], (TextView) bindings[5]);
    // Initialize Members
    this.mDirtyFlags = -1L;

    // The -1 set just above is replaced by invalidateAll at the end of this constructor, so the
    // first pending state is 0x1.
    this.mboundView0 = (LinearLayout) bindings[0];
    // Clears any tag on the root view once mapping has finished.
    this.mboundView0.setTag(null);

    // Records this binding on the root view so it can later be looked up from that view.
    setRootTag(root);

    // Marks everything dirty and schedules the first rebind.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
    }

    // requestRebind defers executeBindings, so hasPendingBindings keeps reporting true until that
    // pass runs.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for every variable id, yet stores nothing, because this binding has no variable
    // to set.
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observed field exists, so no change ever marks this binding dirty from here.
    return false;
  }

  @Override
  protected void executeBindings() {
    // Only clears the pending flag; with no expressions there is no view to update.
    synchronized (this) {
      mDirtyFlags = 0L;
    }
  }
}
