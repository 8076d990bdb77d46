/*
 * Declares the view holder for a suspect item layout. It exposes five inflated views as final
 * fields: an image, a label and three plain views named for circles and a dot. It also keeps six
 * bindable values: two drawables, a name and three nullable flags. The abstract setters write
 * these values and the getters read them back unchanged. An instance comes either from inflating
 * the suspect layout or from binding a view already inflated from it. The overloads without a
 * component fill in DataBindingUtil's default component before delegating.
 */
package de.zennofen.app.databinding;

import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.zennofen.app.R;

public abstract class LotteryCrimeViewSuspectBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSuspect;

  @NonNull
  public final TextView tvSuspect;

  @NonNull
  public final View vCircle;

  @NonNull
  public final View vCircleOffender;

  @NonNull
  public final View vDot;

  /**
   * Holds the Drawable passed to setImageResId; despite the name it is not an integer resource id.
   */
  @Bindable
  protected Drawable imageResId;

  @Bindable
  protected Drawable imageResIdPin;

  @Bindable
  protected String name;

  /**
   * The three flags are boxed Booleans, so each can be null as well as true or false, and a caller
   * unboxing a getter result must check for null first.
   */
  @Bindable
  protected Boolean isSelected;

  @Bindable
  protected Boolean isOffender;

  @Bindable
  protected Boolean isClosingTime;

  /**
   * The views are stored exactly as passed, so a caller must keep the argument order ivSuspect,
   * tvSuspect, vCircle, vCircleOffender, vDot; all but the first two share the type View, so a
   * swap would still compile.
   */
  protected LotteryCrimeViewSuspectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSuspect, TextView tvSuspect, View vCircle, View vCircleOffender, View vDot) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSuspect = ivSuspect;
    this.tvSuspect = tvSuspect;
    this.vCircle = vCircle;
    this.vCircleOffender = vCircleOffender;
    this.vDot = vDot;
  }

  /**
   * The concrete binding decides how a new value reaches the views; each getter here only returns
   * the stored field.
   */
  public abstract void setImageResId(@Nullable Drawable imageResId);

  @Nullable
  public Drawable getImageResId() {
    return imageResId;
  }

  public abstract void setImageResIdPin(@Nullable Drawable imageResIdPin);

  @Nullable
  public Drawable getImageResIdPin() {
    return imageResIdPin;
  }

  public abstract void setName(@Nullable String name);

  @Nullable
  public String getName() {
    return name;
  }

  public abstract void setIsSelected(@Nullable Boolean isSelected);

  @Nullable
  public Boolean getIsSelected() {
    return isSelected;
  }

  public abstract void setIsOffender(@Nullable Boolean isOffender);

  @Nullable
  public Boolean getIsOffender() {
    return isOffender;
  }

  public abstract void setIsClosingTime(@Nullable Boolean isClosingTime);

  @Nullable
  public Boolean getIsClosingTime() {
    return isClosingTime;
  }

  /**
   * Uses the default component and no parent, so the returned root is not attached anywhere.
   */
  @NonNull
  public static LotteryCrimeViewSuspectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LotteryCrimeViewSuspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Every inflate overload ends here with the suspect layout id; with attachToRoot true the
   * inflated view is added to root.
   */
  @Deprecated
  @NonNull
  public static LotteryCrimeViewSuspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LotteryCrimeViewSuspectBinding>inflateInternal(inflater, R.layout.lottery_crime_view_suspect, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LotteryCrimeViewSuspectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LotteryCrimeViewSuspectBinding>inflateInternal(inflater, R.layout.lottery_crime_view_suspect, null, false, component);
  }

  /**
   * The view must have been inflated from the suspect layout, because the result is cast to this
   * type.
   */
  public static LotteryCrimeViewSuspectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LotteryCrimeViewSuspectBinding bind(@NonNull View view, @Nullable Object component) {
    return (LotteryCrimeViewSuspectBinding)bind(component, view, R.layout.lottery_crime_view_suspect);
  }
}
