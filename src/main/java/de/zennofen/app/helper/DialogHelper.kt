/*
 * Decides when the app's full-screen overlays and dialogs appear, and shows them: a
 * permission-redirect alert, a data protection dialog, lottery start dialogs, a server-hosted
 * initial info layer opened as a web view deeplink, the new tutorial, the permission layer and a
 * triggered-coupons layer. Most of the gating reads SessionManager flags and asks the activity's
 * fragment manager whether an overlay is already attached under a known tag.
 * SessionManager.userHasSeenCMSLayerInSession works as a per-session lock. The info layer, the
 * tutorial and the permission layer set it, and once it is set, lottery dialogs, the info layer
 * and the unforced permission layer stay hidden. The tutorial and the permission layer also mark
 * every current lottery's dialog as seen for the session.
 */
package de.zennofen.app.helper

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.MutableLiveData

import de.zennofen.app.R
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.dataprotection.network.DataProtectionForm
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.coupons.CouponsTriggeredFragment
import de.zennofen.app.ui.coupons.CouponsTriggeredFragmentViewModel
import de.zennofen.app.ui.dialogs.DataProtectionDialogFragment
import de.zennofen.app.ui.myaccount.PermissionLayerFragment
import de.zennofen.app.ui.receiptscanner.ReceiptScannerSDKCropFragment
import de.zennofen.app.ui.receiptscanner.ReceiptScannerSDKEditFragment
import de.zennofen.app.ui.receiptscanner.ReceiptScannerSDKPreviewFragment
import de.zennofen.app.ui.tutorial.BaseNewTutorialFragment
import de.zennofen.app.ui.web.CMSWebViewFragment
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

import java.net.URLEncoder

object DialogHelper {

    /**
     * Set to true by a campaign whose data changed so that its lottery dialogs are due again.
     */
    val lotteryDialogRequest = MutableLiveData<Boolean>()

    /**
     * Creates and shows a dialog useful to tell users, that app permissions need to be granted in settings.
     *
     * @param activity the activity showing the dialog
     * @param titleRes the title to be set
     * @param messageRes the message to be set
     */
    fun showAppPermissionsRedirectDialog(
        activity: BaseActivity,
        @StringRes titleRes: Int = R.string.dialog_app_permissions_redirect_title,
        @StringRes messageRes: Int = R.string.dialog_app_permissions_redirect_message,
        @StringRes positiveRes: Int = R.string.dialog_app_permissions_redirect_positive_button_text,
        @StringRes negativeRes: Int = R.string.dialog_app_permissions_redirect_negative_button_text,
        trackingName: String = "",
        pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null,
        onPositive: () -> Unit = {},
        onNegative: () -> Unit = {}
    ) {
        // Every text is resolved from the activity's resources here, so a caller can override any
        // one of them by resource id while the others keep the redirect defaults.
        activity.showAlertDialog(
            activity.getString(titleRes),
            activity.getString(messageRes), activity.getString(positiveRes), onPositive, null, null,
            activity.getString(negativeRes), onNegative, trackingName, pageTrackingParameter
        )
    }

