/*
 * Holds direct references to the four id-tagged views of the landingpage_numbers layout and
 * provides static factories that either inflate that layout or wrap a view that is already
 * inflated. Each factory ends in a ViewDataBinding helper called with
 * R.layout.landingpage_numbers. LandingpageNumbersBindingImpl locates the views by id and fills
 * these fields through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class LandingpageNumbersBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clNoNumbers;

  @NonNull
  public final LinearLayout llTicketList;

  @NonNull
  public final View notifyChange;

  @NonNull
  public final TextView tvNoNumbers;

  /**
   * The view arguments come from the subclass's id lookup in the order declared here.
   * LandingpageNumbersBindingImpl passes 0 for _localFieldCount because it observes no fields.
   */
  protected LandingpageNumbersBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clNoNumbers,
      LinearLayout llTicketList,
      View notifyChange,
      TextView tvNoNumbers) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clNoNumbers = clNoNumbers;
    this.llTicketList = llTicketList;
    this.notifyChange = notifyChange;
    this.tvNoNumbers = tvNoNumbers;
  }

  @NonNull
  public static LandingpageNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies the library's default component and leaves the inflation to the four-argument
    // overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; otherwise a non-null root only
    // supplies layout parameters.
    return ViewDataBinding.<LandingpageNumbersBinding>inflateInternal(inflater, R.layout.landingpage_numbers, root, attachToRoot, component);
  }

  @NonNull
  public static LandingpageNumbersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageNumbersBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false, so the returned tree is detached and gets no parent layout
    // parameters.
    return ViewDataBinding.<LandingpageNumbersBinding>inflateInternal(inflater, R.layout.landingpage_numbers, null, false, component);
  }

  public static LandingpageNumbersBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingpageNumbersBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for that layout, then casts the
    // result to this type.
    return (LandingpageNumbersBinding)bind(component, view, R.layout.landingpage_numbers);
  }
}
