/*
 * Exposes the views of the lanrelix_ticket_view layout as typed public fields and offers static
 * factories that either inflate that layout or attach to a view already inflated from it. Every
 * inflate overload ends in ViewDataBinding.inflateInternal with R.layout.lanrelix_ticket_view, and
 * both bind overloads end in ViewDataBinding.bind, so callers get a binding object and then read
 * its final fields directly.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

import de.zennofen.app.R;

/**
 * Holds the views of the lanrelix_ticket_view layout. The layout has no variables, so this binding
 * only gives typed access to views.
 */
public abstract class LanrelixTicketViewBinding extends ViewDataBinding {
    /**
     * The buttons, image, container and text views are assigned once in the constructor and, being
     * final, never change, so a reference read from a field stays valid for the life of this
     * binding.
     */
    @NonNull
    public final MaterialButton btnRedeemTicketNextMonth;
    @NonNull
    public final MaterialButton btnRedeemTicketNextMonthAlone;
    @NonNull
    public final MaterialButton btnRedeemTicketThisMonth;
    @NonNull
    public final MaterialButton btnShowTicket;
    @NonNull
    public final ImageView ivDTicket;
    @NonNull
    public final LinearLayout llButtons;
    @NonNull
    public final MaterialCardView materialCardView;
    @NonNull
    public final TextView tvHeadline;
    @NonNull
    public final TextView tvTicketStatus;
    @NonNull
    public final TextView tvTop;

    /**
     * Views arrive in a fixed parameter order that a subclass must follow exactly: several
     * adjacent parameters share a type, so a swapped call would still compile yet wire, say, the
     * this-month button into the next-month field.
     */
    protected LanrelixTicketViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
            MaterialButton btnRedeemTicketNextMonth, MaterialButton btnRedeemTicketNextMonthAlone,
            MaterialButton btnRedeemTicketThisMonth, MaterialButton btnShowTicket, ImageView ivDTicket,
            LinearLayout llButtons, MaterialCardView materialCardView, TextView tvHeadline,
            TextView tvTicketStatus, TextView tvTop) {
        // _localFieldCount is how many observable slots the binding may register; the subclass for
        // this layout passes 0 because nothing is observed.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnRedeemTicketNextMonth = btnRedeemTicketNextMonth;
        this.btnRedeemTicketNextMonthAlone = btnRedeemTicketNextMonthAlone;
        this.btnRedeemTicketThisMonth = btnRedeemTicketThisMonth;
        this.btnShowTicket = btnShowTicket;
        this.ivDTicket = ivDTicket;
        this.llButtons = llButtons;
        this.materialCardView = materialCardView;
        this.tvHeadline = tvHeadline;
        this.tvTicketStatus = tvTicketStatus;
        this.tvTop = tvTop;
    }

    @NonNull
    public static LanrelixTicketViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LanrelixTicketViewBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the layout is inflated detached, so the caller
        // must add the returned root view to a parent itself.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LanrelixTicketViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lanrelix_ticket_view, null, false, component);
    }

    @Deprecated
    @NonNull
    public static LanrelixTicketViewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.inflateInternal(inflater, R.layout.lanrelix_ticket_view, root, attachToRoot, component);
    }

    public static LanrelixTicketViewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LanrelixTicketViewBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from lanrelix_ticket_view.
        return (LanrelixTicketViewBinding) ViewDataBinding.bind(component, view, R.layout.lanrelix_ticket_view);
    }
}
