/*
 * Exposes typed references to four views of the fragment_privonor_offerwall layout, plus static
 * factories that either inflate that layout or wrap an already inflated view. Every factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with the same layout id, and that
 * call returns the concrete subclass that fills these fields. The overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent() in its place.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class FragmentPrivonorOfferwallBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnGameWorld;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvMoreInfos;

  @NonNull
  public final TextView tvTxt2;

  /**
   * Receives views the subclass has already located in the tree. The fields are final, so a
   * binding stays tied to the one view tree it was built from.
   */
  protected FragmentPrivonorOfferwallBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnGameWorld,
      Toolbar toolbar,
      TextView tvMoreInfos,
      TextView tvTxt2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnGameWorld = btnGameWorld;
    this.toolbar = toolbar;
    this.tvMoreInfos = tvMoreInfos;
    this.tvTxt2 = tvTxt2;
  }

  @NonNull
  public static FragmentPrivonorOfferwallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Delegates to the four-argument form with the default component. When attachToRoot is true,
    // the inflated tree is added to root; when it is false, root only supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivonorOfferwallBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPrivonorOfferwallBinding>inflateInternal(inflater, R.layout.fragment_privonor_offerwall, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentPrivonorOfferwallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPrivonorOfferwallBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent, so the returned root carries no parent layout parameters until it
    // is added somewhere.
    return ViewDataBinding.<FragmentPrivonorOfferwallBinding>inflateInternal(inflater, R.layout.fragment_privonor_offerwall, null, false, component);
  }

  public static FragmentPrivonorOfferwallBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrivonorOfferwallBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the library pick the implementation for this layout. The cast
    // assumes the view was inflated from fragment_privonor_offerwall.
    return (FragmentPrivonorOfferwallBinding)bind(component, view, R.layout.fragment_privonor_offerwall);
  }
}
