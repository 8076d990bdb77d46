/*
 * Declares the binding for the quiz overview layout: public final references to its views, the
 * bound QuizOverviewViewModel, and static factories that either inflate the layout or attach to a
 * view that is already inflated. Each factory without a component argument passes
 * DataBindingUtil's default component to the overload that takes one. Those overloads end in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with R.layout.fragment_quiz_overview,
 * which return the concrete binding for that layout.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.quiz.QuizOverviewViewModel;
import de.zennofen.app.utils.loading.LogoProgress;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class FragmentQuizOverviewBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierBottom;
    @NonNull
    public final AHBottomNavigation bottomNavigation;
    @NonNull
    public final MaterialButton btnPlayNow;
    @NonNull
    public final MaterialButton btnRanking;
    @NonNull
    public final ConstraintLayout clQuiz;
    @NonNull
    public final WrapContentDraweeView ivBackground;
    @NonNull
    public final LogoProgress logoProgress;
    @NonNull
    public final Toolbar toolbar;
    @NonNull
    public final TextView tvNoMoreQuestions;
    @NonNull
    public final TextView tvQuizSbl;
    @NonNull
    public final View vBackgroundColor;
    /**
     * Read by getViewModel. It stays null until a subclass's setViewModel stores a view model.
     */
    protected QuizOverviewViewModel mViewModel;

    /**
     * _localFieldCount tells the parent how many observable listener slots to reserve. Every view
     * argument is stored unchanged in the matching final field.
     */
    protected FragmentQuizOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierBottom, AHBottomNavigation bottomNavigation, MaterialButton btnPlayNow,
        MaterialButton btnRanking, ConstraintLayout clQuiz, WrapContentDraweeView ivBackground,
        LogoProgress logoProgress, Toolbar toolbar, TextView tvNoMoreQuestions, TextView tvQuizSbl,
        View vBackgroundColor) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierBottom = barrierBottom;
        this.bottomNavigation = bottomNavigation;
        this.btnPlayNow = btnPlayNow;
        this.btnRanking = btnRanking;
        this.clQuiz = clQuiz;
        this.ivBackground = ivBackground;
        this.logoProgress = logoProgress;
        this.toolbar = toolbar;
        this.tvNoMoreQuestions = tvNoMoreQuestions;
        this.tvQuizSbl = tvQuizSbl;
        this.vBackgroundColor = vBackgroundColor;
    }

    public abstract void setViewModel(@Nullable QuizOverviewViewModel viewModel);

    @Nullable
    public QuizOverviewViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static FragmentQuizOverviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentQuizOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentQuizOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated tree is added to root. root may be null, in which
        // case nothing is attached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quiz_overview, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static FragmentQuizOverviewBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quiz_overview, null, false, component);
    }

    public static FragmentQuizOverviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentQuizOverviewBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a fragment_quiz_overview layout; the result is cast to this
        // type.
        return (FragmentQuizOverviewBinding) ViewDataBinding.bind(component, view, R.layout.fragment_quiz_overview);
    }
}
