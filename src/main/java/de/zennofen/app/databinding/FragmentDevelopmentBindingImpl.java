/*
 * Connects the views of a screen to a DevelopmentFragmentViewModel: model values flow into text
 * views, switches and colour swatches, and clicks and switch toggles flow back to model methods.
 * Property changes reach onFieldChange, which sets one bit per property in mDirtyFlags;
 * setViewModel sets bit 0 and invalidateAll bit 52, both requesting a rebind. executeBindings
 * takes and clears the flags under the lock, reads only the getters whose masks are hit and writes
 * only the matching views. Click handlers are cached wrapper objects re-pointed at the current
 * model, while seven switch callbacks are built once and look up mViewModel when they fire.
 */
package de.zennofen.app.databinding;

import android.text.Spanned;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import de.zennofen.app.R;
import de.zennofen.app.generated.callback.OnCheckedChangeListener;
import de.zennofen.app.ui.development.DevelopmentFragmentViewModel;

/**
 * Holds the layout's bound views and the dirty mask that decides which of them a rebind touches.
 * It implements OnCheckedChangeListener.Listener so that the seven switch callbacks created in the
 * constructor report back to _internalCallbackOnCheckedChanged with their numeric id.
 */
public class FragmentDevelopmentBindingImpl extends FragmentDevelopmentBinding implements OnCheckedChangeListener.Listener {

    /**
     * No included layouts: mapBindings receives null here, so every slot of the bindings array
     * comes from this layout's own views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to a fixed slot in the bindings array, for views that are found by id rather
     * than by a binding tag. These slots run from 82 to 117, just above the tag-indexed slots 0 to
     * 81, which is why the constructor asks mapBindings for 118 slots.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        // Filled once when the class loads; mapBindings reads it on every construction, and
        // nothing in this class changes it afterwards.
        sViewsWithIds = new SparseIntArray();
        // Slot 82 is the one the private constructor casts to Toolbar. Each value in this map must
        // agree with the index used in the super call, or that cast picks the wrong view or throws
        // ClassCastException.
        sViewsWithIds.put(R.id.toolbar, 82);
        sViewsWithIds.put(R.id.sv_scrollview, 83);
        sViewsWithIds.put(R.id.tv_display_ratio, 84);
        sViewsWithIds.put(R.id.tv_ip_v4, 85);
        sViewsWithIds.put(R.id.ll_device_info, 86);
        sViewsWithIds.put(R.id.tv_ip_v6, 87);
        // Slots 88 to 92 hold MaterialButtons that the super call takes in a different order from
        // this list, slot 92 first; that order follows the superclass constructor's parameters,
        // not this map.
        sViewsWithIds.put(R.id.btn_sourcepoint, 88);
        sViewsWithIds.put(R.id.btn_azure_login, 89);
        sViewsWithIds.put(R.id.btn_points_lottie, 90);
        sViewsWithIds.put(R.id.btn_content_page, 91);
        sViewsWithIds.put(R.id.btn_app_crash, 92);
        sViewsWithIds.put(R.id.tv_tracking_toggle, 93);
        sViewsWithIds.put(R.id.ll_tracking, 94);
        sViewsWithIds.put(R.id.tv_api_toggle, 95);
        sViewsWithIds.put(R.id.ll_api, 96);
        sViewsWithIds.put(R.id.btn_reset_info_layer, 97);
        sViewsWithIds.put(R.id.tv_dika_toggle, 98);
        sViewsWithIds.put(R.id.ll_dika, 99);
        sViewsWithIds.put(R.id.tv_messages_toggle, 100);
        sViewsWithIds.put(R.id.ll_messages, 101);
        sViewsWithIds.put(R.id.tv_config_toggle, 102);
        sViewsWithIds.put(R.id.ll_configuration, 103);
        sViewsWithIds.put(R.id.s_deeplink, 104);
        // Slot 105 is one of the three FrameLayouts handed to the super call, together with slots
        // 116 and 117.
        sViewsWithIds.put(R.id.fl_container, 105);
        sViewsWithIds.put(R.id.tv_receipt_scanner_toggle, 106);
        sViewsWithIds.put(R.id.ll_receipt_scanner, 107);
        sViewsWithIds.put(R.id.tv_lottery_toggle, 108);
        sViewsWithIds.put(R.id.ll_lottery, 109);
        sViewsWithIds.put(R.id.ll_menu_entry_lottery, 110);
        sViewsWithIds.put(R.id.ll_menu_entry_cmslayer, 111);
        sViewsWithIds.put(R.id.tv_firebase_toggle, 112);
        sViewsWithIds.put(R.id.ll_firebase, 113);
        sViewsWithIds.put(R.id.btn_quit_win, 114);
        sViewsWithIds.put(R.id.btn_lottery_win, 115);
        sViewsWithIds.put(R.id.fl_overlay, 116);
        // Highest slot, 117. Adding an id above it also means raising the 118 passed to
        // mapBindings in the public constructor.
        sViewsWithIds.put(R.id.fl_fullscreen_container, 117);
    }
    // views
    @NonNull
    private final TextView mboundView1;
    /**
     * The text views in slots 17, 18 and 19 show the temporary session id and the two token expiry
     * strings; dirty bits 17, 18 and 19 refresh them, and field ids 243, 158 and 8 set those bits.
     */
    @NonNull
    private final TextView mboundView17;
    @NonNull
    private final TextView mboundView18;
    @NonNull
    private final TextView mboundView19;
    @NonNull
    private final TextView mboundView2;
    @NonNull
    private final TextView mboundView20;
    @NonNull
    private final TextView mboundView21;
    @NonNull
    private final TextView mboundView22;
    @NonNull
    private final TextView mboundView23;
    @NonNull
    private final TextView mboundView24;
    @NonNull
    private final TextView mboundView25;
    @NonNull
    private final TextView mboundView26;
    @NonNull
    private final TextView mboundView27;
    @NonNull
    private final TextView mboundView28;
    @NonNull
    private final TextView mboundView29;
    @NonNull
    private final TextView mboundView30;
    /**
     * Slots 32 and 33 show the card number and bar code from the model's digital-card getters,
     * refreshed on bit 32 (field 78) and bit 33 (field 77).
     */
    @NonNull
    private final TextView mboundView32;
    @NonNull
    private final TextView mboundView33;
    /**
     * Slots 35 to 52 and 59 to 71 are click targets only: they take no text from the model, just
     * one cached click listener each, replaced whenever bit 0 or bit 52 is dirty.
     */
    @NonNull
    private final TextView mboundView35;
    @NonNull
    private final TextView mboundView36;
    @NonNull
    private final TextView mboundView37;
    @NonNull
    private final TextView mboundView38;
    @NonNull
    private final TextView mboundView39;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView40;
    @NonNull
    private final TextView mboundView41;
    @NonNull
    private final TextView mboundView42;
    @NonNull
    private final TextView mboundView43;
    @NonNull
    private final TextView mboundView44;
    @NonNull
    private final TextView mboundView45;
    @NonNull
    private final TextView mboundView46;
    @NonNull
    private final TextView mboundView47;
    @NonNull
    private final TextView mboundView48;
    @NonNull
    private final TextView mboundView49;
    @NonNull
    private final TextView mboundView5;
    @NonNull
    private final TextView mboundView50;
    @NonNull
    private final TextView mboundView51;
    @NonNull
    private final TextView mboundView52;
    /**
     * Slot 59 starts the second run of click targets; slots 53 to 58 are the superclass switches,
     * not private fields.
     */
    @NonNull
    private final TextView mboundView59;
    @NonNull
    private final TextView mboundView6;
    @NonNull
    private final TextView mboundView60;
    @NonNull
    private final TextView mboundView61;
    @NonNull
    private final TextView mboundView62;
    @NonNull
    private final TextView mboundView63;
    @NonNull
    private final TextView mboundView64;
    @NonNull
    private final TextView mboundView65;
    @NonNull
    private final TextView mboundView66;
    @NonNull
    private final TextView mboundView67;
    @NonNull
    private final TextView mboundView68;
    @NonNull
    private final TextView mboundView69;
    @NonNull
    private final TextView mboundView70;
    @NonNull
    private final TextView mboundView71;
    /**
     * Slot 73 is written by two separate blocks, one for colour and one for text, so a change of
     * the label string alone does not recompute the colour resource.
     */
    @NonNull
    private final TextView mboundView73;
    @NonNull
    private final TextView mboundView74;
    @NonNull
    private final TextView mboundView75;
    @NonNull
    private final TextView mboundView76;
    /**
     * Slots 77, 79 and 81 are plain Views used as colour swatches: each gets a ColorDrawable built
     * from an int colour getter, next to text views 76, 78 and 80 that show the matching colour as
     * a string.
     */
    @NonNull
    private final View mboundView77;
    @NonNull
    private final TextView mboundView78;
    @NonNull
    private final View mboundView79;
    /**
     * The slot-8 switch shows autoLogin (bit 8, field 10) but reacts to the user through a click
     * listener bound to onClickChangeLogin, not through a checked-change callback like the sc
     * switches.
     */
    @NonNull
    private final SwitchCompat mboundView8;
    @NonNull
    private final TextView mboundView80;
    @NonNull
    private final View mboundView81;
    /**
     * Checked-change callbacks for the seven sc switches, created once in the constructor with ids
     * 1 to 7; the id tells _internalCallbackOnCheckedChanged which model method to call. They hold
     * no model reference themselves, so they are installed only when bit 52 is dirty.
     */
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback2;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback1;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback7;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback6;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback5;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback4;
    @Nullable
    private final CompoundButton.OnCheckedChangeListener mCallback3;

