/*
 * Binding for one suspect entry that shows a name, a main image and a pin image, and dims or
 * highlights them from two nullable flags, closing time and offender. Each setter except
 * setIsSelected stores its value, ORs a bit into mDirtyFlags (0x2 name, 0x4 closing time, 0x8
 * offender, 0x10 pin image, 0x20 main image) and requests a rebind. invalidateAll uses 0x40, which
 * every mask includes. No observable objects are registered, so values change only through these
 * setters, and executeBindings turns the snapshot of bits into view updates.
 */
package de.zennofen.app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LotteryCrimeViewSuspectBindingImpl extends LotteryCrimeViewSuspectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public LotteryCrimeViewSuspectBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The seven slots hold the root and the six other views stored below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private LotteryCrimeViewSuspectBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields means nothing is observed, which is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.view.View) bindings[2]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[6]
            );
        this.ivSuspect.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.tvSuspect.setTag(null);
        this.vCircle.setTag(null);
        this.vCircleOffender.setTag(null);
        this.vDot.setTag(null);
        setRootTag(root);
        // The first pass applies every variable, with null flags treated as false.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 alone selects every update block in executeBindings.
                mDirtyFlags = 0x40L;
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
            // Each known id routes to its setter with a cast, so a value of the wrong type throws
            // ClassCastException; unknown ids return false.
            if (40 == variableId) {
                setIsSelected((java.lang.Boolean) variable);
            }
            else if (88 == variableId) {
                setName((java.lang.String) variable);
            }
            else if (85 == variableId) {
                setIsClosingTime((java.lang.Boolean) variable);
            }
            else if (105 == variableId) {
                setIsOffender((java.lang.Boolean) variable);
            }
            else if (95 == variableId) {
                setImageResIdPin((android.graphics.drawable.Drawable) variable);
            }
            else if (4 == variableId) {
                setImageResId((android.graphics.drawable.Drawable) variable);
            }
            else {
                variableSet = false;
            }
            return variableSet;
    }

    // isSelected is stored only; it does not trigger a rebind
    @Override
    public void setIsSelected(@Nullable java.lang.Boolean IsSelected) {
        this.isSelected = IsSelected;
    }
    @Override
    public void setName(@Nullable java.lang.String Name) {
        this.name = Name;
        synchronized(this) {
                mDirtyFlags |= 0x2L;
        }
        // Notifies listeners of this binding's own name property, separately from the view refresh
        // requested next.
        notifyPropertyChanged(88);
        super.requestRebind();
    }
    @Override
    public void setIsClosingTime(@Nullable java.lang.Boolean IsClosingTime) {
        this.isClosingTime = IsClosingTime;
        synchronized(this) {
                mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(85);
        super.requestRebind();
    }
    @Override
    public void setIsOffender(@Nullable java.lang.Boolean IsOffender) {
        this.isOffender = IsOffender;
        synchronized(this) {
                mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setImageResIdPin(@Nullable android.graphics.drawable.Drawable ImageResIdPin) {
        this.imageResIdPin = ImageResIdPin;
        synchronized(this) {
                mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(95);
        super.requestRebind();
    }
    @Override
    public void setImageResId(@Nullable android.graphics.drawable.Drawable ImageResId) {
        this.imageResId = ImageResId;
        synchronized(this) {
                mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(4);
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local, so this pass uses the same value at every use.
        java.lang.String name = this.name;
        java.lang.Boolean isClosingTime = this.isClosingTime;
        java.lang.Boolean isOffender = this.isOffender;
        android.graphics.drawable.Drawable imageResIdPin = this.imageResIdPin;
        android.graphics.drawable.Drawable imageResId = this.imageResId;
        boolean isClosingTimeSafeUnbox = false;
        boolean isOffenderSafeUnbox = false;
        float vDotAlpha = 0f;
        boolean safeUnboxIsClosingTimeSafeUnboxIsOffender = false;
        boolean safeUnboxIsOffenderSafeUnboxIsClosingTime = false;
        boolean isOffenderNotSafeUnbox = false;
        boolean safeUnboxIsClosingTimeIsOffenderNot = false;
        float ivSuspectAlpha = 0f;

        // safeUnbox turns a null Boolean into false, so an unset flag behaves as false.
        if ((dirtyFlags & 0x4cL) != 0) {
                // read safe_unbox(isClosingTime)
                isClosingTimeSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isClosingTime);
                // read safe_unbox(isOffender)
                isOffenderSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(isOffender);
            // Bits from here up to 0x40000 are set only on the local copy, to record which branch
            // each condition took. 0x40000, set when closing time is true, is what enables the
            // negation read below.
            if((dirtyFlags & 0x4cL) != 0) {
                if(isClosingTimeSafeUnbox) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x40000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x20000L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(isClosingTimeSafeUnbox) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
            if((dirtyFlags & 0x4cL) != 0) {
                if(isOffenderSafeUnbox) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            // isClosingTime true gives the dot 0.5 alpha; false or null gives 1.0.
            if((dirtyFlags & 0x44L) != 0) {
                    // read safe_unbox(isClosingTime) ? 0.5f : 1.0f
                    vDotAlpha = ((isClosingTimeSafeUnbox) ? (0.5f) : (1.0f));
            }
        }
        // Both expressions reduce to closing time and offender together; they drive bold text and
        // the offender circle.
        if ((dirtyFlags & 0x4cL) != 0) {
                // read safe_unbox(isClosingTime) ? safe_unbox(isOffender) : false
                safeUnboxIsClosingTimeSafeUnboxIsOffender = ((isClosingTimeSafeUnbox) ? (isOffenderSafeUnbox) : (false));
                // read safe_unbox(isOffender) ? safe_unbox(isClosingTime) : false
                safeUnboxIsOffenderSafeUnboxIsClosingTime = ((isOffenderSafeUnbox) ? (isClosingTimeSafeUnbox) : (false));
            if((dirtyFlags & 0x4cL) != 0) {
                if(safeUnboxIsClosingTimeSafeUnboxIsOffender) {
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x800L;
                }
            }
        }
        // Runs only when closing time is true in this pass, the only case in which the negation is
        // used.
        if ((dirtyFlags & 0x40000L) != 0) {
                // read safe_unbox(!safe_unbox(isOffender))
                isOffenderNotSafeUnbox = androidx.databinding.ViewDataBinding.safeUnbox(java.lang.Boolean.valueOf(!isOffenderSafeUnbox));
        }
        // ivSuspectAlpha is 0.5 only for closing time with a non-offender. Closing true and
        // offender false gives 0.5, closing true and offender true gives 1.0, and closing false
        // gives 1.0 whatever the offender flag is.
        if ((dirtyFlags & 0x4cL) != 0) {
                // read safe_unbox(isClosingTime) ? !safe_unbox(isOffender) : false
                if (isClosingTimeSafeUnbox) {
                    safeUnboxIsClosingTimeIsOffenderNot = isOffenderNotSafeUnbox;
                }
            if((dirtyFlags & 0x4cL) != 0) {
                if(safeUnboxIsClosingTimeIsOffenderNot) {
                        dirtyFlags |= 0x10000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }
                ivSuspectAlpha = ((safeUnboxIsClosingTimeIsOffenderNot) ? (0.5f) : (1.0f));
        }
        // Mask 0x60 is main image or all; a null drawable is passed through unchanged.
        if ((dirtyFlags & 0x60L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivSuspect, imageResId);
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // Alpha is set only when the build SDK is 11 or higher; the bold and visibility calls
            // below run on every SDK.
            if (getBuildSdkInt() >= 11) {

                    // The suspect image, name and outer circle share one alpha, so the whole entry
                    // dims together.
                    this.ivSuspect.setAlpha(ivSuspectAlpha);
                    this.tvSuspect.setAlpha(ivSuspectAlpha);
                    this.vCircle.setAlpha(ivSuspectAlpha);
            }
            // Both calls receive the same condition, true only when closing time and offender are
            // both true, so bold text and the offender circle switch together.
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setBold(this.tvSuspect, safeUnboxIsClosingTimeSafeUnboxIsOffender);
            de.zennofen.app.extensions.BindingAdapterExtensionKt.setVisible(this.vCircleOffender, safeUnboxIsOffenderSafeUnboxIsClosingTime);
        }
        // Mask 0x50 is pin image or all.
        if ((dirtyFlags & 0x50L) != 0) {
            androidx.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.mboundView4, imageResIdPin);
        }
        // Mask 0x42 is name or all; a null name is passed to setText as is.
        if ((dirtyFlags & 0x42L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvSuspect, name);
        }
        // vDot is the only view whose alpha depends on closing time alone, and it is refreshed on
        // mask 0x44.
        if ((dirtyFlags & 0x44L) != 0 && getBuildSdkInt() >= 11) {
            this.vDot.setAlpha(vDotAlpha);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
