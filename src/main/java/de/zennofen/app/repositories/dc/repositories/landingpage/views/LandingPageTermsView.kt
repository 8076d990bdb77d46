package de.zennofen.app.repositories.dc.repositories.landingpage.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LandingpageTermsBinding
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTerms

/**
 * Shows the terms title from a LandingPageInstructionTerms instruction.
 */
class LandingPageTermsView : FrameLayout {

    companion object {
        val TAG: String? = LandingPageTermsView::class.java.name
    }

    var viewBinding: LandingpageTermsBinding? = null

    /**
     * instruction
     */
    var instruction: LandingPageInstructionTerms? = null

    /**
     * Constructor used by Java.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     */
    constructor(context: Context) : super(context) {
        init()
    }

    /**
     * Constructor used by Android layouts. Not meant to be called by Java code.
     *
     * @param context The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    /**
     * Constructor used by Android layouts. Not meant to be called by Java code.
     *
     * @param context  The Context the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs    The attributes of the XML tag that is inflating the view.
     * @param defStyle The default style to apply to this view. If 0, no style
     * will be applied (beyond what is included in the theme). This may either
     * be an attribute resource, whose value will be retrieved from the current
     * theme, or an explicit style resource.
     */
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    private fun init() {
        // Attaches the inflated layout as this view's child. Every constructor calls this, so
        // viewBinding is set once construction finishes.
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.landingpage_terms,
            this,
            true
        )
    }

    /**
     * Set instruction before calling, since the title is read at call time.
     */
    fun updateViewModel() {

        //
        // Set data from instruction.
        //

        if (instruction?.title.isNullOrEmpty())
            // A null instruction or a null or empty title hides the terms text. A present title
            // only sets the text and does not change visibility.
            viewBinding?.tvTerms?.visibility = View.GONE
        else
            viewBinding?.tvTerms?.text = instruction?.title

        // Asks the binding to re-evaluate its bound expressions after the update.
        viewBinding?.notifyChange()
    }
}
