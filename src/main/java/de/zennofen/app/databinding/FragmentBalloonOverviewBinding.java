/*
 * Declares typed references to the views of R.layout.fragment_balloon_overview and a slot for a
 * LuckyBalloonOverviewFragmentViewModel. It also offers static factories that either inflate that
 * layout or bind an existing view tree. Every factory path ends in ViewDataBinding.inflateInternal
 * or bind with that layout id. The default DataBindingComponent is used unless the deprecated
 * overloads get one. The view fields are set once in the constructor from positional arguments.
 * setViewModel is abstract, so storing the model and rebinding belong to a concrete subclass;
 * getViewModel only reads the protected field.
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

public abstract class FragmentBalloonOverviewBinding extends ViewDataBinding {
  @NonNull
  public final com.google.android.material.button.MaterialButton btnHereWeGo;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clBalloons;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clCounter;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clGame;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clParticipate;

  @NonNull
  public final androidx.constraintlayout.widget.ConstraintLayout clWinOverlay;

  /**
   * icGameOver and icInstruction hold bindings of included layouts rather than views, so the views
   * inside them are reached through these objects.
   */
  @NonNull
  public final de.zennofen.app.databinding.LotteryBalloonViewGameOverBinding icGameOver;

  @NonNull
  public final de.zennofen.app.databinding.LotteryViewInstructionBinding icInstruction;

  @NonNull
  public final android.widget.ImageView ivArrow;

  /**
   * ivBalloon1 to ivBalloon9 each come with a Boom field of the same number, eighteen ImageViews
   * in all. They are passed to the constructor in pairs, each balloon followed by its Boom.
   */
  @NonNull
  public final android.widget.ImageView ivBalloon1;

  @NonNull
  public final android.widget.ImageView ivBalloon1Boom;

  @NonNull
  public final android.widget.ImageView ivBalloon2;

  @NonNull
  public final android.widget.ImageView ivBalloon2Boom;

  @NonNull
  public final android.widget.ImageView ivBalloon3;

  @NonNull
  public final android.widget.ImageView ivBalloon3Boom;

  @NonNull
  public final android.widget.ImageView ivBalloon4;

  @NonNull
  public final android.widget.ImageView ivBalloon4Boom;

  @NonNull
  public final android.widget.ImageView ivBalloon5;

  @NonNull
  public final android.widget.ImageView ivBalloon5Boom;

  @NonNull
  public final android.widget.ImageView ivBalloon6;

  @NonNull
  public final android.widget.ImageView ivBalloon6Boom;

  @NonNull
  public final android.widget.ImageView ivBalloon7;

  @NonNull
  public final android.widget.ImageView ivBalloon7Boom;

  @NonNull
  public final android.widget.ImageView ivBalloon8;

  @NonNull
  public final android.widget.ImageView ivBalloon8Boom;

  @NonNull
  public final android.widget.ImageView ivBalloon9;

  @NonNull
  public final android.widget.ImageView ivBalloon9Boom;

  /**
   * ivBalloonC1 to ivBalloonC3 are three more ImageViews, separate from the numbered pairs.
   */
  @NonNull
  public final android.widget.ImageView ivBalloonC1;

  @NonNull
  public final android.widget.ImageView ivBalloonC2;

  @NonNull
  public final android.widget.ImageView ivBalloonC3;

  @NonNull
  public final android.widget.ImageView ivDart;

  @NonNull
  public final android.widget.ImageView ivMain;

  @NonNull
  public final android.widget.ImageView ivTutorialHand;

  @NonNull
  public final android.widget.LinearLayout llError;

  @NonNull
  public final android.widget.LinearLayout llTutorial;

  @NonNull
  public final android.widget.RelativeLayout rlOverview;

  /**
   * targetLine has an app-specific view type rather than a platform one, so its drawing and
   * behavior are defined by de.zennofen.app.views.TargetLine.
   */
  @NonNull
  public final de.zennofen.app.views.TargetLine targetLine;

  @NonNull
  public final androidx.appcompat.widget.Toolbar toolbar;

  @NonNull
  public final android.widget.TextView tvCounter;

  @NonNull
  public final android.widget.TextView tvHdl;

  @NonNull
  public final android.widget.TextView tvText1;

  @NonNull
  public final android.widget.TextView tvText2;

  @NonNull
  public final android.widget.TextView tvTxt;

  @Bindable
  protected de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonOverviewFragmentViewModel mViewModel;

  /**
   * All 43 view arguments are positional, and many share a type, 25 of them ImageViews. A caller
   * that swaps two of one type still compiles but wires the wrong view, so the argument order here
   * and the caller's order have to match exactly.
   */
  protected FragmentBalloonOverviewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.google.android.material.button.MaterialButton btnHereWeGo,
      androidx.constraintlayout.widget.ConstraintLayout clBalloons,
      androidx.constraintlayout.widget.ConstraintLayout clCounter,
      androidx.constraintlayout.widget.ConstraintLayout clGame,
      androidx.constraintlayout.widget.ConstraintLayout clParticipate,
      androidx.constraintlayout.widget.ConstraintLayout clWinOverlay,
      de.zennofen.app.databinding.LotteryBalloonViewGameOverBinding icGameOver,
      de.zennofen.app.databinding.LotteryViewInstructionBinding icInstruction,
      android.widget.ImageView ivArrow,
      android.widget.ImageView ivBalloon1,
      android.widget.ImageView ivBalloon1Boom,
      android.widget.ImageView ivBalloon2,
      android.widget.ImageView ivBalloon2Boom,
      android.widget.ImageView ivBalloon3,
      android.widget.ImageView ivBalloon3Boom,
      android.widget.ImageView ivBalloon4,
      android.widget.ImageView ivBalloon4Boom,
      android.widget.ImageView ivBalloon5,
      android.widget.ImageView ivBalloon5Boom,
      android.widget.ImageView ivBalloon6,
      android.widget.ImageView ivBalloon6Boom,
      android.widget.ImageView ivBalloon7,
      android.widget.ImageView ivBalloon7Boom,
      android.widget.ImageView ivBalloon8,
      android.widget.ImageView ivBalloon8Boom,
      android.widget.ImageView ivBalloon9,
      android.widget.ImageView ivBalloon9Boom,
      android.widget.ImageView ivBalloonC1,
      android.widget.ImageView ivBalloonC2,
      android.widget.ImageView ivBalloonC3,
      android.widget.ImageView ivDart,
      android.widget.ImageView ivMain,
      android.widget.ImageView ivTutorialHand,
      android.widget.LinearLayout llError,
      android.widget.LinearLayout llTutorial,
      android.widget.RelativeLayout rlOverview,
      de.zennofen.app.views.TargetLine targetLine,
      androidx.appcompat.widget.Toolbar toolbar,
      android.widget.TextView tvCounter,
      android.widget.TextView tvHdl,
      android.widget.TextView tvText1,
      android.widget.TextView tvText2,
      android.widget.TextView tvTxt) {
    // The superclass call has to run first. _localFieldCount tells ViewDataBinding how many
    // observable fields the binding will track.
    super(_bindingComponent, _root, _localFieldCount);
    // The arguments are copied with no checks, so the @NonNull contract on these fields rests on
    // the caller passing non-null views.
    this.btnHereWeGo = btnHereWeGo;
    this.clBalloons = clBalloons;
    this.clCounter = clCounter;
    this.clGame = clGame;
    this.clParticipate = clParticipate;
    this.clWinOverlay = clWinOverlay;
    this.icGameOver = icGameOver;
    this.icInstruction = icInstruction;
    this.ivArrow = ivArrow;
    this.ivBalloon1 = ivBalloon1;
    this.ivBalloon1Boom = ivBalloon1Boom;
    this.ivBalloon2 = ivBalloon2;
    this.ivBalloon2Boom = ivBalloon2Boom;
    this.ivBalloon3 = ivBalloon3;
    this.ivBalloon3Boom = ivBalloon3Boom;
    this.ivBalloon4 = ivBalloon4;
    this.ivBalloon4Boom = ivBalloon4Boom;
    this.ivBalloon5 = ivBalloon5;
    this.ivBalloon5Boom = ivBalloon5Boom;
    this.ivBalloon6 = ivBalloon6;
    this.ivBalloon6Boom = ivBalloon6Boom;
    this.ivBalloon7 = ivBalloon7;
    this.ivBalloon7Boom = ivBalloon7Boom;
    this.ivBalloon8 = ivBalloon8;
    this.ivBalloon8Boom = ivBalloon8Boom;
    this.ivBalloon9 = ivBalloon9;
    this.ivBalloon9Boom = ivBalloon9Boom;
    this.ivBalloonC1 = ivBalloonC1;
    this.ivBalloonC2 = ivBalloonC2;
    this.ivBalloonC3 = ivBalloonC3;
    this.ivDart = ivDart;
    this.ivMain = ivMain;
    this.ivTutorialHand = ivTutorialHand;
    this.llError = llError;
    this.llTutorial = llTutorial;
    this.rlOverview = rlOverview;
    this.targetLine = targetLine;
    this.toolbar = toolbar;
    this.tvCounter = tvCounter;
    this.tvHdl = tvHdl;
    this.tvText1 = tvText1;
    this.tvText2 = tvText2;
    this.tvTxt = tvTxt;
  }

  /**
   * Abstract: a concrete subclass decides how the value is stored and whether a rebind is
   * requested.
   */
  public abstract void setViewModel(@Nullable de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonOverviewFragmentViewModel viewModel);

  @Nullable
  public de.zennofen.app.lotteries.lottery_2021_07_lucky_balloon.ui.LuckyBalloonOverviewFragmentViewModel getViewModel() {
    // Returns the field itself: the last stored value, or null if none was stored.
    return mViewModel;
  }

  @NonNull
  public static FragmentBalloonOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Supplies DataBindingUtil's default component, then hands off to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalloonOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout, using root as parent, and attaches the result to root
    // only when attachToRoot is true.
    return ViewDataBinding.<FragmentBalloonOverviewBinding>inflateInternal(inflater, R.layout.fragment_balloon_overview, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBalloonOverviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Supplies the default component to the parentless overload below.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBalloonOverviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and attachToRoot false, so the tree comes back detached and gets no
    // layout parameters from a parent.
    return ViewDataBinding.<FragmentBalloonOverviewBinding>inflateInternal(inflater, R.layout.fragment_balloon_overview, null, false, component);
  }

  public static FragmentBalloonOverviewBinding bind(@NonNull View view) {
    // Binds a view that is already inflated, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBalloonOverviewBinding bind(@NonNull View view, @Nullable Object component) {
    // The library binds the view against R.layout.fragment_balloon_overview, and the result is
    // cast to this class.
    return (FragmentBalloonOverviewBinding)bind(component, view, R.layout.fragment_balloon_overview);
  }
}
