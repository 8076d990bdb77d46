/*
 * Gives typed access to the seven id-carrying views of fragment_lama_initial_info: a
 * MaterialButton, a close ImageView and five ImageViews named ivPartner1 to ivPartner5. The
 * inflate overloads create the view tree from that layout, and the bind overloads wrap one that
 * already exists. The non-deprecated forms only add DataBindingUtil's default component before
 * delegating. A subclass assigns the final fields once through the protected constructor.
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

public abstract class FragmentLamaInitialInfoBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnHereWeGo;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPartner1;

  @NonNull
  public final ImageView ivPartner2;

  @NonNull
  public final ImageView ivPartner3;

  @NonNull
  public final ImageView ivPartner4;

  @NonNull
  public final ImageView ivPartner5;

  /**
   * Parameters map one-to-one onto the fields of the same name, so the order of the views matters.
   * _localFieldCount is passed through to ViewDataBinding.
   */
  protected FragmentLamaInitialInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnHereWeGo,
      ImageView ivClose,
      ImageView ivPartner1,
      ImageView ivPartner2,
      ImageView ivPartner3,
      ImageView ivPartner4,
      ImageView ivPartner5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHereWeGo = btnHereWeGo;
    this.ivClose = ivClose;
    this.ivPartner1 = ivPartner1;
    this.ivPartner2 = ivPartner2;
    this.ivPartner3 = ivPartner3;
    this.ivPartner4 = ivPartner4;
    this.ivPartner5 = ivPartner5;
  }

  @NonNull
  public static FragmentLamaInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLamaInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // The parent root may be null. With attachToRoot true, the new tree is added to it during
    // inflation.
    return ViewDataBinding.<FragmentLamaInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_lama_initial_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentLamaInitialInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentLamaInitialInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent means the root's layout_* attributes are not applied against a container. The
    // caller attaches the returned root view.
    return ViewDataBinding.<FragmentLamaInitialInfoBinding>inflateInternal(inflater, R.layout.fragment_lama_initial_info, null, false, component);
  }

  public static FragmentLamaInitialInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentLamaInitialInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for the root view of fragment_lama_initial_info, because the lookup and the cast
    // depend on that layout id.
    return (FragmentLamaInitialInfoBinding)bind(component, view, R.layout.fragment_lama_initial_info);
  }
}
