/*
 * Concrete binding for fragment_lanrelix_overview. Its constructor walks the inflated tree once
 * with mapBindings, filling a 21-slot array from the include table and the id table, and hands the
 * slots to the parent constructor. The layout has no variables, so mDirtyFlags records either a
 * full invalidation (0x2) or a change reported by the included dev-menu binding (0x1).
 * invalidateAll, onFieldChange and executeBindings change the flags while holding a lock on this
 * object. Each also forwards to developmentMenu, so the nested binding is invalidated, observed
 * and executed together with this one.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;

public class FragmentLanrelixOverviewBindingImpl extends FragmentLanrelixOverviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // There are 21 slots: 0 is the root, 1 is the layout holding the include, 2 is the included
    // binding, and 3 to 20 are the views found by id.
    sIncludes = new ViewDataBinding.IncludedLayouts(21);
    // Inside the view at slot 1, the include of view_lanrelix_dev_menu_view is bound and stored at
    // slot 2. That is why the constructor reads developmentMenu from bindings[2].
    sIncludes.setIncludes(1, 
        new String[] {"view_lanrelix_dev_menu_view"},
        new int[] {2},
        new int[] {R.layout.view_lanrelix_dev_menu_view});
    // Maps each view id to its slot; for example, R.id.toolbar maps to 3, so bindings[3] becomes
    // the toolbar field. Slots must stay unique and below 21.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.toolbar, 3);
    sViewsWithIds.put(R.id.nsv_main, 4);
    sViewsWithIds.put(R.id.ll_bought_tickets, 5);
    sViewsWithIds.put(R.id.hsv_ticket_list, 6);
    sViewsWithIds.put(R.id.rv_ticket_adapter, 7);
    sViewsWithIds.put(R.id.ll_content_top, 8);
    sViewsWithIds.put(R.id.ll_bottom, 9);
    sViewsWithIds.put(R.id.abo_single, 10);
    sViewsWithIds.put(R.id.tv_my_abo_single, 11);
    sViewsWithIds.put(R.id.tv_lanrelix_failed, 12);
    sViewsWithIds.put(R.id.abo_double, 13);
    sViewsWithIds.put(R.id.tv_my_abo, 14);
    sViewsWithIds.put(R.id.tv_my_archive, 15);
    sViewsWithIds.put(R.id.tv_lanrelix_failed_dbl, 16);
    sViewsWithIds.put(R.id.ll_content, 17);
    sViewsWithIds.put(R.id.cl_dialog_background, 18);
    sViewsWithIds.put(R.id.toolbar_webview, 19);
    sViewsWithIds.put(R.id.fl_container_webview, 20);
  }

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  /**
   * The LinearLayout at slot 1 that contains the include. It has no public field, only this
   * private one.
   */
  @NonNull
  private final LinearLayout mboundView1;

  // state
  private long mDirtyFlags = -1L;
  public FragmentLanrelixOverviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // mapBindings runs before any field exists and fills the array that the private constructor
    // then unpacks.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
  }

  private FragmentLanrelixOverviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 1 reserves observed slot 0 for developmentMenu, which matches case 0 in
    // onFieldChange.
    super(bindingComponent, root, 1
        , (android.widget.LinearLayout) bindings[13]
        , (android.widget.RelativeLayout) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
        , (de.zennofen.app.databinding.ViewLanrelixDevMenuViewBinding) bindings[2]
        , (android.widget.FrameLayout) bindings[20]
        , (android.widget.HorizontalScrollView) bindings[6]
        , (android.widget.LinearLayout) bindings[9]
        , (android.widget.LinearLayout) bindings[5]
        , (android.widget.LinearLayout) bindings[17]
        , (android.widget.LinearLayout) bindings[8]
        , (androidx.core.widget.NestedScrollView) bindings[4]
        , (androidx.recyclerview.widget.RecyclerView) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[3]
        , (androidx.appcompat.widget.Toolbar) bindings[19]
        , (android.widget.TextView) bindings[14]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[15]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[16]
        );
    // Marks developmentMenu as contained, so its rebind requests are routed to this binding
    // instead of being scheduled on their own.
    this.setContainedBinding(this.developmentMenu);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // Clears the plain tag on the root view before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    this.mboundView1 = (android.widget.LinearLayout) bindings[1];
    this.mboundView1.setTag(null);
    setRootTag(root);
    // Runs last, so every field and the root tag exist before the first rebind is requested.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Overwrites rather than ORs, so the initial -1L or a pending 0x1 is replaced by the single
      // full-invalidation bit.
      mDirtyFlags = 0x2L;
    }
    // Invalidates the nested binding too, so its views are refreshed in the same pass.
    developmentMenu.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Own flags are checked first. With none pending, the answer comes from the included
      // binding, so a change only inside the dev menu still reports true.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (developmentMenu.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwards the owner so the included binding observes with the same lifecycle as this one.
    this.developmentMenu.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId 0 is the only observed slot, developmentMenu. Any other id returns false,
    // meaning nothing was marked dirty.
    switch (localFieldId) {
      case 0 :
        return onChangeDevelopmentMenu((de.zennofen.app.databinding.ViewLanrelixDevMenuViewBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeDevelopmentMenu(de.zennofen.app.databinding.ViewLanrelixDevMenuViewBinding DevelopmentMenu, int fieldId) {
    // fieldId 0 means every property of the nested binding changed. Other ids are ignored and
    // return false.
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
    synchronized(this) {
      // The flags are only reset, never read, because this layout has no expressions of its own to
      // evaluate.
      mDirtyFlags = 0;
    }
    // Runs the included binding's pending work now, as part of this pass.
    ViewDataBinding.executeBindingsOn(developmentMenu);
  }
}
