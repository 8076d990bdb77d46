/*
 * Holds typed references to the views with ids in the fragment_puep_win_and_save_overview layout,
 * plus three bindings of included layouts, so callers reach views without findViewById. The static
 * inflate overloads build the view tree and this binding together. bind attaches a binding to a
 * view tree already inflated from this same layout. In both cases the concrete object comes from
 * the data binding library, which fills each field through the protected constructor. No bindable
 * variable is declared, so the binding exposes views and carries no data expressions of its own.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import de.zennofen.app.R;

public abstract class FragmentPuepWinAndSaveOverviewBinding extends ViewDataBinding {
  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clToolbarIcons;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWinInfo;

  /**
   * A binding for an included layout rather than a plain view; the views inside that include are
   * reached through its own fields.
   */
  @NonNull
  public final de.zennofen.app.databinding.ViewPuepEndBinding end;

  @NonNull
  public final android.widget.FrameLayout flContainer;

  @NonNull
  public final android.widget.FrameLayout flContent;

  @NonNull
  public final android.widget.FrameLayout flFullscreenContainer;

  /**
   * Like end and overview, this is the binding of an included layout, and its getRoot() returns
   * that include's root view.
   */
  @NonNull
  public final de.zennofen.app.databinding.ViewPuepSaveAndWinInstructionBinding instruction;

  @NonNull
  public final android.widget.ImageView ivWinInfoArrow;

  @NonNull
  public final android.widget.LinearLayout llMain;

  @NonNull
  public final de.zennofen.app.databinding.ViewPuepWinAndSaveOverviewBinding overview;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvBadge;

  @NonNull
  public final android.widget.TextView tvInstruction;

  @NonNull
  public final android.widget.TextView tvText1;

  @NonNull
  public final android.widget.TextView tvText2;

  @NonNull
  public final android.widget.TextView tvWin;

  /**
   * Takes the views in the order the library maps them. _localFieldCount is the number of
   * observable slots a subclass registers, and it is passed unchanged to ViewDataBinding.
   */
  protected FragmentPuepWinAndSaveOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      androidx.constraintlayout.widget.ConstraintLayout clToolbarIcons,
      androidx.constraintlayout.widget.ConstraintLayout clWinInfo,
      de.zennofen.app.databinding.ViewPuepEndBinding end,
      android.widget.FrameLayout flContainer,
      android.widget.FrameLayout flContent,
      android.widget.FrameLayout flFullscreenContainer,
      de.zennofen.app.databinding.ViewPuepSaveAndWinInstructionBinding instruction,
      android.widget.ImageView ivWinInfoArrow,
      android.widget.LinearLayout llMain,
      de.zennofen.app.databinding.ViewPuepWinAndSaveOverviewBinding overview,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvBadge,
      android.widget.TextView tvInstruction,
      android.widget.TextView tvText1,
      android.widget.TextView tvText2,
      android.widget.TextView tvWin) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clToolbarIcons = clToolbarIcons;
    this.clWinInfo = clWinInfo;
    this.end = end;
    this.flContainer = flContainer;
    this.flContent = flContent;
    this.flFullscreenContainer = flFullscreenContainer;
    this.instruction = instruction;
    this.ivWinInfoArrow = ivWinInfoArrow;
    this.llMain = llMain;
    this.overview = overview;
    this.toolbar = toolbar;
    this.tvBadge = tvBadge;
    this.tvInstruction = tvInstruction;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvWin = tvWin;
  }

  /**
   * Uses the default binding component. Passing a parent with attachToRoot false gives the root
   * view that parent's layout params without adding the view to it.
   */
  @NonNull
  public static FragmentPuepWinAndSaveOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Marked deprecated; lets a caller supply its own binding component instead of the default one.
   */
  @NonNull
  @Deprecated
  public static FragmentPuepWinAndSaveOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentPuepWinAndSaveOverviewBinding>inflateInternal(inflater, R.layout.fragment_puep_win_and_save_overview, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static FragmentPuepWinAndSaveOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentPuepWinAndSaveOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Same as the deprecated overload above, but root is fixed to null and attachToRoot to false.
    return ViewDataBinding.<FragmentPuepWinAndSaveOverviewBinding>inflateInternal(inflater, R.layout.fragment_puep_win_and_save_overview, null, false, component);
  }

  /**
   * The view must come from fragment_puep_win_and_save_overview, because the result is cast to
   * this type.
   */
  public static FragmentPuepWinAndSaveOverviewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPuepWinAndSaveOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPuepWinAndSaveOverviewBinding)bind(component, view, R.layout.fragment_puep_win_and_save_overview);
  }
}
