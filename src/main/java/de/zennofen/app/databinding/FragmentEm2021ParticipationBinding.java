/*
 * Abstract holder for the two views of the fragment_em2021_participation layout, a next button and
 * a close image. It offers static methods that inflate the layout or bind an existing view to it.
 * The layout declares no data variable, so the class has only view fields and no view-model
 * accessors. Overloads without a component argument pass DataBindingUtil's default component to
 * the matching overload.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class FragmentEm2021ParticipationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivClose;

  protected FragmentEm2021ParticipationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext,
      ImageView ivClose) {
    // _localFieldCount is the number of observed fields the subclass needs; the participation
    // subclass passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
  }

  @NonNull
  public static FragmentEm2021ParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEm2021ParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns the typed binding. attachToRoot decides
    // whether the new view is added to root.
    return ViewDataBinding.<FragmentEm2021ParticipationBinding>inflateInternal(inflater, R.layout.fragment_em2021_participation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentEm2021ParticipationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentEm2021ParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned root view itself.
    return ViewDataBinding.<FragmentEm2021ParticipationBinding>inflateInternal(inflater, R.layout.fragment_em2021_participation, null, false, component);
  }

  public static FragmentEm2021ParticipationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentEm2021ParticipationBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the library which binding class to build for the view. The cast assumes
    // the view came from fragment_em2021_participation.
    return (FragmentEm2021ParticipationBinding)bind(component, view, R.layout.fragment_em2021_participation);
  }
}
