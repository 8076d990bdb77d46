/*
 * Exposes the views of the fragment_base_tutorial layout as typed fields and provides static
 * factories that inflate the layout or bind an existing view. Among the fields is vPoints, a
 * nested ViewToolbarPointsBinding for the included points layout inside the toolbar. The layout
 * has one variable, a BaseTutorialFragmentViewModel held in mViewModel. The concrete subclass
 * implements setViewModel, observes the model and feeds its formatted points and click handlers
 * into these views. getViewModel returns null until a model has been set.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.zennofen.app.R;
import de.zennofen.app.ui.tutorial.BaseTutorialFragmentViewModel;
import de.zennofen.app.views.viewpager.customduration.ViewPagerCustomDuration;

public abstract class FragmentBaseTutorialBinding extends ViewDataBinding {

    @NonNull
    public final AHBottomNavigation bottomNavigation;

    @NonNull
    public final MaterialButton btnNext;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final ImageView ivDigitalCardBgrnd;

    @NonNull
    public final ImageView ivDigitalCardBtn;

    @NonNull
    public final DotsIndicator pageIndicatorView;

    @NonNull
    public final Toolbar toolbar;

    /**
     * Not a plain view but a binding of its own for the included layout. Its views are reached
     * through its own fields, and it keeps its own pending-binding state, which the subclass
     * flushes as part of this binding's pass.
     */
    @NonNull
    public final ViewToolbarPointsBinding vPoints;

    @NonNull
    public final ViewPagerCustomDuration viewPager;

    /**
     * Written only by the subclass setter, which also registers for change notifications from the
     * model it stores.
     */
    protected BaseTutorialFragmentViewModel mViewModel;

    /**
     * Receives the views and the nested binding that the subclass takes out of its mapped bindings
     * array; being final, they stay fixed for the binding's life.
     */
    protected FragmentBaseTutorialBinding(Object _bindingComponent, View _root, int _localFieldCount, AHBottomNavigation bottomNavigation, MaterialButton btnNext, ConstraintLayout clRoot, ImageView ivClose, ImageView ivDigitalCardBgrnd, ImageView ivDigitalCardBtn, DotsIndicator pageIndicatorView, Toolbar toolbar, ViewToolbarPointsBinding vPoints, ViewPagerCustomDuration viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.btnNext = btnNext;
        this.clRoot = clRoot;
        this.ivClose = ivClose;
        this.ivDigitalCardBgrnd = ivDigitalCardBgrnd;
        this.ivDigitalCardBtn = ivDigitalCardBtn;
        this.pageIndicatorView = pageIndicatorView;
        this.toolbar = toolbar;
        this.vPoints = vPoints;
        this.viewPager = viewPager;
    }

    public abstract void setViewModel(@Nullable BaseTutorialFragmentViewModel viewModel);

    @Nullable
    public BaseTutorialFragmentViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component. With attachToRoot true the inflated root is added to
     * root; otherwise root only supplies layout parameters.
     */
    @NonNull
    public static FragmentBaseTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_tutorial, root, attachToRoot, component);
    }

    /**
     * Inflates with no parent and without attaching, so the caller must add the returned root to a
     * container.
     */
    @NonNull
    public static FragmentBaseTutorialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBaseTutorialBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_base_tutorial, null, false, component);
    }

    /**
     * Wraps a view already inflated from fragment_base_tutorial instead of inflating a new one,
     * using the default component.
     */
    public static FragmentBaseTutorialBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBaseTutorialBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentBaseTutorialBinding) ViewDataBinding.bind(component, view, R.layout.fragment_base_tutorial);
    }
}
