/*
 * Typed binding for the view_bon_scan_frequency_terms layout. It exposes btnParticipate (a
 * MaterialButton), clContainer (a ConstraintLayout) and tvTerms (a TextView) as public final
 * fields, set once through the protected constructor. The static inflate overloads build the
 * layout, optionally relative to a parent. bind wraps a view that is already inflated. All of them
 * route R.layout.view_bon_scan_frequency_terms through ViewDataBinding, and the overloads without
 * a component use DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewBonScanFrequencyTermsBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnParticipate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clContainer;

  @NonNull
  public final android.widget.TextView tvTerms;

  /**
   * Arguments are taken positionally: button, container, text. A subclass has to pass them in that
   * order whatever order they were found in.
   */
  protected ViewBonScanFrequencyTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnParticipate,
      androidx.constraintlayout.widget.ConstraintLayout clContainer,
      android.widget.TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnParticipate = btnParticipate;
    this.clContainer = clContainer;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static ViewBonScanFrequencyTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards with the default component; apart from that, it is the same as the deprecated
    // four-argument form.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonScanFrequencyTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // A non-null root with attachToRoot false only supplies layout parameters; true adds the
    // inflated tree to root.
    return ViewDataBinding.<ViewBonScanFrequencyTermsBinding>inflateInternal(inflater, R.layout.view_bon_scan_frequency_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ViewBonScanFrequencyTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewBonScanFrequencyTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Inflates with no parent and without attaching, so the result can be added to a container
    // later.
    return ViewDataBinding.<ViewBonScanFrequencyTermsBinding>inflateInternal(inflater, R.layout.view_bon_scan_frequency_terms, null, false, component);
  }

  public static ViewBonScanFrequencyTermsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewBonScanFrequencyTermsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets ViewDataBinding pick the binding for this layout, which is what
    // makes the cast valid.
    return (ViewBonScanFrequencyTermsBinding)bind(component, view, R.layout.view_bon_scan_frequency_terms);
  }
}
