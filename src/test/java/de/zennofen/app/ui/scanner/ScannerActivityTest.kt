package de.zennofen.app.ui.scanner

import android.Manifest
import android.content.Intent
import android.os.Looper
import androidx.lifecycle.lifecycleScope
import de.zennofen.app.AppTestRunner
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.ui.BottomNavigationActivity
import de.zennofen.app.ui.baseadapter.KotlinBus
import de.zennofen.app.ui.coupons.CouponsTriggeredFragment
import de.zennofen.app.utils.barcode.BarcodeScannedEvent
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.StubServer
import java.time.Duration

/**
 * An in-store action code (EAN-13) scanned for coupons: the scanner hands it to the coupon center as
 * triggerExternalID; a code no coupon carries ends in the triggered-coupons layer's error text.
 */
@RunWith(AppTestRunner::class)
class ScannerActivityTest {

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
        controllers.forEach { it.close() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun unknownActionCodeShowsTheTriggeredCouponsError() {
        JobTestSupport.logIn()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        val scanner = Robolectric.buildActivity(ScannerActivity::class.java,
            Intent().putExtra(ScannerActivity.KEY_SCAN_TYPE, ScannerActivity.ScanType.TRIGGER_COUPONS))
            .also { controllers.add(it) }.setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // the camera's barcode tracker posts what it detected (format 32: EAN-13)
        scanner.lifecycleScope.launch { KotlinBus.publish(BarcodeScannedEvent(32, "4006381333931")) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val next = shadowOf(scanner).nextStartedActivity
        assertEquals(BottomNavigationActivity::class.java.name, next.component!!.className)
        assertEquals("4006381333931", next.getStringExtra(BottomNavigationActivity.KEY_TRIGGER_EXTERNAL_ID))

        val home = Robolectric.buildActivity(BottomNavigationActivity::class.java, next).also { controllers.add(it) }.setup().get()
        var layer: CouponsTriggeredFragment? = null
        repeat(50) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
            layer = home.supportFragmentManager.findFragmentByTag(CouponsTriggeredFragment.TAG) as? CouponsTriggeredFragment
            if (layer != null) return@repeat
            Thread.sleep(50)
        }
        assertEquals(home.getString(R.string.triggered_coupons_title_error), layer!!.requireArguments().getString("KEY_HDL"))
    }
}
