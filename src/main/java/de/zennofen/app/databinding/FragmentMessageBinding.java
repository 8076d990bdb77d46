/*
 * Abstract binding base for the fragment_message layout. It holds six view references, including a
 * WrapContentDraweeView, and a protected MessageFragmentViewModel field. A concrete subclass
 * assigns that field through the abstract setViewModel, and getViewModel returns it. Static
 * inflate and bind factories create the binding, falling back to DataBindingUtil's default
 * component when none is given.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.inbox.MessageFragmentViewModel;
import de.zennofen.app.views.WrapContentDraweeView;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMessage;

  @NonNull
  public final WrapContentDraweeView ivMessage;

  @NonNull
  public final LinearLayout llMessageContainer;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMessageText;

  @NonNull
  public final TextView tvMessageTitle;

  /**
   * Protected so the implementing class can write it; it stays null until setViewModel is called.
   */
  protected MessageFragmentViewModel mViewModel;

  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMessage, WrapContentDraweeView ivMessage, LinearLayout llMessageContainer,
      Toolbar toolbar, TextView tvMessageText, TextView tvMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnMessage = btnMessage;
    this.ivMessage = ivMessage;
    this.llMessageContainer = llMessageContainer;
    this.toolbar = toolbar;
    this.tvMessageText = tvMessageText;
    this.tvMessageTitle = tvMessageTitle;
  }

  /**
   * The implementing class decides whether assigning a model schedules a rebind.
   */
  public abstract void setViewModel(@Nullable MessageFragmentViewModel viewModel);

  @Nullable
  public MessageFragmentViewModel getViewModel() {
    // Returns null while no view model has been set.
    return mViewModel;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component, then delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Adds the default component, then delegates to the two-argument overload that inflates
    // without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.fragment_message. With attachToRoot false, root only informs layout
    // parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching: the caller places the returned root view itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds using the fragment_message layout id; the cast assumes the view came from that layout.
    return (FragmentMessageBinding)ViewDataBinding.bind(component, view, R.layout.fragment_message);
  }
}
