/*
 * Gives typed access to the four views of the spring participation layout: a next button, a close
 * icon and two text views. Instances come from inflating R.layout.fragment_spring_participation or
 * from binding a view already inflated from it. The overloads without a component argument forward
 * DataBindingUtil.getDefaultComponent() to the deprecated ones, which pass the layout id to
 * ViewDataBinding.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentSpringParticipationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvTxt;

  /**
   * Stores each view once in a final field, so the references stay fixed for the life of the
   * binding. _localFieldCount is the number of observable objects a subclass tracks.
   */
  protected FragmentSpringParticipationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btnNext, ImageView ivClose, TextView tvHdl,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.tvHdl = tvHdl;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static FragmentSpringParticipationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentSpringParticipationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentSpringParticipationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated view is added to root. With false, a non-null root only
    // supplies layout parameters.
    return (FragmentSpringParticipationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spring_participation, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static FragmentSpringParticipationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the root gets no layout parameters from a
    // container.
    return (FragmentSpringParticipationBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_spring_participation, null, false, component);
  }

  public static FragmentSpringParticipationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentSpringParticipationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view already inflated from this layout instead of inflating a new one. The cast
    // relies on ViewDataBinding resolving the binding class registered for
    // R.layout.fragment_spring_participation.
    return (FragmentSpringParticipationBinding)ViewDataBinding.bind(component, view, R.layout.fragment_spring_participation);
  }
}
