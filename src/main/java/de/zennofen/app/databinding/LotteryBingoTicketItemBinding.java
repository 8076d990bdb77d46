/*
 * Typed binding for the lottery_bingo_ticket_item layout. It holds the square box and the entry
 * text view, plus two bindable variables: a click handler and the entry string. Callers get an
 * instance through inflate or bind, then call setHandler and setMenuEntry. The concrete subclass
 * stores each value and schedules the views to update, and the getters only return the last stored
 * value.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;
import de.zennofen.app.views.SquareRelativeLayout;

public abstract class LotteryBingoTicketItemBinding extends ViewDataBinding {
    @NonNull
    public final SquareRelativeLayout srlBox;
    @NonNull
    public final TextView tvMenuEntry;
    /**
     * Last handler passed to setHandler, which may be null. The subclass writes it before marking
     * it dirty.
     */
    protected View.OnClickListener mHandler;
    protected String mMenuEntry;

    protected LotteryBingoTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SquareRelativeLayout srlBox, TextView tvMenuEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.srlBox = srlBox;
        this.tvMenuEntry = tvMenuEntry;
    }
    public abstract void setHandler(@Nullable View.OnClickListener handler);
    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }
    public abstract void setMenuEntry(@Nullable String menuEntry);
    @Nullable
    public String getMenuEntry() {
        return mMenuEntry;
    }
    /**
     * Uses the default binding component. When root is given and attachToRoot is true, the
     * inflated tree is also added to root.
     */
    @NonNull
    public static LotteryBingoTicketItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LotteryBingoTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * Inflates with no parent and never attaches, so no parent's layout params are applied.
     */
    @NonNull
    @Deprecated
    public static LotteryBingoTicketItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_bingo_ticket_item, null, false, component);
    }
    @NonNull
    @Deprecated
    public static LotteryBingoTicketItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lottery_bingo_ticket_item, root, attachToRoot, component);
    }
    /**
     * Wraps a view already inflated from this layout instead of inflating a new one.
     */
    public static LotteryBingoTicketItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static LotteryBingoTicketItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (LotteryBingoTicketItemBinding)ViewDataBinding.bind(component, view, R.layout.lottery_bingo_ticket_item);
    }
}
