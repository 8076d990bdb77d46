/*
 * Shows a bottom sheet with three fixed sort options for search results and keeps the chosen index
 * in SessionManager.shoppingResultSorting. onViewCreated marks the stored choice and wires the
 * clicks. Tapping a row goes through setCheckMark, which clears all three marks, checks that row,
 * tracks the tap by the row's text, saves the index and closes the sheet after a delay. The close
 * button tracks a negative action and writes back the value captured when the fragment object was
 * built.
 */
package de.zennofen.app.ui.shopping.views

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.BottomSheetShoppingSortBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.utils.SessionManager

class SortBottomSheet : CustomBottomSheet() {

    private lateinit var viewBinding: BottomSheetShoppingSortBinding
    private val pageTrackingParameter = DCTrackingManager.ptpShoppingSearchResult
    /**
     * Captured when the fragment object is created, before any tap can change the session value.
     */
    private var currentSorting = SessionManager.shoppingResultSorting

    companion object {
        const val TAG = "SortBottomSheet"
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.bottom_sheet_shopping_sort, container, false)
        return viewBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog!!.window!!.attributes.windowAnimations = R.style.BottomSheetDialogAnimation
        // With dismiss false, the stored choice is only drawn: nothing is tracked and the sheet
        // stays open.
        setCheckMark(SessionManager.shoppingResultSorting, false)
        setOnClickListener()
    }

    private fun setOnClickListener() {
        viewBinding.btnClose.setOnClickListener {
            // Tracked before the restore, with a fixed label rather than a row's text.
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.sort.negative")
            // Restore the sorting that was active when the sheet was opened
            SessionManager.shoppingResultSorting = currentSorting
            delayedDismiss()
        }
        viewBinding.tvSort0.setOnClickListener { setCheckMark(0, true) }
        viewBinding.tvSort1.setOnClickListener { setCheckMark(1, true) }
        viewBinding.tvSort2.setOnClickListener { setCheckMark(2, true) }
    }

    /**
     * Used both for the initial setup and for row taps. For example, tapping tvSort2 sends
     * buttonClick.sort followed by that row's text, puts the check on tvSort2 only and saves 2.
     * Positions outside 0 to 2 check no row but are still saved as given.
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
            2 -> {
                if (dismiss)
                    DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.sort.${viewBinding.tvSort2.text}")
                viewBinding.tvSort2.setCompoundDrawablesWithIntrinsicBounds(null, null, svgCheck, null)
            }
        }
        SessionManager.shoppingResultSorting = position
        if (dismiss)
            delayedDismiss()
    }

    private fun resetCheckMarks() {
        viewBinding.tvSort0.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        viewBinding.tvSort1.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        viewBinding.tvSort2.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
    }

    /**
     * The 500 ms delay on the main looper lets the check mark show before dismiss runs.
     */
    private fun delayedDismiss() {
        Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, 500)
    }

}
