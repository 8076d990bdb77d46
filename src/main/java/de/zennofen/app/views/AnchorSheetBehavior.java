package de.zennofen.app.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

/**
 * A bottom sheet with a third resting state between collapsed (4) and expanded (3): the anchor
 * state (6), where the sheet's top edge sits at {@link #getAnchorOffset()} of the parent's height
 * (0 = top, 1 = bottom). Other states as in BottomSheetBehavior (1 dragging, 2 settling, 5 hidden).
 */
public class AnchorSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    public static final int STATE_ANCHOR = STATE_HALF_EXPANDED;

    public abstract static class AnchorSheetCallback {
        public abstract void onStateChanged(@NonNull View bottomSheet, int newState);

        public abstract void onSlide(@NonNull View bottomSheet, float slideOffset);
    }

    private float anchorOffset = 0.5f;
    private BottomSheetCallback callbackAdapter;

    public AnchorSheetBehavior() {
        super();
        setFitToContents(false);
        setHalfExpandedRatio(1f - anchorOffset);
    }

    public AnchorSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        setFitToContents(false);
        setHalfExpandedRatio(1f - anchorOffset);
    }

    public float getAnchorOffset() {
        return anchorOffset;
    }

    /**
     * Places the anchor state: the sheet's top at this fraction of the parent's height. The
     * fraction is kept inside (0, 1), where the anchor lies between expanded and collapsed.
     */
    public void setAnchorOffset(float anchorOffset) {
        float offset = Math.max(0.01f, Math.min(0.99f, anchorOffset));
        this.anchorOffset = offset;
        setHalfExpandedRatio(1f - offset);
    }

    public void setAnchorSheetCallback(final AnchorSheetCallback callback) {
        if (callbackAdapter != null) {
            removeBottomSheetCallback(callbackAdapter);
            callbackAdapter = null;
        }
        if (callback != null) {
            callbackAdapter = new BottomSheetCallback() {
                @Override
                public void onStateChanged(@NonNull View bottomSheet, int newState) {
                    callback.onStateChanged(bottomSheet, newState);
                }

                @Override
                public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                    callback.onSlide(bottomSheet, slideOffset);
                }
            };
            addBottomSheetCallback(callbackAdapter);
        }
    }

    /**
     * The AnchorSheetBehavior of a child of a CoordinatorLayout; a child that has no behavior yet
     * gets one.
     */
    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> AnchorSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.LayoutParams coordinatorParams = (CoordinatorLayout.LayoutParams) params;
        CoordinatorLayout.Behavior<?> behavior = coordinatorParams.getBehavior();
        if (behavior == null) {
            AnchorSheetBehavior<V> anchorSheetBehavior = new AnchorSheetBehavior<>();
            coordinatorParams.setBehavior(anchorSheetBehavior);
            view.requestLayout();
            return anchorSheetBehavior;
        }
        if (!(behavior instanceof AnchorSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with AnchorSheetBehavior");
        }
        return (AnchorSheetBehavior<V>) behavior;
    }
}
