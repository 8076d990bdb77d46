/*
 * Exposes nineteen id-tagged views of the landingpage_steps layout as public final fields. They
 * include four CountdownView instances of the app's own type, a Fresco SimpleDraweeView, three
 * LinearLayouts, two ConstraintLayouts, two MaterialButtons and three plain ImageViews. Static
 * factories inflate R.layout.landingpage_steps or wrap an already inflated view through
 * ViewDataBinding helpers. A subclass fills every field through the protected constructor, which
 * takes the views in field declaration order.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.google.android.material.button.MaterialButton;
import de.zennofen.app.R;

public abstract class LandingpageStepsBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnMessage;

  @NonNull
  public final ConstraintLayout clCountdown;

  @NonNull
  public final ConstraintLayout clTicketDraw;

  /**
   * cvCountdown1 to cvCountdown4 are separate instances of the same type; this class does not link
   * them to each other or to clCountdown.
   */
  @NonNull
  public final de.zennofen.app.views.CountdownView cvCountdown1;

  @NonNull
  public final de.zennofen.app.views.CountdownView cvCountdown2;

  @NonNull
  public final de.zennofen.app.views.CountdownView cvCountdown3;

  @NonNull
  public final de.zennofen.app.views.CountdownView cvCountdown4;

  /**
   * Typed as SimpleDraweeView here, while LandingpagePagesBinding types its ivHeadlineImage as
   * WrapContentDraweeView.
   */
  @NonNull
  public final com.facebook.drawee.view.SimpleDraweeView ivHeadlineImage;

  @NonNull
  public final android.widget.ImageView ivHeadlineImageBtn;

  @NonNull
  public final LinearLayout llSteps;

  @NonNull
  public final LinearLayout llStepsMain;

  @NonNull
  public final LinearLayout llTicketList;

  @NonNull
  public final View notifyChange;

  @NonNull
  public final TextView tvCopyBottom;

  @NonNull
  public final TextView tvCopyTop;

  @NonNull
  public final TextView tvHeadline;

  @NonNull
  public final MaterialButton tvLink;
  /**
   * ivImageOffline and partnerImage come last in both the fields and the constructor parameters,
   * so a subclass passes them as the final two arguments.
   */
  @NonNull
  public final android.widget.ImageView ivImageOffline;
  @NonNull
  public final android.widget.ImageView partnerImage;


  /**
   * The nineteen views follow _localFieldCount in field declaration order. Because the list is
   * positional, two swapped arguments of the same type, such as two TextViews, still compile
   * without error.
   */
  protected LandingpageStepsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnMessage,
      ConstraintLayout clCountdown,
      ConstraintLayout clTicketDraw,
      de.zennofen.app.views.CountdownView cvCountdown1,
      de.zennofen.app.views.CountdownView cvCountdown2,
      de.zennofen.app.views.CountdownView cvCountdown3,
      de.zennofen.app.views.CountdownView cvCountdown4,
      com.facebook.drawee.view.SimpleDraweeView ivHeadlineImage,
      android.widget.ImageView ivHeadlineImageBtn,
      LinearLayout llSteps,
      LinearLayout llStepsMain,
      LinearLayout llTicketList,
      View notifyChange,
      TextView tvCopyBottom,
      TextView tvCopyTop,
      TextView tvHeadline,
      MaterialButton tvLink,
      android.widget.ImageView ivImageOffline,
      android.widget.ImageView partnerImage) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignment order has no effect: ivImageOffline is set first here, although its parameter is
    // second to last.
    this.ivImageOffline = ivImageOffline;
    this.btnMessage = btnMessage;
    this.clCountdown = clCountdown;
    this.clTicketDraw = clTicketDraw;
    this.cvCountdown1 = cvCountdown1;
    this.cvCountdown2 = cvCountdown2;
    this.cvCountdown3 = cvCountdown3;
    this.cvCountdown4 = cvCountdown4;
    this.ivHeadlineImage = ivHeadlineImage;
    this.ivHeadlineImageBtn = ivHeadlineImageBtn;
    this.llSteps = llSteps;
    this.llStepsMain = llStepsMain;
    this.llTicketList = llTicketList;
    this.notifyChange = notifyChange;
    this.tvCopyBottom = tvCopyBottom;
    this.tvCopyTop = tvCopyTop;
    this.tvHeadline = tvHeadline;
    this.tvLink = tvLink;
    this.partnerImage = partnerImage;
  }

  @NonNull
  public static LandingpageStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Defers to the four-argument overload with the library's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree is added to root; otherwise a non-null root only supplies
    // layout parameters.
    return ViewDataBinding.<LandingpageStepsBinding>inflateInternal(inflater, R.layout.landingpage_steps, root, attachToRoot, component);
  }

  @NonNull
  public static LandingpageStepsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LandingpageStepsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // A null parent and false give a detached tree without parent layout parameters.
    return ViewDataBinding.<LandingpageStepsBinding>inflateInternal(inflater, R.layout.landingpage_steps, null, false, component);
  }

  public static LandingpageStepsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LandingpageStepsBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so the library builds the binding for that layout, then casts the
    // result to this type.
    return (LandingpageStepsBinding)bind(component, view, R.layout.landingpage_steps);
  }
}
