/*
 * Exposes the seven id-tagged views of the landingpage_numbers_row_list layout as public final
 * fields: a ConstraintLayout container, three TextViews and three plain Views. Static factories
 * either inflate R.layout.landingpage_numbers_row_list or wrap an already inflated view, and all
 * of them end in ViewDataBinding helpers. LandingpageNumbersRowListBindingImpl fills the fields
 * through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class LandingpageNumbersRowListBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNumbers;

  @NonNull
  public final View notifyChange;

  @NonNull
  public final TextView tvNumber1;

  @NonNull
  public final TextView tvNumber2;

  @NonNull
  public final TextView tvNumber3;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vBottomLine;

  /**
   * The parameter order matches slots 1 to 7 of the subclass's id table. Adding or moving a view
   * here means renumbering that table and the casts in LandingpageNumbersRowListBindingImpl.
   */
  protected LandingpageNumbersRowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNumbers,
      View notifyChange,
      TextView tvNumber1,
      TextView tvNumber2,
      TextView tvNumber3,
      View vBottom,
      View vBottomLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNumbers = clNumbers;
    this.notifyChange = notifyChange;
    this.tvNumber1 = tvNumber1;
    this.tvNumber2 = tvNumber2;
    this.tvNumber3 = tvNumber3;
    this.vBottom = vBottom;
    this.vBottomLine = vBottomLine;
  }

  @NonNull
  public static LandingpageNumbersRowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Uses the library's default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageNumbersRowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<LandingpageNumbersRowListBinding>inflateInternal(inflater, R.layout.landingpage_numbers_row_list, root, attachToRoot, component);
  }

  @NonNull
  public static LandingpageNumbersRowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageNumbersRowListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false mean the tree is returned detached, with no parent layout
    // parameters.
    return ViewDataBinding.<LandingpageNumbersRowListBinding>inflateInternal(inflater, R.layout.landingpage_numbers_row_list, null, false, component);
  }

  public static LandingpageNumbersRowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingpageNumbersRowListBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for that layout, then casts the
    // result to this type.
    return (LandingpageNumbersRowListBinding)bind(component, view, R.layout.landingpage_numbers_row_list);
  }
}
