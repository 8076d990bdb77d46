/*
 * Concrete binding for the overview layout. mapBindings fills a 9-slot array, the private
 * constructor casts each slot into the base class's fields, and four included layouts become
 * contained child bindings. invalidateAll, hasPendingBindings, setLifecycleOwner and
 * executeBindings each forward to those four children in turn. A change reported by a child sets
 * one bit in mDirtyFlags through onFieldChange. The partner-logo binding is bound on its own and
 * takes no part in this cycle.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.BR;
import de.zennofen.app.R;

public class FragmentGluecksdreh2024OverviewBindingImpl extends FragmentGluecksdreh2024OverviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;
  static {
    // Nine slots in all. The four includes sit inside the view in slot 2 and take slots 4 to 7, in
    // the same order as the names and layout ids that follow. For example,
    // view_gleucksdreh_2024_lottery_terms is the fourth entry, so its binding lands in bindings[7]
    // and becomes terms.
    sIncludes = new ViewDataBinding.IncludedLayouts(9);
    sIncludes.setIncludes(2, 
      new String[] {"view_gluecksdreh_2024_overview_active", "view_gluecksdreh_2024_overview_event_over", "view_gluecksdreh_2024_overview_event_participated", "view_gleucksdreh_2024_lottery_terms"},
      new int[] {4, 5, 6, 7},
      new int[] {de.zennofen.app.R.layout.view_gluecksdreh_2024_overview_active,
          de.zennofen.app.R.layout.view_gluecksdreh_2024_overview_event_over,
          de.zennofen.app.R.layout.view_gluecksdreh_2024_overview_event_participated,
          de.zennofen.app.R.layout.view_gleucksdreh_2024_lottery_terms});
  }
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    // inc_partner_logos takes slot 3 and toolbar takes slot 8. Slots 0 to 2 are not listed here;
    // mapBindings fills them from view tags.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.inc_partner_logos, 3);
    sViewsWithIds.put(R.id.toolbar, 8);
  }

  public FragmentGluecksdreh2024OverviewBindingImpl(
      @Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
  }
  private FragmentGluecksdreh2024OverviewBindingImpl(
      androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // 4 local fields, one per contained binding, matching ids 0 to 3 in onFieldChange. Slot 3
    // holds a plain View, which ViewLotteryPartnerLogosBinding.bind wraps; if that view is
    // missing, null is passed instead.
    super(bindingComponent, root, 4
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
        , (de.zennofen.app.databinding.ViewGluecksdreh2024OverviewActiveBinding) bindings[4]
        , (de.zennofen.app.databinding.ViewGluecksdreh2024OverviewEventOverBinding) bindings[5]
        , (de.zennofen.app.databinding.ViewGluecksdreh2024OverviewEventParticipatedBinding) bindings[6]
        , (android.widget.FrameLayout) bindings[2]
        , (bindings[3] != null) ? de.zennofen.app.databinding.ViewLotteryPartnerLogosBinding.bind((android.view.View) bindings[3]) : null
        , (android.widget.RelativeLayout) bindings[0]
        , (de.zennofen.app.databinding.ViewGleucksdreh2024LotteryTermsBinding) bindings[7]
        , (androidx.appcompat.widget.Toolbar) bindings[8]
        );
    // Clears the tags mapBindings read on these views. The root gets its own tag from setRootTag
    // below.
    this.clRoot.setTag(null);
    // Registers each included binding as a child of this one; incPartnerLogos is not registered.
    setContainedBinding(this.eventActive);
    setContainedBinding(this.eventOver);
    setContainedBinding(this.eventParticipated);
    this.flContentWrapper.setTag(null);
    this.rlOverview.setTag(null);
    setContainedBinding(this.terms);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Sets only bit 0x10, the flag with no child attached. Each child is then invalidated, so
        // this binding and all four children report pending work.
        mDirtyFlags = 0x10L;
    }
    eventActive.invalidateAll();
    eventOver.invalidateAll();
    eventParticipated.invalidateAll();
    terms.invalidateAll();
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    // Checks its own flags first, then each child in turn, and returns true at the first one with
    // pending work.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    if (eventActive.hasPendingBindings()) {
        return true;
    }
    if (eventOver.hasPendingBindings()) {
        return true;
    }
    if (eventParticipated.hasPendingBindings()) {
        return true;
    }
    if (terms.hasPendingBindings()) {
        return true;
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Stores nothing and returns true for every id.
    boolean variableSet = true;
    return variableSet;
  }

  @Override
  public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
    // Passes the same owner to each contained child, so all four use the parent's lifecycle.
    super.setLifecycleOwner(lifecycleOwner);
    eventActive.setLifecycleOwner(lifecycleOwner);
    eventOver.setLifecycleOwner(lifecycleOwner);
    eventParticipated.setLifecycleOwner(lifecycleOwner);
    terms.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids do not follow declaration order: 0 is eventParticipated, 1 is eventActive, 2
    // is terms and 3 is eventOver. Any other id returns false, meaning no rebind.
    switch (localFieldId) {
      case 0 :
        return onChangeEventParticipated((de.zennofen.app.databinding.ViewGluecksdreh2024OverviewEventParticipatedBinding) object, fieldId);
      case 1 :
        return onChangeEventActive((de.zennofen.app.databinding.ViewGluecksdreh2024OverviewActiveBinding) object, fieldId);
      case 2 :
        return onChangeTerms((de.zennofen.app.databinding.ViewGleucksdreh2024LotteryTermsBinding) object, fieldId);
      case 3 :
        return onChangeEventOver((de.zennofen.app.databinding.ViewGluecksdreh2024OverviewEventOverBinding) object, fieldId);
    }
    return false;
  }
  private boolean onChangeEventParticipated(de.zennofen.app.databinding.ViewGluecksdreh2024OverviewEventParticipatedBinding EventParticipated, int fieldId) {
    // Only BR._all sets the bit; a specific field id returns false and requests no rebind.
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEventActive(de.zennofen.app.databinding.ViewGluecksdreh2024OverviewActiveBinding EventActive, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeTerms(de.zennofen.app.databinding.ViewGleucksdreh2024LotteryTermsBinding Terms, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeEventOver(de.zennofen.app.databinding.ViewGluecksdreh2024OverviewEventOverBinding EventOver, int fieldId) {
    if (fieldId == BR._all) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // Flags are cleared before the children run, so a change raised while they execute sets a
    // fresh bit instead of being wiped out.
    synchronized(this) {
      mDirtyFlags = 0;
    }
    // Runs each child's pending bindings immediately, in the order active, over, participated,
    // terms.
    executeBindingsOn(eventActive);
    executeBindingsOn(eventOver);
    executeBindingsOn(eventParticipated);
    executeBindingsOn(terms);
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): eventParticipated
      flag 1 (0x2L): eventActive
      flag 2 (0x4L): terms
      flag 3 (0x8L): eventOver
      flag 4 (0x10L): null
    flag mapping end*/
}
