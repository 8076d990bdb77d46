/*
 * Binding type for the lottery_puep_ticket_item layout, with two view fields and two variables: a
 * click handler and a menu entry string. The variables live in protected fields, and the getters
 * return them. The setters are abstract, so a subclass decides how a new value is stored and
 * bound. The static factories pass the default component, then call
 * ViewDataBinding.inflateInternal or bind with the layout id.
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

public abstract class LotteryPuepTicketItemBinding extends ViewDataBinding {
    @NonNull
    public final SquareRelativeLayout srlBox;

    @NonNull
    public final TextView tvMenuEntry;

    /**
     * Both variable fields start null and change only when a setter implementation assigns them.
     */
    protected View.OnClickListener mHandler;

    protected String mMenuEntry;

    /**
     * Stores the two views; _localFieldCount goes to ViewDataBinding unchanged.
     */
    protected LotteryPuepTicketItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           SquareRelativeLayout srlBox, TextView tvMenuEntry) {
        super(_bindingComponent, _root, _localFieldCount);
        this.srlBox = srlBox;
        this.tvMenuEntry = tvMenuEntry;
    }

    @NonNull
    public static LotteryPuepTicketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, the view stays detached and root only provides layout
        // parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LotteryPuepTicketItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LotteryPuepTicketItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Abstract: this class gives no storage or rebind behaviour for the handler.
     */
    public abstract void setHandler(@Nullable View.OnClickListener handler);

    /**
     * Returns whatever was last stored in mHandler, or null if nothing was.
     */
    @Nullable
    public View.OnClickListener getHandler() {
        return mHandler;
    }

    public abstract void setMenuEntry(@Nullable String menuEntry);

    /**
     * Null until a setMenuEntry implementation stores a value in mMenuEntry.
     */
    @Nullable
    public String getMenuEntry() {
        return mMenuEntry;
    }

    @Deprecated
    @NonNull
    public static LotteryPuepTicketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ((LotteryPuepTicketItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_puep_ticket_item, root, attachToRoot, component));
    }

    @Deprecated
    @NonNull
    public static LotteryPuepTicketItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return ((LotteryPuepTicketItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.lottery_puep_ticket_item, null, false, component));
    }

    @Deprecated
    public static LotteryPuepTicketItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from this layout; the component comes first in the library
        // call.
        return ((LotteryPuepTicketItemBinding)ViewDataBinding.bind(component, view, R.layout.lottery_puep_ticket_item));
    }
}
