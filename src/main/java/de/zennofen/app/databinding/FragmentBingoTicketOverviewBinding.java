package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;

import de.zennofen.app.R;

/**
 * Holds one final reference per view with an id in R.layout.fragment_bingo_ticket_overview. Fields
 * are assigned once in the constructor. The five week containers are separate fields, so each is
 * addressed on its own.
 */
public abstract class FragmentBingoTicketOverviewBinding extends ViewDataBinding {

    @NonNull
    public final AHBottomNavigation bottomNavigation;

    @NonNull
    public final ConstraintLayout clTicketOverview;

    @NonNull
    public final ConstraintLayout clWeekOverlay;

    @NonNull
    public final FrameLayout flVideo;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llOverviewWeek1;

    @NonNull
    public final LinearLayout llOverviewWeek2;

    @NonNull
    public final LinearLayout llOverviewWeek3;

    @NonNull
    public final LinearLayout llOverviewWeek4;

    @NonNull
    public final LinearLayout llOverviewWeek5;

    @NonNull
    public final ScrollView svTicketOverview;

    @NonNull
    public final Toolbar toolbar;

    @NonNull
    public final TextView tvText1;

    @NonNull
    public final TextView tvText2;

    @NonNull
    public final VideoView videoView;

    /**
     * This constructor is used by the generated code. You should likely never
     * call it. The generated code will call it for you if it is required.
     *
     * @param bindingComponent The dependency injected new binding component steps.
     * @param root The view that is the root for this layout.
     * @param localFieldCount Primitive local field count.
     * @param bottomNavigation View reference for bottomNavigation.
     * @param clTicketOverview View reference for clTicketOverview.
     * @param clWeekOverlay View reference for clWeekOverlay.
     * @param flVideo View reference for flVideo.
     * @param ivArrow View reference for ivArrow.
     * @param ivClose View reference for ivClose.
     * @param llOverviewWeek1 View reference for llOverviewWeek1.
     * @param llOverviewWeek2 View reference for llOverviewWeek2.
     * @param llOverviewWeek3 View reference for llOverviewWeek3.
     * @param llOverviewWeek4 View reference for llOverviewWeek4.
     * @param llOverviewWeek5 View reference for llOverviewWeek5.
     * @param svTicketOverview View reference for svTicketOverview.
     * @param toolbar View reference for toolbar.
     * @param tvText1 View reference for tvText1.
     * @param tvText2 View reference for tvText2.
     * @param videoView View reference for videoView.
     */
    protected FragmentBingoTicketOverviewBinding(Object bindingComponent, View root,
        int localFieldCount, AHBottomNavigation bottomNavigation,
        ConstraintLayout clTicketOverview, ConstraintLayout clWeekOverlay, FrameLayout flVideo,
        ImageView ivArrow, ImageView ivClose, LinearLayout llOverviewWeek1,
        LinearLayout llOverviewWeek2, LinearLayout llOverviewWeek3, LinearLayout llOverviewWeek4,
        LinearLayout llOverviewWeek5, ScrollView svTicketOverview, Toolbar toolbar,
        TextView tvText1, TextView tvText2, VideoView videoView) {
        // The base class sizes its per-field listener storage from localFieldCount.
        super(bindingComponent, root, localFieldCount);
        this.bottomNavigation = bottomNavigation;
        this.clTicketOverview = clTicketOverview;
        this.clWeekOverlay = clWeekOverlay;
        this.flVideo = flVideo;
        this.ivArrow = ivArrow;
        this.ivClose = ivClose;
        this.llOverviewWeek1 = llOverviewWeek1;
        this.llOverviewWeek2 = llOverviewWeek2;
        this.llOverviewWeek3 = llOverviewWeek3;
        this.llOverviewWeek4 = llOverviewWeek4;
        this.llOverviewWeek5 = llOverviewWeek5;
        this.svTicketOverview = svTicketOverview;
        this.toolbar = toolbar;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.videoView = videoView;
    }

    @NonNull
    public static FragmentBingoTicketOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the process-wide default component, so a component set through DataBindingUtil
        // applies to this inflation too.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBingoTicketOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates fragment_bingo_ticket_overview and binds it. When attachToRoot is true the
        // views are added to root. The binding itself still refers only to the inflated layout,
        // including videoView and bottomNavigation.
        return ViewDataBinding.<FragmentBingoTicketOverviewBinding>inflateInternal(inflater, R.layout.fragment_bingo_ticket_overview, root, attachToRoot, component);
    }

    @NonNull
    public static FragmentBingoTicketOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        // Parentless inflation. Chains to the overload below with the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentBingoTicketOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null parent with attachToRoot false leaves the top element's layout params unresolved.
        // The caller must provide params when adding the view.
        return ViewDataBinding.<FragmentBingoTicketOverviewBinding>inflateInternal(inflater, R.layout.fragment_bingo_ticket_overview, null, false, component);
    }

    public static FragmentBingoTicketOverviewBinding bind(@NonNull View view) {
        // The view must be the root of an already inflated fragment_bingo_ticket_overview layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentBingoTicketOverviewBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The cast holds only for that layout's root. Passing a view from another layout fails at
        // this point.
        return (FragmentBingoTicketOverviewBinding)bind(component, view, R.layout.fragment_bingo_ticket_overview);
    }
}
