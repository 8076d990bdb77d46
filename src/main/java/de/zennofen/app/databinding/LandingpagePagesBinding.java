/*
 * Exposes the ten id-tagged views of the landingpage_pages layout as public final fields: two
 * MaterialButtons, a ViewPager with a DotsIndicator, an image view of the app's own
 * WrapContentDraweeView type, a plain ImageView, three TextViews and a View. Static factories
 * inflate R.layout.landingpage_pages or wrap an existing view through ViewDataBinding helpers.
 * LandingpagePagesBindingImpl fills the fields through the protected constructor.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;
import com.google.android.material.button.MaterialButton;
import com.tbuonomo.viewpagerdotsindicator.DotsIndicator;
import de.zennofen.app.R;

public abstract class LandingpagePagesBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAction;

  /**
   * Typed with the app's own view class, so the view mapped as iv_headline_image must be of that
   * type or the subclass's cast throws ClassCastException.
   */
  @NonNull
  public final de.zennofen.app.views.WrapContentDraweeView ivHeadlineImage;

  /**
   * This view comes third in the constructor but sits in slot 10 of the subclass's id table, so
   * constructor order and slot order differ here.
   */
  @NonNull
  public final android.widget.ImageView ivHeadlineImageBtn;

  @NonNull
  public final View notifyChange;

  @NonNull
  public final DotsIndicator pageIndicatorView;

  @NonNull
  public final TextView tvBottom;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final MaterialButton tvLink;

  @NonNull
  public final TextView tvTop;

  @NonNull
  public final ViewPager vpPrizes;

  /**
   * Arguments must follow this declaration order, not the subclass's slot numbers;
   * LandingpagePagesBindingImpl reorders the slots to fit it.
   */
  protected LandingpagePagesBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAction,
      de.zennofen.app.views.WrapContentDraweeView ivHeadlineImage,
      android.widget.ImageView ivHeadlineImageBtn,
      View notifyChange,
      DotsIndicator pageIndicatorView,
      TextView tvBottom,
      TextView tvHeadline,
      MaterialButton tvLink,
      TextView tvTop,
      ViewPager vpPrizes) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAction = btnAction;
    this.ivHeadlineImage = ivHeadlineImage;
    this.ivHeadlineImageBtn = ivHeadlineImageBtn;
    this.notifyChange = notifyChange;
    this.pageIndicatorView = pageIndicatorView;
    this.tvBottom = tvBottom;
    this.tvHeadline = tvHeadline;
    this.tvLink = tvLink;
    this.tvTop = tvTop;
    this.vpPrizes = vpPrizes;
  }

  @NonNull
  public static LandingpagePagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpagePagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<LandingpagePagesBinding>inflateInternal(inflater, R.layout.landingpage_pages, root, attachToRoot, component);
  }

  @NonNull
  public static LandingpagePagesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpagePagesBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout parameters.
    return ViewDataBinding.<LandingpagePagesBinding>inflateInternal(inflater, R.layout.landingpage_pages, null, false, component);
  }

  public static LandingpagePagesBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingpagePagesBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for that layout, then casts the
    // result to this type.
    return (LandingpagePagesBinding)bind(component, view, R.layout.landingpage_pages);
  }
}
