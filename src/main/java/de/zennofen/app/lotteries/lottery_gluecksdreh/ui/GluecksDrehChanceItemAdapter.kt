/*
 * Shows a list of GluecksDrehChance entries as rows of one layout. Each row shows the prize image,
 * name and chance count, with fixed colours and a singular or plural label.
 */
package de.zennofen.app.lotteries.lottery_gluecksdreh.ui

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewSavingsPrizeBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter

class GluecksDrehChanceItemAdapter(private val context: Context, private val chances: List<GluecksDrehChance>) : BindingAdapter<ViewDataBinding>() {
    override fun getItemCount() = chances.size

    /**
     * Every row uses the same type, so getLayoutResIDForType always gets 0.
     */
    override fun getItemViewType(position: Int)= 0

    override fun getLayoutResIDForType(viewType: Int) = R.layout.view_savings_prize


    /**
     * Assumes the binding was inflated from view_savings_prize; any other binding type fails the
     * cast with ClassCastException.
     */
    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val item = chances[position].item
        val chanceCount = chances[position].chanceCount

        (binding as ViewSavingsPrizeBinding).apply {
            ivChance.setImageURI(item.imageUrl)
            tvChanceHdl.text = item.name
            tvChanceCount.text = chanceCount.toString()

            // Colours and background are set again on every bind, so a reused row never keeps
            // another row's styling.
            rlCounter.background = AppCompatResources.getDrawable(context, R.drawable.bg_round_button_circle_orange)
            tvChanceHdl.setTextColor(ContextCompat.getColor(tvChanceHdl.context, R.color.black))
            tvChanceCount.setTextColor(ContextCompat.getColor(tvChanceCount.context, R.color.white))
            tvChancesTxt.setTextColor(ContextCompat.getColor(tvChancesTxt.context, R.color.dc_primary_yellow))
            // Only a count of exactly 1 uses the singular; 0 and 2 both show "Chancen".
            tvChancesTxt.text = if (chanceCount == 1) "Chance" else "Chancen"

        }
    }

}
