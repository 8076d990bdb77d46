/*
 * Holds typed handles to the views of the safari chances screen and offers static ways to inflate
 * or bind its layout. A subclass supplies the views from the mapped layout; this class only stores
 * them in public final fields. Each overload leads to ViewDataBinding with
 * R.layout.fragment_safari_chances, and the overloads without a component pass DataBindingUtil's
 * default.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentSafariChancesBinding extends ViewDataBinding {
    /**
     * FragmentSafariChancesBindingImpl binds nothing to these views, so their listeners and
     * content must be set from outside the binding.
     */
    @NonNull
    public final MaterialButton btnBonusshop;
    @NonNull
    public final MaterialButton btnOnlineShop;
    @NonNull
    public final ConstraintLayout clCounter;
    @NonNull
    public final ConstraintLayout clGameState;
    @NonNull
    public final ImageView ivCoin;
    @NonNull
    public final ImageView ivPolaroid;
    @NonNull
    public final ImageView ivTeaser;
    @NonNull
    public final RecyclerView rvTicketFields;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    @NonNull
    public final TextView tvChanceHdl;
    @NonNull
    public final TextView tvChanceTxt;
    @NonNull
    public final TextView tvCounter;
    @NonNull
    public final TextView tvEmptyList;

    /**
     * Only stores the handles; _localFieldCount tells the base class how many observed fields to
     * track.
     */
    protected FragmentSafariChancesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnBonusshop, MaterialButton btnOnlineShop,
            ConstraintLayout clCounter, ConstraintLayout clGameState, ImageView ivCoin,
            ImageView ivPolaroid, ImageView ivTeaser, RecyclerView rvTicketFields,
            androidx.appcompat.widget.Toolbar toolbar, TextView tvChanceHdl, TextView tvChanceTxt,
            TextView tvCounter, TextView tvEmptyList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBonusshop = btnBonusshop;
        this.btnOnlineShop = btnOnlineShop;
        this.clCounter = clCounter;
        this.clGameState = clGameState;
        this.ivCoin = ivCoin;
        this.ivPolaroid = ivPolaroid;
        this.ivTeaser = ivTeaser;
        this.rvTicketFields = rvTicketFields;
        this.toolbar = toolbar;
        this.tvChanceHdl = tvChanceHdl;
        this.tvChanceTxt = tvChanceTxt;
        this.tvCounter = tvCounter;
        this.tvEmptyList = tvEmptyList;
    }

    @Deprecated
    @NonNull
    public static FragmentSafariChancesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast holds because inflateInternal is asked for this class's own layout; root and
        // attachToRoot are handed on unchanged.
        return (FragmentSafariChancesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_safari_chances, root, attachToRoot, component);
    }

    @Deprecated
    public static FragmentSafariChancesBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the view must come from fragment_safari_chances for the
        // cast to succeed.
        return (FragmentSafariChancesBinding) ViewDataBinding.bind(component, view, R.layout.fragment_safari_chances);
    }

    @Deprecated
    @NonNull
    public static FragmentSafariChancesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        // Inflates with no parent and attachToRoot false, so the tree is not added to any view
        // group.
        return (FragmentSafariChancesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_safari_chances, null, false, component);
    }

    @NonNull
    public static FragmentSafariChancesBinding inflate(@NonNull LayoutInflater inflater) {
        // Supplies the component currently set as DataBindingUtil's default, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentSafariChancesBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        // Same as the four-argument form, with the default component filled in.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static FragmentSafariChancesBinding bind(@NonNull View view) {
        // Binds an existing view using DataBindingUtil's default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
}
