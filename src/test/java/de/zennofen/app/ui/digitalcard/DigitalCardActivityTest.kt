package de.zennofen.app.ui.digitalcard

import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.widget.ImageView
import com.google.zxing.BinaryBitmap
import com.google.zxing.MultiFormatReader
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import de.zennofen.app.AppTestRunner
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.helper.MemberHelper
import de.zennofen.app.logIn
import org.junit.Assert.assertEquals
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration

/** The digital card at the till: its barcode (EAN-13 "995" + card number + check digit) decodes to the member's card. */
@RunWith(AppTestRunner::class)
class DigitalCardActivityTest {

    companion object {
        /** DCApplication makes its clients from APILib's settings before the test runs. */
        @BeforeClass @JvmStatic
        fun server() {
            StubServer.startForApp()
        }
    }

    @Test
    fun cardShowsABarcodeOfTheMembersCardNumber() {
        JobTestSupport.logIn()
        val controller = Robolectric.buildActivity(DigitalCardActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val bitmap = (controller.get().findViewById<ImageView>(R.id.qr_code_card)!!.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val code = MultiFormatReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bitmap.width, bitmap.height, pixels)))).text
        // read back as the app's scanner reads a card's barcode
        assertEquals(JobTestSupport.CARD, MemberHelper.getCardNumberFromEANCode(code))
        controller.close()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }
}
