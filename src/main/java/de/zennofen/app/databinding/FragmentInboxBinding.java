/*
 * Holds references to the inbox screen's views, together with the inbox view model that the layout
 * reads. The views are a reload button, the empty-inbox and no-message containers, the message
 * list and a toolbar. The constructor stores each view in a final field. setViewModel is left to
 * the subclass, which also schedules the rebind, while getViewModel returns whatever was last set.
 * The static inflate and bind methods build or attach an instance for fragment_inbox, and the
 * short overloads supply the default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.inbox.InboxFragmentViewModel;

public abstract class FragmentInboxBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnReload;

  @NonNull
  public final LinearLayout emptyInbox;

  @NonNull
  public final LinearLayout llNoMessage;

  @NonNull
  public final RecyclerView rvInboxMessages;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setViewModel runs; subclasses assign it there.
   */
  protected InboxFragmentViewModel viewModel;

  protected FragmentInboxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnReload, LinearLayout emptyInbox, LinearLayout llNoMessage,
      RecyclerView rvInboxMessages, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnReload = btnReload;
    this.emptyInbox = emptyInbox;
    this.llNoMessage = llNoMessage;
    this.rvInboxMessages = rvInboxMessages;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentInboxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflated with no parent and not attached.
    return ViewDataBinding.<FragmentInboxBinding>inflateInternal(inflater, R.layout.fragment_inbox, null, false, component);
  }

  public static FragmentInboxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInboxBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from fragment_inbox.
    return (FragmentInboxBinding)bind(component, view, R.layout.fragment_inbox);
  }

  /**
   * Implementations store the model and schedule a rebind of the views that depend on it.
   */
  public abstract void setViewModel(@Nullable InboxFragmentViewModel viewModel);

  @Nullable
  public InboxFragmentViewModel getViewModel() {
    // Returns null if no model has been set yet or if null was passed.
    return viewModel;
  }
}
