/*
 * Exposes the five id-tagged views of the landingpage_numbers_row layout, three of them TextViews,
 * as public final fields. Static factories inflate that layout or wrap an existing view. All
 * factories end in ViewDataBinding helpers called with R.layout.landingpage_numbers_row, and
 * LandingpageNumbersRowBindingImpl fills the fields through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class LandingpageNumbersRowBinding extends ViewDataBinding {
  @NonNull
  public final View notifyChange;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final View vBottomLine;

  /**
   * LandingpageNumbersRowBindingImpl passes slots 1 to 5 of its id lookup in this order, with 0
   * for _localFieldCount.
   */
  protected LandingpageNumbersRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View notifyChange,
      TextView tvNumber1,
      TextView tvNumber2,
      TextView tvNumber3,
      View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyChange = notifyChange;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static LandingpageNumbersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageNumbersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; otherwise a non-null root only
    // contributes layout parameters.
    return ViewDataBinding.<LandingpageNumbersRowBinding>inflateInternal(inflater, R.layout.landingpage_numbers_row, root, attachToRoot, component);
  }

  @NonNull
  public static LandingpageNumbersRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageNumbersRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent is passed, so the row comes back detached and without parent layout parameters.
    return ViewDataBinding.<LandingpageNumbersRowBinding>inflateInternal(inflater, R.layout.landingpage_numbers_row, null, false, component);
  }

  public static LandingpageNumbersRowBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingpageNumbersRowBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for that layout, then casts the
    // result to this type.
    return (LandingpageNumbersRowBinding)bind(component, view, R.layout.landingpage_numbers_row);
  }
}
