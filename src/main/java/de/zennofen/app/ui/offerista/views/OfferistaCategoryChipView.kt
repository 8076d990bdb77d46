/*
 * Renders one category filter chip from the model assigned to chip: the icon loaded with Glide,
 * the name, a count badge, and selected or unselected styling. Every constructor inflates the
 * data-binding layout into this view and records the label's original colors. Callers assign chip
 * and then call updateViewModel. updateViewModel reads the shared
 * SessionManager.activeOfferistaCategoryFilters to decide the selection, so it has to be called
 * again whenever that list or the chip changes.
 */
package de.zennofen.app.ui.offerista.views

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewOfferistaCategoryChipBinding
import de.zennofen.app.ui.offerista.models.OfferistaCategoryChip
import de.zennofen.app.utils.SessionManager

class OfferistaCategoryChipView : FrameLayout {
    lateinit var viewBinding: ViewOfferistaCategoryChipBinding
    lateinit var chip: OfferistaCategoryChip
    /**
     * Kept from the inflated layout, so a chip that becomes unselected gets its original label
     * colors back after being white.
     */
    private lateinit var defaultLabelColors: ColorStateList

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

    private fun init() {
        val inflater = LayoutInflater.from(context)
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.view_offerista_category_chip, this, true)
        defaultLabelColors = viewBinding.tvLabel.textColors
    }

    /**
     * Throws if chip was not assigned first, because chip is lateinit.
     */
    fun updateViewModel() {
        viewBinding.llRoot.id = chip.id.hashCode()

        if (chip.id > 0 && chip.iconUrl.isNotEmpty()) {
            Glide.with(this@OfferistaCategoryChipView)
                .load(chip.iconUrl)
                .fitCenter()
                .into(viewBinding.ivIcon)
        }

        viewBinding.ivIcon.isVisible = chip.id != -1 && chip.iconUrl.isNotEmpty()

        viewBinding.tvLabel.text = chip.name

        viewBinding.tvCount.text = chip.count.toString()
        // A count of zero or less hides the badge, so an empty category shows no "0".
        viewBinding.tvCount.isVisible = chip.count > 0

        // With active filters of ids 3 and 7, only chips 3 and 7 are selected.
        var shouldBeSelected = SessionManager.activeOfferistaCategoryFilters.any { it.id == chip.id }
        // the chip with id -1 is selected while no filter is active
        if (SessionManager.activeOfferistaCategoryFilters.isEmpty() && chip.id == -1)
            shouldBeSelected = true

        // update text color
        if (shouldBeSelected)
            viewBinding.tvLabel.setTextColor(context.getColor(R.color.white))
        else
            viewBinding.tvLabel.setTextColor(defaultLabelColors)

        // update chip background
        viewBinding.llRoot.background = if (shouldBeSelected)
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_corners_ripple_chip_selected)
        else
            ContextCompat.getDrawable(context, R.drawable.bg_rounded_corners_ripple_chip)

        viewBinding.executePendingBindings()
    }

    companion object {
        val TAG: String? = OfferistaCategoryChipView::class.java.name
    }
}
