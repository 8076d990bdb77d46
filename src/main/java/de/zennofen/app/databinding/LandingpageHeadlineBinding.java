/*
 * Typed binding for the landing page headline layout that exposes a plain View and a TextView as
 * final, non-null fields. Inflate overloads create the layout from R.layout.landingpage_headline,
 * and bind overloads wrap a view already inflated from it. Each component-less overload inserts
 * DataBindingUtil's default component before delegating to ViewDataBinding.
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

public abstract class LandingpageHeadlineBinding extends ViewDataBinding {
  @NonNull
  public final View notifyChange;

  @NonNull
  public final TextView tvHeadline;

  /**
   * The subclass supplies the view for R.id.notify_change first and the headline TextView second;
   * both are stored unchanged.
   */
  protected LandingpageHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View notifyChange,
      TextView tvHeadline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.notifyChange = notifyChange;
    this.tvHeadline = tvHeadline;
  }

  @NonNull
  public static LandingpageHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters and the caller attaches the
    // result.
    return ViewDataBinding.<LandingpageHeadlineBinding>inflateInternal(inflater, R.layout.landingpage_headline, root, attachToRoot, component);
  }

  @NonNull
  public static LandingpageHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<LandingpageHeadlineBinding>inflateInternal(inflater, R.layout.landingpage_headline, null, false, component);
  }

  public static LandingpageHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingpageHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast narrows the base return type; the layout id selects which binding the library
    // creates.
    return (LandingpageHeadlineBinding)bind(component, view, R.layout.landingpage_headline);
  }
}
