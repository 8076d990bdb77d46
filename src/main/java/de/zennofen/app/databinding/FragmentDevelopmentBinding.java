/*
 * Declares the typed view handles and the view-model slot for the development screen's layout,
 * plus static factories that either inflate R.layout.fragment_development or attach to an already
 * inflated view. Both paths end in the data binding base class, which builds the concrete subclass
 * and passes every view into the protected constructor. Callers read the views through the public
 * final fields and hand in a DevelopmentFragmentViewModel through setViewModel. The inflate and
 * bind overloads without a component argument all fall back to the default component from
 * DataBindingUtil.
 */
package de.zennofen.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;

import de.zennofen.app.R;
import de.zennofen.app.ui.development.DevelopmentFragmentViewModel;
import de.renrifen.tools.views.HMTSpinner;

public abstract class FragmentDevelopmentBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton btnAppCrash;

  @NonNull
  public final MaterialButton btnAzureLogin;

  @NonNull
  public final MaterialButton btnContentPage;

  @NonNull
  public final MaterialButton btnLotteryWin;

  @NonNull
  public final MaterialButton btnPointsLottie;

  @NonNull
  public final MaterialButton btnQuitWin;

  @NonNull
  public final MaterialButton btnResetInfoLayer;

  @NonNull
  public final MaterialButton btnSourcepoint;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final FrameLayout flFullscreenContainer;

  @NonNull
  public final FrameLayout flOverlay;

  @NonNull
  public final LinearLayout llApi;

  @NonNull
  public final LinearLayout llConfiguration;

  @NonNull
  public final LinearLayout llDeviceInfo;

  @NonNull
  public final LinearLayout llDika;

  @NonNull
  public final LinearLayout llFirebase;

  @NonNull
  public final LinearLayout llLottery;

  @NonNull
  public final LinearLayout llMenuEntryCmslayer;

  @NonNull
  public final LinearLayout llMenuEntryLottery;

  @NonNull
  public final LinearLayout llMessages;

  @NonNull
  public final LinearLayout llReceiptScanner;

  @NonNull
  public final LinearLayout llTracking;

  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final HMTSpinner sDeeplink;

  @NonNull
  public final SwitchCompat scDigitalCardMaps;

  @NonNull
  public final SwitchCompat scLocalhostTracking;

  @NonNull
  public final SwitchCompat scNewAppFeatures;

  @NonNull
  public final SwitchCompat scOptoutTracking;

  @NonNull
  public final SwitchCompat scSpecialFeatures;

  @NonNull
  public final SwitchCompat scLanrelixNavigationBarEnabled;

  @NonNull
  public final SwitchCompat scWebtrekkBatchSupport;

  @NonNull
  public final SwitchCompat scWebtrekkConsent;

  @NonNull
  public final NestedScrollView svScrollview;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvApiToggle;

  @NonNull
  public final TextView tvBuildFlavor;

  @NonNull
  public final TextView tvBuildType;

  @NonNull
  public final TextView tvChannelId;

  @NonNull
  public final TextView tvCmsInitLayerSeen;

  @NonNull
  public final TextView tvConfigToggle;

  @NonNull
  public final TextView tvDikaToggle;

  @NonNull
  public final TextView tvDisplayRatio;

  @NonNull
  public final TextView tvFirebaseToggle;

  @NonNull
  public final TextView tvIpV4;

  @NonNull
  public final TextView tvIpV6;

  @NonNull
  public final TextView tvLotteryToggle;

  @NonNull
  public final TextView tvMessagesToggle;

  @NonNull
  public final TextView tvReceiptScannerToggle;

  @NonNull
  public final TextView tvTidAdServer;

  @NonNull
  public final TextView tvTidAirship;

  @NonNull
  public final TextView tvTidAppsflyer;

  @NonNull
  public final TextView tvTidChatBot;

  @NonNull
  public final TextView tvTidOfferista;

  @NonNull
  public final TextView tvTidOls;

  @NonNull
  public final TextView tvTidWebtrekk;

  @NonNull
  public final TextView tvTrackingToggle;

  /**
   * The view model used by the layout. It stays null until a concrete setViewModel stores one, so
   * code that reads it must allow for null.
   */
  @Bindable
  protected DevelopmentFragmentViewModel mViewModel;

  /**
   * The arguments are positional, and a subclass must pass the views in exactly this order. Many
   * arguments share a type, so swapping two of the same type still compiles but wires the wrong
   * view into a field. _localFieldCount tells the base class how many observable locals the
   * subclass tracks.
   */
  protected FragmentDevelopmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton btnAppCrash, MaterialButton btnAzureLogin, MaterialButton btnContentPage,
      MaterialButton btnLotteryWin, MaterialButton btnPointsLottie, MaterialButton btnQuitWin,
      MaterialButton btnResetInfoLayer, MaterialButton btnSourcepoint, FrameLayout flContainer,
      FrameLayout flFullscreenContainer, FrameLayout flOverlay, LinearLayout llApi,
      LinearLayout llConfiguration, LinearLayout llDeviceInfo, LinearLayout llDika,
      LinearLayout llFirebase, LinearLayout llLottery, LinearLayout llMenuEntryCmslayer,
      LinearLayout llMenuEntryLottery, LinearLayout llMessages, LinearLayout llReceiptScanner,
      LinearLayout llTracking, RelativeLayout rlRoot, HMTSpinner sDeeplink,
      SwitchCompat scDigitalCardMaps, SwitchCompat scLocalhostTracking,
      SwitchCompat scNewAppFeatures, SwitchCompat scOptoutTracking,
      SwitchCompat scSpecialFeatures, SwitchCompat scLanrelixNavigationBarEnabled,
      SwitchCompat scWebtrekkBatchSupport, SwitchCompat scWebtrekkConsent,
      NestedScrollView svScrollview, Toolbar toolbar, TextView tvApiToggle, TextView tvBuildFlavor,
      TextView tvBuildType, TextView tvChannelId, TextView tvCmsInitLayerSeen,
      TextView tvConfigToggle, TextView tvDikaToggle, TextView tvDisplayRatio,
      TextView tvFirebaseToggle, TextView tvIpV4, TextView tvIpV6, TextView tvLotteryToggle,
      TextView tvMessagesToggle, TextView tvReceiptScannerToggle, TextView tvTidAdServer,
      TextView tvTidAirship, TextView tvTidAppsflyer, TextView tvTidChatBot,
      TextView tvTidOfferista, TextView tvTidOls, TextView tvTidWebtrekk,
      TextView tvTrackingToggle) {
    // The base constructor runs first, so none of the view fields below are set while it executes.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnAppCrash = btnAppCrash;
    this.btnAzureLogin = btnAzureLogin;
    this.btnContentPage = btnContentPage;
    this.btnLotteryWin = btnLotteryWin;
    this.btnPointsLottie = btnPointsLottie;
    this.btnQuitWin = btnQuitWin;
    this.btnResetInfoLayer = btnResetInfoLayer;
    this.btnSourcepoint = btnSourcepoint;
    this.flContainer = flContainer;
    this.flFullscreenContainer = flFullscreenContainer;
    this.flOverlay = flOverlay;
    this.llApi = llApi;
    this.llConfiguration = llConfiguration;
    this.llDeviceInfo = llDeviceInfo;
    this.llDika = llDika;
    this.llFirebase = llFirebase;
    this.llLottery = llLottery;
    this.llMenuEntryCmslayer = llMenuEntryCmslayer;
    this.llMenuEntryLottery = llMenuEntryLottery;
    this.llMessages = llMessages;
    this.llReceiptScanner = llReceiptScanner;
    this.llTracking = llTracking;
    this.rlRoot = rlRoot;
    this.sDeeplink = sDeeplink;
    this.scDigitalCardMaps = scDigitalCardMaps;
    this.scLocalhostTracking = scLocalhostTracking;
    this.scNewAppFeatures = scNewAppFeatures;
    this.scOptoutTracking = scOptoutTracking;
    this.scSpecialFeatures = scSpecialFeatures;
    this.scLanrelixNavigationBarEnabled = scLanrelixNavigationBarEnabled;
    this.scWebtrekkBatchSupport = scWebtrekkBatchSupport;
    this.scWebtrekkConsent = scWebtrekkConsent;
    this.svScrollview = svScrollview;
    this.toolbar = toolbar;
    this.tvApiToggle = tvApiToggle;
    this.tvBuildFlavor = tvBuildFlavor;
    this.tvBuildType = tvBuildType;
    this.tvChannelId = tvChannelId;
    this.tvCmsInitLayerSeen = tvCmsInitLayerSeen;
    this.tvConfigToggle = tvConfigToggle;
    this.tvDikaToggle = tvDikaToggle;
    this.tvDisplayRatio = tvDisplayRatio;
    this.tvFirebaseToggle = tvFirebaseToggle;
    this.tvIpV4 = tvIpV4;
    this.tvIpV6 = tvIpV6;
    this.tvLotteryToggle = tvLotteryToggle;
    this.tvMessagesToggle = tvMessagesToggle;
    this.tvReceiptScannerToggle = tvReceiptScannerToggle;
    this.tvTidAdServer = tvTidAdServer;
    this.tvTidAirship = tvTidAirship;
    this.tvTidAppsflyer = tvTidAppsflyer;
    this.tvTidChatBot = tvTidChatBot;
    this.tvTidOfferista = tvTidOfferista;
    this.tvTidOls = tvTidOls;
    this.tvTidWebtrekk = tvTidWebtrekk;
    this.tvTrackingToggle = tvTrackingToggle;
  }

  /**
   * Concrete subclasses decide how to store the view model. A null argument leaves the layout
   * without one.
   */
  public abstract void setViewModel(@Nullable DevelopmentFragmentViewModel viewModel);

  @Nullable
  public DevelopmentFragmentViewModel getViewModel() {
    return mViewModel;
  }

  @NonNull
  public static FragmentDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever was registered with DataBindingUtil, and it is null when
    // none was set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentDevelopmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view is not attached anywhere and the layout parameters
    // on the root element are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevelopmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes a null parent and false for attachToRoot to inflateInternal. That call inflates
    // R.layout.fragment_development and returns the binding created for it.
    return ViewDataBinding.<FragmentDevelopmentBinding>inflateInternal(inflater, R.layout.fragment_development, null, false, component);
  }

  /**
   * Used for a view that was already inflated from this layout: it returns the binding for that
   * view and relies on the default component.
   */
  public static FragmentDevelopmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentDevelopmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. When it is false, root only
    // supplies layout parameters for the inflated view.
    return ViewDataBinding.<FragmentDevelopmentBinding>inflateInternal(inflater, R.layout.fragment_development, root, attachToRoot, component);
  }

  @Deprecated
  public static FragmentDevelopmentBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind takes the component first and the layout id last, and the result is cast to
    // this type.
    return (FragmentDevelopmentBinding)bind(component, view, R.layout.fragment_development);
  }
}