    // listeners
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl mViewModelOnClickCreateInboxMessageCouponsDetailAndroidViewViewOnClickListener;
    /**
     * Click listener cache: each field starts null, is created on the first bind that has a model,
     * and is then reused, with setValue re-pointing it at whichever model is current, so rebinding
     * does not allocate new listeners.
     */
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl1 mViewModelOnClickSetPointsPurchaseAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl2 mViewModelOnClickReceiptTutorialAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl3 mViewModelOnClickCreateInboxMessageCouponsFilterOttoAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl4 mViewModelOnClickCreateInboxMessageCouponsFilterEssoAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl5 mViewModelOnClickCreateInboxMessageStartAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl6 mViewModelOnClickCreateInboxMessageStorefinderAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl7 mViewModelOnClickCreateInboxMessageBingoCodeAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl8 mViewModelOnClickSendPushNotification2AndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl9 mViewModelOnClickReceiptUploadDialogFailureAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl10 mViewModelOnClickCreateInboxMessageGameWorldAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl11 mViewModelOnClickChangeLoginAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl12 mViewModelOnClickCreateInboxMessageCouponsAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl13 mViewModelOnClickReceiptUploadDialogSuccessAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl14 mViewModelOnClickReviewManagerAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl15 mViewModelOnClickShowNewEWEInitLayerAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl16 mViewModelOnClickMaintenanceDialogAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl17 mViewModelOnClickLotteryPreLayerAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl18 mViewModelOnClickReceiptEditAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl19 mViewModelOnClickReceiptBottomSheetAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl20 mViewModelOnClickCreateInboxMessageCouponsFilterHseAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl21 mViewModelOnClickReceiptUploadDialogProcessingAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl22 mViewModelOnClickResetTriggeredOverlaysAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl23 mViewModelOnClickMaintenanceDialogCardAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl24 mViewModelOnClickCreateInboxMessageOnlineShopInfoAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl25 mViewModelOnClickCreateInboxMessageBonusshopAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl26 mViewModelOnClickShowHiddenCouponsAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl27 mViewModelOnClickDeleteAccengageMessagesAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl28 mViewModelOnCheckedChangedNewAppFeaturesAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl29 mViewModelOnClickSendPushNotificationAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl30 mViewModelOnClickLoadingDialogViewerAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl31 mViewModelOnClickCreateInboxMessageDigitalCardAndroidViewViewOnClickListener;
    private FragmentDevelopmentBindingImpl.OnClickListenerImpl32 mViewModelOnClickReceiptPreviewAndroidViewViewOnClickListener;
    /**
     * Pending-change bits: bits 1 to 51 belong to single model properties, bit 0 to the model as a
     * whole and bit 52 to rebinding everything. Every read and write of this field happens inside
     * synchronized(this). The initial -1 is replaced by invalidateAll before the constructor
     * returns.
     */
    private long mDirtyFlags = -1L;

