/*
 * Gives typed access to the info and next buttons, the close image and the text view of the
 * fragment_tutorial_points_reminder layout. Static factories create the binding either by
 * inflating that layout from a LayoutInflater or by attaching to a view that was already inflated
 * from it. Each path ends in a ViewDataBinding helper that picks the concrete subclass for the
 * layout id, and the overloads without a component use DataBindingUtil's default.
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

public abstract class FragmentTutorialPointsReminderBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnInfo;

  @NonNull
  public final MaterialButton btnNext;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvTxt;

  /**
   * The four views come from the subclass in the order they are declared as fields; the base class
   * receives only the component, the root and the observable-field count.
   */
  protected FragmentTutorialPointsReminderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnInfo,
      MaterialButton btnNext,
      ImageView ivClose,
      TextView tvTxt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnInfo = btnInfo;
    this.btnNext = btnNext;
    this.ivClose = ivClose;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static FragmentTutorialPointsReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the deprecated overload, supplying the process-wide default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialPointsReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated tree is added to root or root only lends layout
    // params.
    return ViewDataBinding.<FragmentTutorialPointsReminderBinding>inflateInternal(inflater, R.layout.fragment_tutorial_points_reminder, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTutorialPointsReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTutorialPointsReminderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passing no parent and false returns a standalone root view that the caller must attach.
    return ViewDataBinding.<FragmentTutorialPointsReminderBinding>inflateInternal(inflater, R.layout.fragment_tutorial_points_reminder, null, false, component);
  }

  public static FragmentTutorialPointsReminderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTutorialPointsReminderBinding bind(@NonNull View view, @Nullable Object component) {
    // Resolves the binding for a view inflated from fragment_tutorial_points_reminder and narrows
    // it to this type.
    return (FragmentTutorialPointsReminderBinding)bind(component, view, R.layout.fragment_tutorial_points_reminder);
  }
}
