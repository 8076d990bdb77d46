/*
 * Shows a landing-page instruction tile's headline and its top copy as HTML-formatted text.
 * Constructors inflate the data-bound layout as a child of this view. Callers set instruction and
 * then call updateViewModel, which fills or hides each of the two text views on its own.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import de.zennofen.app.R
import de.zennofen.app.databinding.LandingpageMultiImageBinding
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile
import de.zennofen.app.utils.Utils

class LandingPageMultiImageView: FrameLayout {

    var viewBinding: LandingpageMultiImageBinding? = null
    var instruction: LandingPageInstructionTile? = null
    /**
     * No constructor assigns this, so reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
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
        val binding: LandingpageMultiImageBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.landingpage_multi_image,
            this,
            true)
        viewBinding = binding
    }

    fun updateViewModel() {

        // A null instruction or an empty headline hides tvHeadline. This method never makes a
        // hidden view visible again.
        if (!instruction?.headline.isNullOrEmpty()) {
            viewBinding?.tvHeadline?.text = instruction?.headline
        } else {
            viewBinding?.tvHeadline?.visibility = GONE
        }

        if (!instruction?.copyTop.isNullOrEmpty()) {
            // The raw copy passes through Utils.htmlParser first, and that result through
            // Utils.fromHtml. The elvis only satisfies the nullable type, because the check above
            // already rules out null.
            viewBinding?.tvTop?.text = Utils.fromHtml(
                Utils.htmlParser(instruction?.copyTop ?: "")
            )
        } else {
            viewBinding?.tvTop?.visibility = GONE
        }

        viewBinding?.notifyChange()
    }

    companion object {
        val TAG: String? = LandingPageMultiImageView::class.java.name
    }

}
