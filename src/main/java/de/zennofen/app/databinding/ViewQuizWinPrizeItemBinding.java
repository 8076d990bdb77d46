/*
 * Declares the binding for the quiz-win prize item layout: one view field, vLine, and a bindable
 * quizWin value typed only as Object. The concrete subclass implements setQuizWin; getQuizWin
 * returns the value last stored in mQuizWin. The inflate overloads all end in inflateInternal with
 * this layout's id, and bind wraps an already inflated view.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class ViewQuizWinPrizeItemBinding extends ViewDataBinding {
  @NonNull
  public final View vLine;

  @Bindable
  protected Object mQuizWin;

  protected ViewQuizWinPrizeItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View vLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.vLine = vLine;
  }

  /**
   * Takes any object or null, since the variable is declared as Object.
   */
  public abstract void setQuizWin(@Nullable Object quizWin);

  @Nullable
  public Object getQuizWin() {
    return mQuizWin;
  }

  @NonNull
  public static ViewQuizWinPrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuizWinPrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ViewQuizWinPrizeItemBinding>inflateInternal(inflater, R.layout.view_quiz_win_prize_item, root, attachToRoot, component);
  }

  @NonNull
  public static ViewQuizWinPrizeItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ViewQuizWinPrizeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // No parent, so the returned root is not attached anywhere.
    return ViewDataBinding.<ViewQuizWinPrizeItemBinding>inflateInternal(inflater, R.layout.view_quiz_win_prize_item, null, false, component);
  }

  public static ViewQuizWinPrizeItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewQuizWinPrizeItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (ViewQuizWinPrizeItemBinding)bind(component, view, R.layout.view_quiz_win_prize_item);
  }
}
