/*
 * Declares typed handles for the four views of the digital-card location layout, with static
 * factories that inflate R.layout.fragment_digital_card_location or bind to an existing view. The
 * data binding base class creates the concrete subclass, which passes the views into the protected
 * constructor. Unlike the neighbouring bindings, this layout carries no view model, so it has no
 * setter or getter for one.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class FragmentDigitalCardLocationBinding extends ViewDataBinding {
  @NonNull
  public final Button btnAccept;

  @NonNull
  public final Button btnRevoke;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvTxt;

  /**
   * Both Button arguments share a type, so their order decides which view becomes btnAccept and
   * which becomes btnRevoke.
   */
  protected FragmentDigitalCardLocationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button btnAccept, Button btnRevoke, Toolbar toolbar, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnRevoke = btnRevoke;
    this.toolbar = toolbar;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static FragmentDigitalCardLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDigitalCardLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalCardLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and attachToRoot false return a detached view that the caller must add to a
    // hierarchy itself.
    return ViewDataBinding.<FragmentDigitalCardLocationBinding>inflateInternal(inflater, R.layout.fragment_digital_card_location, null, false, component);
  }

  public static FragmentDigitalCardLocationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDigitalCardLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentDigitalCardLocationBinding>inflateInternal(inflater, R.layout.fragment_digital_card_location, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentDigitalCardLocationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind takes the component first and the layout id last, and the result is cast to
    // this type.
    return (FragmentDigitalCardLocationBinding)bind(component, view, R.layout.fragment_digital_card_location);
  }
}
