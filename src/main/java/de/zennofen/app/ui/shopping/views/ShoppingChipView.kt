/*
 * Shows one chip navigation entry as a text label with an optional remote icon, inflating its
 * data-bound layout into itself from every constructor. Callers assign chip and then call
 * updateViewModel, which copies the chip's text and icon into the binding and applies the changes
 * at once.
 */
package de.zennofen.app.ui.shopping.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.bumptech.glide.Glide
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewDcpHomeToggleItemBinding
import de.zennofen.app.extensions.isValidUrl
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.ChipNavigationChip
import de.zennofen.app.utils.safeLet

class ShoppingChipView : FrameLayout {
    companion object {
        val TAG: String? = ShoppingChipView::class.java.name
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

    lateinit var viewBinding: ViewDcpHomeToggleItemBinding

    /**
     * Passing this as parent with attachToRoot true adds the inflated layout as a child of this
     * FrameLayout, so viewBinding is set before any caller can touch it.
     */
    private fun init() {
        //@formatter:off
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_dcp_home_toggle_item,
            this,
            true
        )
        //@formatter:on
    }

    /**
     * Must be assigned before updateViewModel runs, or reading it throws because it is lateinit.
     */
    lateinit var chip: ChipNavigationChip

    fun updateViewModel() {
        viewBinding.tvLabel.text = chip.text
        // The icon stays visible even when its URL is empty or invalid, showing a cleared image;
        // the run branch hides it whenever safeLet returns null.
        safeLet(chip.icon) { image ->
            viewBinding.ivIcon.visibility = View.VISIBLE
            if (image.url.isNotEmpty() && image.url.isValidUrl()) {
                // Tying the request to this view lets Glide cancel it when the view is detached.
                // Empty or invalid URLs clear the icon.
                Glide.with(this)
                    .load(image.url)
                    .into(viewBinding.ivIcon)
            } else {
                Glide.with(this).clear(viewBinding.ivIcon)
            }
        } ?: run {
            viewBinding.ivIcon.visibility = View.GONE
        }
        // Applies the bound values now instead of on the next frame, so the chip shows its new
        // content at once.
        viewBinding.executePendingBindings()
    }

}
