package de.zennofen.app.ui.receiptscanner

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Bundle
import android.view.View
import app.backnav.ManualModeSwitchTask
import app.scanner.ui.ReceiptScannerFragment
import com.quadalin.receiptscanner.BaseActivity
import com.quadalin.receiptscanner.activities.CustomScanActivity
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport.CARD
import de.zennofen.app.R
import de.zennofen.app.StartApp
import de.zennofen.app.showsText
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.receiptscanner.tutorial.ReceiptScannerTutorialActivity
import de.zennofen.app.ui.shoppingList.ComposeScreen
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.StubServer

/**
 * On the receipt tab, as the member uses it: the intro on the first visit, the receipts list (the tab's receipts icon)
 * and a receipt's details (its id a text); a photo taken with the tab's camera button (a blurred one refused with its message), or a PDF
 * picked with its PDF button (one too large refused by the upload, which says so), is sent, uploaded and then listed; the scanner's
 * help goes through the tutorial.
 */
@RunWith(AppTestRunner::class)
class ReceiptScanFromTabTest : BootedAppTest() {

    /** The logged-in member on the receipt tab, its intro seen before unless [introSeen] is false. */
    private fun receiptTab(introSeen: Boolean = true): BottomNavigationActivity {
        val tokens = StubServer.startForApp().login(CARD, "geheim123")
        SessionManager.cardNumber = CARD
        SessionManager.userCardNumber = CARD
        SessionManager.userPassword = "geheim123"
        SessionManager.isLoggedIn = true
        SessionManager.xAuthToken = tokens[0]
        SessionManager.refreshToken = tokens[1]
        SessionManager.bonScanIntroShown = introSeen
        System.setProperty("apiKeyQuadaLin", "test-key") // the APILib setting the SDK sends as X-Api-Key
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_MEDIA_LOCATION)
        val intent = Intent(app, BottomNavigationActivity::class.java)
            .putExtra(BottomNavigationActivity.KEY_NAVIGATE_TO_TAB, BottomNavigationActivity.TAB_BON_SCANNER)
        // set up, not drawn: this class runs in the suite's graphics mode (APILib's native library loads in one sandbox per
        // JVM), where Compose cannot draw its vector icons
        return Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().also { controllers += it }.get()
            .also { ComposeScreen(it).run(2000) }
    }

    /** The rows of the member's receipts list, opened by the tab's receipts icon, that show all [words]; back to the tab. */
    private fun listedRows(home: BottomNavigationActivity, vararg words: String): Int {
        val screen = ComposeScreen(home)
        screen.tap(home.getString(R.string.receipt_scanner_toolbar_lbl_receipt))
        screen.await("Supermarkt Sonne")
        val rows = screen.texts().count { row -> words.all { it in row } }
        home.onBackPressed()
        screen.run()
        return rows
    }

    /** The tab's PDF button, answered by the file picker with a made PDF ("name" or "name:megabytes"). */
    private fun pickFile(home: BottomNavigationActivity, file: String) {
        tapOn(home, home.getString(R.string.receipt_scanner_btn_file))
        StartApp.Run.picker = shadowOf(home).nextStartedActivityForResult.intent
        assertEquals(Intent.ACTION_CHOOSER, StartApp.Run.picker.action)
        StartApp.Run.pick(home, file)
    }

    /** The preview of the photographed or picked receipt, sent (this host renders no PDF: its error dialog comes first). */
    private fun confirmPreview(home: BottomNavigationActivity): ComposeScreen {
        val screen = ComposeScreen(home)
        repeat(60) { if (shown(home, "btn_confirm")?.isEnabled != true) screen.run() }
        if (shown(home, home.getString(R.string.general_lbl_ok)) != null) tapOn(home, home.getString(R.string.general_lbl_ok))
        tapOn(home, "btn_confirm")
        return screen
    }

    /** The preview of the photographed or picked receipt: send it, and finish once the upload dialog shows its success. */
    private fun sendFromPreview(home: BottomNavigationActivity) {
        val screen = confirmPreview(home)
        repeat(60) { if (home.findViewById<View>(R.id.inc_success)?.isShown != true) screen.run() }
        assertTrue("upload failed", home.findViewById<View>(R.id.inc_failure)?.isShown != true)
        assertTrue(home.showsText(home.getString(R.string.view_receipt_scanner_upload_success_tv_hdl)))
        tapOn(home, "btn_finish")
    }

    @Test
    fun receiptsListShowsTheMembersReceipts_andOneOpensItsDetails() {
        val home = receiptTab(introSeen = false)
        val screen = ComposeScreen(home)
        assertTrue(home.showsText(home.getString(R.string.view_receipt_intro_tv_hdl)))
        tapOn(home, "btn_okay")

        screen.tap(home.getString(R.string.receipt_scanner_toolbar_lbl_receipt))
        screen.await("Supermarkt Sonne")
        assertTrue(screen.texts().toString(), screen.texts().any { "Supermarkt Sonne" in it && "62 P" in it })
        screen.tap("Supermarkt Sonne")

        screen.await(home.getString(R.string.receipt_scanner_details_section_title_status))
        assertTrue(screen.texts().toString(), screen.shows("Supermarkt Sonne") && screen.shows("62"))
    }

    @Test
    fun receiptWithATextualId_opensItsDetails() {
        // the member's receipts as the stand-in server holds them (member() gives a copy)
        @Suppress("UNCHECKED_CAST")
        val members = StubServer::class.java.getDeclaredField("members").apply { isAccessible = true }
            .get(StubServer.startForApp()) as Map<String, com.google.gson.JsonObject>
        val receipts = members.getValue(CARD).getAsJsonArray("receipts")
        val receipt = receipts[0].asJsonObject.deepCopy().apply {
            addProperty("receiptScanId", "rs-7f3c9a")
            addProperty("retailer", "Drogerie Mond")
            addProperty("retailerZip", "20095")
            addProperty("retailerCity", "Hamburg")
        }
        receipts.add(receipt)
        try {
            val home = receiptTab()
            val screen = ComposeScreen(home)
            screen.tap(home.getString(R.string.receipt_scanner_toolbar_lbl_receipt))
            screen.await("Drogerie Mond")
            screen.tap("Drogerie Mond")

            screen.await("20095 Hamburg")
        } finally {
            receipts.remove(receipt)
        }
    }

    @Test
    fun photographedReceipt_isUploadedAndListed() {
        val home = receiptTab()
        val before = listedRows(home, "Unbekannt", "10 P")

        tapOn(home, home.getString(R.string.receipt_scanner_btn_camera))
        val started = shadowOf(home).nextStartedActivity
        assertEquals(CustomScanActivity::class.java.name, started.component?.className)
        val scanner = Robolectric.buildActivity(CustomScanActivity::class.java, started).also { controllers += it }.setup().get()
        repeat(100) { if (scanner.cameraProvider == null) idle(200) }
        // CameraX finds no camera here: the still capture, a made photo, goes to the scanner's capture callback; a blurred
        // one taken in manual mode (the scanner's timeout switches to it) is refused and says so, past the mode message's time
        ManualModeSwitchTask(scanner).run()
        idle()
        StartApp.Run.photo(scanner, "plain")
        Thread.sleep(3500) // the mode message's 3 s clear timer runs on the clock
        idle()
        assertTrue(scanner.showsText(scanner.getString(R.string.QUADALIN_shake_detected)))
        StartApp.Run.photo(scanner, "receipt")

        sendFromPreview(home)
        assertTrue(scanner.isFinishing)
        assertEquals(before + 1, listedRows(home, "Unbekannt", "10 P"))
    }

    @Test
    fun scannersHelp_goesThroughTheTutorialsSteps() {
        val home = receiptTab()
        tapOn(home, home.getString(R.string.receipt_scanner_btn_camera))
        val scanner = Robolectric.buildActivity(CustomScanActivity::class.java, shadowOf(home).nextStartedActivity).also { controllers += it }.setup().get()
        tapOn(scanner, "help_btn")

        val tutorial = show(ReceiptScannerTutorialActivity::class.java, shadowOf(home).nextStartedActivity)
        repeat(5) { tapOn(tutorial, home.getString(R.string.general_lbl_next)) }
        tapOn(tutorial, home.getString(R.string.general_lbl_alright))
        assertTrue(tutorial.isFinishing)
    }

    @Test
    fun scannersFlash_tappedAsTheScannerOpens_turnsTheTorchOn() {
        val home = receiptTab()
        // a phone with a flash: the scanner shows its flash button
        shadowOf(home.packageManager).setSystemFeature(PackageManager.FEATURE_CAMERA_FLASH, true)
        tapOn(home, home.getString(R.string.receipt_scanner_btn_camera))
        val scanner = Robolectric.buildActivity(CustomScanActivity::class.java, shadowOf(home).nextStartedActivity).also { controllers += it }.setup().get()
        // tapped before CameraX has handed over the camera
        tapOn(scanner, "bolt_btn")

        assertTrue(scanner.torchOn)
        assertSame(scanner.torchOnIcon, scanner.flashButton.drawable)
    }

    @Test
    fun pickedPdf_isUploadedAndListed() {
        val home = receiptTab()
        val before = listedRows(home, "Unbekannt", "10 P")
        // the app's file provider, as the manifest declares it (Robolectric creates providers for a sandbox's first test only)
        Robolectric.buildContentProvider(androidx.core.content.FileProvider::class.java).create(
            home.packageManager.resolveContentProvider("de.zennofen.app.provider", android.content.pm.PackageManager.GET_META_DATA)!!)

        pickFile(home, "bon.pdf:13") // 13 MB, more than the scanner takes: its upload is refused, and the layer says so
        confirmPreview(home)
        waitUntil("the upload's failure") { home.showsText(home.getString(R.string.view_receipt_scanner_upload_failure_tv_hdl)) }
        tapOn(home, "btn_finish")
        pickFile(home, "bon.pdf")

        sendFromPreview(home)
        assertEquals(before + 1, listedRows(home, "Unbekannt", "10 P"))
    }

    /** A photographed receipt's edit screen, and its crop screen over it: when the app is restored, they close, as their back arrow and cancel do, instead of crashing. */
    @Test
    fun editAndCropScreens_closeWhenTheAppIsRestored() {
        val home = receiptTab()
        tapOn(home, home.getString(R.string.receipt_scanner_btn_camera))
        val scanner = Robolectric.buildActivity(CustomScanActivity::class.java, shadowOf(home).nextStartedActivity).also { controllers += it }.setup().get()
        repeat(100) { if (scanner.cameraProvider == null) idle(200) }
        StartApp.Run.photo(scanner, "receipt")
        val screen = ComposeScreen(home)
        repeat(60) { if (shown(home, "btn_confirm")?.isEnabled != true) screen.run() } // the preview
        tapOn(home, home.getString(R.string.receipt_scanner_preview_toolbar_item_edit))
        tapOn(home, home.getString(R.string.receipt_scanner_edit_toolbar_item_crop))
        assertNotNull(home.supportFragmentManager.findFragmentByTag(ReceiptScannerSDKCropFragment::class.java.simpleName))
        // the tab's activity saved and stopped, then a new one made from its saved state, as the system restores it
        val state = Bundle()
        controllers.first().saveInstanceState(state).pause().stop().destroy()
        val restored = Robolectric.buildActivity(BottomNavigationActivity::class.java, home.intent).also { controllers += it }.setup(state).get()
        idle()

        assertNull(restored.supportFragmentManager.findFragmentByTag(ReceiptScannerSDKEditFragment::class.java.canonicalName))
        assertNull(restored.supportFragmentManager.findFragmentByTag(ReceiptScannerSDKCropFragment::class.java.simpleName))
    }

    /** The old flow's start screen with its upload dialog open (its upload button tapped): when the app is restored, the screen comes back and the dialog closes, as its close button does, instead of crashing. */
    @Test
    fun oldFlowsUploadDialog_closesWhenTheAppIsRestored() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*ReceiptScannerFragment.STORAGE_PERMISSIONS)
        ShadowChoreographer.setPaused(true) // frames only as time passes, as on a device (the screen's loader animates)
        val controller = Robolectric.buildActivity(BaseActivity::class.java).also { controllers += it }.setup()
        idle()
        controller.get().findViewById<View>(com.quadalin.receiptscanner.R.id.uploadBtn)!!.performClick()
        idle()
        assertNotNull(controller.get().supportFragmentManager.findFragmentByTag("upload"))
        val state = Bundle()
        controller.saveInstanceState(state).pause().stop().destroy()
        val restored = Robolectric.buildActivity(BaseActivity::class.java).also { controllers += it }.setup(state).get()
        idle()

        assertTrue(restored.supportFragmentManager.fragments.single() is ReceiptScannerFragment)
    }
}
