/*
 * Shows a full-screen blocking dialog in one of two modes, chosen from
 * SessionManager.maintenanceDialogCode: a maintenance screen that polls the ping endpoint, or, for
 * code "429", a lock screen that may show the user's card as an EAN-13 barcode. In maintenance
 * mode, onAttach schedules the first ping, and each ERROR result schedules another one after
 * requestDelay. A SUCCESS result, or the dialog pausing, resets the session's maintenance state,
 * dismisses the dialog and notifies the listener. onViewCreated decides which of the three layout
 * blocks is visible and builds the card number text and the barcode.
 */
package de.zennofen.app.ui.dialogs

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import com.google.zxing.BarcodeFormat
import com.google.zxing.MultiFormatWriter
import de.zennofen.app.R
import de.zennofen.app.databinding.DialogMaintenanceBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

class MaintenanceDialogFragment : DialogFragment() {

    interface OnMaintenancePeriodOverListener {
        fun onMaintenancePeriodOver()
    }

    private var listener: OnMaintenancePeriodOverListener? = null
    private var stopPingRequests: Boolean = false
    /**
     * Delay in milliseconds (10 s) used both before the first ping and between retries.
     */
    private var requestDelay: Long = 10000

    private lateinit var viewBinding: DialogMaintenanceBinding


    companion object {
        val TAG = MaintenanceDialogFragment::class.java.canonicalName

        /**
         * Builds the dialog and stores the listener that dismissAndNotify calls when maintenance
         * ends.
         */
        fun newInstance(listener: OnMaintenancePeriodOverListener): MaintenanceDialogFragment {
            val f = MaintenanceDialogFragment()
            f.setOnMaintenancePeriodOverListener(listener)
            return f
        }
    }

    private fun dismissAndNotify() {
        // Uses the state-loss variant because this runs from onPause and from an asynchronous ping
        // result, where the fragment's state may already be saved.
        this.dismissAllowingStateLoss()
        listener?.onMaintenancePeriodOver()
    }

    /**
     * Computes an EAN-style check digit over every character except the last, weighting even
     * indices by 1 and odd indices by 3. For example, "12345" gives 1+6+3+12 = 22, so (10 - 2) %
     * 10 = 8. An empty or one-character code gives 0, and a non-digit throws
     * NumberFormatException.
     */
    private fun checkSum(code: String): Int {
        val codeLength = code.length
        var sum = 0
        for (i in 0 until codeLength - 1) {
            val value = code[i]
            sum += Integer.parseInt("" + value) * (if (i % 2 == 0) 1 else 3)
        }
        // The outer % 10 turns a sum that is already a multiple of 10 into 0 instead of 10.
        return (10 - sum % 10) % 10
    }

    private fun generateBarcode() {
        try {
            val cardNumberEan = SessionManager.userCardNumber
            val checkSum = checkSum("995$cardNumberEan")
            var cardNumber = ""
            if (SessionManager.digitalBarCode.isEmpty()) {
                // Gives 3 + 9 + 1 = 13 digits, the length EAN-13 needs. subSequence throws if the
                // card number is shorter than 9 characters, which the outer catch absorbs.
                cardNumber = "995" + cardNumberEan.subSequence(0, 9) + checkSum.toString()
            } else {
                cardNumber = SessionManager.digitalBarCode
            }
            try {
                val mWriter = MultiFormatWriter()
                val matrix = mWriter.encode(
                    cardNumber,
                    BarcodeFormat.EAN_13,
                    1000,
                    512
                )
                val w = matrix.width
                val h = matrix.height
                // Copies the bit matrix pixel by pixel, with set modules drawn black and the rest
                // white.
                val mBitmap = Bitmap.createBitmap(w, h, Bitmap.Config.RGB_565)
                for (j in 0 until w) {
                    for (i in 0 until h) {
                        mBitmap.setPixel(j, i, (if (matrix[j, i]) Color.BLACK else Color.WHITE))
                    }
                }
                viewBinding.qrCodeCard.setImageBitmap(mBitmap)
            } catch (e: Exception) {
                // hide the barcode if it cannot be generated
                viewBinding.llBarcodeNew.visibility = View.GONE
            }

        } catch (e: Exception) {
            // no card number available, the barcode is left as it is
        }

    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // wait before the first ping
        // in case of 503 - is not used in case of 429
        if (SessionManager.maintenanceDialogCode != "429") {
            // The posted callback can fire after the fragment has been removed, which is why
            // getPing checks isAdded first.
            Handler(Looper.getMainLooper()).postDelayed({
                getPing()
            }, requestDelay)
        } else {
            stopPingRequests = true
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // setStyle has to be called in onCreate, before the dialog is created, to take effect.
        setStyle(androidx.fragment.app.DialogFragment.STYLE_NORMAL, R.style.FullscreenDialog_Maintenance)

        // Only development builds let the user dismiss the dialog with back or an outside tap.
        isCancelable = Utils.isDevelopmentFlavor
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        // Get new viewBinding when Fragment onCreateView
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.dialog_maintenance, container,
            false)

        return viewBinding.root
    }