    /**
     * Creates and shows dialog to show the initial info layer
     *
     * @param activity the current activity
     */
    private fun showInitialInfoLayer(activity: FragmentActivity) {
        // Both lists are read from SessionManager under two keys: every known layer, and the
        // layers already shown.
        val allLayers =
            SessionManager.getCMSInitialInfoLayerData("cmsInitialInfoLayer")
        val seenLayers =
            SessionManager.getCMSInitialInfoLayerData("cmsInitialInfoLayerSeen")

        // Returns when there are no layers. Seen layers are matched by name below.
        if (allLayers.isEmpty()) {
            return
        }
        // The placeholder named "NAN" with -1 means nothing was found. The scan picks the first
        // layer whose name matches none of the seen layers, comparing names only. For example, all
        // [A, B, C] with seen [A] picks B.
        var layerToSee = LotteryRepository.CMSInitialInfoLayer("NAN", -1)
        for (layer in allLayers) {
            var found = false
            for (seenLayer in seenLayers) {
                if (layer.name == seenLayer.name) {
                    found = true
                }
            }
            if (!found) {
                layerToSee = layer
                break
            }
        }
        // Every layer has already been seen by name, so nothing opens.
        if (layerToSee.name == "NAN") {
            return
        }
        // The cast fails for activities other than BottomNavigationActivity. The exception is
        // ignored, so the layer still opens, just without turning off the points update.
        try {
            (activity as BottomNavigationActivity).showPointsUpdate = false
        } catch (e: Exception) {
        }
        // The development flavor switches to the integration host. The layer name goes into the
        // name query parameter.
        var cmsLayerURLString = "https://www.bonuscard.example/app/initiallayer?name=" + layerToSee.name
        if (Utils.isDevelopmentFlavor()) {
            cmsLayerURLString = "https://www-int.bonuscard.example/app/initiallayer?name=" + layerToSee.name
        }
        // The lock is set before the layer opens. For the rest of the session this stops lottery
        // dialogs and the unforced permission layer, and makes shouldShowDialog false.
        SessionManager.userHasSeenCMSLayerInSession = true
        // Moves the chosen layer from the stored pending list to the stored seen list, so the next
        // call picks the following unseen layer. Both lists are re-read from SessionManager, and
        // remove matches by equality.
        var newList = SessionManager.getCMSInitialInfoLayerData("cmsInitialInfoLayer")
        newList.remove(layerToSee)
        SessionManager.setCMSInitialInfoLayerData(newList, "cmsInitialInfoLayer")
        newList = SessionManager.getCMSInitialInfoLayerData("cmsInitialInfoLayerSeen")
        newList.add(layerToSee)
        SessionManager.setCMSInitialInfoLayerData(newList, "cmsInitialInfoLayerSeen")
        // The whole layer URL is percent-encoded so that it travels as one url value inside the
        // deeplink parameters, while layername carries the plain name.
        val encodedUrl = URLEncoder.encode(cmsLayerURLString, "UTF-8")
        val params = "url=" + encodedUrl + "&layername=" + layerToSee.name
        DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.WEBVIEW, params)
    }

    /**
     * True only when both tutorial flags are set and none of these overlays is attached: the
     * permission layer, the tutorial, the CMS web view, the lottery overlay, or the receipt
     * scanner sheet with its crop, edit and preview screens. No maintenance dialog may be pending,
     * no layer may have been seen this session, and the deeplink string must be empty.
     */
    fun shouldShowDialog(activity: BaseActivity): Boolean =
        SessionManager.newTutorialSeen
            && SessionManager.tutorialSeenV3
            && activity.supportFragmentManager.findFragmentByTag(PermissionLayerFragment.TAG) == null
            && activity.supportFragmentManager.findFragmentByTag(BaseNewTutorialFragment.TAG) == null
            && activity.supportFragmentManager.findFragmentByTag(CMSWebViewFragment.TAG) == null
            && activity.supportFragmentManager.findFragmentByTag(Lottery.OVERLAY_TAG) == null
            && activity.supportFragmentManager.findFragmentByTag("ReceiptScannerSDKBottomSheet") == null
            && activity.supportFragmentManager.findFragmentByTag(ReceiptScannerSDKCropFragment.TAG) == null
            && activity.supportFragmentManager.findFragmentByTag(ReceiptScannerSDKEditFragment.TAG) == null
            && activity.supportFragmentManager.findFragmentByTag(ReceiptScannerSDKPreviewFragment.TAG) == null
            && !SessionManager.showMaintenanceDialog
            && !SessionManager.userHasSeenCMSLayerInSession
            && SessionManager.deeplinkString.isEmpty()

    fun showDataProtectionDialog(
        baseActivity: BaseActivity,
        dataProtectionForm: DataProtectionForm,
        onConfirmedListener: () -> Unit
    ) {
        // Only confirmation reaches the caller. The page name of the customized-adverts permission
        // tracking parameter is passed, with null as the last argument.
        val fragment = DataProtectionDialogFragment.newInstance(dataProtectionForm,
            object : DataProtectionDialogFragment.DialogListener {
                override fun onConfirmed(dataProtectionDocument: DataProtectionForm) {
                    onConfirmedListener()

                }
                override fun onDeclined(dataProtectionDocument: DataProtectionForm) {
                    // declining needs no action
                }
            },
            DCTrackingManager.ptpMyAccountPermissionCustomizedAdverts.pageName,
            null
        )
        // Shown as a dialog fragment under its own TAG on the activity's fragment manager.
        fragment.show(baseActivity.supportFragmentManager, DataProtectionDialogFragment.TAG)
    }

    /**
     * A pending maintenance dialog or a non-empty deeplink string suppresses every lottery dialog
     * and the info layer.
     */
    fun showLotteryDialogs(activity: FragmentActivity) {
        if (SessionManager.showMaintenanceDialog) {
            return
        }
        if (SessionManager.deeplinkString.isNotEmpty()) {
            return
        }
        //get all currently relevant lotteries
        val lotteryList = LotteryManager.getCurrentLotteries()
        //get lotteries whose initial info dialog hasn't been seen yet
        val userHasntSeenYet: MutableList<Lottery> = lotteryList.filter {
            !it.userHasSeenInitialInfoDialog
        }.toMutableList()
        //get lotteries that has dialogs to see
        val lotteriesWithDialogs: MutableList<Lottery> = userHasntSeenYet.filter {
            it.initialInfoDialogFragment != null
        }.toMutableList()
        // Lottery dialogs take priority. While any lottery has one pending, the info layer is not
        // tried in this call, even when the lock skips every lottery dialog. For example, one
        // pending lottery dialog with the lock set shows nothing at all.
        when {
            lotteriesWithDialogs.isNotEmpty() -> {
                // Each pending lottery gets showStartDialog in list order, and the lock is
                // re-checked before each one.
                for (lotteryWithDialog in lotteriesWithDialogs) {
                    if (!SessionManager.userHasSeenCMSLayerInSession) {
                        lotteryWithDialog.showStartDialog(activity)
                    }
                }
            }
            activity.isNetworkConnected() && !SessionManager.userHasSeenCMSLayerInSession -> {
                showInitialInfoLayer(activity)
            }
        }
    }

    /**
     * Returns false with no changes while a deeplink was triggered or any of the four overlays is
     * attached. Otherwise both tutorial flags are recorded before the fragment is added, so the
     * tutorial counts as seen even if it is dismissed at once.
     */
    fun showNewTutorial(activity: BaseActivity): Boolean {
        if (SessionManager.deeplinkTriggered) return false
        if (activity.supportFragmentManager.findFragmentByTag(PermissionLayerFragment.TAG) != null) {
            return false
        }
        if (activity.supportFragmentManager.findFragmentByTag(BaseNewTutorialFragment.TAG) != null) {
            return false
        }
        if (activity.supportFragmentManager.findFragmentByTag(CMSWebViewFragment.TAG) != null) {
            return false
        }
        if (activity.supportFragmentManager.findFragmentByTag(Lottery.OVERLAY_TAG) != null) {
            return false
        }
        SessionManager.newTutorialSeen = true
        SessionManager.tutorialSeenV3 = true
        // Added into R.id.fl_tutorial and pushed onto the back stack under its TAG, so back pops
        // it. This uses plain commit, while the permission layer uses commitAllowingStateLoss.
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        transaction.setCustomAnimations(R.anim.fade_in, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.fade_out)
        transaction.add(R.id.fl_tutorial, BaseNewTutorialFragment.newInstance(), BaseNewTutorialFragment.TAG)
        transaction.addToBackStack(BaseNewTutorialFragment.TAG)
        transaction.commit()
        // Marks every current lottery's dialog as seen and sets the lock, so no lottery dialog or
        // info layer follows the tutorial in this session.
        for (lottery: Lottery in LotteryManager.getCurrentLotteries()) {
            lottery.userHasSeenDialogInSession = true
        }
        SessionManager.userHasSeenCMSLayerInSession = true
        return true
    }

    /**
     * Without force, any single check blocks the layer: it was already triggered, a layer was seen
     * this session, a tutorial flag is missing, a deeplink was triggered, or one of the four
     * overlays is attached. With force and no triggered deeplink, the layer is added regardless of
     * the other checks.
     */
    fun showPermissionLayerDialog(activity: BaseActivity, force: Boolean) {
        // a forced layer is only blocked while a deeplink is being handled
        if ((SessionManager.deeplinkTriggered || !force)
            && (SessionManager.triggerPermissionLayerDialog
                || SessionManager.userHasSeenCMSLayerInSession
                || !SessionManager.newTutorialSeen
                || !SessionManager.tutorialSeenV3
                || SessionManager.deeplinkTriggered
                || activity.supportFragmentManager.findFragmentByTag(PermissionLayerFragment.TAG) != null
                || activity.supportFragmentManager.findFragmentByTag(BaseNewTutorialFragment.TAG) != null
                || activity.supportFragmentManager.findFragmentByTag(CMSWebViewFragment.TAG) != null
                || activity.supportFragmentManager.findFragmentByTag(Lottery.OVERLAY_TAG) != null)
        ) {
            return
        }
        // commitAllowingStateLoss lets the transaction go through even after the activity's state
        // has been saved. The transaction is then lost if that state is restored.
        PermissionLayerFragment().let {
            val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
            transaction.setCustomAnimations(R.anim.fade_in, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.fade_out)
            transaction.add(R.id.fl_fullscreen_container, it, PermissionLayerFragment.TAG)
            transaction.addToBackStack(PermissionLayerFragment.TAG)
            transaction.commitAllowingStateLoss()
        }
        // triggerPermissionLayerDialog blocks later unforced calls. Lotteries are marked and the
        // lock is set the same way as after the tutorial.
        SessionManager.triggerPermissionLayerDialog = true
        for (lottery: Lottery in LotteryManager.getCurrentLotteries()){
            lottery.userHasSeenDialogInSession = true
        }
        SessionManager.userHasSeenCMSLayerInSession = true
    }

    fun showTriggeredCouponsLayer(
        activity: FragmentActivity,
        flContainerID: Int,
        triggeredCouponList: List<Coupon>?,
        hdl: String,
        txt: String,
        btn: String,
        listener: CouponsTriggeredFragmentViewModel.CouponsTriggeredFragmentListener?
    ) {
        // This method has no gating. Each call adds the layer into the caller's container without
        // animation, reads and sets no session flags, and pushes the layer onto the back stack
        // under its TAG.
        val fragment = CouponsTriggeredFragment.newInstance(triggeredCouponList, hdl, txt, btn)
        fragment.setListener(listener)
        val transaction: FragmentTransaction = activity.supportFragmentManager.beginTransaction()
        transaction.add(flContainerID, fragment, CouponsTriggeredFragment.TAG)
        transaction.addToBackStack(CouponsTriggeredFragment.TAG)
        transaction.commit()
    }
}
