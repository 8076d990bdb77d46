/*
 * Concrete binding for fragment_lanrelix_webview. One mapBindings pass fills a seven-slot array
 * with the root LinearLayout and the six views found by id, and the constructor casts each slot to
 * its field type. The layout has no variables, includes or observed fields. So mDirtyFlags only
 * records that a pass is pending, and executeBindings clears it without touching any view.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import de.zennofen.app.R;
import de.renrifen.tools.views.HMTProgressBar;

public class FragmentLanrelixWebviewBindingImpl extends FragmentLanrelixWebviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  static  {
    // This layout has no include, so every slot above 0 comes from the id table.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Each id names a slot; for example, R.id.webview maps to 3 and is cast to WebView. A view of
    // another type under that id would fail the cast in the constructor.
    sViewsWithIds.put(R.id.toolbar, 1);
    sViewsWithIds.put(R.id.fl_web_container, 2);
    sViewsWithIds.put(R.id.webview, 3);
    sViewsWithIds.put(R.id.pb_loading, 4);
    sViewsWithIds.put(R.id.cl_loading, 5);
    sViewsWithIds.put(R.id.lav_loading, 6);
  }

  // views
  @NonNull
  private final LinearLayout mboundView0;

  // state
  private long mDirtyFlags = -1L;
  public FragmentLanrelixWebviewBindingImpl(@Nullable DataBindingComponent bindingComponent,
      @NonNull View root) {
    // 7 is the slot count: the root at 0 plus ids 1 to 6.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private FragmentLanrelixWebviewBindingImpl(DataBindingComponent bindingComponent, View root,
      Object[] bindings) {
    // localFieldCount 0 means nothing is observed, so onFieldChange has no cases.
    super(bindingComponent, root, 0
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[5]
        , (android.widget.FrameLayout) bindings[2]
        , (com.airbnb.lottie.LottieAnimationView) bindings[6]
        , (de.renrifen.tools.views.HMTProgressBar) bindings[4]
        , (androidx.appcompat.widget.Toolbar) bindings[1]
        , (android.webkit.WebView) bindings[3]
        );
    this.mboundView0 = (android.widget.LinearLayout) bindings[0];
    // Clears the root's plain tag before setRootTag records this binding on it.
    this.mboundView0.setTag(null);
    setRootTag(root);
    // Runs last, so the first rebind is requested only after every field is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Replaces the initial -1L with the single pending bit.
      mDirtyFlags = 0x1L;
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
    return true;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
