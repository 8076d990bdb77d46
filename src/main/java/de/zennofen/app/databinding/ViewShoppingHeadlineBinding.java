/*
 * Gives typed access to the headline layout: a Guideline, an ImageView and three TextViews, held
 * as final fields set once in the constructor. It declares no bindable variables. The static
 * inflate overloads build the layout from view_shopping_headline through
 * ViewDataBinding.inflateInternal. The bind overloads wrap a view that already exists. The shorter
 * overload of each pair forwards DataBindingUtil's default component.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewShoppingHeadlineBinding extends ViewDataBinding {
  /**
   * Every view field is final and assigned only in the constructor, so a binding keeps the same
   * views for its whole life.
   */
  @NonNull
  public final Guideline guidelineImg;

  @NonNull
  public final ImageView ivTeaserIcon;

  @NonNull
  public final TextView tvHdl;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final TextView tvTxt;

  protected ViewShoppingHeadlineBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Guideline guidelineImg,
      ImageView ivTeaserIcon,
      TextView tvHdl,
      TextView tvHeadline,
      TextView tvTxt) {
    // The local field count goes to ViewDataBinding, which allocates one observer slot per tracked
    // field.
    super(_bindingComponent, _root, _localFieldCount);
    this.guidelineImg = guidelineImg;
    this.ivTeaserIcon = ivTeaserIcon;
    this.tvHdl = tvHdl;
    this.tvHeadline = tvHeadline;
    this.tvTxt = tvTxt;
  }

  @NonNull
  public static ViewShoppingHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards to the four-argument form with the default component. root and attachToRoot behave
    // as in LayoutInflater.inflate.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewShoppingHeadlineBinding>inflateInternal(inflater, R.layout.view_shopping_headline, root, attachToRoot, component);
  }

  @NonNull
  public static ViewShoppingHeadlineBinding inflate(@NonNull LayoutInflater inflater) {
    // Forwards with the default component to the overload that inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewShoppingHeadlineBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and attachToRoot false create the view detached, so the caller must add it to
    // a container.
    return ViewDataBinding.<ViewShoppingHeadlineBinding>inflateInternal(inflater, R.layout.view_shopping_headline, null, false, component);
  }

  public static ViewShoppingHeadlineBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewShoppingHeadlineBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for view by the layout id and casts it to this type.
    return (ViewShoppingHeadlineBinding)bind(component, view, R.layout.view_shopping_headline);
  }
}
