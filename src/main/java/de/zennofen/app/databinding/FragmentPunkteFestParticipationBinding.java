/*
 * Abstract binding for the fragment_punkte_fest_participation layout that exposes its next button,
 * its close icon and one bindable viewModel variable. A concrete subclass implements setViewModel,
 * and getViewModel returns the stored field, which stays null until a model is set. Callers get an
 * instance through inflate or bind, which return the concrete class for this layout.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui.PunkteFestParticipationFragmentViewModel;

public abstract class FragmentPunkteFestParticipationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @Bindable
  protected PunkteFestParticipationFragmentViewModel mViewModel;

  protected FragmentPunkteFestParticipationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnNext,
      ImageView ivClose) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNext = btnNext;
    this.ivClose = ivClose;
  }

  /**
   * FragmentPunkteFestParticipationBindingImpl stores the model, sets its dirty bit and queues a
   * rebind; it does not update views directly.
   */
  public abstract void setViewModel(@Nullable PunkteFestParticipationFragmentViewModel viewModel);

  /**
   * Returns null before any model is set and after setViewModel(null).
   */
  @Nullable
  public PunkteFestParticipationFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentPunkteFestParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument overload with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPunkteFestParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPunkteFestParticipationBinding>inflateInternal(inflater, R.layout.fragment_punkte_fest_participation, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPunkteFestParticipationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the returned root view is detached and has no container layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPunkteFestParticipationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<FragmentPunkteFestParticipationBinding>inflateInternal(inflater, R.layout.fragment_punkte_fest_participation, null, false, component);
  }

  /**
   * The view must have been inflated from fragment_punkte_fest_participation; the result is cast
   * to this type.
   */
  public static FragmentPunkteFestParticipationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPunkteFestParticipationBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPunkteFestParticipationBinding)bind(component, view, R.layout.fragment_punkte_fest_participation);
  }
}
