/*
 * Typed holder for the three views of view_shopping_banner: a ConstraintLayout, the app's
 * ViewPagerAdvertisement and a DotsIndicator from the viewpagerdotsindicator library. Callers
 * obtain instances from the static bind and inflate methods. These pass the layout id to
 * ViewDataBinding.bind or inflateInternal and cast the result to this type. Overloads without a
 * component argument forward DataBindingUtil.getDefaultComponent() to the deprecated overloads.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.zennofen.app.R;
import de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement;

public abstract class ViewShoppingBannerBinding extends ViewDataBinding {

    @NonNull
    public final ConstraintLayout clBanner;

    @NonNull
    public final ViewPagerAdvertisement infiniteViewPager;

    @NonNull
    public final DotsIndicator pageIndicatorView;

    /**
     * The base constructor receives the component, the root view and localFieldCount first; the
     * three views are then stored in parameter order.
     */
    protected ViewShoppingBannerBinding(Object obj, View view, int localFieldCount, ConstraintLayout clBanner,
            ViewPagerAdvertisement infiniteViewPager, DotsIndicator pageIndicatorView) {
        super(obj, view, localFieldCount);
        this.clBanner = clBanner;
        this.infiniteViewPager = infiniteViewPager;
        this.pageIndicatorView = pageIndicatorView;
    }

    @Deprecated
    public static ViewShoppingBannerBinding bind(@NonNull View view, @Nullable Object obj) {
        // Casts the result of ViewDataBinding.bind for R.layout.view_shopping_banner to this type.
        return (ViewShoppingBannerBinding) ViewDataBinding.bind(obj, view, R.layout.view_shopping_banner);
    }

    @NonNull
    public static ViewShoppingBannerBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent and attachToParent false through the deprecated overload, so the
        // caller must add the root view.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShoppingBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ViewShoppingBannerBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.view_shopping_banner, null, false, obj);
    }

    public static ViewShoppingBannerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewShoppingBannerBinding inflate(@NonNull LayoutInflater layoutInflater,
            @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the inflated root is added to viewGroup; with false, viewGroup
        // only supplies layout parameters.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ViewShoppingBannerBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup,
            boolean attachToParent, @Nullable Object obj) {
        return (ViewShoppingBannerBinding) ViewDataBinding.inflateInternal(layoutInflater,
                R.layout.view_shopping_banner, viewGroup, attachToParent, obj);
    }
}
