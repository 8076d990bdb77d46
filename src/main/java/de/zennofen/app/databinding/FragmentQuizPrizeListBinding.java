/*
 * Declares the binding for the fragment_quiz_prize_list layout. It holds final references to four
 * of the layout's views, the current QuizPrizeListViewModel, and static factories that either
 * inflate the layout or attach to a view already inflated from it. The factories without a
 * component argument pass DataBindingUtil's default component on to the overloads that take one,
 * which call into ViewDataBinding with this layout's id. Subclasses supply setViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import de.zennofen.app.R;
import de.zennofen.app.ui.quiz.QuizPrizeListViewModel;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class FragmentQuizPrizeListBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout flFullscreenContainer;
    @NonNull
    public final RoundedCornersImageView ivWinner;
    @NonNull
    public final RecyclerView rvPrizes;
    @NonNull
    public final Toolbar toolbar;

    protected QuizPrizeListViewModel mViewModel;

    /**
     * _localFieldCount is forwarded as the number of observable slots the subclass uses; the view
     * arguments are stored as given.
     */
    protected FragmentQuizPrizeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FrameLayout flFullscreenContainer, RoundedCornersImageView ivWinner, RecyclerView rvPrizes, 
        Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.flFullscreenContainer = flFullscreenContainer;
        this.ivWinner = ivWinner;
        this.rvPrizes = rvPrizes;
        this.toolbar = toolbar;
    }
    public abstract void setViewModel(@Nullable QuizPrizeListViewModel viewModel);
    @Nullable
    public QuizPrizeListViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static FragmentQuizPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentQuizPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on ViewDataBinding returning the binding created for this layout id.
        return (FragmentQuizPrizeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quiz_prize_list, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuizPrizeListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentQuizPrizeListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the view comes back detached.
        return (FragmentQuizPrizeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quiz_prize_list, null, false, component);
    }
    public static FragmentQuizPrizeListBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuizPrizeListBinding bind(@NonNull View view, @Nullable Object component) {
        // Builds the binding for an existing view hierarchy using this layout's id instead of
        // inflating a new one.
        return (FragmentQuizPrizeListBinding)ViewDataBinding.bind(component, view, R.layout.fragment_quiz_prize_list);
    }
}
