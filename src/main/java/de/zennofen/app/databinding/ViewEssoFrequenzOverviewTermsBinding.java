/*
 * Holds the participate button, the container and the accept and terms text views of
 * R.layout.view_esso_frequenz_overview_terms. It creates the binding either by inflating that
 * layout or by binding an existing root view. The overloads without a component fetch
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones, which call
 * ViewDataBinding.inflateInternal or the inherited bind with the layout id. All four fields are
 * final and assigned once in the constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class ViewEssoFrequenzOverviewTermsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnParticipate;

  @NonNull
  public final ConstraintLayout clContainer;

  @NonNull
  public final TextView tvAccept;

  @NonNull
  public final TextView tvTerms;

  /**
   * The arguments come in the order button, container, accept text, terms text, and callers must
   * keep that order. Swapping the two TextView arguments would still compile but bind the wrong
   * views.
   */
  protected ViewEssoFrequenzOverviewTermsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnParticipate,
      ConstraintLayout clContainer,
      TextView tvAccept,
      TextView tvTerms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnParticipate = btnParticipate;
    this.clContainer = clContainer;
    this.tvAccept = tvAccept;
    this.tvTerms = tvTerms;
  }

  @NonNull
  public static ViewEssoFrequenzOverviewTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEssoFrequenzOverviewTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // Inflates the terms layout under root and attaches the result only when attachToRoot is true.
    return ViewDataBinding.<ViewEssoFrequenzOverviewTermsBinding>inflateInternal(inflater, R.layout.view_esso_frequenz_overview_terms, root, attachToRoot, component);
  }

  @NonNull
  public static ViewEssoFrequenzOverviewTermsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewEssoFrequenzOverviewTermsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ViewEssoFrequenzOverviewTermsBinding>inflateInternal(inflater, R.layout.view_esso_frequenz_overview_terms, null, false, component);
  }

  public static ViewEssoFrequenzOverviewTermsBinding bind(@NonNull View view) {
    // Uses the default component; bind(view, component) then casts the ViewDataBinding found for
    // the terms layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewEssoFrequenzOverviewTermsBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewEssoFrequenzOverviewTermsBinding)bind(component, view, R.layout.view_esso_frequenz_overview_terms);
  }
}
