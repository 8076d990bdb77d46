package de.zennofen.app.ui.scanner

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.baseadapter.KotlinBus
import de.zennofen.app.ui.coupons.CouponsTriggeredFragment
import de.zennofen.app.ui.points.MyPointsActivity
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.utils.SessionManager
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.utils.barcode.BarcodeScannedEvent
import kotlinx.coroutines.launch
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * In-store codes scanned for coupons. An action code (EAN-13) goes to the coupon center as
 * triggerExternalID: the coupons carrying it are triggered and listed in the result layer, a code no
 * coupon carries ends in the layer's error text. A QR code with a dc:// link opens the link's target.
 */
@RunWith(AppTestRunner::class)
class ScannerActivityTest : BootedAppTest() {

    /** The scanner for coupons, the camera handing it [code] as its barcode tracker posts a detection. */
    private fun scan(format: Int, code: String): ScannerActivity {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java,
            Intent().putExtra(ScannerActivity.KEY_SCAN_TYPE, ScannerActivity.ScanType.TRIGGER_COUPONS))
            .also { controllers.add(it) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        scanner.lifecycleScope.launch { KotlinBus.publish(BarcodeScannedEvent(format, code)) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        return scanner
    }

    /** Home shown as the scanner asked, with the triggered-coupons layer it shows. */
    private fun triggeredLayer(home: BottomNavigationActivity): CouponsTriggeredFragment {
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            (home.supportFragmentManager.findFragmentByTag(CouponsTriggeredFragment.TAG) as? CouponsTriggeredFragment)?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("no triggered-coupons layer")
    }

    @Test
    fun unknownActionCodeShowsTheTriggeredCouponsError() {
        JobTestSupport.logIn()
        // format 32: EAN-13
        val next = shadowOf(scan(32, "4006381333931")).nextStartedActivity
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertEquals("4006381333931", next.getStringExtra(BottomNavigationActivity.KEY_TRIGGER_EXTERNAL_ID))

        val home = show(BottomNavigationActivity::class.java, next)
        shown(home, "ALLE AKZEPTIEREN")?.let { tapOn(home, "ALLE AKZEPTIEREN") }
        val layer = triggeredLayer(home)
        assertNotNull(shown(home, layer.getString(R.string.triggered_coupons_title_error)))
        assertNotNull(shown(home, layer.getString(R.string.triggered_coupons_text_error)))
        tapOn(home, layer.getString(R.string.triggered_coupons_button)) // back to the coupons
        assertFalse(layer.isAdded)
    }

    @Test
    fun knownActionCodeTriggersItsCoupons() {
        JobTestSupport.logIn()
        // the member's coupons as the app holds them; data.json: PROMO-3 carries the action code 4012345678901
        JobTestSupport.await(AppRepositories.couponRepository.refreshCouponList(JobTestSupport.CARD, forceRefresh = true))
        val next = shadowOf(scan(32, "4012345678901")).nextStartedActivity
        assertEquals("4012345678901", next.getStringExtra(BottomNavigationActivity.KEY_TRIGGER_EXTERNAL_ID))

        val layer = triggeredLayer(show(BottomNavigationActivity::class.java, next))
        assertEquals(layer.resources.getQuantityString(R.plurals.triggered_coupons_title_success, 1), layer.requireArguments().getString("KEY_HDL"))
        @Suppress("UNCHECKED_CAST")
        val listed = layer.requireArguments().getSerializable("KEY_TRIGGERED_COUPON_LIST") as List<Coupon>
        assertEquals(listOf("PROMO-3"), listed.map { it.publicPromotionId })
        assertEquals(1, layer.requireView().findViewById<ViewPager>(R.id.vp_coupons)!!.adapter!!.count)
        // remembered as triggered, so a second scan shows it as already scanned
        assertTrue(SessionManager.getTriggeredCoupons().contains("PROMO-3"))
    }

    @Test
    fun qrCodeDeeplinkOpensItsTarget() {
        JobTestSupport.logIn()
        // format 256: QR code
        val next = shadowOf(scan(256, "dc://openview?name=scoring")).nextStartedActivity
        assertEquals(MyPointsActivity::class.java.name, next.component!!.className)
    }

    @Test
    fun oneLinkQrCodeWithoutItsLink_isNotRecognized() {
        JobTestSupport.logIn()
        // a OneLink whose af_dp carries no link
        val scanner = scan(256, "https://dc.onelink.me/coupons?af_dp=")
        assertNotNull(shown(scanner, scanner.getString(R.string.scanner_hdl_qrcodenotrecognized)))
    }
}
