package de.zennofen.app.ui.digitalcard

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.logIn
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * The digital card at the till: its barcode (EAN-13 "995" + card number + check digit) decodes to the
 * member's card; its toolbar's icons open the instructions and close the card; its deeplink locationInfo shows where
 * the card can be used.
 */
@RunWith(AppTestRunner::class)
class DigitalCardActivityTest : BootedAppTest() {

    @Test
    fun cardShowsABarcodeOfTheMembersCardNumber() {
        JobTestSupport.logIn()
        val controller = Robolectric.buildActivity(DigitalCardActivity::class.java).also { controllers.add(it) }.setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val bitmap = (controller.get().findViewById<ImageView>(R.id.qr_code_card)!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val code = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // read back as the app's scanner reads a card's barcode
        assertEquals(JobTestSupport.CARD, MemberHelper.getCardNumberFromEANCode(code))

        // the toolbar's info icon opens the card's instructions, its close button closes the card
        val card = controller.get()
        tapOn(card, "iv_info")
        assertEquals(ContentPageActivity::class.java.name, shadowOf(card).nextStartedActivity.component!!.className)
        tapOn(card, card.getString(R.string.general_lbl_close))
        assertTrue(card.isFinishing)
    }

    @Test
    fun locationInfoShowsWhereTheCardCanBeUsed() {
        JobTestSupport.logIn()
        val host = Robolectric.buildActivity(Activity::class.java).also { controllers.add(it) }.setup()
        DeeplinkHandler.handle(host.get(), "dc://openview?name=locationInfo")
        val next = shadowOf(host.get()).nextStartedActivity
        assertEquals(DigitalCardLocationActivity::class.java.name, next.component!!.className)

        val controller = Robolectric.buildActivity(DigitalCardLocationActivity::class.java, next).also { controllers.add(it) }.setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val page = controller.get()
        assertEquals(page.getString(R.string.menu_itm_location), page.findViewById<Toolbar>(R.id.toolbar)!!.title)
        assertTrue(page.supportFragmentManager.findFragmentByTag(DigitalCardLocationFragment.TAG)!!.isResumed)
        assertTrue(page.findViewById<TextView>(R.id.tv_txt)!!.let { it.isShown && it.text.isNotBlank() })
        // no location permission yet: the page offers to allow it
        assertEquals(page.getString(R.string.digitalcard_location_btn_1_accept), page.findViewById<Button>(R.id.btn_accept)!!.text)
    }

    @Test
    fun cardNumberIsGroupedFromTheNumberItShows() {
        JobTestSupport.logIn()
        SessionManager.digitalCardNumber = "12345" // a digital card number too short to group
        assertEquals("Digitale Karten-Nr. nicht vorhanden", DigitalCardFragmentViewModel().cardNumber)

        SessionManager.digitalCardNumber = "9876543210"
        SessionManager.userCardNumber = "123"
        assertEquals("Digitale Karten-Nr. 987 654 3210", DigitalCardFragmentViewModel().cardNumber)
    }
}
