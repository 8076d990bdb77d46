/*
 * Declares the typed view references and the view model slot for the black week initial info
 * layout, plus static entry points that produce its binding. The inflate overloads fill in
 * DataBindingUtil's default component and end in inflateInternal with
 * fragment_blackweek_initial_info. The bind overloads wrap a view that is already inflated. A
 * subclass fills the final fields once through the constructor and must supply setViewModel.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.blackweek.BlackWeekInitialInfoViewModel;

public abstract class FragmentBlackweekInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btn;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LottieAnimationView lottieView;

  @NonNull
  public final RelativeLayout rlOverview;

  @NonNull
  public final TextView tvTxt;

  /**
   * Read by getViewModel and written only by a subclass's setViewModel, so it stays null until a
   * model is set.
   */
  protected BlackWeekInitialInfoViewModel mViewModel;

  /**
   * Only stores the views it is given. The subclass resolves them from the view tree before
   * calling this.
   */
  protected FragmentBlackweekInitialInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton btn, ImageView ivBackground, ImageView ivClose,
      LottieAnimationView lottieView, RelativeLayout rlOverview, TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn = btn;
    this.ivBackground = ivBackground;
    this.ivClose = ivClose;
    this.lottieView = lottieView;
    this.rlOverview = rlOverview;
    this.tvTxt = tvTxt;
  }

  /**
   * FragmentBlackweekInitialInfoBindingImpl stores the model and only schedules a rebind, so the
   * views change on the next binding pass rather than inside this call.
   */
  public abstract void setViewModel(@Nullable BlackWeekInitialInfoViewModel viewModel);

  @Nullable
  public BlackWeekInitialInfoViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentBlackweekInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller must add the returned root view to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentBlackweekInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root is used only for layout parameters and
    // the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentBlackweekInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentBlackweekInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_blackweek_initial_info, null, false, component);
  }

  @Deprecated
  @NonNull
  public static FragmentBlackweekInitialInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBlackweekInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_blackweek_initial_info, root, attachToRoot, component);
  }

  public static FragmentBlackweekInitialInfoBinding bind(@NonNull View view) {
    // Wraps a view already inflated from fragment_blackweek_initial_info. It does not inflate
    // anything.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBlackweekInitialInfoBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (FragmentBlackweekInitialInfoBinding)bind(component, view, R.layout.fragment_blackweek_initial_info);
  }
}