    /**
     * Public entry point: mapBindings walks the root view and fills a 118-slot array, tag-indexed
     * views in slots 0 to 81 and the ids from sViewsWithIds in 82 to 117, which the private
     * constructor then unpacks.
     */
    public FragmentDevelopmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array is built before delegating because Java requires this(...) to be the first
        // statement, so the view lookup has to happen inside the argument list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 118, sIncludes, sViewsWithIds));
    }
    /**
     * Unpacks the bindings array into typed fields; every cast depends on its slot holding the
     * view type the layout defines for it.
     */
    private FragmentDevelopmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observable local fields this binding tracks: only the view model,
        // registered under local id 0 in setViewModel. The remaining arguments fill the
        // superclass's named view fields from their slots, in the order its constructor declares
        // them.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[92]
            , (com.google.android.material.button.MaterialButton) bindings[89]
            , (com.google.android.material.button.MaterialButton) bindings[91]
            , (com.google.android.material.button.MaterialButton) bindings[115]
            , (com.google.android.material.button.MaterialButton) bindings[90]
            , (com.google.android.material.button.MaterialButton) bindings[114]
            , (com.google.android.material.button.MaterialButton) bindings[97]
            , (com.google.android.material.button.MaterialButton) bindings[88]
            , (android.widget.FrameLayout) bindings[105]
            , (android.widget.FrameLayout) bindings[117]
            , (android.widget.FrameLayout) bindings[116]
            , (android.widget.LinearLayout) bindings[96]
            , (android.widget.LinearLayout) bindings[103]
            , (android.widget.LinearLayout) bindings[86]
            , (android.widget.LinearLayout) bindings[99]
            , (android.widget.LinearLayout) bindings[113]
            , (android.widget.LinearLayout) bindings[109]
            , (android.widget.LinearLayout) bindings[111]
            , (android.widget.LinearLayout) bindings[110]
            , (android.widget.LinearLayout) bindings[101]
            , (android.widget.LinearLayout) bindings[107]
            , (android.widget.LinearLayout) bindings[94]
            , (android.widget.RelativeLayout) bindings[0]
            , (de.renrifen.tools.views.HMTSpinner) bindings[104]
            , (androidx.appcompat.widget.SwitchCompat) bindings[34]
            , (androidx.appcompat.widget.SwitchCompat) bindings[55]
            , (androidx.appcompat.widget.SwitchCompat) bindings[53]
            , (androidx.appcompat.widget.SwitchCompat) bindings[57]
            , (androidx.appcompat.widget.SwitchCompat) bindings[54]
            , (androidx.appcompat.widget.SwitchCompat) bindings[72]
            , (androidx.appcompat.widget.SwitchCompat) bindings[58]
            , (androidx.appcompat.widget.SwitchCompat) bindings[56]
            , (androidx.core.widget.NestedScrollView) bindings[83]
            , (androidx.appcompat.widget.Toolbar) bindings[82]
            , (android.widget.TextView) bindings[95]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[102]
            , (android.widget.TextView) bindings[98]
            , (android.widget.TextView) bindings[84]
            , (android.widget.TextView) bindings[112]
            , (android.widget.TextView) bindings[85]
            , (android.widget.TextView) bindings[87]
            , (android.widget.TextView) bindings[108]
            , (android.widget.TextView) bindings[100]
            , (android.widget.TextView) bindings[106]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[93]
            );
        // Views that carry a binding expression but have no id are kept privately here as
        // mboundViewN, where N is their slot in the bindings array.
        this.mboundView1 = (android.widget.TextView) bindings[1];
        // Clears the marker tag mapBindings used to locate this view, leaving the tag free for
        // other code; each private bound view below gets the same treatment.
        this.mboundView1.setTag(null);
        this.mboundView17 = (android.widget.TextView) bindings[17];
        this.mboundView17.setTag(null);
        this.mboundView18 = (android.widget.TextView) bindings[18];
        this.mboundView18.setTag(null);
        this.mboundView19 = (android.widget.TextView) bindings[19];
        this.mboundView19.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView20 = (android.widget.TextView) bindings[20];
        this.mboundView20.setTag(null);
        this.mboundView21 = (android.widget.TextView) bindings[21];
        this.mboundView21.setTag(null);
        this.mboundView22 = (android.widget.TextView) bindings[22];
        this.mboundView22.setTag(null);
        this.mboundView23 = (android.widget.TextView) bindings[23];
        this.mboundView23.setTag(null);
        this.mboundView24 = (android.widget.TextView) bindings[24];
        this.mboundView24.setTag(null);
        this.mboundView25 = (android.widget.TextView) bindings[25];
        this.mboundView25.setTag(null);
        this.mboundView26 = (android.widget.TextView) bindings[26];
        this.mboundView26.setTag(null);
        this.mboundView27 = (android.widget.TextView) bindings[27];
        this.mboundView27.setTag(null);
        this.mboundView28 = (android.widget.TextView) bindings[28];
        this.mboundView28.setTag(null);
        this.mboundView29 = (android.widget.TextView) bindings[29];
        this.mboundView29.setTag(null);
        this.mboundView30 = (android.widget.TextView) bindings[30];
        this.mboundView30.setTag(null);
        this.mboundView32 = (android.widget.TextView) bindings[32];
        this.mboundView32.setTag(null);
        this.mboundView33 = (android.widget.TextView) bindings[33];
        this.mboundView33.setTag(null);
        this.mboundView35 = (android.widget.TextView) bindings[35];
        this.mboundView35.setTag(null);
        this.mboundView36 = (android.widget.TextView) bindings[36];
        this.mboundView36.setTag(null);
        this.mboundView37 = (android.widget.TextView) bindings[37];
        this.mboundView37.setTag(null);
        this.mboundView38 = (android.widget.TextView) bindings[38];
        this.mboundView38.setTag(null);
        this.mboundView39 = (android.widget.TextView) bindings[39];
        this.mboundView39.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView40 = (android.widget.TextView) bindings[40];
        this.mboundView40.setTag(null);
        this.mboundView41 = (android.widget.TextView) bindings[41];
        this.mboundView41.setTag(null);
        this.mboundView42 = (android.widget.TextView) bindings[42];
        this.mboundView42.setTag(null);
        this.mboundView43 = (android.widget.TextView) bindings[43];
        this.mboundView43.setTag(null);
        this.mboundView44 = (android.widget.TextView) bindings[44];
        this.mboundView44.setTag(null);
        this.mboundView45 = (android.widget.TextView) bindings[45];
        this.mboundView45.setTag(null);
        this.mboundView46 = (android.widget.TextView) bindings[46];
        this.mboundView46.setTag(null);
        this.mboundView47 = (android.widget.TextView) bindings[47];
        this.mboundView47.setTag(null);
        this.mboundView48 = (android.widget.TextView) bindings[48];
        this.mboundView48.setTag(null);
        this.mboundView49 = (android.widget.TextView) bindings[49];
        this.mboundView49.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView50 = (android.widget.TextView) bindings[50];
        this.mboundView50.setTag(null);
        this.mboundView51 = (android.widget.TextView) bindings[51];
        this.mboundView51.setTag(null);
        this.mboundView52 = (android.widget.TextView) bindings[52];
        this.mboundView52.setTag(null);
        this.mboundView59 = (android.widget.TextView) bindings[59];
        this.mboundView59.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView60 = (android.widget.TextView) bindings[60];
        this.mboundView60.setTag(null);
        this.mboundView61 = (android.widget.TextView) bindings[61];
        this.mboundView61.setTag(null);
        this.mboundView62 = (android.widget.TextView) bindings[62];
        this.mboundView62.setTag(null);
        this.mboundView63 = (android.widget.TextView) bindings[63];
        this.mboundView63.setTag(null);
        this.mboundView64 = (android.widget.TextView) bindings[64];
        this.mboundView64.setTag(null);
        this.mboundView65 = (android.widget.TextView) bindings[65];
        this.mboundView65.setTag(null);
        this.mboundView66 = (android.widget.TextView) bindings[66];
        this.mboundView66.setTag(null);
        this.mboundView67 = (android.widget.TextView) bindings[67];
        this.mboundView67.setTag(null);
        this.mboundView68 = (android.widget.TextView) bindings[68];
        this.mboundView68.setTag(null);
        this.mboundView69 = (android.widget.TextView) bindings[69];
        this.mboundView69.setTag(null);
        this.mboundView70 = (android.widget.TextView) bindings[70];
        this.mboundView70.setTag(null);
        this.mboundView71 = (android.widget.TextView) bindings[71];
        this.mboundView71.setTag(null);
        this.mboundView73 = (android.widget.TextView) bindings[73];
        this.mboundView73.setTag(null);
        this.mboundView74 = (android.widget.TextView) bindings[74];
        this.mboundView74.setTag(null);
        this.mboundView75 = (android.widget.TextView) bindings[75];
        this.mboundView75.setTag(null);
        this.mboundView76 = (android.widget.TextView) bindings[76];
        this.mboundView76.setTag(null);
        this.mboundView77 = (android.view.View) bindings[77];
        this.mboundView77.setTag(null);
        this.mboundView78 = (android.widget.TextView) bindings[78];
        this.mboundView78.setTag(null);
        this.mboundView79 = (android.view.View) bindings[79];
        this.mboundView79.setTag(null);
        this.mboundView8 = (androidx.appcompat.widget.SwitchCompat) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView80 = (android.widget.TextView) bindings[80];
        this.mboundView80.setTag(null);
        this.mboundView81 = (android.view.View) bindings[81];
        this.mboundView81.setTag(null);
        // Bound views that also have ids live in the superclass; their marker tags are cleared the
        // same way.
        this.rlRoot.setTag(null);
        this.scDigitalCardMaps.setTag(null);
        this.scLocalhostTracking.setTag(null);
        this.scNewAppFeatures.setTag(null);
        this.scOptoutTracking.setTag(null);
        this.scSpecialFeatures.setTag(null);
        this.scLanrelixNavigationBarEnabled.setTag(null);
        this.scWebtrekkBatchSupport.setTag(null);
        this.scWebtrekkConsent.setTag(null);
        this.tvBuildFlavor.setTag(null);
        this.tvBuildType.setTag(null);
        this.tvChannelId.setTag(null);
        this.tvCmsInitLayerSeen.setTag(null);
        this.tvTidAdServer.setTag(null);
        this.tvTidAirship.setTag(null);
        this.tvTidAppsflyer.setTag(null);
        this.tvTidChatBot.setTag(null);
        this.tvTidOfferista.setTag(null);
        this.tvTidOls.setTag(null);
        this.tvTidWebtrekk.setTag(null);
        // Attaches this binding to the root view so that it can later be looked up from that view.
        setRootTag(root);
        // listeners
        mCallback2 = new OnCheckedChangeListener(this, 2);
        mCallback1 = new OnCheckedChangeListener(this, 1);
        mCallback7 = new OnCheckedChangeListener(this, 7);
        mCallback6 = new OnCheckedChangeListener(this, 6);
        mCallback5 = new OnCheckedChangeListener(this, 5);
        mCallback4 = new OnCheckedChangeListener(this, 4);
        mCallback3 = new OnCheckedChangeListener(this, 3);
        // Marks everything dirty and schedules the first bind. Until a model is set, that bind
        // gives every text null, every switch false and every swatch colour 0, turns the two
        // status labels in slots 73 and 74 red and leaves the click listeners unset.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10000000000000L;
        }
        // Called outside the lock; requestRebind schedules executeBindings rather than running it
        // here, and that pass takes the flags under the lock again.
        requestRebind();
    }

    /**
     * Reports a pending rebind whenever any bit is set; this binding has no included child
     * bindings, so the flag word is the only thing to check.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Generic setter for callers that only know a variable id. Only id 295 is accepted and routed
     * to setViewModel; any other id returns false and changes nothing. A value for id 295 that is
     * not a DevelopmentFragmentViewModel throws ClassCastException at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (295 == variableId) {
            setViewModel((de.zennofen.app.ui.development.DevelopmentFragmentViewModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Swaps the view model: moves the property-change registration to the new object, stores it,
     * flags bit 0 and asks for a rebind. Passing null unregisters the old model, and the next bind
     * then clears the texts and click listeners.
     */
    @Override
    public void setViewModel(@Nullable de.zennofen.app.ui.development.DevelopmentFragmentViewModel ViewModel) {
        // Local field id 0 is the id onFieldChange switches on. Registering first means later
        // property changes of the new model reach onChangeViewModel, while changes of the old
        // model stop being observed.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0 is in every mask of executeBindings except the one that installs the switch
            // callbacks, so all model values and click listeners are refreshed while the seven
            // callbacks stay as they are; they read mViewModel when they fire.
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of this binding itself, under the same id that setVariable accepts.
        notifyPropertyChanged(295);
        // Unlike invalidateAll, the requested pass carries only bit 0, so the switch callbacks are
        // not reinstalled.
        super.requestRebind();
    }

    /**
     * Called when a registered observable reports a change. Only local field 0, the view model, is
     * registered, so any other local id falls through to false, meaning no rebind is needed.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((de.zennofen.app.ui.development.DevelopmentFragmentViewModel) object, fieldId);
        }
        return false;
    }

    // Marks the dirty bit that belongs to the changed view model property.
    private boolean onChangeViewModel(de.zennofen.app.ui.development.DevelopmentFragmentViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Id 0 sets the same bit as setViewModel, so a change reported under this id
                    // refreshes every model value at once.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 42) {
            synchronized(this) {
                    // Id 42 sets bit 1: only cardNumber and the text view in slot 1 react, through
                    // the mask 0x10000000000003, which is bits 0, 1 and 52.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 156) {
            synchronized(this) {
                    // Id 156 sets bit 2, which gates the location text in slot 2 through the mask
                    // 0x10000000000005.
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 29) {
            synchronized(this) {
                    // Id 29 sets bit 3, read by the build-type text view.
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 75) {
            synchronized(this) {
                    // Id 75 sets bit 4 for the device info text in slot 4.
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                    // Id 9 sets bit 5 for the app version text in slot 5.
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    // Id 3 sets bit 6 for the Android version text in slot 6.
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 28) {
            synchronized(this) {
                    // Id 28 sets bit 7 for the build-flavor text view.
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    // Id 10 sets bit 8, which refreshes the checked state of the slot-8 switch
                    // from autoLogin; its click listener depends on bits 0 and 52 only.
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 46) {
            synchronized(this) {
                    // Id 46 sets bit 9 for the channel id text view.
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 267) {
            synchronized(this) {
                    // Ids 267, 272, 271, 270, 268, 266 and 269 set bits 10 to 16 in that order,
                    // one per tracking-id text view; since the numeric order of the ids differs
                    // from the bit order, this chain, not the ids, defines which bit each one
                    // owns.
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        else if (fieldId == 272) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 271) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        else if (fieldId == 270) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        else if (fieldId == 268) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        else if (fieldId == 266) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        else if (fieldId == 269) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        else if (fieldId == 243) {
            synchronized(this) {
                    // Id 243 sets bit 17; ids 158 and 8 follow with bits 18 and 19, covering the
                    // session and token text views in slots 17 to 19.
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        else if (fieldId == 158) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        else if (fieldId == 152) {
            synchronized(this) {
                    // Bits 20 to 30 carry the size strings shown in slots 20 to 30, set by ids
                    // 152, 153, 154, 147, 150, 146, 176, 177, 148, 151 and 149 in that order.
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        else if (fieldId == 153) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        else if (fieldId == 154) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        else if (fieldId == 147) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        else if (fieldId == 150) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        else if (fieldId == 146) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        else if (fieldId == 176) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        else if (fieldId == 177) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        else if (fieldId == 148) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        else if (fieldId == 149) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        else if (fieldId == 145) {
            synchronized(this) {
                    // Id 145 sets bit 31, which only the text of tvCmsInitLayerSeen depends on.
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    // Ids 78 and 77 set bits 32 and 33 for the digital-card number and bar code
                    // texts.
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        else if (fieldId == 164) {
            synchronized(this) {
                    // Ids 164, 231, 232, 155, 184, 182 and 297 set bits 34 to 40, each driving the
                    // checked state of one switch; only the state is rebound, the switch callbacks
                    // are left alone.
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        else if (fieldId == 231) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        else if (fieldId == 184) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        else if (fieldId == 297) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        else if (fieldId == 292) {
            // Id 292 owns bit 41. Besides the Lanrelix switch state, it also recolours
            // mboundView73.
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        else if (fieldId == 293) {
            // Id 293 owns bit 42 and refreshes only the Lanrelix label text, not its colour.
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        else if (fieldId == 171) {
            synchronized(this) {
                    // Ids 171 and 170 form the second enabled/text pair after 292 and 293, handled
                    // in executeBindings by the nonAcquiring block.
                    mDirtyFlags |= 0x80000000000L;
            }
            return true;
        }
        else if (fieldId == 170) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000000L;
            }
            return true;
        }
        else if (fieldId == 260) {
            synchronized(this) {
                    // Ids 260, 256, 257, 258, 259, 261 and 262 set bits 45 to 51 for the top-shops
                    // title and three colour pairs; within each pair the string bit updates a text
                    // view and the int bit the neighbouring swatch, so either can change without
                    // the other.
                    mDirtyFlags |= 0x200000000000L;
            }
            return true;
        }
        else if (fieldId == 256) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        else if (fieldId == 257) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000000L;
            }
            return true;
        }
        else if (fieldId == 258) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000000L;
            }
            return true;
        }
        else if (fieldId == 259) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000000L;
            }
            return true;
        }
        else if (fieldId == 261) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000000L;
            }
            return true;
        }
        else if (fieldId == 262) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000000L;
            }
            return true;
        }
        // Unknown property id: no bit is set, and false tells the caller no rebind is needed.
        return false;
    }

    /**
     * Receives every switch toggle from the seven callbacks. It reads mViewModel at the moment of
     * the toggle, so callbacks installed before a model was set start working as soon as one is,
     * and toggles made while it is null are dropped. Ids outside 1 to 7 reach the default and do
     * nothing.
     */
    @Override
    public final void _internalCallbackOnCheckedChanged(int sourceId, CompoundButton buttonView, boolean isChecked) {
        // Copied to a local once, so the null check and the call use the same object even if
        // setViewModel runs in between.
        DevelopmentFragmentViewModel viewModel = this.mViewModel;
        switch (sourceId) {
            case 1:
                if (viewModel != null) {
                    viewModel.onCheckedChangedDigitalCardCardSeen(isChecked);
                }
                return;
            case 2:
                if (viewModel != null) {
                    viewModel.onCheckedChangedSpecialFeature(isChecked);
                }
                return;
            case 3:
                if (viewModel != null) {
                    viewModel.onCheckedChangedLocalhostTracking(isChecked);
                }
                return;
            case 4:
                if (viewModel != null) {
                    viewModel.onCheckedChangedWebtrekkConsent(isChecked);
                }
                return;
            case 5:
                if (viewModel != null) {
                    viewModel.onCheckedChangedOptOutTracking(isChecked);
                }
                return;
            case 6:
                if (viewModel != null) {
                    viewModel.onCheckedChangedWebtrekkBatchSupport(isChecked);
                }
                return;
            case 7:
                if (viewModel != null) {
                    viewModel.onCheckedChangedLanrelixNavigationBarEnabled(isChecked);
                }
                return;
            default:
                return;
        }
    }

    /**
     * Applies pending changes in two phases. First it takes the flags and reads only the model
     * values whose masks are hit; then it writes only the views whose masks are hit, using those
     * same masks, so a value left at its default is never written over a live one. Example: after
     * property 150 changes, dirtyFlags is 0x1000000, so only localDashboardSize is read and only
     * slot 24 is updated.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock: a property change that arrives while this pass runs
        // sets a fresh bit and leads to another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once; every getter below goes through this local, so a null model makes each read
        // fall back to its default.
        DevelopmentFragmentViewModel viewModel = this.mViewModel;
        // Given an initial 0 because it is assigned further down only inside an if with no else;
        // every other local is assigned on each path.
        int topShopsTitleColorInt = 0;
        int topShopsBackgroundColorInt;
        int topShopsPointsColorInt;
        int lanrelixTextColor;
        int nonAcquiringTextColor;
        boolean lanrelixNavigationBarEnabled;
        boolean autoLogin;
        boolean newDigitalCardEnabledCardSeen;
        boolean localhostTracking;
        boolean showNewAppFeatures;
        boolean optOutTracking;
        boolean showSpecialFeature;
        boolean webtrekkBatchSupport;
        boolean overrideWebtrekkConsent;
        String localDashboardSize;
        String androidVersion;
        String trackingIdFuerOfferista;
        String digCardBarCode;
        String localCouponSize;
        String localDashboardBannerSize;
        String lanrelixNavigationBarEnabledString;
        String channelId;
        String onlinePartnerSize2;
        String cardNumber;
        Spanned nonAcquiringPartnerLayerAndroid;
        String appCheckTokenExpireDate;
        String trackingIdFuerAirship;
        String localStoresSize;
        String temporarySessionId;
        String localContentPagesSize;
        String trackingIdFuerOls;
        String topShopsTitle;
        String buildType;
        String loginTokenExpireDate;
        String onlinePartnerSize;
        String buildFlavor;
        String deviceInfo;
        String topShopsPointsColor;
        String localPartnerSize2;
        String topShopsTitleColor;
        String localPartnerSize;
        String trackingIdFuerAppsFlyer;
        String topShopsBackgroundColor;
        String appVersion;
        String location;
        String trackingIdFuerChatBot;
        String trackingIdFuerAdServer;
        String digCardCardNumber;
        String localCMSInitialLayerSize;
        String localCMSInitialLayerSeenSize;
        String localFavoriteSize;
        String trackingIdFuerWebTrack;
        OnClickListenerImpl couponsDetailListener;
        OnClickListenerImpl1 setPointsPurchaseListener;
        OnClickListenerImpl2 receiptTutorialListener;
        OnClickListenerImpl3 couponsFilterOttoListener;
        OnClickListenerImpl4 couponsFilterEssoListener;
        OnClickListenerImpl5 inboxMessageStartListener;
        OnClickListenerImpl6 storefinderListener;
        OnClickListenerImpl7 bingoCodeListener;
        OnClickListenerImpl8 sendPushNotification2Listener;
        OnClickListenerImpl9 receiptUploadFailureListener;
        OnClickListenerImpl10 gameWorldListener;
        OnClickListenerImpl11 changeLoginListener;
        OnClickListenerImpl12 couponsListener;
        OnClickListenerImpl13 receiptUploadSuccessListener;
        OnClickListenerImpl14 reviewManagerListener;
        OnClickListenerImpl15 showNewEWEInitLayerListener;
        OnClickListenerImpl16 maintenanceDialogListener;
        OnClickListenerImpl17 lotteryPreLayerListener;
        OnClickListenerImpl18 receiptEditListener;
        OnClickListenerImpl19 receiptBottomSheetListener;
        OnClickListenerImpl20 couponsFilterHseListener;
        OnClickListenerImpl21 receiptUploadProcessingListener;
        OnClickListenerImpl22 resetTriggeredOverlaysListener;
        OnClickListenerImpl23 maintenanceDialogCardListener;
        OnClickListenerImpl24 onlineShopInfoListener;
        OnClickListenerImpl25 bonusshopListener;
        OnClickListenerImpl26 showHiddenCouponsListener;
        OnClickListenerImpl27 deleteAccengageMessagesListener;
        OnClickListenerImpl28 newAppFeaturesListener;
        OnClickListenerImpl29 sendPushNotificationListener;
        OnClickListenerImpl30 loadingDialogViewerListener;
        OnClickListenerImpl31 digitalCardListener;
        OnClickListenerImpl32 receiptPreviewListener;

        // Bits 0 to 52 (0x1fffffffffffff) cover every property bit and the rebind-all bit. With
        // none of them set there is nothing to read, so the else branch gives each local its
        // neutral value, and every write mask below misses as well, leaving all views untouched.
        if ((dirtyFlags & 0x1fffffffffffffL) != 0L) {
            // Listeners depend only on which model object is bound, so they are redone on bits 0
            // and 52 and never on a single property bit.
            if ((dirtyFlags & 0x10000000000001L) != 0L && viewModel != null) {
                // Created on first use and kept in the field, so later passes reuse the same
                // instance.
                if (mViewModelOnClickCreateInboxMessageCouponsDetailAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickCreateInboxMessageCouponsDetailAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                // setValue stores the model and returns the same instance, because the model is
                // non-null on this path.
                couponsDetailListener = mViewModelOnClickCreateInboxMessageCouponsDetailAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickSetPointsPurchaseAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickSetPointsPurchaseAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                }
                setPointsPurchaseListener = mViewModelOnClickSetPointsPurchaseAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickReceiptTutorialAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickReceiptTutorialAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                }
                receiptTutorialListener = mViewModelOnClickReceiptTutorialAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickCreateInboxMessageCouponsFilterOttoAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickCreateInboxMessageCouponsFilterOttoAndroidViewViewOnClickListener = new OnClickListenerImpl3();
                }
                couponsFilterOttoListener = mViewModelOnClickCreateInboxMessageCouponsFilterOttoAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickCreateInboxMessageCouponsFilterEssoAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickCreateInboxMessageCouponsFilterEssoAndroidViewViewOnClickListener = new OnClickListenerImpl4();
                }
                couponsFilterEssoListener = mViewModelOnClickCreateInboxMessageCouponsFilterEssoAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickCreateInboxMessageStartAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickCreateInboxMessageStartAndroidViewViewOnClickListener = new OnClickListenerImpl5();
                }
                inboxMessageStartListener = mViewModelOnClickCreateInboxMessageStartAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickCreateInboxMessageStorefinderAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickCreateInboxMessageStorefinderAndroidViewViewOnClickListener = new OnClickListenerImpl6();
                }
                storefinderListener = mViewModelOnClickCreateInboxMessageStorefinderAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickCreateInboxMessageBingoCodeAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickCreateInboxMessageBingoCodeAndroidViewViewOnClickListener = new OnClickListenerImpl7();
                }
                bingoCodeListener = mViewModelOnClickCreateInboxMessageBingoCodeAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickSendPushNotification2AndroidViewViewOnClickListener == null) {
                    mViewModelOnClickSendPushNotification2AndroidViewViewOnClickListener = new OnClickListenerImpl8();
                }
                sendPushNotification2Listener = mViewModelOnClickSendPushNotification2AndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickReceiptUploadDialogFailureAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickReceiptUploadDialogFailureAndroidViewViewOnClickListener = new OnClickListenerImpl9();
                }
                receiptUploadFailureListener = mViewModelOnClickReceiptUploadDialogFailureAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickCreateInboxMessageGameWorldAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickCreateInboxMessageGameWorldAndroidViewViewOnClickListener = new OnClickListenerImpl10();
                }
                gameWorldListener = mViewModelOnClickCreateInboxMessageGameWorldAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickChangeLoginAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickChangeLoginAndroidViewViewOnClickListener = new OnClickListenerImpl11();
                }
                changeLoginListener = mViewModelOnClickChangeLoginAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickCreateInboxMessageCouponsAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickCreateInboxMessageCouponsAndroidViewViewOnClickListener = new OnClickListenerImpl12();
                }
                couponsListener = mViewModelOnClickCreateInboxMessageCouponsAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickReceiptUploadDialogSuccessAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickReceiptUploadDialogSuccessAndroidViewViewOnClickListener = new OnClickListenerImpl13();
                }
                receiptUploadSuccessListener = mViewModelOnClickReceiptUploadDialogSuccessAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickReviewManagerAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickReviewManagerAndroidViewViewOnClickListener = new OnClickListenerImpl14();
                }
                reviewManagerListener = mViewModelOnClickReviewManagerAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickShowNewEWEInitLayerAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickShowNewEWEInitLayerAndroidViewViewOnClickListener = new OnClickListenerImpl15();
                }
                showNewEWEInitLayerListener = mViewModelOnClickShowNewEWEInitLayerAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickMaintenanceDialogAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickMaintenanceDialogAndroidViewViewOnClickListener = new OnClickListenerImpl16();
                }
                maintenanceDialogListener = mViewModelOnClickMaintenanceDialogAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickLotteryPreLayerAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickLotteryPreLayerAndroidViewViewOnClickListener = new OnClickListenerImpl17();
                }
                lotteryPreLayerListener = mViewModelOnClickLotteryPreLayerAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickReceiptEditAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickReceiptEditAndroidViewViewOnClickListener = new OnClickListenerImpl18();
                }
                receiptEditListener = mViewModelOnClickReceiptEditAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickReceiptBottomSheetAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickReceiptBottomSheetAndroidViewViewOnClickListener = new OnClickListenerImpl19();
                }
                receiptBottomSheetListener = mViewModelOnClickReceiptBottomSheetAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickCreateInboxMessageCouponsFilterHseAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickCreateInboxMessageCouponsFilterHseAndroidViewViewOnClickListener = new OnClickListenerImpl20();
                }
                couponsFilterHseListener = mViewModelOnClickCreateInboxMessageCouponsFilterHseAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickReceiptUploadDialogProcessingAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickReceiptUploadDialogProcessingAndroidViewViewOnClickListener = new OnClickListenerImpl21();
                }
                receiptUploadProcessingListener = mViewModelOnClickReceiptUploadDialogProcessingAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickResetTriggeredOverlaysAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickResetTriggeredOverlaysAndroidViewViewOnClickListener = new OnClickListenerImpl22();
                }
                resetTriggeredOverlaysListener = mViewModelOnClickResetTriggeredOverlaysAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickMaintenanceDialogCardAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickMaintenanceDialogCardAndroidViewViewOnClickListener = new OnClickListenerImpl23();
                }
                maintenanceDialogCardListener = mViewModelOnClickMaintenanceDialogCardAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickCreateInboxMessageOnlineShopInfoAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickCreateInboxMessageOnlineShopInfoAndroidViewViewOnClickListener = new OnClickListenerImpl24();
                }
                onlineShopInfoListener = mViewModelOnClickCreateInboxMessageOnlineShopInfoAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickCreateInboxMessageBonusshopAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickCreateInboxMessageBonusshopAndroidViewViewOnClickListener = new OnClickListenerImpl25();
                }
                bonusshopListener = mViewModelOnClickCreateInboxMessageBonusshopAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickShowHiddenCouponsAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickShowHiddenCouponsAndroidViewViewOnClickListener = new OnClickListenerImpl26();
                }
                showHiddenCouponsListener = mViewModelOnClickShowHiddenCouponsAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickDeleteAccengageMessagesAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickDeleteAccengageMessagesAndroidViewViewOnClickListener = new OnClickListenerImpl27();
                }
                deleteAccengageMessagesListener = mViewModelOnClickDeleteAccengageMessagesAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnCheckedChangedNewAppFeaturesAndroidViewViewOnClickListener == null) {
                    mViewModelOnCheckedChangedNewAppFeaturesAndroidViewViewOnClickListener = new OnClickListenerImpl28();
                }
                newAppFeaturesListener = mViewModelOnCheckedChangedNewAppFeaturesAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickSendPushNotificationAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickSendPushNotificationAndroidViewViewOnClickListener = new OnClickListenerImpl29();
                }
                sendPushNotificationListener = mViewModelOnClickSendPushNotificationAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickLoadingDialogViewerAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickLoadingDialogViewerAndroidViewViewOnClickListener = new OnClickListenerImpl30();
                }
                loadingDialogViewerListener = mViewModelOnClickLoadingDialogViewerAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickCreateInboxMessageDigitalCardAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickCreateInboxMessageDigitalCardAndroidViewViewOnClickListener = new OnClickListenerImpl31();
                }
                digitalCardListener = mViewModelOnClickCreateInboxMessageDigitalCardAndroidViewViewOnClickListener.setValue(viewModel);
                if (mViewModelOnClickReceiptPreviewAndroidViewViewOnClickListener == null) {
                    mViewModelOnClickReceiptPreviewAndroidViewViewOnClickListener = new OnClickListenerImpl32();
                }
                receiptPreviewListener = mViewModelOnClickReceiptPreviewAndroidViewViewOnClickListener.setValue(viewModel);
            } else {
                // Reached with no model or with neither bit 0 nor bit 52 set. The write block
                // tests those same bits, so these nulls reach the views only in the no-model case,
                // where they remove the previous handlers.
                couponsDetailListener = null;
                setPointsPurchaseListener = null;
                receiptTutorialListener = null;
                couponsFilterOttoListener = null;
                couponsFilterEssoListener = null;
                inboxMessageStartListener = null;
                storefinderListener = null;
                bingoCodeListener = null;
                sendPushNotification2Listener = null;
                receiptUploadFailureListener = null;
                gameWorldListener = null;
                changeLoginListener = null;
                couponsListener = null;
                receiptUploadSuccessListener = null;
                reviewManagerListener = null;
                showNewEWEInitLayerListener = null;
                maintenanceDialogListener = null;
                lotteryPreLayerListener = null;
                receiptEditListener = null;
                receiptBottomSheetListener = null;
                couponsFilterHseListener = null;
                receiptUploadProcessingListener = null;
                resetTriggeredOverlaysListener = null;
                maintenanceDialogCardListener = null;
                onlineShopInfoListener = null;
                bonusshopListener = null;
                showHiddenCouponsListener = null;
                deleteAccengageMessagesListener = null;
                newAppFeaturesListener = null;
                sendPushNotificationListener = null;
                loadingDialogViewerListener = null;
                digitalCardListener = null;
                receiptPreviewListener = null;
            }
            // Pattern for every value: call the getter if the value's own bit, bit 0 or bit 52 is
            // set and the model is non-null, otherwise use null or false. For localDashboardSize
            // the mask 0x10000001000001 is bits 0, 24 and 52; a change of property 150 sets bit 24
            // and so selects it.
            localDashboardSize = (dirtyFlags & 0x10000001000001L) != 0L && viewModel != null ? viewModel.getLocalDashboardSize() : null;
            androidVersion = (dirtyFlags & 0x10000000000041L) != 0L && viewModel != null ? viewModel.getAndroidVersion() : null;
            // Booleans default to false, so without a model the slot-8 switch is shown unchecked.
            autoLogin = (dirtyFlags & 0x10000000000101L) != 0L && viewModel != null ? viewModel.getAutoLogin() : false;
            trackingIdFuerOfferista = (dirtyFlags & 0x10000000002001L) != 0L && viewModel != null ? viewModel.getTrackingIdFuerOfferista() : null;
            webtrekkBatchSupport = (dirtyFlags & 0x10010000000001L) != 0L && viewModel != null ? viewModel.getWebtrekkBatchSupport() : false;
            digCardBarCode = (dirtyFlags & 0x10000200000001L) != 0L && viewModel != null ? viewModel.getDigCardBarCode() : null;
            optOutTracking = (dirtyFlags & 0x10008000000001L) != 0L && viewModel != null ? viewModel.getOptOutTracking() : false;
            // Bits 0, 41 and 52; the same mask guards the later write of both the colour and the
            // checked state.
            long lanrelixFlags = dirtyFlags & 0x10020000000001L;
            if (lanrelixFlags != 0L) {
                if (viewModel != null) {
                    // This one boolean drives both the navigation-bar switch state and the colour
                    // of the label in slot 73.
                    lanrelixNavigationBarEnabled = viewModel.getLanrelixNavigationBarEnabled();
                } else {
                    lanrelixNavigationBarEnabled = false;
                }
                if (lanrelixFlags != 0L) {
                    // Marks which colour branch was taken: bit 54 when enabled, bit 53 when
                    // disabled.
                    dirtyFlags |= lanrelixNavigationBarEnabled ? 0x40000000000000L : 0x20000000000000L;
                }
                // green when enabled, red otherwise
                lanrelixTextColor = getColorFromResource(mboundView73, lanrelixNavigationBarEnabled ? R.color.green : R.color.red);
            } else {
                // These defaults do not reach the views: the colour-and-switch block below tests
                // the same mask, so it runs only when the branch above computed real values.
                lanrelixTextColor = 0;
                lanrelixNavigationBarEnabled = false;
            }
            // Bit 28, property 148, for the coupon size text in slot 28.
            localCouponSize = (dirtyFlags & 0x10000010000001L) != 0L && viewModel != null ? viewModel.getLocalCouponSize() : null;
            // Checked state of the digital-card switch, on bit 34 (property 164).
            newDigitalCardEnabledCardSeen = (dirtyFlags & 0x10000400000001L) != 0L && viewModel != null ? viewModel.getNewDigitalCardEnabledCardSeen() : false;
            localDashboardBannerSize = (dirtyFlags & 0x10000040000001L) != 0L && viewModel != null ? viewModel.getLocalDashboardBannerSize() : null;
            // Same scheme as the Lanrelix block. Bit 43 (0x80000000000, field id 171) drives the
            // colour of mboundView74, and bit 44 (field id 170) drives its Spanned text. A null
            // view model gives the red resource here too.
            long nonAcquiringFlags = dirtyFlags & 0x10080000000001L;
            if (nonAcquiringFlags != 0L) {
                boolean nonAcquiringPartnerLayerEnabledAndroid;
                if (viewModel != null) {
                    // Unlike the navigation-bar boolean, this one only picks a colour; the text
                    // for slot 74 comes from a separate Spanned getter further down.
                    nonAcquiringPartnerLayerEnabledAndroid = viewModel.getNonAcquiringPartnerLayerEnabledAndroid();
                } else {
                    nonAcquiringPartnerLayerEnabledAndroid = false;
                }
                if (nonAcquiringFlags != 0L) {
                    // Bit 56 marks enabled and bit 55 disabled. Like the Lanrelix branch bits, they
                    // live only in the local copy.
                    dirtyFlags |= nonAcquiringPartnerLayerEnabledAndroid ? 0x100000000000000L : 0x80000000000000L;
                }
                // With no model the boolean is false, so the label in slot 74 turns red, as slot
                // 73 does.
                nonAcquiringTextColor = getColorFromResource(mboundView74, nonAcquiringPartnerLayerEnabledAndroid ? R.color.green : R.color.red);
            } else {
                // Only written to the view when the mask below hits, which means the branch above
                // has set a real colour instead.
                nonAcquiringTextColor = 0;
            }
            // Read on bits 0, 42 and 52, independently of the boolean read above, so label text
            // and colour refresh separately.
            lanrelixNavigationBarEnabledString = (dirtyFlags & 0x10040000000001L) != 0L && viewModel != null ? viewModel.getLanrelixNavigationBarEnabledString() : null;
            // Bit 9, property 46, for the channel id text.
            channelId = (dirtyFlags & 0x10000000000201L) != 0L && viewModel != null ? viewModel.getChannelId() : null;
            onlinePartnerSize2 = (dirtyFlags & 0x10000008000001L) != 0L && viewModel != null ? viewModel.getOnlinePartnerSize2() : null;
            // Int colours default to 0; converted to a ColorDrawable, that paints the swatch fully
            // transparent.
            topShopsBackgroundColorInt = (dirtyFlags & 0x10800000000001L) != 0L && viewModel != null ? viewModel.getTopShopsBackgroundColorInt() : 0;
            topShopsPointsColorInt = (dirtyFlags & 0x12000000000001L) != 0L && viewModel != null ? viewModel.getTopShopsPointsColorInt() : 0;
            cardNumber = (dirtyFlags & 0x10000000000003L) != 0L && viewModel != null ? viewModel.getCardNumber() : null;
            showNewAppFeatures = (dirtyFlags & 0x10000800000001L) != 0L && viewModel != null ? viewModel.getShowNewAppFeatures() : false;
            overrideWebtrekkConsent = (dirtyFlags & 0x10004000000001L) != 0L && viewModel != null ? viewModel.getOverrideWebtrekkConsent() : false;
            showSpecialFeature = (dirtyFlags & 0x10001000000001L) != 0L && viewModel != null ? viewModel.getShowSpecialFeature() : false;
            // Kept as Spanned rather than String, so styling carried by the model's text survives
            // into slot 74.
            nonAcquiringPartnerLayerAndroid = (dirtyFlags & 0x10100000000001L) != 0L && viewModel != null ? viewModel.getNonAcquiringPartnerLayerAndroid() : null;
            // Bit 19, property 8, for the app check token expiry text in slot 19.
            appCheckTokenExpireDate = (dirtyFlags & 0x10000000080001L) != 0L && viewModel != null ? viewModel.getAppCheckTokenExpireDate() : null;
            trackingIdFuerAirship = (dirtyFlags & 0x10000000000401L) != 0L && viewModel != null ? viewModel.getTrackingIdFuerAirship() : null;
            localStoresSize = (dirtyFlags & 0x10000000400001L) != 0L && viewModel != null ? viewModel.getLocalStoresSize() : null;
            temporarySessionId = (dirtyFlags & 0x10000000020001L) != 0L && viewModel != null ? viewModel.getTemporarySessionId() : null;
            localContentPagesSize = (dirtyFlags & 0x10000000800001L) != 0L && viewModel != null ? viewModel.getLocalContentPagesSize() : null;
            // Bit 37, property 155, for the localhost-tracking switch state.
            localhostTracking = (dirtyFlags & 0x10002000000001L) != 0L && viewModel != null ? viewModel.getLocalhostTracking() : false;
            trackingIdFuerOls = (dirtyFlags & 0x10000000001001L) != 0L && viewModel != null ? viewModel.getTrackingIdFuerOls() : null;
            // The top-shops group uses bits 45 to 51: one title, then a string and an int form of
            // each of three colours.
            topShopsTitle = (dirtyFlags & 0x10200000000001L) != 0L && viewModel != null ? viewModel.getTopShopsTitle() : null;
            buildType = (dirtyFlags & 0x10000000000009L) != 0L && viewModel != null ? viewModel.getBuildType() : null;
            loginTokenExpireDate = (dirtyFlags & 0x10000000040001L) != 0L && viewModel != null ? viewModel.getLoginTokenExpireDate() : null;
            onlinePartnerSize = (dirtyFlags & 0x10000004000001L) != 0L && viewModel != null ? viewModel.getOnlinePartnerSize() : null;
            buildFlavor = (dirtyFlags & 0x10000000000081L) != 0L && viewModel != null ? viewModel.getBuildFlavor() : null;
            deviceInfo = (dirtyFlags & 0x10000000000011L) != 0L && viewModel != null ? viewModel.getDeviceInfo() : null;
            // String form of the points colour, for slot 78; its int form for the swatch in slot
            // 79 is read on bit 49 instead, so the two can change independently.
            topShopsPointsColor = (dirtyFlags & 0x11000000000001L) != 0L && viewModel != null ? viewModel.getTopShopsPointsColor() : null;
            localPartnerSize2 = (dirtyFlags & 0x10000000200001L) != 0L && viewModel != null ? viewModel.getLocalPartnerSize2() : null;
            topShopsTitleColor = (dirtyFlags & 0x14000000000001L) != 0L && viewModel != null ? viewModel.getTopShopsTitleColor() : null;
            localPartnerSize = (dirtyFlags & 0x10000000100001L) != 0L && viewModel != null ? viewModel.getLocalPartnerSize() : null;
            trackingIdFuerAppsFlyer = (dirtyFlags & 0x10000000004001L) != 0L && viewModel != null ? viewModel.getTrackingIdFuerAppsFlyer() : null;
            topShopsBackgroundColor = (dirtyFlags & 0x10400000000001L) != 0L && viewModel != null ? viewModel.getTopShopsBackgroundColor() : null;
            appVersion = (dirtyFlags & 0x10000000000021L) != 0L && viewModel != null ? viewModel.getAppVersion() : null;
            location = (dirtyFlags & 0x10000000000005L) != 0L && viewModel != null ? viewModel.getLocation() : null;
            trackingIdFuerChatBot = (dirtyFlags & 0x10000000010001L) != 0L && viewModel != null ? viewModel.getTrackingIdFuerChatBot() : null;
            // Mask bits 0, 51 and 52; when the mask misses, the local keeps the 0 it was declared
            // with, which is then never written because the swatch block uses the same mask.
            if ((dirtyFlags & 0x18000000000001L) != 0L && viewModel != null) {
                topShopsTitleColorInt = viewModel.getTopShopsTitleColorInt();
            }
            // The tracking-id texts read bits 10 to 16, one property each, and write into the
            // superclass text views named tvTid.
            trackingIdFuerAdServer = (dirtyFlags & 0x10000000008001L) != 0L && viewModel != null ? viewModel.getTrackingIdFuerAdServer() : null;
            digCardCardNumber = (dirtyFlags & 0x10000100000001L) != 0L && viewModel != null ? viewModel.getDigCardCardNumber() : null;
            localCMSInitialLayerSize = (dirtyFlags & 0x10000002000001L) != 0L && viewModel != null ? viewModel.getLocalCMSInitialLayerSize() : null;
            localCMSInitialLayerSeenSize = (dirtyFlags & 0x10000080000001L) != 0L && viewModel != null ? viewModel.getLocalCMSInitialLayerSeenSize() : null;
            localFavoriteSize = (dirtyFlags & 0x10000020000001L) != 0L && viewModel != null ? viewModel.getLocalFavoriteSize() : null;
            trackingIdFuerWebTrack = (dirtyFlags & 0x10000000000801L) != 0L && viewModel != null ? viewModel.getTrackingIdFuerWebTrack() : null;
        } else {
            // Nothing dirty in bits 0 to 52: every local takes a neutral value so that each is
            // definitely assigned, and none is written because every write mask also misses.
            topShopsBackgroundColorInt = 0;
            topShopsPointsColorInt = 0;
            lanrelixTextColor = 0;
            lanrelixNavigationBarEnabled = false;
            nonAcquiringTextColor = 0;
            autoLogin = false;
            newDigitalCardEnabledCardSeen = false;
            localhostTracking = false;
            showNewAppFeatures = false;
            optOutTracking = false;
            showSpecialFeature = false;
            webtrekkBatchSupport = false;
            overrideWebtrekkConsent = false;
            localCouponSize = null;
            localFavoriteSize = null;
            cardNumber = null;
            localPartnerSize2 = null;
            location = null;
            localContentPagesSize = null;
            appCheckTokenExpireDate = null;
            localCMSInitialLayerSize = null;
            onlinePartnerSize = null;
            localStoresSize = null;
            localDashboardSize = null;
            temporarySessionId = null;
            loginTokenExpireDate = null;
            localPartnerSize = null;
            onlinePartnerSize2 = null;
            lanrelixNavigationBarEnabledString = null;
            changeLoginListener = null;
            setPointsPurchaseListener = null;
            receiptUploadFailureListener = null;
            receiptUploadSuccessListener = null;
            receiptPreviewListener = null;
            receiptTutorialListener = null;
            reviewManagerListener = null;
            maintenanceDialogCardListener = null;
            maintenanceDialogListener = null;
            resetTriggeredOverlaysListener = null;
            showNewEWEInitLayerListener = null;
            showHiddenCouponsListener = null;
            sendPushNotification2Listener = null;
            sendPushNotificationListener = null;
            gameWorldListener = null;
            bingoCodeListener = null;
            storefinderListener = null;
            digitalCardListener = null;
            bonusshopListener = null;
            onlineShopInfoListener = null;
            couponsFilterOttoListener = null;
            couponsFilterHseListener = null;
            couponsFilterEssoListener = null;
            couponsDetailListener = null;
            couponsListener = null;
            inboxMessageStartListener = null;
            deleteAccengageMessagesListener = null;
            digCardBarCode = null;
            digCardCardNumber = null;
            localDashboardBannerSize = null;
            lotteryPreLayerListener = null;
            receiptEditListener = null;
            receiptBottomSheetListener = null;
            receiptUploadProcessingListener = null;
            newAppFeaturesListener = null;
            loadingDialogViewerListener = null;
            androidVersion = null;
            trackingIdFuerOfferista = null;
            trackingIdFuerWebTrack = null;
            channelId = null;
            nonAcquiringPartnerLayerAndroid = null;
            trackingIdFuerAirship = null;
            trackingIdFuerOls = null;
            topShopsTitle = null;
            buildType = null;
            buildFlavor = null;
            deviceInfo = null;
            topShopsPointsColor = null;
            topShopsTitleColor = null;
            trackingIdFuerAppsFlyer = null;
            topShopsBackgroundColor = null;
            appVersion = null;
            trackingIdFuerChatBot = null;
            trackingIdFuerAdServer = null;
            localCMSInitialLayerSeenSize = null;
        }
        // Write phase. Each block tests the exact mask used to read its value, so a view is
        // written only with a freshly read value, or with the default when the model is null.
        if ((dirtyFlags & 0x10000000000003L) != 0L) {
            // A null text, as given when no model is bound, leaves the view empty.
            TextViewBindingAdapter.setText(mboundView1, cardNumber);
        }
        if ((dirtyFlags & 0x10000000020001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView17, temporarySessionId);
        }
        if ((dirtyFlags & 0x10000000040001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView18, loginTokenExpireDate);
        }
        if ((dirtyFlags & 0x10000000080001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView19, appCheckTokenExpireDate);
        }
        if ((dirtyFlags & 0x10000000000005L) != 0L) {
            TextViewBindingAdapter.setText(mboundView2, location);
        }
        if ((dirtyFlags & 0x10000000100001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView20, localPartnerSize);
        }
        if ((dirtyFlags & 0x10000000200001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView21, localPartnerSize2);
        }
        if ((dirtyFlags & 0x10000000400001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView22, localStoresSize);
        }
        if ((dirtyFlags & 0x10000000800001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView23, localContentPagesSize);
        }
        if ((dirtyFlags & 0x10000001000001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView24, localDashboardSize);
        }
        if ((dirtyFlags & 0x10000002000001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView25, localCMSInitialLayerSize);
        }
        if ((dirtyFlags & 0x10000004000001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView26, onlinePartnerSize);
        }
        if ((dirtyFlags & 0x10000008000001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView27, onlinePartnerSize2);
        }
        if ((dirtyFlags & 0x10000010000001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView28, localCouponSize);
        }
        if ((dirtyFlags & 0x10000020000001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView29, localFavoriteSize);
        }
        if ((dirtyFlags & 0x10000040000001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView30, localDashboardBannerSize);
        }
        if ((dirtyFlags & 0x10000100000001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView32, digCardCardNumber);
        }
        if ((dirtyFlags & 0x10000200000001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView33, digCardBarCode);
        }
        // Bits 0 and 52 only: all 33 click listeners are replaced together whenever the model
        // object changes or everything is invalidated, and set to null when there is no model.
        if ((dirtyFlags & 0x10000000000001L) != 0L) {
            mboundView35.setOnClickListener(deleteAccengageMessagesListener);
            mboundView36.setOnClickListener(inboxMessageStartListener);
            mboundView37.setOnClickListener(couponsListener);
            mboundView38.setOnClickListener(couponsDetailListener);
            mboundView39.setOnClickListener(couponsFilterEssoListener);
            mboundView40.setOnClickListener(couponsFilterHseListener);
            mboundView41.setOnClickListener(couponsFilterOttoListener);
            mboundView42.setOnClickListener(onlineShopInfoListener);
            mboundView43.setOnClickListener(bonusshopListener);
            mboundView44.setOnClickListener(digitalCardListener);
            mboundView45.setOnClickListener(storefinderListener);
            mboundView46.setOnClickListener(bingoCodeListener);
            mboundView47.setOnClickListener(gameWorldListener);
            mboundView48.setOnClickListener(sendPushNotificationListener);
            mboundView49.setOnClickListener(sendPushNotification2Listener);
            mboundView50.setOnClickListener(showHiddenCouponsListener);
            mboundView51.setOnClickListener(showNewEWEInitLayerListener);
            mboundView52.setOnClickListener(resetTriggeredOverlaysListener);
            mboundView59.setOnClickListener(maintenanceDialogListener);
            mboundView60.setOnClickListener(maintenanceDialogCardListener);
            mboundView61.setOnClickListener(loadingDialogViewerListener);
            mboundView62.setOnClickListener(reviewManagerListener);
            mboundView63.setOnClickListener(receiptTutorialListener);
            mboundView64.setOnClickListener(receiptPreviewListener);
            mboundView65.setOnClickListener(receiptUploadSuccessListener);
            mboundView66.setOnClickListener(receiptUploadFailureListener);
            mboundView67.setOnClickListener(receiptUploadProcessingListener);
            mboundView68.setOnClickListener(receiptBottomSheetListener);
            mboundView69.setOnClickListener(receiptEditListener);
            mboundView70.setOnClickListener(setPointsPurchaseListener);
            mboundView71.setOnClickListener(lotteryPreLayerListener);
            // The slot-8 switch takes its click handler here and its checked state from autoLogin
            // further down, on a different bit.
            mboundView8.setOnClickListener(changeLoginListener);
            // scNewAppFeatures reacts through a click listener that calls
            // onCheckedChangedNewAppFeatures, not through one of the seven checked-change
            // callbacks; its shown state comes from showNewAppFeatures on bit 35.
            scNewAppFeatures.setOnClickListener(newAppFeaturesListener);
        }
        // Bit 4, property 75, for the device info text.
        if ((dirtyFlags & 0x10000000000011L) != 0L) {
            TextViewBindingAdapter.setText(mboundView4, deviceInfo);
        }
        if ((dirtyFlags & 0x10000000000021L) != 0L) {
            TextViewBindingAdapter.setText(mboundView5, appVersion);
        }
        if ((dirtyFlags & 0x10000000000041L) != 0L) {
            TextViewBindingAdapter.setText(mboundView6, androidVersion);
        }
        // Colour and checked state share one block because both come from the same boolean and the
        // same mask.
        if ((dirtyFlags & 0x10020000000001L) != 0L) {
            mboundView73.setTextColor(lanrelixTextColor);
            // Once the callbacks are installed, a state change made here also reaches mCallback7,
            // because setChecked notifies the switch's checked-change listener.
            CompoundButtonBindingAdapter.setChecked(scLanrelixNavigationBarEnabled, lanrelixNavigationBarEnabled);
        }
        if ((dirtyFlags & 0x10040000000001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView73, lanrelixNavigationBarEnabledString);
        }
        // Colour of slot 74 on bits 0, 43 and 52, from the boolean read in the nonAcquiring block.
        if ((dirtyFlags & 0x10080000000001L) != 0L) {
            mboundView74.setTextColor(nonAcquiringTextColor);
        }
        if ((dirtyFlags & 0x10100000000001L) != 0L) {
            // Spanned text of slot 74 on bits 0, 44 and 52.
            TextViewBindingAdapter.setText(mboundView74, nonAcquiringPartnerLayerAndroid);
        }
        // Top-shops title text in slot 75, bit 45.
        if ((dirtyFlags & 0x10200000000001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView75, topShopsTitle);
        }
        if ((dirtyFlags & 0x10400000000001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView76, topShopsBackgroundColor);
        }
        if ((dirtyFlags & 0x10800000000001L) != 0L) {
            // The int colour is wrapped in a ColorDrawable and set as the swatch background; for
            // example 0xFFFF0000 paints slot 77 opaque red.
            ViewBindingAdapter.setBackground(mboundView77, Converters.convertColorToDrawable(topShopsBackgroundColorInt));
        }
        if ((dirtyFlags & 0x11000000000001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView78, topShopsPointsColor);
        }
        if ((dirtyFlags & 0x12000000000001L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView79, Converters.convertColorToDrawable(topShopsPointsColorInt));
        }
        // Checked state only; user clicks on this switch go to the change-login listener installed
        // above.
        if ((dirtyFlags & 0x10000000000101L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(mboundView8, autoLogin);
        }
        if ((dirtyFlags & 0x14000000000001L) != 0L) {
            TextViewBindingAdapter.setText(mboundView80, topShopsTitleColor);
        }
        // Swatch in slot 81 from the title colour int, bit 51.
        if ((dirtyFlags & 0x18000000000001L) != 0L) {
            ViewBindingAdapter.setBackground(mboundView81, Converters.convertColorToDrawable(topShopsTitleColorInt));
        }
        if ((dirtyFlags & 0x10000400000001L) != 0L) {
            // State of the digital-card switch; toggles from the user travel back through
            // mCallback1.
            CompoundButtonBindingAdapter.setChecked(scDigitalCardMaps, newDigitalCardEnabledCardSeen);
        }
        // Bit 52 only, so the callbacks are installed on the first bind and after invalidateAll,
        // but not on setViewModel; they need no reinstalling because they look up mViewModel each
        // time a switch changes.
        if ((dirtyFlags & 0x10000000000000L) != 0L) {
            // The third argument, null, leaves out an inverse-binding listener, so the callback
            // alone carries the toggle to the model.
            CompoundButtonBindingAdapter.setListeners(scDigitalCardMaps, mCallback1, null);
            CompoundButtonBindingAdapter.setListeners(scLocalhostTracking, mCallback3, null);
            CompoundButtonBindingAdapter.setListeners(scOptoutTracking, mCallback5, null);
            CompoundButtonBindingAdapter.setListeners(scSpecialFeatures, mCallback2, null);
            CompoundButtonBindingAdapter.setListeners(scLanrelixNavigationBarEnabled, mCallback7, null);
            CompoundButtonBindingAdapter.setListeners(scWebtrekkBatchSupport, mCallback6, null);
            CompoundButtonBindingAdapter.setListeners(scWebtrekkConsent, mCallback4, null);
        }
        // Bit 37: localhost-tracking switch state.
        if ((dirtyFlags & 0x10002000000001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(scLocalhostTracking, localhostTracking);
        }
        // Bit 35: state of the new-app-features switch.
        if ((dirtyFlags & 0x10000800000001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(scNewAppFeatures, showNewAppFeatures);
        }
        // Bit 39: opt-out switch state, whose toggles go through mCallback5.
        if ((dirtyFlags & 0x10008000000001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(scOptoutTracking, optOutTracking);
        }
        // Bit 36: special-features switch state, toggles through mCallback2.
        if ((dirtyFlags & 0x10001000000001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(scSpecialFeatures, showSpecialFeature);
        }
        // Bit 40: batch-support switch state, toggles through mCallback6.
        if ((dirtyFlags & 0x10010000000001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(scWebtrekkBatchSupport, webtrekkBatchSupport);
        }
        // Bit 38: consent-override switch state, toggles through mCallback4.
        if ((dirtyFlags & 0x10004000000001L) != 0L) {
            CompoundButtonBindingAdapter.setChecked(scWebtrekkConsent, overrideWebtrekkConsent);
        }
        // Bit 7, property 28, for the build flavor text.
        if ((dirtyFlags & 0x10000000000081L) != 0L) {
            TextViewBindingAdapter.setText(tvBuildFlavor, buildFlavor);
        }
        // Bit 3, property 29, for the build type text.
        if ((dirtyFlags & 0x10000000000009L) != 0L) {
            TextViewBindingAdapter.setText(tvBuildType, buildType);
        }
        // Bit 9: channel id text.
        if ((dirtyFlags & 0x10000000000201L) != 0L) {
            TextViewBindingAdapter.setText(tvChannelId, channelId);
        }
        // Bit 31: text of tvCmsInitLayerSeen.
        if ((dirtyFlags & 0x10000080000001L) != 0L) {
            TextViewBindingAdapter.setText(tvCmsInitLayerSeen, localCMSInitialLayerSeenSize);
        }
        // Bit 15, property 266; the tracking-id writes below each use their own bit from 10 to 16.
        if ((dirtyFlags & 0x10000000008001L) != 0L) {
            TextViewBindingAdapter.setText(tvTidAdServer, trackingIdFuerAdServer);
        }
        if ((dirtyFlags & 0x10000000000401L) != 0L) {
            TextViewBindingAdapter.setText(tvTidAirship, trackingIdFuerAirship);
        }
        if ((dirtyFlags & 0x10000000004001L) != 0L) {
            TextViewBindingAdapter.setText(tvTidAppsflyer, trackingIdFuerAppsFlyer);
        }
        if ((dirtyFlags & 0x10000000010001L) != 0L) {
            TextViewBindingAdapter.setText(tvTidChatBot, trackingIdFuerChatBot);
        }
        if ((dirtyFlags & 0x10000000002001L) != 0L) {
            TextViewBindingAdapter.setText(tvTidOfferista, trackingIdFuerOfferista);
        }
        if ((dirtyFlags & 0x10000000001001L) != 0L) {
            TextViewBindingAdapter.setText(tvTidOls, trackingIdFuerOls);
        }
        // Bit 11, property 272, the last of the tracking-id texts.
        if ((dirtyFlags & 0x10000000000801L) != 0L) {
            TextViewBindingAdapter.setText(tvTidWebtrekk, trackingIdFuerWebTrack);
        }
    }

    /**
     * Click forwarder for slot 38. Every OnClickListenerImpl class below has the same shape: one
     * model field, an onClick that passes the clicked view to a single model method, and a
     * setValue that stores the model and returns this, or null for a null model. The binding calls
     * setValue before attaching the instance, and only with a non-null model.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        /**
         * Replaced on every rebind with the current model, while the instance itself stays in the
         * binding's cache field.
         */
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            // Uses value as set by the last setValue, so a click always reaches the model bound at
            // the most recent rebind.
            value.onClickCreateInboxMessageCouponsDetail(view);
        }

        /**
         * Returning null for a null model lets a caller pass the result straight to
         * setOnClickListener to clear the handler.
         */
        public OnClickListenerImpl setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 70 to onClickSetPointsPurchase.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickSetPointsPurchase(view);
        }

        public OnClickListenerImpl1 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 63 to onClickReceiptTutorial.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickReceiptTutorial(view);
        }

        public OnClickListenerImpl2 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 41 to one of the coupon-filter inbox-message methods of the model.
     */
    public static class OnClickListenerImpl3 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickCreateInboxMessageCouponsFilterOtto(view);
        }

        public OnClickListenerImpl3 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 39 to another coupon-filter inbox-message method of the model.
     */
    public static class OnClickListenerImpl4 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickCreateInboxMessageCouponsFilterEsso(view);
        }

        public OnClickListenerImpl4 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 36 to onClickCreateInboxMessageStart.
     */
    public static class OnClickListenerImpl5 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickCreateInboxMessageStart(view);
        }

        public OnClickListenerImpl5 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 45 to onClickCreateInboxMessageStorefinder.
     */
    public static class OnClickListenerImpl6 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickCreateInboxMessageStorefinder(view);
        }

        public OnClickListenerImpl6 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 46 to onClickCreateInboxMessageBingoCode.
     */
    public static class OnClickListenerImpl7 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickCreateInboxMessageBingoCode(view);
        }

        public OnClickListenerImpl7 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 49 to onClickSendPushNotification2; slot 48 uses
     * OnClickListenerImpl29 for the first variant.
     */
    public static class OnClickListenerImpl8 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickSendPushNotification2(view);
        }

        public OnClickListenerImpl8 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 66 to onClickReceiptUploadDialogFailure.
     */
    public static class OnClickListenerImpl9 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickReceiptUploadDialogFailure(view);
        }

        public OnClickListenerImpl9 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 47 to onClickCreateInboxMessageGameWorld.
     */
    public static class OnClickListenerImpl10 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickCreateInboxMessageGameWorld(view);
        }

        public OnClickListenerImpl10 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on the slot-8 switch to onClickChangeLogin; the switch's checked state is
     * bound separately from autoLogin.
     */
    public static class OnClickListenerImpl11 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickChangeLogin(view);
        }

        public OnClickListenerImpl11 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 37 to onClickCreateInboxMessageCoupons.
     */
    public static class OnClickListenerImpl12 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickCreateInboxMessageCoupons(view);
        }

        public OnClickListenerImpl12 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 65 to onClickReceiptUploadDialogSuccess.
     */
    public static class OnClickListenerImpl13 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickReceiptUploadDialogSuccess(view);
        }

        public OnClickListenerImpl13 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 62 to onClickReviewManager.
     */
    public static class OnClickListenerImpl14 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickReviewManager(view);
        }

        public OnClickListenerImpl14 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 51 to the model method for showing a new init layer.
     */
    public static class OnClickListenerImpl15 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickShowNewEWEInitLayer(view);
        }

        public OnClickListenerImpl15 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 59 to onClickMaintenanceDialog.
     */
    public static class OnClickListenerImpl16 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickMaintenanceDialog(view);
        }

        public OnClickListenerImpl16 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 71 to onClickLotteryPreLayer.
     */
    public static class OnClickListenerImpl17 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickLotteryPreLayer(view);
        }

        public OnClickListenerImpl17 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 69 to onClickReceiptEdit.
     */
    public static class OnClickListenerImpl18 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickReceiptEdit(view);
        }

        public OnClickListenerImpl18 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 68 to onClickReceiptBottomSheet.
     */
    public static class OnClickListenerImpl19 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickReceiptBottomSheet(view);
        }

        public OnClickListenerImpl19 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 40 to the third coupon-filter inbox-message method of the model.
     */
    public static class OnClickListenerImpl20 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickCreateInboxMessageCouponsFilterHse(view);
        }

        public OnClickListenerImpl20 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 67 to onClickReceiptUploadDialogProcessing.
     */
    public static class OnClickListenerImpl21 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickReceiptUploadDialogProcessing(view);
        }

        public OnClickListenerImpl21 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 52 to onClickResetTriggeredOverlays.
     */
    public static class OnClickListenerImpl22 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickResetTriggeredOverlays(view);
        }

        public OnClickListenerImpl22 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 60 to onClickMaintenanceDialogCard.
     */
    public static class OnClickListenerImpl23 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickMaintenanceDialogCard(view);
        }

        public OnClickListenerImpl23 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 42 to onClickCreateInboxMessageOnlineShopInfo.
     */
    public static class OnClickListenerImpl24 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickCreateInboxMessageOnlineShopInfo(view);
        }

        public OnClickListenerImpl24 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 43 to onClickCreateInboxMessageBonusshop.
     */
    public static class OnClickListenerImpl25 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickCreateInboxMessageBonusshop(view);
        }

        public OnClickListenerImpl25 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 50 to onClickShowHiddenCoupons.
     */
    public static class OnClickListenerImpl26 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickShowHiddenCoupons(view);
        }

        public OnClickListenerImpl26 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 35 to the model method that deletes stored inbox messages.
     */
    public static class OnClickListenerImpl27 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickDeleteAccengageMessages(view);
        }

        public OnClickListenerImpl27 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Attached to scNewAppFeatures as a click listener, so the model's
     * onCheckedChangedNewAppFeatures receives the view, not a boolean; the handler has to read the
     * checked state from that view itself.
     */
    public static class OnClickListenerImpl28 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onCheckedChangedNewAppFeatures(view);
        }

        public OnClickListenerImpl28 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 48 to onClickSendPushNotification.
     */
    public static class OnClickListenerImpl29 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickSendPushNotification(view);
        }

        public OnClickListenerImpl29 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 61 to onClickLoadingDialogViewer.
     */
    public static class OnClickListenerImpl30 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickLoadingDialogViewer(view);
        }

        public OnClickListenerImpl30 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 44 to onClickCreateInboxMessageDigitalCard.
     */
    public static class OnClickListenerImpl31 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickCreateInboxMessageDigitalCard(view);
        }

        public OnClickListenerImpl31 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }

    /**
     * Forwards clicks on slot 64 to onClickReceiptPreview; like the other forwarders it is created
     * once and re-pointed on each rebind that has bit 0 or bit 52 set.
     */
    public static class OnClickListenerImpl32 implements View.OnClickListener {
        private DevelopmentFragmentViewModel value;

        @Override
        public void onClick(View view) {
            value.onClickReceiptPreview(view);
        }

        public OnClickListenerImpl32 setValue(DevelopmentFragmentViewModel value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }
    }
}
