/*
 * Abstract binding for an account profile layout: it holds final references to that layout's views
 * and a nullable MyAccountProfileFragmentViewModel. setViewModel is left to a subclass, and
 * getViewModel returns mViewModel, which only subclasses in other packages can assign because it
 * is protected. Every static inflate and bind overload ends in a ViewDataBinding call with the
 * fragment_my_account_profile layout id, and the short forms pass DataBindingUtil's default
 * component.
 */
package de.zennofen.app.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;

import de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel;
import de.zennofen.app.views.viewpager.customduration.ViewPagerAdvertisement;

public abstract class FragmentMyAccountProfileBinding extends ViewDataBinding {

    /**
     * Null until a subclass assigns it; getViewModel returns whatever is stored here.
     */
    protected MyAccountProfileFragmentViewModel mViewModel;
    /**
     * Every view field is final and assigned once in the constructor, so it can be read as soon as
     * the binding exists but can never point to a different view.
     */
    @NonNull
    public final TextView btMenuLogout;
    @NonNull
    public final ExtendedFloatingActionButton efabChatbot;
    @NonNull
    public final FrameLayout flContainer;
    /**
     * Typed as the app's own pager class, so callers can use its methods without a cast.
     */
    @NonNull
    public final ViewPagerAdvertisement infiniteViewPager;
    @NonNull
    public final LinearLayout llPendingPoints;
    /**
     * Typed as its library class rather than as a plain View, for the same reason.
     */
    @NonNull
    public final DotsIndicator pageIndicatorView;
    @NonNull
    public final RelativeLayout rlPointsExpire;
    @NonNull
    public final RelativeLayout rlPointsPending;
    @NonNull
    public final ScrollView scrollView;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvAppVersion;
    @NonNull
    public final TextView tvHeadline1;
    @NonNull
    public final TextView tvHeadline2;
    @NonNull
    public final TextView tvHeadline3;
    @NonNull
    public final TextView tvHeadline4;
    @NonNull
    public final TextView tvHeadline5;
    @NonNull
    public final TextView tvMoodCardNumber;
    @NonNull
    public final TextView tvMyAccountHdl;
    @NonNull
    public final TextView tvMyPoints;
    @NonNull
    public final TextView tvPointsExpire;
    @NonNull
    public final TextView tvPointsExpireP;
    @NonNull
    public final TextView tvPointsExpireText;
    @NonNull
    public final TextView tvPointsPending;
    @NonNull
    public final TextView tvPointsPendingP;
    @NonNull
    public final TextView tvPointsPendingText;

    /**
     * Arguments must arrive in the order the subclass passes them. Many share the TextView type,
     * so swapping two of them still compiles but binds the wrong views.
     */
    protected FragmentMyAccountProfileBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView btMenuLogout
        , ExtendedFloatingActionButton efabChatbot
        , FrameLayout flContainer
        , ViewPagerAdvertisement infiniteViewPager
        , LinearLayout llPendingPoints
        , DotsIndicator pageIndicatorView
        , RelativeLayout rlPointsExpire
        , RelativeLayout rlPointsPending
        , ScrollView scrollView
        , Toolbar toolbar
        , TextView tvAppVersion
        , TextView tvHeadline1
        , TextView tvHeadline2
        , TextView tvHeadline3
        , TextView tvHeadline4
        , TextView tvHeadline5
        , TextView tvMoodCardNumber
        , TextView tvMyAccountHdl
        , TextView tvMyPoints
        , TextView tvPointsExpire
        , TextView tvPointsExpireP
        , TextView tvPointsExpireText
        , TextView tvPointsPending
        , TextView tvPointsPendingP
        , TextView tvPointsPendingText
    ) {
        // The superclass receives the component, the root and the observed field count before any
        // view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.btMenuLogout = btMenuLogout;
        this.efabChatbot = efabChatbot;
        this.flContainer = flContainer;
        this.infiniteViewPager = infiniteViewPager;
        this.llPendingPoints = llPendingPoints;
        this.pageIndicatorView = pageIndicatorView;
        this.rlPointsExpire = rlPointsExpire;
        this.rlPointsPending = rlPointsPending;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.tvAppVersion = tvAppVersion;
        this.tvHeadline1 = tvHeadline1;
        this.tvHeadline2 = tvHeadline2;
        this.tvHeadline3 = tvHeadline3;
        this.tvHeadline4 = tvHeadline4;
        this.tvHeadline5 = tvHeadline5;
        this.tvMoodCardNumber = tvMoodCardNumber;
        this.tvMyAccountHdl = tvMyAccountHdl;
        this.tvMyPoints = tvMyPoints;
        this.tvPointsExpire = tvPointsExpire;
        this.tvPointsExpireP = tvPointsExpireP;
        this.tvPointsExpireText = tvPointsExpireText;
        this.tvPointsPending = tvPointsPending;
        this.tvPointsPendingP = tvPointsPendingP;
        this.tvPointsPendingText = tvPointsPendingText;
    }

    /**
     * The subclass decides how the model is stored and which views refresh when it changes.
     */
    public abstract void setViewModel(@Nullable de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel viewModel);
    @Nullable
    public de.zennofen.app.ui.myaccount.MyAccountProfileFragmentViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentMyAccountProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // With a parent and attachToRoot false, the parent supplies layout params while the view
        // stays unattached.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyAccountProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The binding component is passed through untyped, as Object.
        return ViewDataBinding.<FragmentMyAccountProfileBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_my_account_profile, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentMyAccountProfileBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyAccountProfileBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable Object bindingComponent) {
        // No parent is passed, so the view is returned unattached.
        return ViewDataBinding.<FragmentMyAccountProfileBinding>inflateInternal(inflater, de.zennofen.app.R.layout.fragment_my_account_profile, null, false, bindingComponent);
    }

    public static FragmentMyAccountProfileBinding bind(@NonNull android.view.View view) {
        // Wraps a view that is already inflated; the cast in the two-argument form holds only for
        // a view from fragment_my_account_profile.
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyAccountProfileBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        return (FragmentMyAccountProfileBinding)bind(bindingComponent, view, de.zennofen.app.R.layout.fragment_my_account_profile);
    }
}
