/*
 * Declares the binding for the fragment_quiz_question layout, holding final references to nine of
 * its views and the current QuizQuestionViewModel. The inflate and bind factories come in pairs.
 * Those without a component argument forward DataBindingUtil's default component. Those taking one
 * call into ViewDataBinding with this layout's id and cast the result to this type. Subclasses
 * provide setViewModel, and getViewModel returns whatever was last stored in mViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.quiz.QuizQuestionViewModel;
import de.zennofen.app.utils.loading.LogoProgress;
import de.zennofen.app.views.WrapContentDraweeView;
import de.zennofen.app.views.quiz.QuizTimer;

public abstract class FragmentQuizQuestionBinding extends ViewDataBinding {
    @NonNull
    public final Barrier barrierTimer;
    @NonNull
    public final MaterialButton btnNextQuestion;
    @NonNull
    public final Guideline guidelineCategoryImage;
    @NonNull
    public final WrapContentDraweeView ivCategory;
    @NonNull
    public final LogoProgress progress;
    @NonNull
    public final QuizTimer quizTimer;
    @NonNull
    public final RecyclerView rvAnswers;
    @NonNull
    public final TextView tvCategory;
    @NonNull
    public final TextView tvQuestion;

    protected QuizQuestionViewModel mViewModel;

    /**
     * Each view argument is stored unchanged. _localFieldCount goes to ViewDataBinding as the
     * number of observable slots the subclass registers.
     */
    protected FragmentQuizQuestionBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Barrier barrierTimer, MaterialButton btnNextQuestion, Guideline guidelineCategoryImage, 
        WrapContentDraweeView ivCategory, LogoProgress progress, QuizTimer quizTimer, 
        RecyclerView rvAnswers, TextView tvCategory, TextView tvQuestion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.barrierTimer = barrierTimer;
        this.btnNextQuestion = btnNextQuestion;
        this.guidelineCategoryImage = guidelineCategoryImage;
        this.ivCategory = ivCategory;
        this.progress = progress;
        this.quizTimer = quizTimer;
        this.rvAnswers = rvAnswers;
        this.tvCategory = tvCategory;
        this.tvQuestion = tvQuestion;
    }
    public abstract void setViewModel(@Nullable QuizQuestionViewModel viewModel);
    @Nullable
    public QuizQuestionViewModel getViewModel() {
        // Null until a view model has been stored.
        return mViewModel;
    }
    @NonNull
    public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; with false, root only
        // supplies layout parameters.
        return (FragmentQuizQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quiz_question, root, attachToRoot, component);
    }
    @NonNull
    public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    @NonNull
    public static FragmentQuizQuestionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as the four-argument form with a null root and attachToRoot false.
        return (FragmentQuizQuestionBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_quiz_question, null, false, component);
    }
    public static FragmentQuizQuestionBinding bind(@NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static FragmentQuizQuestionBinding bind(@NonNull View view, @Nullable Object component) {
        // Uses this layout's id to build the binding for an existing view hierarchy instead of
        // inflating a new one.
        return (FragmentQuizQuestionBinding)ViewDataBinding.bind(component, view, R.layout.fragment_quiz_question);
    }
}
