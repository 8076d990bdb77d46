/*
 * Shows one partner category as a chip, with the category name as its label and an icon chosen
 * from the category's logo string. Two logo keys map to bundled drawables. Any other logo is
 * appended to the image domain string and loaded with Glide, or with the vector loader for ".svg"
 * paths. Callers must set chip before calling updateViewModel.
 */
package de.zennofen.app.ui.shopping.views

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.bumptech.glide.Glide
import com.github.twocoffeesoneteam.glidetovectoryou.GlideToVectorYou

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewDcpHomeToggleItemBinding
import de.zennofen.app.repositories.dc.repositories.partner.PartnerCategory
import de.zennofen.app.utils.Utils

class OnlineShopCategoryChipView : FrameLayout {

    /**
     * Must be assigned before updateViewModel runs, since reading it unset throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chip: PartnerCategory

    constructor(context: Context) : super(context){
        init()
    }

    private fun init() {
        // Inflates with attachToRoot true, so the layout becomes this view's child, and keeps the
        // binding for updateViewModel.
        viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_dcp_home_toggle_item, this, true)
    }

    fun updateViewModel(){
        viewBinding.tvLabel.text = chip.name
        when (chip.logo) {
            "svg_three_dots" -> {
                Glide
                    .with(viewBinding.ivIcon)
                    .load(R.drawable.svg_three_dots)
                    .into(viewBinding.ivIcon)
            }
            "svg_favorite_chip" -> {
                Glide
                    .with(viewBinding.ivIcon)
                    .load(R.drawable.svg_favorite_chip)
                    .into(viewBinding.ivIcon)
            }
            else -> {
                // No separator is added, so a logo of "a/b.png" is appended directly after the
                // domain string.
                val dcpImageUrl = Utils.getString(R.string.main_image_domain) + chip.logo
                // SVG logos need the vector loader, plain Glide can't decode them
                if (chip.logo.contains(".svg", true)) {
                    GlideToVectorYou.init()
                        .with(context)
                        .load(Uri.parse(dcpImageUrl), viewBinding.ivIcon)
                } else {
                    Glide
                        .with(viewBinding.ivIcon)
                        .load(Uri.parse(dcpImageUrl))
                        .into(viewBinding.ivIcon)
                }
            }
        }
        // Applies pending binding changes immediately instead of on the next frame.
        viewBinding.executePendingBindings()
    }

    companion object {

        val TAG: String? = OnlineShopCategoryChipView::class.java.name
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs){
        init()
    }
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle){
        init()
    }

    /**
     * Assigned in init, which each constructor calls.
     */
    lateinit var viewBinding: ViewDcpHomeToggleItemBinding
}
