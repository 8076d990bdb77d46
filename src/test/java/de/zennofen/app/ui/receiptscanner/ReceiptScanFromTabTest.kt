package de.zennofen.app.ui.receiptscanner

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.ImageFormat
import android.graphics.Matrix
import android.graphics.Rect
import android.media.Image
import android.os.Looper
import android.view.View
import androidx.camera.core.ImageProxy
import androidx.camera.core.ImmutableImageInfo
import androidx.camera.core.impl.TagBundle
import androidx.core.content.FileProvider
import app.backnav.PhotoCaptureCallback
import com.quadalin.receiptscanner.activities.CustomScanActivity
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport.CARD
import de.zennofen.app.JobTestSupport.await
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerReceiptScanStatus
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import server.StubServer
import java.io.ByteArrayOutputStream
import java.io.File
import java.nio.ByteBuffer
import java.time.Duration

/** §2.5 from the receipt tab: scan a receipt with the camera, or pick a PDF; both upload, poll to done and list. */
@RunWith(AppTestRunner::class)
class ReceiptScanFromTabTest : BootedAppTest() {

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

    /**
     * A white receipt with rows of print (sharp enough for the scanner's blur check) on a dark table, as JPEG, as CameraX
     * hands a still capture over. Set pixel by pixel: DCApplication loads APILib's native library, which only one sandbox
     * per JVM can, so this class runs in the suite's default graphics mode, where Canvas draws nothing. The crop on a
     * made photo is ReceiptScannerTest's (native graphics).
     */
    private fun receiptCapture(): ImageProxy {
        val (w, h) = 900 to 1600
        val pixels = IntArray(w * h) { i ->
            val x = i % w
            val y = i / w
            val print = x in 140 until 760 && y in 180 until 1420 && (y - 180) % 36 < 20 && (x - 140) % 18 < 12
            if (x !in 100 until 800 || y !in 150 until 1450) Color.rgb(40, 40, 40) else if (print) Color.BLACK else Color.WHITE
        }
        val jpeg = ByteArrayOutputStream().also {
            Bitmap.createBitmap(pixels, w, h, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 95, it)
        }.toByteArray()
        val plane = object : ImageProxy.PlaneProxy {
            override fun getRowStride() = 0
            override fun getPixelStride() = 0
            override fun getBuffer(): ByteBuffer = ByteBuffer.wrap(jpeg)
        }
        return object : ImageProxy {
            override fun close() {}
            override fun getCropRect() = Rect(0, 0, w, h)
            override fun setCropRect(rect: Rect?) {}
            override fun getFormat() = ImageFormat.JPEG
            override fun getWidth() = w
            override fun getHeight() = h
            override fun getPlanes() = arrayOf<ImageProxy.PlaneProxy>(plane)
            override fun getImageInfo() = ImmutableImageInfo.create(TagBundle.emptyBundle(), 0L, 0, Matrix(), 0)
            override fun getImage(): Image? = null
        }
    }

    private fun receiptsOfMember() = await(AppRepositories.receiptScannerRepository.getOverview(CARD)).data!!.receiptScans

    @Test
    fun photographedReceipt_goesThroughPreviewAndCrop_isUploadedPolledToDone_andListed() {
        val sheet = receiptTabWithScanSheet()
        val home = sheet.requireActivity()
        val before = receiptsOfMember().size

        sheet.requireView().findViewById<View>(R.id.tv_btn_camera)!!.performClick()
        val started = waitFor("the scanner") {
            shadowOf(home).nextStartedActivity?.takeIf { it.component?.className == CustomScanActivity::class.java.name }
        }
        ShadowChoreographer.setPaused(true) // the scanner's spinner and corner pulse repeat without end: frames only as time passes
        val scanner = Robolectric.buildActivity(CustomScanActivity::class.java, started).also { controllers += it }.setup().get()
        waitFor("CameraX") { scanner.cameraProvider }
        // CameraX finds no camera here: the still capture, a made photo, goes to the scanner's own capture callback
        PhotoCaptureCallback(scanner).onCaptureSuccess(receiptCapture())

        sendFromPreview(home)
        val scans = receiptsOfMember()
        assertEquals(before + 1, scans.size)
        assertTrue(scans.last().status == ReceiptScannerReceiptScanStatus.BOOKED && scans.last().sumBasicIncentivationPoints == 10)
        assertTrue(scanner.isFinishing)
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
