/*
 * Shows a bottom sheet with two sort options for shops and keeps the chosen index in
 * SessionManager.shoppingShopsSorting. The row labels come from a text list passed in through
 * newInstance. onViewCreated fills the labels, marks the stored choice and wires the clicks.
 * Tapping a row goes through setCheckMark, which clears both marks, checks that row, tracks the
 * tap, saves the index and closes the sheet after a short delay. The close button writes back the
 * value captured when the fragment object was built.
 */
package de.zennofen.app.ui.shopping.views

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetShoppingShopsSortBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager
import java.io.Serializable

class ShopsSortBottomSheet : CustomBottomSheet() {

    private lateinit var viewBinding: BottomSheetShoppingShopsSortBinding
    private val pageTrackingParameter = DCTrackingManager.ptpShoppingProductDetailOffer
    /**
     * Read once when the fragment object is built, not when the sheet is shown; the close button
     * writes this value back to SessionManager.
     */
    private var currentSorting = SessionManager.shoppingShopsSorting

    companion object {
        const val TAG = "ShopsSortBottomSheet"

        private const val KEY_OPTION_STRING_LIST = "KEY_OPTION_STRING_LIST"

        fun newInstance(textList: List<String>): ShopsSortBottomSheet {
            val args = Bundle()
            // Bundle.putSerializable takes a Serializable, so the list is cast before it is
            // stored.
            args.putSerializable(KEY_OPTION_STRING_LIST, textList as Serializable)
            val fragment = ShopsSortBottomSheet()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_shopping_shops_sort, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.attributes.windowAnimations = R.style.BottomSheetDialogAnimation

        // API 33 and newer use the typed getSerializable overload and older levels the untyped
        // call; missing arguments or a missing key give an empty list.
        val textList: List<String> = (
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU)
                    arguments?.getSerializable(KEY_OPTION_STRING_LIST, java.io.Serializable::class.java)
                else
                    arguments?.getSerializable(KEY_OPTION_STRING_LIST)
                ) as List<String>? ?: emptyList()
        // Only the first and last items are shown, so a three-item list drops its middle item and
        // a one-item list puts the same text on both rows; an empty list keeps the layout's own
        // texts.
        if (textList.isNotEmpty()) {
            viewBinding.tvSort0.text = textList.first()
            viewBinding.tvSort1.text = textList.last()
        }

        // With dismiss false, the stored choice is only drawn: nothing is tracked and the sheet
        // stays open.
        setCheckMark(SessionManager.shoppingShopsSorting, false)
        setOnClickListener()
    }

    private fun setOnClickListener() {
        viewBinding.btnClose.setOnClickListener {
            // Restore the sorting that was active when the sheet was opened
            SessionManager.shoppingShopsSorting = currentSorting
            delayedDismiss()
        }
        viewBinding.tvSort0.setOnClickListener { setCheckMark(0, true) }
        viewBinding.tvSort1.setOnClickListener { setCheckMark(1, true) }
    }

    /**
     * The tracking label is built from the tapped row's text, so a row reading Distance sends
     * buttonClick.sort.Distance. A position other than 0 or 1 leaves both rows unchecked but is
     * still saved.
     */
    private fun setCheckMark(position: Int, dismiss: Boolean) {
        resetCheckMarks()
        val svgCheck = ContextCompat.getDrawable(requireContext(), R.drawable.svg_check)
        when (position) {
            0 -> {
                if (dismiss)
                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.sort.${viewBinding.tvSort0.text}")
                viewBinding.tvSort0.setCompoundDrawablesWithIntrinsicBounds(null, null, svgCheck, null)
            }
            1 -> {
                if (dismiss)
                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.sort.${viewBinding.tvSort1.text}")
                viewBinding.tvSort1.setCompoundDrawablesWithIntrinsicBounds(null, null, svgCheck, null)
            }
        }
        SessionManager.shoppingShopsSorting = position
        if (dismiss)
            delayedDismiss()
    }

    private fun resetCheckMarks() {
        viewBinding.tvSort0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        viewBinding.tvSort1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * Calls dismiss 500 ms later on the main thread, so the new check mark stays visible briefly
     * before the sheet closes.
     */
    private fun delayedDismiss() {
        Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 500)
    }

}
