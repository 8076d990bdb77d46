/*
 * Binds a QuizRankingViewModel to the ranking screen: rank, nickname and score texts, plus the
 * visibility of the user position container. The view model exposes the ranking through an
 * ObservableField holding a QuizRanking and the visibility through an ObservableInt. Three
 * registration slots watch the field (0), the int (1) and the QuizRanking the field currently
 * holds (2). Each change sets its own dirty bit, and executeBindings uses bit masks so only views
 * depending on a changed input are recomputed.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.repositories.quiz.models.QuizRanking;
import de.zennofen.app.ui.quiz.QuizRankingViewModel;

public class FragmentQuizRankingBindingImpl extends FragmentQuizRankingBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 5 and 6 are found by id; 0 is the root, 1 the ConstraintLayout whose visibility is
        // bound, and 2 to 4 the text views.
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.rv_ranking, 6);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final ConstraintLayout mboundView1;

    public FragmentQuizRankingBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentQuizRankingBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three registration slots, matching the three cases in onFieldChange.
        super(bindingComponent, root, 3
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNickname.setTag(null);
        this.tvRanking.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    /**
     * 0x80 is in every mask in executeBindings, so all views are recomputed.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 295 is accepted; other ids return false.
        if (295 == variableId) {
            setViewModel((QuizRankingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * 0x8 is also in every mask, so a new view model refreshes the visibility and all three texts.
     */
    @Override
    public void setViewModel(@Nullable QuizRankingViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(295);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId)  {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelQuizRanking((androidx.databinding.ObservableField<QuizRanking>) object, fieldId);
            case 1 :
                return onChangeViewModelUserPositionVisibility((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeViewModelQuizRankingGet((QuizRanking) object, fieldId);
        }
        return false;
    }
    /**
     * The data binding library reports field id 0 when the ObservableField is given a new value;
     * that sets 0x1 so the held QuizRanking is read again.
     */
    private boolean onChangeViewModelQuizRanking(androidx.databinding.ObservableField<QuizRanking> ViewModelQuizRanking, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A new visibility value sets 0x2, which only the 0x8a mask includes.
     */
    private boolean onChangeViewModelUserPositionVisibility(androidx.databinding.ObservableInt ViewModelUserPositionVisibility, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 marks the whole QuizRanking as changed (0x4); ids 211, 169 and 220 set 0x10, 0x20 and
     * 0x40, each refreshing one text view; other ids return false.
     */
    private boolean onChangeViewModelQuizRankingGet(QuizRanking ViewModelQuizRankingGet, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 211) {
            synchronized(this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 169) {
            synchronized(this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 220) {
            synchronized(this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    /**
     * Bits: 0x1 field holds a new value, 0x2 visibility changed, 0x4 whole QuizRanking changed,
     * 0x8 new view model, 0x10/0x20/0x40 property ids 211/169/220, 0x80 full invalidation. They
     * are taken and cleared under the lock so changes during this pass schedule another.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelQuizRankingGetRanking = 0;
        androidx.databinding.ObservableField<QuizRanking> viewModelQuizRanking = null;
        de.zennofen.app.repositories.quiz.models.QuizRanking viewModelQuizRankingGet = null;
        java.lang.String stringValueOfViewModelQuizRankingGetScoreIntValue = null;
        java.lang.String javaLangStringViewModelQuizRankingGetRanking = null;
        int viewModelUserPositionVisibilityGet = 0;
        java.lang.Double javaLangDoubleViewModelQuizRankingGetScore = null;
        androidx.databinding.ObservableInt viewModelUserPositionVisibility = null;
        de.zennofen.app.ui.quiz.QuizRankingViewModel viewModel = this.viewModel;
        java.lang.String javaLangStringViewModelQuizRankingGetNickname = null;

        if ((dirtyFlags & 0xffL) != 0) {


                // 0xfd is every bit except 0x2, so a visibility-only change skips re-reading the
                // ranking. Slot 2 is re-registered each time so it follows the QuizRanking the
                // field holds now.
                if ((dirtyFlags & 0xfdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.quizRanking
                            viewModelQuizRanking = viewModel.getQuizRanking();
                        }
                        updateRegistration(0, viewModelQuizRanking);


                        if (viewModelQuizRanking != null) {
                            // read viewModel.quizRanking.get()
                            viewModelQuizRankingGet = viewModelQuizRanking.get();
                        }
                        updateRegistration(2, viewModelQuizRankingGet);


                        // Rank text is the int rank followed by a dot, so 3 becomes "3."; with a
                        // null view model, field or value the rank stays 0 and shows "0.".
                        if ((dirtyFlags & 0x9dL) != 0) {

                                if (viewModelQuizRankingGet != null) {
                                    // read viewModel.quizRanking.get().ranking
                                    viewModelQuizRankingGetRanking = viewModelQuizRankingGet.getRanking();
                                }


                                // read (viewModel.quizRanking.get().ranking) + (".")
                                javaLangStringViewModelQuizRankingGetRanking = (viewModelQuizRankingGetRanking) + (".");
                        }
                        // The score is truncated by intValue, so 12.9 shows "12"; a null score
                        // shows "0".
                        if ((dirtyFlags & 0xcdL) != 0) {

                                if (viewModelQuizRankingGet != null) {
                                    // read viewModel.quizRanking.get().score
                                    javaLangDoubleViewModelQuizRankingGetScore = viewModelQuizRankingGet.getScore();
                                }


                                // read viewModel.quizRanking.get().score.intValue()
                                stringValueOfViewModelQuizRankingGetScoreIntValue = java.lang.String.valueOf(javaLangDoubleViewModelQuizRankingGetScore != null ? javaLangDoubleViewModelQuizRankingGetScore.intValue() : 0);
                        }
                        // The nickname stays null if any link is null, which clears the text.
                        if ((dirtyFlags & 0xadL) != 0) {

                                if (viewModelQuizRankingGet != null) {
                                    // read viewModel.quizRanking.get().nickname
                                    javaLangStringViewModelQuizRankingGetNickname = viewModelQuizRankingGet.getNickname();
                                }
                        }
                }
                // 0x8a covers a visibility change, a new view model or full invalidation.
                if ((dirtyFlags & 0x8aL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.userPositionVisibility
                            viewModelUserPositionVisibility = viewModel.getUserPositionVisibility();
                        }
                        updateRegistration(1, viewModelUserPositionVisibility);


                        // Visibility stays 0 when the view model or int is null, and 0 equals
                        // View.VISIBLE, so the container is then shown.
                        if (viewModelUserPositionVisibility != null) {
                            // read viewModel.userPositionVisibility.get()
                            viewModelUserPositionVisibilityGet = viewModelUserPositionVisibility.get();
                        }
                }
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            this.mboundView1.setVisibility(viewModelUserPositionVisibilityGet);
        }
        // Example: property 169 alone gives flags 0x20; only 0xfd and 0xad overlap it, so
        // tvNickname is the only view set again.
        if ((dirtyFlags & 0xadL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, javaLangStringViewModelQuizRankingGetNickname);
        }
        if ((dirtyFlags & 0x9dL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRanking, javaLangStringViewModelQuizRankingGetRanking);
        }
        if ((dirtyFlags & 0xcdL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvScore, stringValueOfViewModelQuizRankingGetScoreIntValue);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
