/*
 * Renders one dashboard navigation chip from a ChipNavigationChip. The constructors inflate the
 * layout; the caller then sets chip and baseActivity and calls updateViewModel. That call sets the
 * label and loads the icon with Glide. It adds a click handler only for a valid deeplink target;
 * the handler tracks an action named after the chip text and passes the target to DeeplinkHandler.
 * Finally it picks the highlighted or plain background.
 */
package de.zennofen.app.ui.dashboard.dcp_views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewDcpHomeToggleItemBinding
import de.zennofen.app.extensions.isValidDeeplink
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.ChipNavigationChip
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseActivity
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class DCPChipNavigationChipView : FrameLayout {
    companion object {
        val TAG: String? = DCPChipNavigationChipView::class.java.name
    }

    lateinit var viewBinding: ViewDcpHomeToggleItemBinding
    lateinit var chip: ChipNavigationChip
    var baseActivity: BaseActivity? = null

    constructor(context: Context) : super(context) { init() }
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { init() }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle) { init() }

    private fun init() {
        val inflater = LayoutInflater.from(context)
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.view_dcp_home_toggle_item, this, true)
    }

    fun updateViewModel() {
        viewBinding.tvLabel.text = chip.text

        // A null icon hides the image view. An icon with an empty or invalid URL leaves the view's
        // visibility unchanged and loads nothing.
        chip.icon?.let {
            if (it.url.isNotEmpty() && it.url.isValidUrl()) {
                Glide.with(this).load(it.url).into(viewBinding.ivIcon)
            }
        } ?: run {
            viewBinding.ivIcon.visibility = View.GONE
        }

        if (chip.targetUrl.isValidDeeplink()) {
            // baseActivity is read when the click happens, so setting it after updateViewModel
            // still takes effect.
            viewBinding.llRoot.setOnClickListener {
                DCTrackingManager!!.trackAction(DCTrackingManager!!.ptpDashboard, "buttonClick.chip.${chip.text}")
                DeeplinkHandler.handle(baseActivity, chip.targetUrl)
            }
        }

        // Apply highlight
        viewBinding.llRoot.background = if (chip.highlightedChip) { ContextCompat.getDrawable(context, R.drawable.bg_rounded_corners_ripple_highlight) } else { ContextCompat.getDrawable(context, R.drawable.bg_rounded_corners_ripple) }

        viewBinding.executePendingBindings()
    }
}
