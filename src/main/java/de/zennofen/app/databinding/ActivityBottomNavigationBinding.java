/*
 * Exposes the views of the activity_bottom_navigation layout as public final fields and keeps one
 * nullable handler reference that the concrete subclass writes. The static inflate and bind
 * methods go through ViewDataBinding, which builds the subclass registered for this layout
 * resource. That subclass locates the views and passes them to the protected constructor, so every
 * field is fixed once construction returns. Overloads without a component argument fall back to
 * DataBindingUtil.getDefaultComponent(). The getter here only reads the handler; storing it is
 * left to the subclass's setter.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import de.zennofen.app.R;
import de.zennofen.app.ui.BottomNavigationActivity;

public abstract class ActivityBottomNavigationBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout activityMain;

  @NonNull
  public final AHBottomNavigation bottomNavigation;

  @NonNull
  public final ConstraintLayout clPreview;

  @NonNull
  public final CoordinatorLayout clRoot;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final FrameLayout flFullscreenContainerGuestModeOfferista;

  @NonNull
  public final FrameLayout flLottery;

  @NonNull
  public final FrameLayout flReceiptScanner;

  @NonNull
  public final FrameLayout flReceiptScannerCrop;

  @NonNull
  public final FrameLayout flTriggeredCoupon;

  @NonNull
  public final FrameLayout flTutorial;

  @NonNull
  public final ImageView ivContextPreview;

  /**
   * Holds a nested binding for the offline view rather than a plain View, so that view's children
   * are reached through this object.
   */
  @NonNull
  public final ViewOfflineViewBinding offlineMode;

  /**
   * Backing field for the handler: written only by the subclass's setter, returned as-is by
   * getBottomNavigationHandler, and null until something sets it.
   */
  protected BottomNavigationActivity mBottomNavigationHandler;

  /**
   * Receives views the subclass has already located, in this parameter order; _bindingComponent
   * and _localFieldCount go straight to ViewDataBinding.
   */
  protected ActivityBottomNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout activityMain, AHBottomNavigation bottomNavigation, ConstraintLayout clPreview,
      CoordinatorLayout clRoot, FrameLayout flContainer, FrameLayout flFullscreenContainer,
      FrameLayout flFullscreenContainerGuestModeOfferista, FrameLayout flLottery,
      FrameLayout flReceiptScanner, FrameLayout flReceiptScannerCrop, FrameLayout flTriggeredCoupon,
      FrameLayout flTutorial, ImageView ivContextPreview, ViewOfflineViewBinding offlineMode) {
    super(_bindingComponent, _root, _localFieldCount);
    this.activityMain = activityMain;
    this.bottomNavigation = bottomNavigation;
    this.clPreview = clPreview;
    this.clRoot = clRoot;
    this.flContainer = flContainer;
    this.flFullscreenContainer = flFullscreenContainer;
    this.flFullscreenContainerGuestModeOfferista = flFullscreenContainerGuestModeOfferista;
    this.flLottery = flLottery;
    this.flReceiptScanner = flReceiptScanner;
    this.flReceiptScannerCrop = flReceiptScannerCrop;
    this.flTriggeredCoupon = flTriggeredCoupon;
    this.flTutorial = flTutorial;
    this.ivContextPreview = ivContextPreview;
    this.offlineMode = offlineMode;
  }

  /**
   * The subclass decides what setting the handler does beyond storing it; the getter below just
   * returns whatever that implementation put in mBottomNavigationHandler.
   */
  public abstract void setBottomNavigationHandler(@Nullable BottomNavigationActivity bottomNavigationHandler);

  @Nullable
  public BottomNavigationActivity getBottomNavigationHandler() {
    return mBottomNavigationHandler;
  }

  /**
   * Inflates against root with the default component; when attachToRoot is false, root only
   * supplies layout parameters and the caller must add the returned binding's root view itself.
   */
  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Common path for the parent-aware overloads: the layout resource id decides which binding
    // class ViewDataBinding creates, so it must be this layout for the return type to hold.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bottom_navigation, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and no attachment, so the layout's root is not measured against any
   * container until the caller adds it.
   */
  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_bottom_navigation, null, false, component);
  }

  /**
   * For a view already inflated from activity_bottom_navigation, using the default component.
   */
  public static ActivityBottomNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBottomNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns the base type, so the cast narrows it to this layout's binding.
    return (ActivityBottomNavigationBinding)ViewDataBinding.bind(component, view, R.layout.activity_bottom_navigation);
  }
}
