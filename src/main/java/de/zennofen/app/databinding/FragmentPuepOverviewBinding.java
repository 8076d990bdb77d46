/*
 * Declares the views of the overview fragment layout as public final fields, including the
 * bindings of three included layouts (overview, instruction and end), and provides factories that
 * inflate or bind R.layout.fragment_puep_overview. The subclass in this document maps the view
 * tree and passes the views and included bindings to the constructor in parameter order. Each
 * factory without a component argument delegates to the matching one that takes DataBindingUtil's
 * default component, which ends in inflateInternal or the superclass bind.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class FragmentPuepOverviewBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clToolbarIcons;
    @NonNull
    public final ConstraintLayout clWinInfo;
    /**
     * Holds the binding of an included layout rather than a view. The included layout's own views
     * are reached through this object.
     */
    @NonNull
    public final ViewPuepEndBinding end;
    @NonNull
    public final FrameLayout flContainer;
    @NonNull
    public final FrameLayout flContent;
    @NonNull
    public final FrameLayout flFullscreenContainer;
    @NonNull
    public final ViewPuepInstructionBinding instruction;
    @NonNull
    public final ImageView ivWinInfoArrow;
    @NonNull
    public final LinearLayout llMain;
    @NonNull
    public final ViewPuepOverviewBinding overview;
    /**
     * Holds the appcompat Toolbar, not the platform android.widget.Toolbar.
     */
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvBadge;
    /**
     * Holds an ImageView, as does tvWin.
     */
    @NonNull
    public final ImageView tvInstruction;
    @NonNull
    public final TextView tvText1;
    @NonNull
    public final TextView tvText2;
    @NonNull
    public final ImageView tvWin;

    /**
     * The subclass passes 3 as the local field count, one for each included binding. The sixteen
     * view and binding arguments must arrive in exactly this order, because neighbouring
     * parameters of the same type, such as flContainer, flContent and flFullscreenContainer, would
     * accept each other's views.
     */
    protected FragmentPuepOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout clToolbarIcons, ConstraintLayout clWinInfo, ViewPuepEndBinding end,
            FrameLayout flContainer, FrameLayout flContent, FrameLayout flFullscreenContainer,
            ViewPuepInstructionBinding instruction, ImageView ivWinInfoArrow,
            LinearLayout llMain, ViewPuepOverviewBinding overview, Toolbar toolbar,
            TextView tvBadge, ImageView tvInstruction, TextView tvText1, TextView tvText2,
            ImageView tvWin) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clToolbarIcons = clToolbarIcons;
        this.clWinInfo = clWinInfo;
        this.end = end;
        this.flContainer = flContainer;
        this.flContent = flContent;
        this.flFullscreenContainer = flFullscreenContainer;
        this.instruction = instruction;
        this.ivWinInfoArrow = ivWinInfoArrow;
        this.llMain = llMain;
        this.overview = overview;
        this.toolbar = toolbar;
        this.tvBadge = tvBadge;
        this.tvInstruction = tvInstruction;
        this.tvText1 = tvText1;
        this.tvText2 = tvText2;
        this.tvWin = tvWin;
    }

    /**
     * attachToRoot true adds the inflated root to root. With false, root is used only for layout
     * parameters.
     */
    @NonNull
    public static de.zennofen.app.databinding.FragmentPuepOverviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static de.zennofen.app.databinding.FragmentPuepOverviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (de.zennofen.app.databinding.FragmentPuepOverviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_puep_overview, root, attachToRoot, component);
    }
    /**
     * Inflates without a parent, so the caller must attach the returned root.
     */
    @NonNull
    public static de.zennofen.app.databinding.FragmentPuepOverviewBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static de.zennofen.app.databinding.FragmentPuepOverviewBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (de.zennofen.app.databinding.FragmentPuepOverviewBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_puep_overview, null, false, component);
    }
    /**
     * Binds a view already inflated from this layout instead of inflating new views.
     */
    public static de.zennofen.app.databinding.FragmentPuepOverviewBinding bind(
            @NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static de.zennofen.app.databinding.FragmentPuepOverviewBinding bind(
            @NonNull View view, @Nullable Object component) {
        return (de.zennofen.app.databinding.FragmentPuepOverviewBinding)bind(component, view, R.layout.fragment_puep_overview);
    }
}
