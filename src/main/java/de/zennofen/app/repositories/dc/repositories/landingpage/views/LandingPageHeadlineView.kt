/*
 * Shows one headline from a landing-page instruction tile. Every constructor inflates the
 * data-bound layout as a child of this FrameLayout. Callers then set instruction, and optionally
 * textColor, before calling updateViewModel, which copies the headline into tvHeadline or hides
 * it.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LandingpageHeadlineBinding
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile

class LandingPageHeadlineView: FrameLayout {

    var viewBinding: LandingpageHeadlineBinding? = null
    var instruction: LandingPageInstructionTile? = null
    /**
     * Resolved from R.color.text_default when the view is built. Property initializers run after
     * the super constructor, so context is already set here. A change only shows after the next
     * updateViewModel call.
     */
    var textColor = ContextCompat.getColor(context, R.color.text_default)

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
        val binding: LandingpageHeadlineBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.landingpage_headline,
            this,
            true)
        viewBinding = binding
    }

    fun updateViewModel() {
        // A null instruction and an empty headline both take the else branch. A later call with a
        // headline sets the text but leaves visibility unchanged.
        if (!instruction?.headline.isNullOrEmpty()) {
            viewBinding?.tvHeadline?.text = instruction?.headline
        } else {
            viewBinding?.tvHeadline?.visibility = GONE
        }
        viewBinding?.tvHeadline?.setTextColor(textColor)
        viewBinding?.notifyChange()
    }

    companion object {
        val TAG: String? = LandingPageHeadlineView::class.java.name
    }
}
