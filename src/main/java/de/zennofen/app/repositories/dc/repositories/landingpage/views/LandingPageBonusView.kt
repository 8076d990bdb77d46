/*
 * A FrameLayout that inflates the bonus layout into itself when constructed. Callers set
 * instruction and baseActivity, then call updateViewModel. That call fills the headline and HTML
 * bottom copy or hides them, and wires the show-all button to a deeplink.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.LandingpageBonusBinding
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class LandingPageBonusView : FrameLayout {
    companion object {
        val TAG: String? = LandingPageBonusView::class.java.name
    }

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) {
        init()
    }

    var baseActivity: BaseActivity? = null
    var instruction: LandingPageInstructionTile? = null
    lateinit var viewBinding: LandingpageBonusBinding

    /**
     * Every constructor calls this and attaches the layout as a child, so viewBinding is set
     * before any caller can reach it.
     */
    private fun init() {
        viewBinding = DataBindingUtil.inflate<LandingpageBonusBinding>(LayoutInflater.from(context), R.layout.landingpage_bonus, this, true)
    }

    /**
     * This only ever sets views to GONE and never back to VISIBLE, so calling it again with fuller
     * data does not re-show a view hidden earlier.
     */
    fun updateViewModel() {
        if (instruction?.headline.isNullOrEmpty()) {
            viewBinding.tvHeadline.visibility = View.GONE
        } else {
            viewBinding.tvHeadline.text = instruction?.headline
        }

        if (instruction?.copyBottom.isNullOrEmpty()) {
            viewBinding.tvCopyBottom.visibility = View.GONE
        } else {
            // The empty-string fallback only satisfies the type; the branch already guarantees
            // non-empty text.
            val content = instruction?.copyBottom ?: ""
            viewBinding.tvCopyBottom.text = Utils.fromHtml(Utils.htmlParser(content))
        }

        viewBinding.tvShowAll.setOnClickListener {
            // instruction and baseActivity are read at click time, so later assignments take
            // effect without rewiring. A null showAllUrl falls back to the bonus shop target.
            val showAllUrl = instruction?.bonus?.showAllUrl
            if (showAllUrl != null) {
                DeeplinkHandler.handle(baseActivity, showAllUrl)
            } else {
                DeeplinkHandler.openDeeplink(baseActivity, DeeplinkHandler.DeeplinkTarget.BONUS_SHOP)
            }
        }
    }
}
