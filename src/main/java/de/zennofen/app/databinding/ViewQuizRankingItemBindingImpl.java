/*
 * Fills a ranking row from a QuizUser and a highlight flag. The user's rank becomes "<rank>." in
 * tvRanking and the nickname goes to tvNickname, while the flag picks the text color of all three
 * text views and the inner row's background; tvScore only gets a color here. The setters and
 * observed user changes set bits in mDirtyFlags, and executeBindings takes and clears them under
 * the lock, then recomputes and writes only the values whose inputs changed. The user is
 * registered for change notices, so a reported ranking or nickname change updates just that view.
 * The highlight flag is taken only through its setter.
 */
package de.zennofen.app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public class ViewQuizRankingItemBindingImpl extends ViewQuizRankingItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // vDivider has no binding expression, so it is found by id and placed in slot 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.v_divider, 5);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;

    public ViewQuizRankingItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills six slots: the root layout, the inner row layout mboundView1,
        // tvRanking, tvNickname, tvScore and vDivider, in the order the private constructor casts
        // them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private ViewQuizRankingItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There is one observed field, the user.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.view.View) bindings[5]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // mboundView1 is kept because its background depends on the highlight flag.
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.tvNickname.setTag(null);
        this.tvRanking.setTag(null);
        this.tvScore.setTag(null);
        setRootTag(root);
        // Starts with only 0x10 set. That bit is in every mask used by executeBindings, so the
        // first pass fills every bound view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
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
        // highlightEntry
        if (125 == variableId) {
            setHighlightEntry((java.lang.Boolean) variable);
        }
        // user
        else if (285 == variableId) {
            setUser((de.zennofen.app.repositories.quiz.models.QuizUser) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setHighlightEntry(@Nullable java.lang.Boolean HighlightEntry) {
        this.highlightEntry = HighlightEntry;
        synchronized(this) {
            // Bit 0x2 reaches only mask 0x12, so toggling the highlight changes colors and the
            // background but rereads neither the ranking nor the nickname.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(125);
        super.requestRebind();
    }
    @Override
    public void setUser(@Nullable de.zennofen.app.repositories.quiz.models.QuizUser User) {
        // Registers the new user as local field 0 and drops the listener on the old one, so
        // changes the new user reports arrive in onFieldChange.
        updateRegistration(0, User);
        this.user = User;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(285);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeUser((de.zennofen.app.repositories.quiz.models.QuizUser) object, fieldId);
        }
        return false;
    }
    /**
     * fieldId 0 stands for the whole user and marks the same bit as setting a new user; ids 211
     * and 169 mark the ranking and nickname bits. Any other id returns false and triggers no
     * rebind.
     */
    private boolean onChangeUser(de.zennofen.app.repositories.quiz.models.QuizUser User, int fieldId) {
        // whole object
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // user.ranking
        else if (fieldId == 211) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // user.nickname
        else if (fieldId == 169) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and zeroing the flags under the lock keeps any change reported during the view
        // updates for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        de.zennofen.app.repositories.quiz.models.QuizUser user = this.user;
        java.lang.Boolean highlightEntry = this.highlightEntry;
        int tvRankingAndroidColorDcPrimaryTvRankingAndroidColorTextDefault = 0;
        int tvNicknameAndroidColorDcPrimaryTvNicknameAndroidColorTextDefault = 0;
        java.lang.String userRankingPlus = null;
        java.lang.String userGetNickname = null;
        boolean androidxDatabindingViewDataBindingSafeUnboxHighlightEntry = false;
        android.graphics.drawable.Drawable mboundView1AndroidColorTransparentMboundView1AndroidColorDcPrimaryContextGetColorMboundView1AndroidContentContextColorMboundView1AndroidDrawableConvertColorToDrawableMboundView1AndroidColorDcPrimary = null;
        int userRanking = 0;
        int tvNicknameAndroidColorDcPrimaryTvNicknameAndroidColorDcPrimary = 0;

        // Together the three masks equal 0x1d (user, ranking, nickname or full refresh), so when
        // only the highlight changed nothing is read from the user.
        if (((dirtyFlags & 0x11L) != 0) || ((dirtyFlags & 0x15L) != 0) || ((dirtyFlags & 0x19L) != 0)) {



            // Example: the user reports a ranking change, so dirty is 0x4. Only the ranking branch
            // runs, because 0x15 matches while 0x11 and 0x19 do not, and so only tvRanking's text
            // is recomputed and set.
            if (((dirtyFlags & 0x11L) != 0) || ((dirtyFlags & 0x15L) != 0)) {

                    // With ranking 3 the text becomes "3."; a null user leaves the ranking at 0,
                    // which gives "0.".
                    if (user != null) {
                        // read user.ranking
                        userRanking = user.getRanking();
                    }


                    // read (user.ranking) + (".")
                    userRankingPlus = (userRanking) + (".");
            }
            if (((dirtyFlags & 0x11L) != 0) || ((dirtyFlags & 0x19L) != 0)) {

                    if (user != null) {
                        // read user.nickname
                        userGetNickname = user.getNickname();
                    }
            }
        }
        // safeUnbox turns a null highlightEntry into false, so an unset flag gives text_default
        // colors and a transparent row background.
        if (((dirtyFlags & 0x12L) != 0)) {

                // read androidx.databinding.ViewDataBinding.safeUnbox(highlightEntry)
                androidxDatabindingViewDataBindingSafeUnboxHighlightEntry = androidx.databinding.ViewDataBinding.safeUnbox(highlightEntry);
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHighlightEntry) {
                        dirtyFlags |= 0x1000L;
                } else {
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHighlightEntry) {
                        dirtyFlags |= 0x400L;
                } else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHighlightEntry) {
                        dirtyFlags |= 0x100L;
                } else {
                        dirtyFlags |= 0x80L;
                }
            }
            if((dirtyFlags & 0x12L) != 0) {
                if(androidxDatabindingViewDataBindingSafeUnboxHighlightEntry) {
                        dirtyFlags |= 0x40L;
                } else {
                        dirtyFlags |= 0x20L;
                }
            }

                // read safeUnbox(highlightEntry) ? @color/dc_primary : @color/text_default
                tvRankingAndroidColorDcPrimaryTvRankingAndroidColorTextDefault = ((androidxDatabindingViewDataBindingSafeUnboxHighlightEntry) ? (getColorFromResource(tvRanking, R.color.dc_primary)) : (getColorFromResource(tvRanking, R.color.text_default)));
                // read safeUnbox(highlightEntry) ? @color/dc_primary : @color/text_default
                tvNicknameAndroidColorDcPrimaryTvNicknameAndroidColorTextDefault = ((androidxDatabindingViewDataBindingSafeUnboxHighlightEntry) ? (getColorFromResource(tvNickname, R.color.dc_primary)) : (getColorFromResource(tvNickname, R.color.text_default)));
                // read safeUnbox(highlightEntry) ? @color/dc_primary_light : @android:color/transparent
                mboundView1AndroidColorTransparentMboundView1AndroidColorDcPrimaryContextGetColorMboundView1AndroidContentContextColorMboundView1AndroidDrawableConvertColorToDrawableMboundView1AndroidColorDcPrimary = (androidx.databinding.adapters.Converters.convertColorToDrawable(((androidxDatabindingViewDataBindingSafeUnboxHighlightEntry) ? (getColorFromResource(mboundView1, R.color.dc_primary_light)) : (getColorFromResource(mboundView1, android.R.color.transparent)))));
                // read safeUnbox(highlightEntry) ? @color/dc_primary : @color/text_default
                tvNicknameAndroidColorDcPrimaryTvNicknameAndroidColorDcPrimary = ((androidxDatabindingViewDataBindingSafeUnboxHighlightEntry) ? (getColorFromResource(tvScore, R.color.dc_primary)) : (getColorFromResource(tvScore, R.color.text_default)));
        }
        // All four highlight-dependent writes share mask 0x12, the same mask as the block that
        // computed their values.
        if ((dirtyFlags & 0x12L) != 0) {

            // The chosen color (dc_primary_light or transparent) is wrapped in a drawable by
            // Converters.convertColorToDrawable, because setBackground takes a drawable.
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView1, mboundView1AndroidColorTransparentMboundView1AndroidColorDcPrimaryContextGetColorMboundView1AndroidContentContextColorMboundView1AndroidDrawableConvertColorToDrawableMboundView1AndroidColorDcPrimary);
            this.tvNickname.setTextColor(tvNicknameAndroidColorDcPrimaryTvNicknameAndroidColorTextDefault);
            this.tvRanking.setTextColor(tvRankingAndroidColorDcPrimaryTvRankingAndroidColorTextDefault);
            // tvScore gets the same dc_primary or text_default choice as the other two text views,
            // held in the variable whose name ends in DcPrimary.
            this.tvScore.setTextColor(tvNicknameAndroidColorDcPrimaryTvNicknameAndroidColorDcPrimary);
        }
        // The nickname and ranking writes reuse the masks of their reads, so each is written only
        // when its value was recomputed in this pass.
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvNickname, userGetNickname);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tvRanking, userRankingPlus);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): user
        flag 1 (0x2L): highlightEntry
        flag 2 (0x4L): user.ranking
        flag 3 (0x8L): user.nickname
        flag 4 (0x10L): null
        flags 5-12 (0x20L-0x1000L): branches of safeUnbox(highlightEntry)
    flag mapping end*/
}
