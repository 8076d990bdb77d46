/*
 * Gives typed access to the toolbar, scroll view, content container and two text views of
 * fragment_lanrelix_ticket_archive. It builds such a binding either by inflating the layout or by
 * binding an existing root. The inflate overloads fall through to ViewDataBinding.inflateInternal,
 * and the bind overloads fall through to ViewDataBinding.bind. The default component is supplied
 * when the caller passes none, and FragmentLanrelixTicketArchiveBindingImpl passes the views to
 * the constructor.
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
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

/**
 * Typed holder for the five views of fragment_lanrelix_ticket_archive. It has no nested bindings
 * and no variables.
 */
public abstract class FragmentLanrelixTicketArchiveBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final NestedScrollView nsvMain;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvTop;

  /**
   * Views arrive in field order, not slot order; the subclass passes llContent from slot 3 and
   * toolbar from slot 1.
   */
  protected FragmentLanrelixTicketArchiveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout llContent, NestedScrollView nsvMain, Toolbar toolbar,
      TextView tvHeadline, TextView tvTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.nsvMain = nsvMain;
    this.toolbar = toolbar;
    this.tvHeadline = tvHeadline;
    this.tvTop = tvTop;
  }

  @NonNull
  public static FragmentLanrelixTicketArchiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null root and attachToRoot false, so the root's layout_ attributes have no
    // parent to resolve against.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentLanrelixTicketArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Give the target container as root so its layout params apply. Pass attachToRoot true only if
    // the view should be added to it right away.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentLanrelixTicketArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on this layout id selecting FragmentLanrelixTicketArchiveBinding in the data
    // binding mapper.
    return (FragmentLanrelixTicketArchiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lanrelix_ticket_archive, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentLanrelixTicketArchiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentLanrelixTicketArchiveBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_lanrelix_ticket_archive, null, false, component);
  }

  /**
   * The view should be the root inflated from fragment_lanrelix_ticket_archive.
   */
  public static FragmentLanrelixTicketArchiveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLanrelixTicketArchiveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Looks up or builds the binding for this view using the archive layout id.
    return (FragmentLanrelixTicketArchiveBinding)bind(component, view, R.layout.fragment_lanrelix_ticket_archive);
  }
}
