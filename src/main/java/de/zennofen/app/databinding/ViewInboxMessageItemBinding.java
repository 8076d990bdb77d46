/*
 * Gives typed access to the seven views of view_inbox_message_item and to two bindable variables,
 * a click handler and an InboxMessageItemViewModel. The variable setters are abstract, so the
 * implementing class decides how a new value triggers a rebind, while the getters return whatever
 * those setters last stored in mHandler and mViewModel. The static factories mirror the other
 * bindings: overloads without a component use DataBindingUtil's default component, inflation goes
 * through inflateInternal and attaching goes through ViewDataBinding.bind.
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

import com.facebook.drawee.view.SimpleDraweeView;

import de.zennofen.app.R;
import de.zennofen.app.ui.inbox.viewmodel.InboxMessageItemViewModel;
import de.zennofen.app.views.RoundedCornersImageView;

public abstract class ViewInboxMessageItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInboxMessage;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final RoundedCornersImageView ivNewMessage;

  @NonNull
  public final SimpleDraweeView sdvInboxMessageIcon;

  @NonNull
  public final TextView tvInboxMessageContent;

  @NonNull
  public final TextView tvInboxMessageDate;

  @NonNull
  public final TextView tvInboxMessageTitle;

  /**
   * Written only by the subclass's setHandler; null until that is called.
   */
  protected View.OnClickListener mHandler;

  /**
   * Written by setViewModel and read by the subclass's executeBindings to fill the views; null
   * until set.
   */
  protected InboxMessageItemViewModel mViewModel;

  /**
   * _localFieldCount is the number of observed objects the subclass declares, passed on to
   * ViewDataBinding.
   */
  protected ViewInboxMessageItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInboxMessage, ImageView ivArrow, RoundedCornersImageView ivNewMessage,
      SimpleDraweeView sdvInboxMessageIcon, TextView tvInboxMessageContent,
      TextView tvInboxMessageDate, TextView tvInboxMessageTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clInboxMessage = clInboxMessage;
    this.ivArrow = ivArrow;
    this.ivNewMessage = ivNewMessage;
    this.sdvInboxMessageIcon = sdvInboxMessageIcon;
    this.tvInboxMessageContent = tvInboxMessageContent;
    this.tvInboxMessageDate = tvInboxMessageDate;
    this.tvInboxMessageTitle = tvInboxMessageTitle;
  }

  public abstract void setHandler(@Nullable View.OnClickListener handler);

  @Nullable
  public View.OnClickListener getHandler() {
    return mHandler;
  }

  /**
   * Implementations also register the model for property-change callbacks, so later changes to it
   * refresh the row.
   */
  public abstract void setViewModel(@Nullable InboxMessageItemViewModel viewModel);

  @Nullable
  public InboxMessageItemViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static ViewInboxMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; attachToRoot decides whether the inflated row is added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ViewInboxMessageItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewInboxMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates view_inbox_message_item and returns the binding created for its root.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_inbox_message_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ViewInboxMessageItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attaching, so the returned row still has to be added to a container by the
    // caller.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_inbox_message_item, null, false, component);
  }

  public static ViewInboxMessageItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewInboxMessageItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the base-type result of ViewDataBinding.bind to this class.
    return (ViewInboxMessageItemBinding)bind(component, view, R.layout.view_inbox_message_item);
  }
}
