package de.zennofen.app.ui.receiptscanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import com.quadalin.receiptscanner.activities.CustomScanActivity
import de.zennofen.app.AppTestRunner
import de.zennofen.app.JobTestSupport.CARD
import de.zennofen.app.JobTestSupport.await
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerReceiptScanStatus
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.utils.SessionManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StubServer
import java.io.File
import java.time.Duration

/** §2.5 from the receipt tab: scan a receipt with the camera, or pick a PDF; both upload, poll to done and list. */
@RunWith(AppTestRunner::class)
class ReceiptScanFromTabTest {

    companion object {
        /** DCApplication makes its clients from APILib's settings before the test runs. */
        @BeforeClass @JvmStatic
        fun server() {
            StubServer.startForApp()
        }
    }

    private val controllers = mutableListOf<ActivityController<*>>()

    @After
    fun close() {
        controllers.reversed().forEach { it.close() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    /** The logged-in member on the receipt tab, as dc://openview?name=bonscanner opens it: the scan sheet shows. */
    private fun receiptTabWithScanSheet(): ReceiptScannerSDKBottomSheet {
        val tokens = StubServer.startForApp().login(CARD, "geheim123")
        SessionManager.cardNumber = CARD
        SessionManager.userCardNumber = CARD
        SessionManager.userPassword = "geheim123"
        SessionManager.isLoggedIn = true
        SessionManager.xAuthToken = tokens[0]
        SessionManager.refreshToken = tokens[1]
        System.setProperty("apiKeyQuadaLin", "test-key") // the APILib setting the SDK sends as X-Api-Key
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.ACCESS_MEDIA_LOCATION)
        val intent = Intent(app, BottomNavigationActivity::class.java)
            .putExtra(BottomNavigationActivity.KEY_NAVIGATE_TO_TAB, BottomNavigationActivity.TAB_BON_SCANNER)
            .putExtra("KEY_OPEN_SCANNER", true)
        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, intent).setup().also { controllers += it }.get()
        return waitFor("the scan sheet") {
            home.supportFragmentManager.findFragmentByTag(ReceiptScannerSDKBottomSheet.TAG) as ReceiptScannerSDKBottomSheet?
        }
    }

    private fun <T> waitFor(what: String, seconds: Int = 30, value: () -> T?): T {
        repeat(seconds * 10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            value()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no $what within $seconds s")
    }

    /** The preview of the picked or photographed receipt: send it, and wait for the upload dialog's success. */
    private fun sendFromPreview(home: Activity) {
        val preview = waitFor("the preview") {
            home.findViewById<View>(R.id.btn_confirm)?.takeIf { it.isShown && it.isEnabled }
        }
        preview.performClick()
        waitFor("the upload's end") {
            home.findViewById<View>(R.id.inc_failure)?.let { check(!it.isShown) { "upload failed" } }
            home.findViewById<View>(R.id.inc_success)?.takeIf { it.isShown }
        }
    }

    private fun receiptsOfMember() = await(AppRepositories.receiptScannerRepository.getOverview(CARD)).data!!.receiptScans

    @Test
    fun photographedReceipt_goesThroughPreviewAndCrop_isUploadedPolledToDone_andListed() {
        val sheet = receiptTabWithScanSheet()
        val home = sheet.requireActivity()
        val before = receiptsOfMember().size

        sheet.requireView().findViewById<View>(R.id.tv_btn_camera)!!.performClick()
        waitFor("the scanner") {
            shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == CustomScanActivity::class.java.name }
        }

        // The camera is a device: CustomScanActivity cannot be created here (the served ML Kit object detection
        // 16.2.3 is built against vision-common 16.2, the build has 17.3). The capture, a white receipt on a dark
        // table, is handed to the scanner's config as CustomScanActivity.onCaptureFinished does.
        val photo = Bitmap.createBitmap(900, 1600, Bitmap.Config.ARGB_8888).apply {
            eraseColor(Color.rgb(40, 40, 40))
            Canvas(this).drawRect(250f, 300f, 650f, 1300f, Paint().apply { color = Color.WHITE })
        }
        CustomScanActivity.scannerConfig.onReceiptSnapped(listOf(photo), home)

        sendFromPreview(home)
        val scans = receiptsOfMember()
        assertEquals(before + 1, scans.size)
        assertTrue(scans.last().status == ReceiptScannerReceiptScanStatus.BOOKED && scans.last().sumBasicIncentivationPoints == 10)
        // The app's DCApplication loads APILib's native library, which only one sandbox per JVM can, so this class runs
        // in the suite's default graphics mode: bitmaps carry no pixels there, the edge detection falls back to the
        // whole photo and the crop keeps it whole. The crop on a made photo is ReceiptScannerTest's (native graphics).
    }

    @Test
    fun pickedPdf_isUploadedPolledToDone_andListed() {
        val sheet = receiptTabWithScanSheet()
        val home = sheet.requireActivity()
        val before = receiptsOfMember().size
        val pdf = File(home.cacheDir, "bon.pdf").apply { writeText("%PDF-1.4\n1 0 obj << /Type /Catalog >> endobj\ntrailer << /Root 1 0 R >>\n%%EOF\n") }
        // the app's file provider, as the manifest declares it (Robolectric creates providers for a sandbox's first test only)
        Robolectric.buildContentProvider(FileProvider::class.java).create(
            home.packageManager.resolveContentProvider("de.zennofen.app.provider", android.content.pm.PackageManager.GET_META_DATA)!!)

        sheet.requireView().findViewById<View>(R.id.tv_btn_file)!!.performClick()
        val picker = waitFor("the file picker") { shadowOf(home).nextStartedActivityForResult }
        assertEquals(Intent.ACTION_CHOOSER, picker.intent.action)
        shadowOf(home).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().setData(FileProvider.getUriForFile(home, "de.zennofen.app.provider", pdf)))

        sendFromPreview(home)
        val scans = receiptsOfMember()
        assertEquals(before + 1, scans.size)
        assertEquals(ReceiptScannerReceiptScanStatus.BOOKED, scans.last().status)
    }
}
