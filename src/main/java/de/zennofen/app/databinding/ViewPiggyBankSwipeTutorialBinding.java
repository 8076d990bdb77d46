/*
 * Gives typed access to the view_piggy_bank_swipe_tutorial layout through a MaterialButton field
 * and an ImageView field. Every inflate overload and every bind overload resolves to a
 * ViewDataBinding helper keyed on that layout. Overloads that take no component supply
 * DataBindingUtil.getDefaultComponent().
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewPiggyBankSwipeTutorialBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnCta;

  @NonNull
  public final android.widget.ImageView ivSwipe;

  /**
   * The subclass supplies the button and the image already cast. The count tells the parent how
   * many observable fields it tracks.
   */
  protected ViewPiggyBankSwipeTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnCta,
      android.widget.ImageView ivSwipe) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCta = btnCta;
    this.ivSwipe = ivSwipe;
  }

  @NonNull
  public static ViewPiggyBankSwipeTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the default component. With attachToRoot false, the root only gives layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPiggyBankSwipeTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewPiggyBankSwipeTutorialBinding>inflateInternal(inflater, R.layout.view_piggy_bank_swipe_tutorial, root, attachToRoot, component);
  }

  @NonNull
  public static ViewPiggyBankSwipeTutorialBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewPiggyBankSwipeTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the returned root has no container layout parameters and is not
    // attached.
    return ViewDataBinding.<ViewPiggyBankSwipeTutorialBinding>inflateInternal(inflater, R.layout.view_piggy_bank_swipe_tutorial, null, false, component);
  }

  public static ViewPiggyBankSwipeTutorialBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewPiggyBankSwipeTutorialBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from view_piggy_bank_swipe_tutorial, because the library
    // selects the binding class from that layout id.
    return (ViewPiggyBankSwipeTutorialBinding)bind(component, view, R.layout.view_piggy_bank_swipe_tutorial);
  }
}
