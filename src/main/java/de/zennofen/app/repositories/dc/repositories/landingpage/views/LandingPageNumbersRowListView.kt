/*
 * Shows three number strings side by side in a row of text views. Constructors inflate the
 * data-bound layout as a child of this view. Callers pass the values to updateViewModel, which
 * writes them in order and refreshes the binding.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import de.zennofen.app.R
import de.zennofen.app.databinding.LandingpageNumbersRowListBinding
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile

class LandingPageNumbersRowListView: FrameLayout {

    var viewBinding: LandingpageNumbersRowListBinding? = null
    var instruction: LandingPageInstructionTile? = null
    lateinit var activity: FragmentActivity

    constructor(context: Context): super(context) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet): super(context, attrs) {
        init()
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int):  super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        // With attachToParent true, the inflated layout becomes this FrameLayout's child, so the
        // binding's views live inside it.
        val binding: LandingpageNumbersRowListBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.landingpage_numbers_row_list,
            this,
            true)
        viewBinding = binding
    }

    fun updateViewModel(
        number1: String,
        number2: String,
        number3: String
    ) {
        // number1 to number3 map by position to tvNumber1 to tvNumber3. Empty strings are written
        // as they are and do not hide the view.
        viewBinding?.tvNumber1?.text = number1
        viewBinding?.tvNumber2?.text = number2
        viewBinding?.tvNumber3?.text = number3
        // Requests a rebind so the layout's binding expressions are evaluated again.
        viewBinding?.notifyChange()
    }

    companion object {
        val TAG: String? = LandingPageNumbersRowListView::class.java.name
    }

}
