/*
 * Declares the typed view holder for the fragment_offerista_detail layout, with one final field
 * for each of its 19 id-carrying views: a pager, four buttons, several containers and the bottom
 * sheet header views. As in the other binding holders, static bind and inflate methods take the
 * shortcut of using the default binding component and delegate to longer overloads. Those
 * overloads pass this layout resource to the shared ViewDataBinding helpers, which build the
 * concrete subclass. The subclass then fills these fields through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

/**
 * Kept abstract so the public field list and factory methods are separate from the rebind logic in
 * the concrete class.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentOfferistaDetailBinding extends ViewDataBinding {
  /**
   * Page container for the detail screen; the field is non-null whenever the layout holds a view
   * with this id.
   */
  @NonNull
  public final ViewPager brochurePager;

  @NonNull
  public final MaterialButton btnCoupons;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final MaterialButton btnPages;

  @NonNull
  public final MaterialButton btnStore;

  @NonNull
  public final ConstraintLayout clBottomNavigation;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final ConstraintLayout clMain;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final FrameLayout flBsContent;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final ImageView ivBsHeaderIcon;

  @NonNull
  public final LinearLayoutCompat llBsHeader;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvBsBeaderHdl;

  @NonNull
  public final TextView tvPageIndex;

  @NonNull
  public final View vShadow;

  @NonNull
  public final View vTop;

  /**
   * Called only by the concrete subclass with views it has already found; _localFieldCount
   * reserves observer slots in the base class.
   */
  protected FragmentOfferistaDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager brochurePager, MaterialButton btnCoupons,
      MaterialButton btnNext, MaterialButton btnPages, MaterialButton btnStore,
      ConstraintLayout clBottomNavigation, ConstraintLayout clBottomSheet,
      ConstraintLayout clMain, CoordinatorLayout coordinator, FrameLayout flBsContent,
      FrameLayout flContainer, FrameLayout flFullscreenContainer, ImageView ivBsHeaderIcon,
      LinearLayoutCompat llBsHeader, Toolbar toolbar, TextView tvBsBeaderHdl, TextView tvPageIndex,
      View vShadow, View vTop) {
    // Base setup runs first so the root view is known before any field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.brochurePager = brochurePager;
    this.btnCoupons = btnCoupons;
    this.btnNext = btnNext;
    this.btnPages = btnPages;
    this.btnStore = btnStore;
    this.clBottomNavigation = clBottomNavigation;
    this.clBottomSheet = clBottomSheet;
    this.clMain = clMain;
    this.coordinator = coordinator;
    this.flBsContent = flBsContent;
    this.flContainer = flContainer;
    this.flFullscreenContainer = flFullscreenContainer;
    this.ivBsHeaderIcon = ivBsHeaderIcon;
    this.llBsHeader = llBsHeader;
    this.toolbar = toolbar;
    this.tvBsBeaderHdl = tvBsBeaderHdl;
    this.tvPageIndex = tvPageIndex;
    this.vShadow = vShadow;
    this.vTop = vTop;
  }

  /**
   * Attaches to a view that has already been inflated from this layout, using the default
   * component.
   */
  public static FragmentOfferistaDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * With attachToRoot true the new tree is added to root right away; with false, root only
   * supplies layout parameters.
   */
  @NonNull
  public static FragmentOfferistaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The cast is required because the base helper returns the general binding type for the given
   * layout resource.
   */
  @Deprecated
  public static FragmentOfferistaDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentOfferistaDetailBinding)bind(component, view, R.layout.fragment_offerista_detail);
  }

  /**
   * Every inflate path for this layout funnels into this overload.
   */
  @Deprecated
  @NonNull
  public static FragmentOfferistaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FragmentOfferistaDetailBinding)inflateInternal(inflater, R.layout.fragment_offerista_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned tree is detached.
   */
  @NonNull
  public static FragmentOfferistaDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing null and false means no parent is used for layout parameters and nothing is attached.
   */
  @Deprecated
  @NonNull
  public static FragmentOfferistaDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentOfferistaDetailBinding)inflateInternal(inflater, R.layout.fragment_offerista_detail, null, false, component);
  }
}
