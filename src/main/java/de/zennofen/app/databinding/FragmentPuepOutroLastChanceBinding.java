/*
 * Declares the five bound views of the last-chance outro layout as public final fields and
 * provides static factories to inflate or bind R.layout.fragment_puep_outro_last_chance. The
 * inflate overloads without a component delegate to those taking DataBindingUtil's default
 * component, and those call inflateInternal. bind does the same through the superclass bind
 * method. The root layout gets no field here, so callers reach it through getRoot.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentPuepOutroLastChanceBinding extends ViewDataBinding {
    @NonNull
    public final MaterialButton btnHereWeGo;
    @NonNull
    public final FrameLayout flFullscreenContainer;
    @NonNull
    public final ImageView ivClose;
    @NonNull
    public final TextView tvHdl;
    @NonNull
    public final TextView tvTxt;

    /**
     * Keeps the views in argument order. Swapping two arguments of the same type, such as tvHdl
     * and tvTxt, would still compile but would bind the wrong views.
     */
    protected FragmentPuepOutroLastChanceBinding(Object _bindingComponent, View _root,
            int _localFieldCount, MaterialButton btnHereWeGo, FrameLayout flFullscreenContainer,
            ImageView ivClose, TextView tvHdl, TextView tvTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnHereWeGo = btnHereWeGo;
        this.flFullscreenContainer = flFullscreenContainer;
        this.ivClose = ivClose;
        this.tvHdl = tvHdl;
        this.tvTxt = tvTxt;
    }

    /**
     * Passing attachToRoot true adds the inflated root to root. With false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static de.zennofen.app.databinding.FragmentPuepOutroLastChanceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static de.zennofen.app.databinding.FragmentPuepOutroLastChanceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        return (de.zennofen.app.databinding.FragmentPuepOutroLastChanceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_puep_outro_last_chance, root, attachToRoot, component);
    }
    /**
     * Uses a null parent and attachToRoot false, so the caller attaches the returned root itself.
     */
    @NonNull
    public static de.zennofen.app.databinding.FragmentPuepOutroLastChanceBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static de.zennofen.app.databinding.FragmentPuepOutroLastChanceBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object component) {
        return (de.zennofen.app.databinding.FragmentPuepOutroLastChanceBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_puep_outro_last_chance, null, false, component);
    }
    /**
     * Returns the binding for a view already inflated from this layout rather than creating new
     * views.
     */
    public static de.zennofen.app.databinding.FragmentPuepOutroLastChanceBinding bind(
            @NonNull View view) {
        return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static de.zennofen.app.databinding.FragmentPuepOutroLastChanceBinding bind(
            @NonNull View view, @Nullable Object component) {
        return (de.zennofen.app.databinding.FragmentPuepOutroLastChanceBinding)bind(component, view, R.layout.fragment_puep_outro_last_chance);
    }
}
