/*
 * Lays out one row of up to three online-shop tiles: a row view model supplies three child view
 * models and three visibility booleans, and each goes to one of three included shop layouts inside
 * one container view. Setting the row model, invalidating, or a property change reported through
 * onFieldChange sets bits in mDirtyFlags and asks for a rebind. executeBindings then takes and
 * clears those bits, re-reads only the row properties whose masks match, hands each child view
 * model to its include, sets each include root's visibility and finally runs the includes' own
 * pending bindings.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import de.zennofen.app.R;

public class ViewOnlineShopRowBindingImpl extends ViewOnlineShopRowBinding  {

    /**
     * Six binding slots: slot 0 is the root, slot 1 is the container that holds three includes of
     * the shop layout, and those includes land in slots 2, 3 and 4.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1, 
            new String[] {"view_online_shop", "view_online_shop", "view_online_shop"},
            new int[] {2, 3, 4},
            new int[] {R.layout.view_online_shop,
                R.layout.view_online_shop,
                R.layout.view_online_shop});
        // Slot 5 is found by its view id rather than by a tag, which is why it needs this separate
        // map.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.v_bottom_margin, 5);
    }
    /**
     * Root LinearLayout from slot 0; it is kept here only so its tag can be cleared after mapping.
     */
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ViewOnlineShopRowBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and fills a 6-element array; the casts in the
        // private constructor rely on the slot numbers given in sIncludes and sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewOnlineShopRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed fields: local ids 0 to 2 are the child view models, 3, 4 and 6 the
        // included bindings, and 5 the row view model, as the casts in onFieldChange show.
        super(bindingComponent, root, 7
            , (android.widget.LinearLayout) bindings[1]
            , (de.zennofen.app.databinding.ViewOnlineShopBinding) bindings[2]
            , (de.zennofen.app.databinding.ViewOnlineShopBinding) bindings[3]
            , (de.zennofen.app.databinding.ViewOnlineShopBinding) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.llOnlineShopsRow.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // The includes are registered as contained bindings; onFieldChange receives their changes
        // under local ids 6, 4 and 3.
        setContainedBinding(this.onlineShop1);
        setContainedBinding(this.onlineShop2);
        setContainedBinding(this.onlineShop3);
        setRootTag(root);
        // Runs last, after the root tag is set, so the first pass binds every tile from scratch.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x400 is part of every mask in executeBindings, so the
                // next pass recomputes everything, and the children are invalidated as well so
                // their own views refresh.
                mDirtyFlags = 0x400L;
        }
        onlineShop1.invalidateAll();
        onlineShop2.invalidateAll();
        onlineShop3.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (onlineShop1.hasPendingBindings()) {
            return true;
        }
        if (onlineShop2.hasPendingBindings()) {
            return true;
        }
        if (onlineShop3.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 295 is accepted and routed to setViewModel; any other id returns false
        // and changes nothing, and a value of the wrong type fails with a ClassCastException at
        // the cast.
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsRowViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsRowViewModel ViewModel) {
        // Moves the property listener from the previous row model to this one, so its later
        // changes arrive in onFieldChange as local id 5.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 is inside every mask in executeBindings, so a new row model rebinds all three
            // child view models and all three visibilities.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the same lifecycle owner to the three includes, so each tile follows the same
        // owner as the row.
        super.setLifecycleOwner(lifecycleOwner);
        onlineShop1.setLifecycleOwner(lifecycleOwner);
        onlineShop2.setLifecycleOwner(lifecycleOwner);
        onlineShop3.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change by the local field id it was registered under; an unknown id returns
        // false, so nothing is marked dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelThirdOnlineShopViewModel((de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelFirstOnlineShopViewModel((de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel) object, fieldId);
            case 2 :
                return onChangeViewModelSecondOnlineShopViewModel((de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel) object, fieldId);
            case 3 :
                return onChangeOnlineShop3((de.zennofen.app.databinding.ViewOnlineShopBinding) object, fieldId);
            case 4 :
                return onChangeOnlineShop2((de.zennofen.app.databinding.ViewOnlineShopBinding) object, fieldId);
            case 5 :
                return onChangeViewModel((de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsRowViewModel) object, fieldId);
            case 6 :
                return onChangeOnlineShop1((de.zennofen.app.databinding.ViewOnlineShopBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelThirdOnlineShopViewModel(de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel ViewModelThirdOnlineShopViewModel, int fieldId) {
        // Only fieldId 0, the whole child object changing, counts here; it sets 0x1, which selects
        // mask 0x421, so the third tile's view model is read again, re-registered and set on
        // onlineShop3 again. Any other fieldId returns false.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFirstOnlineShopViewModel(de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel ViewModelFirstOnlineShopViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelSecondOnlineShopViewModel(de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel ViewModelSecondOnlineShopViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineShop3(de.zennofen.app.databinding.ViewOnlineShopBinding onlineShop3, int fieldId) {
        // 0x8, like 0x10 and 0x40 below, is tested by none of the masks in executeBindings, so an
        // include's change only marks this binding pending until the next pass clears the bit.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineShop2(de.zennofen.app.databinding.ViewOnlineShopBinding onlineShop2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModel(de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsRowViewModel ViewModel, int fieldId) {
        // fieldId 0 marks the whole row, while each other id marks one property. 93, 221 and 248
        // set the first, second and third child view model bits, and 94, 222 and 249 set the
        // first, second and third visibility bits. Example: 222 sets 0x100, which matches only the
        // 0x520 block, so only the second visibility is read and only onlineShop2's root changes.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 93) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 222) {
            synchronized(this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 221) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 249) {
            synchronized(this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 248) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeOnlineShop1(de.zennofen.app.databinding.ViewOnlineShopBinding onlineShop1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a change that arrives while binding sets a fresh
        // bit for the next pass instead of being wiped out by this one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelFirstOnlineShopViewModelHideableVisibilityViewVISIBLEViewINVISIBLE = 0;
        int viewModelSecondOnlineShopViewModelHideableVisibilityViewVISIBLEViewINVISIBLE = 0;
        de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel viewModelThirdOnlineShopViewModel = null;
        de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel viewModelFirstOnlineShopViewModel = null;
        de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopsRowViewModel viewModel = this.mViewModel;
        de.zennofen.app.ui.onlineshops.viewmodel.OnlineShopViewModel viewModelSecondOnlineShopViewModel = null;
        boolean viewModelFirstOnlineShopViewModelVisibility = false;
        boolean viewModelThirdOnlineShopViewModelVisibility = false;
        int viewModelThirdOnlineShopViewModelHideableVisibilityViewVISIBLEView4 = 0;
        boolean viewModelSecondOnlineShopViewModelVisibility = false;

        // 0x7a7 is the union of all six masks below; when only the include bits 0x8, 0x10 or 0x40
        // are set, the row view model is not read at all.
        if ((dirtyFlags & 0x7a7L) != 0) {


            // 0x4a0 = invalidate all (0x400) + row model (0x20) + first visibility (0x80).
            if ((dirtyFlags & 0x4a0L) != 0) {
                    // With a null row model the boolean stays false, so the tile becomes
                    // INVISIBLE; it is hidden but still takes its space in the layout.
                    if (viewModel != null) {
                        // read viewModel.firstOnlineShopVisibility
                        viewModelFirstOnlineShopViewModelVisibility = viewModel.getFirstOnlineShopVisibility();
                    }
                if((dirtyFlags & 0x4a0L) != 0) {
                    if(viewModelFirstOnlineShopViewModelVisibility) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // read viewModel.firstOnlineShopVisibility ? View.VISIBLE : View.INVISIBLE
                    viewModelFirstOnlineShopViewModelHideableVisibilityViewVISIBLEViewINVISIBLE = ((viewModelFirstOnlineShopViewModelVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x520 = invalidate all + row model + second visibility (0x100).
            if ((dirtyFlags & 0x520L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondOnlineShopVisibility
                        viewModelSecondOnlineShopViewModelVisibility = viewModel.getSecondOnlineShopVisibility();
                    }
                if((dirtyFlags & 0x520L) != 0) {
                    if(viewModelSecondOnlineShopViewModelVisibility) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }


                    // read viewModel.secondOnlineShopVisibility ? View.VISIBLE : View.INVISIBLE
                    viewModelSecondOnlineShopViewModelHideableVisibilityViewVISIBLEViewINVISIBLE = ((viewModelSecondOnlineShopViewModelVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // 0x421 = invalidate all + row model + third child model (0x1). updateRegistration
            // moves the listener to the current third child, so its changes arrive as local id 0;
            // the child is null when the row model is null.
            if ((dirtyFlags & 0x421L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thirdOnlineShopViewModel
                        viewModelThirdOnlineShopViewModel = viewModel.getThirdOnlineShopViewModel();
                    }
                updateRegistration(0, viewModelThirdOnlineShopViewModel);
            }
            // 0x422 is the same pattern for the first child, whose changes arrive as local id 1.
            if ((dirtyFlags & 0x422L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.firstOnlineShopViewModel
                        viewModelFirstOnlineShopViewModel = viewModel.getFirstOnlineShopViewModel();
                    }
                updateRegistration(1, viewModelFirstOnlineShopViewModel);
            }
            // 0x424 is the same pattern for the second child, whose changes arrive as local id 2.
            if ((dirtyFlags & 0x424L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.secondOnlineShopViewModel
                        viewModelSecondOnlineShopViewModel = viewModel.getSecondOnlineShopViewModel();
                    }
                updateRegistration(2, viewModelSecondOnlineShopViewModel);
            }
            // 0x620 = invalidate all + row model + third visibility (0x200).
            if ((dirtyFlags & 0x620L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.thirdOnlineShopVisibility
                        viewModelThirdOnlineShopViewModelVisibility = viewModel.getThirdOnlineShopVisibility();
                    }
                if((dirtyFlags & 0x620L) != 0) {
                    if(viewModelThirdOnlineShopViewModelVisibility) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }


                    // read viewModel.thirdOnlineShopVisibility ? View.VISIBLE : View.INVISIBLE
                    viewModelThirdOnlineShopViewModelHideableVisibilityViewVISIBLEView4 = ((viewModelThirdOnlineShopViewModelVisibility) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // The same masks guard the writes as the reads, so a local that was not read in this pass,
        // and is still null, is never pushed to an include.
        if ((dirtyFlags & 0x421L) != 0) {

            this.onlineShop3.setViewModel(viewModelThirdOnlineShopViewModel);
        }
        if ((dirtyFlags & 0x422L) != 0) {

            this.onlineShop1.setViewModel(viewModelFirstOnlineShopViewModel);
        }
        if ((dirtyFlags & 0x424L) != 0) {

            this.onlineShop2.setViewModel(viewModelSecondOnlineShopViewModel);
        }
        // Visibility is set on each include's root view, not on any view inside the tile.
        if ((dirtyFlags & 0x4a0L) != 0) {

            this.onlineShop1.getRoot().setVisibility(viewModelFirstOnlineShopViewModelHideableVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x520L) != 0) {

            this.onlineShop2.getRoot().setVisibility(viewModelSecondOnlineShopViewModelHideableVisibilityViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x620L) != 0) {

            this.onlineShop3.getRoot().setVisibility(viewModelThirdOnlineShopViewModelHideableVisibilityViewVISIBLEView4);
        }
        // Runs after the new child view models are set, so the tiles show them in this same pass
        // instead of waiting for their own scheduled rebind.
        androidx.databinding.ViewDataBinding.executeBindingsOn(onlineShop1);
        androidx.databinding.ViewDataBinding.executeBindingsOn(onlineShop2);
        androidx.databinding.ViewDataBinding.executeBindingsOn(onlineShop3);
    }
    /**
     * One bit per kind of pending work, named in the mapping below; starting as all ones makes the
     * binding count as dirty even before the constructor's invalidateAll.
     */
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.thirdOnlineShopViewModel
        flag 1 (0x2L): viewModel.firstOnlineShopViewModel
        flag 2 (0x4L): viewModel.secondOnlineShopViewModel
        flag 3 (0x8L): onlineShop3
        flag 4 (0x10L): onlineShop2
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): onlineShop1
        flag 7 (0x80L): viewModel.firstOnlineShopVisibility
        flag 8 (0x100L): viewModel.secondOnlineShopVisibility
        flag 9 (0x200L): viewModel.thirdOnlineShopVisibility
        flag 10 (0x400L): invalidate all
        flag 11 (0x800L): viewModel.firstOnlineShopVisibility ? View.VISIBLE : View.INVISIBLE
        flag 12 (0x1000L): viewModel.firstOnlineShopVisibility ? View.VISIBLE : View.INVISIBLE
        flag 13 (0x2000L): viewModel.secondOnlineShopVisibility ? View.VISIBLE : View.INVISIBLE
        flag 14 (0x4000L): viewModel.secondOnlineShopVisibility ? View.VISIBLE : View.INVISIBLE
        flag 15 (0x8000L): viewModel.thirdOnlineShopVisibility ? View.VISIBLE : View.INVISIBLE
        flag 16 (0x10000L): viewModel.thirdOnlineShopVisibility ? View.VISIBLE : View.INVISIBLE
    flag mapping end*/
}
