/*
 * Custom FrameLayout that inflates the landingpage_numbers layout into itself when constructed and
 * then switches between a ticket list and a no-numbers panel. Every constructor calls init, so the
 * binding exists before updateViewModel runs.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import de.zennofen.app.R
import de.zennofen.app.databinding.LandingpageNumbersBinding
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile

class LandingPageNumbersView : FrameLayout {

    lateinit var activity: FragmentActivity

    var viewBinding: LandingpageNumbersBinding? = null

    var instruction: LandingPageInstructionTile? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    /**
     * attachToRoot is true, so the inflated layout becomes this view's child and the binding is
     * kept for later updates.
     */
    private fun init() {
        viewBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.landingpage_numbers,
                this,
                true
            )
    }

    /**
     * Exactly one panel is left visible. Example: showNumbers false with numberSize 0 shows the
     * zero-tickets text, while numberSize 3 keeps whatever text tvNoNumbers already holds.
     */
    fun updateViewModel(showNumbers: Boolean, numberSize: Int) {
        if (showNumbers) {
            viewBinding?.llTicketList?.visibility = View.VISIBLE
            viewBinding?.clNoNumbers?.visibility = View.GONE
        } else {
            viewBinding?.llTicketList?.visibility = View.GONE
            viewBinding?.clNoNumbers?.visibility = View.VISIBLE

            // In case that the size of numbers is 0, then just display the zero-tickets text.
            if (numberSize == 0) {
                viewBinding?.tvNoNumbers?.text = context.getString(R.string.lottery_bingo_2021_ticket_zero)
            }
        }
        // Marks all bound properties as changed so the binding re-evaluates its expressions.
        viewBinding?.notifyChange()
    }

    companion object {
        val TAG: String? = LandingPageNumbersView::class.java.name
    }
}
