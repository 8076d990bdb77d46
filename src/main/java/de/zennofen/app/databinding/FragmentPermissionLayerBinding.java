/*
 * Declares typed view handles for the permission-layer layout: two buttons, a bottom-sheet
 * container, two text views and a WebView. It also offers static factories that inflate
 * R.layout.fragment_permission_layer or bind an existing view to it. The non-deprecated overloads
 * fill in DataBindingUtil's default component and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or bind. No variable or view model is declared, so callers only
 * read the final view fields.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;

public abstract class FragmentPermissionLayerBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAccept;

  @NonNull
  public final MaterialButton btnRevoke;

  @NonNull
  public final ConstraintLayout clBottomSheet;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final WebView wvDocument;

  /**
   * _localFieldCount is passed straight to ViewDataBinding; each view is stored once and never
   * replaced.
   */
  protected FragmentPermissionLayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAccept, MaterialButton btnRevoke, ConstraintLayout clBottomSheet,
      TextView tvHdl, TextView tvText, WebView wvDocument) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAccept = btnAccept;
    this.btnRevoke = btnRevoke;
    this.clBottomSheet = clBottomSheet;
    this.tvHdl = tvHdl;
    this.tvText = tvText;
    this.wvDocument = wvDocument;
  }

  @NonNull
  public static FragmentPermissionLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Without a parent the view is inflated detached, the same as passing a null root and
   * attachToRoot false.
   */
  @NonNull
  public static FragmentPermissionLayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionLayerBinding>inflateInternal(inflater, R.layout.fragment_permission_layer, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPermissionLayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentPermissionLayerBinding>inflateInternal(inflater, R.layout.fragment_permission_layer, null, false, component);
  }

  /**
   * The cast in the overload below relies on the view having been inflated from
   * fragment_permission_layer.
   */
  public static FragmentPermissionLayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPermissionLayerBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPermissionLayerBinding)bind(component, view, R.layout.fragment_permission_layer);
  }
}