    override fun onPause() {
        super.onPause()

        stopPingRequests = true
        // Runs the same reset and dismissal as a successful ping, so leaving the app also closes
        // the dialog and notifies the listener.
        SessionManager.resetMaintenanceDialog()

        dismissAndNotify()
    }

    override fun onResume() {
        super.onResume()

        stopPingRequests = false

        when {
            SessionManager.maintenanceDialogCode == "429" -> {
                // The 429 lock screen and the maintenance screen are tracked as different pages.
                DCTrackingManager.trackPage(DCTrackingManager.ptpMaintenanceCardDialog.apply { errorMessage = "ip-adresse-blockiert" })
            }

            else -> {
                DCTrackingManager.trackPage(DCTrackingManager.ptpMaintenanceDialog.apply { errorMessage = "503" })
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        var mcNewContains = false

        if (SessionManager.isLoggedIn) {
            // Prefers the digital card number and falls back to the user's card number when it is
            // empty.
            val mcNew =
                SessionManager.digitalCardNumber.ifEmpty { SessionManager.userCardNumber }
            if (mcNew.length >= 10) {
                mcNewContains = true

                // Groups the first 10 characters as 3-3-4, e.g. "1234567890" becomes "123 456
                // 7890". Any further characters are dropped.
                viewBinding.tvMoodCardNumberNew.text = "Digitale Karten-Nr. " +
                    mcNew.subSequence(0, 3) + " " +
                    mcNew.subSequence(3, 6) + " " +
                    mcNew.subSequence(6, 10)

                generateBarcode()
            }
        }

        // Exactly one of the three blocks is visible. The barcode lock screen is used only when
        // the user is logged in and has a card number of at least 10 characters.
        if (SessionManager.maintenanceDialogCode == "429") {
            if (mcNewContains) {
                viewBinding.clMaintenance.visibility = View.GONE
                viewBinding.clLockscreenBarcode.visibility = View.VISIBLE
                viewBinding.clLockscreenNoBarcode.visibility = View.GONE
            } else {
                viewBinding.clMaintenance.visibility = View.GONE
                viewBinding.clLockscreenBarcode.visibility = View.GONE
                viewBinding.clLockscreenNoBarcode.visibility = View.VISIBLE
            }
        } else {
            viewBinding.clMaintenance.visibility = View.VISIBLE
            viewBinding.clLockscreenBarcode.visibility = View.GONE
            viewBinding.clLockscreenNoBarcode.visibility = View.GONE
        }
    }

    fun setOnMaintenancePeriodOverListener(listener: OnMaintenancePeriodOverListener) {
        this.listener = listener
    }

    private fun getPing() {
        if (isAdded) {
            val ping = AppRepositories.userRepository.ping

            // Uses the fragment as lifecycle owner, so results stop arriving once it is destroyed.
            ping.observe(this) { resource ->
                when (resource.status) {
                    DataResource.Status.LOADING -> {
                    }
                    // break loop
                    DataResource.Status.SUCCESS -> {
                        SessionManager.resetMaintenanceDialog()

                        dismissAndNotify()
                    }
                    DataResource.Status.ERROR -> {
                        // retry after the delay until the API answers again
                        Handler(Looper.getMainLooper()).postDelayed({
                            getPing()
                        }, requestDelay)
                    }
                }
            }
        }
    }
}
