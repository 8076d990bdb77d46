/*
 * Gives typed access to the four id-carrying views of the fragment_inspiration layout: a
 * MaterialButton, a RecyclerView, a NestedScrollView and a Toolbar. The inflate overloads create a
 * fresh view tree from that layout, and the bind overloads wrap a tree that was already inflated.
 * The forms without a component argument forward DataBindingUtil's default component to the
 * deprecated ones. The fields are final and are set once by a subclass through the protected
 * constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class FragmentInspirationBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnPrimary;

  @NonNull
  public final RecyclerView rvOutbrain;

  @NonNull
  public final NestedScrollView svScrollview;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Only subclasses call this, passing views that are already found and cast. _localFieldCount is
   * forwarded unchanged to ViewDataBinding.
   */
  protected FragmentInspirationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnPrimary,
      RecyclerView rvOutbrain,
      NestedScrollView svScrollview,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnPrimary = btnPrimary;
    this.rvOutbrain = rvOutbrain;
    this.svScrollview = svScrollview;
    this.toolbar = toolbar;
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the new tree is added to root during inflation.
    return ViewDataBinding.<FragmentInspirationBinding>inflateInternal(inflater, R.layout.fragment_inspiration, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentInspirationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is given, so the root's layout_* attributes stay unresolved, and the caller has to
    // attach the returned root view itself.
    return ViewDataBinding.<FragmentInspirationBinding>inflateInternal(inflater, R.layout.fragment_inspiration, null, false, component);
  }

  public static FragmentInspirationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentInspirationBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only when view is the root of fragment_inspiration; the cast relies on the lookup
    // being keyed by that layout id.
    return (FragmentInspirationBinding)bind(component, view, R.layout.fragment_inspiration);
  }
}
