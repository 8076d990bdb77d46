package de.zennofen.app.utils.barcode

import com.google.android.gms.vision.MultiProcessor
import com.google.android.gms.vision.Tracker
import com.google.android.gms.vision.barcode.Barcode
import de.zennofen.app.ui.baseadapter.KotlinBus
import kotlinx.coroutines.runBlocking

/**
 * Gives each detected barcode a tracker that publishes a BarcodeScannedEvent when the barcode
 * first shows up.
 */
class BarcodeTrackerFactory : MultiProcessor.Factory<Barcode> {

    override fun create(barcode: Barcode): Tracker<Barcode> = BarcodeTracker()

    private class BarcodeTracker : Tracker<Barcode>() {
        override fun onNewItem(id: Int, item: Barcode) {
            val value = item.rawValue ?: return
            // Runs on the detector thread; publish waits until the subscribers took the event.
            runBlocking { KotlinBus.publish(BarcodeScannedEvent(item.format, value)) }
        }
    }
}
