/*
 * Fills one view_savings_prize row for each chance entry in a list, showing the image, name, count
 * and a singular or plural label. There is only one view type, so every row uses the same layout,
 * and updateBinding can cast to ViewSavingsPrizeBinding.
 */
package de.zennofen.app.lotteries.lottery_2024_04_slot_machine.ui.prize

import android.content.Context
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.databinding.ViewDataBinding
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewSavingsPrizeBinding
import de.zennofen.app.lotteries.lottery_gluecksdreh.ui.GluecksDrehChance
import de.zennofen.app.ui.baseadapter.BindingAdapter

class SlotMachineChanceItemAdapter(
    private val context: Context,
    private val chances: List<GluecksDrehChance>
) : BindingAdapter<ViewDataBinding>() {

    override fun getItemCount() = chances.size

    override fun getLayoutResIDForType(viewType: Int) = R.layout.view_savings_prize

    /**
     * Always 0, which matches the single layout returned by getLayoutResIDForType.
     */
    override fun getItemViewType(position: Int) = 0


    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val item = chances[position].item
        val chanceCount = chances[position].chanceCount
        (binding as ViewSavingsPrizeBinding).apply {
            ivChance.setImageURI(item.imageUrl)
            // A null name falls back to a generic prize string resource.
            tvChanceHdl.text = item.name ?: context.getString(R.string.lottery_slot_machine_2024_chance_prize_name)
            tvChanceCount.text = chanceCount.toString()

            // The background and colours are set on every bind, so recycled rows look the same.
            rlCounter.background = AppCompatResources.getDrawable(context, R.drawable.bg_round_button_circle_orange)
            tvChanceHdl.setTextColor(ContextCompat.getColor(tvChanceHdl.context, R.color.black))
            tvChanceCount.setTextColor(ContextCompat.getColor(tvChanceCount.context, R.color.dc_primary))
            tvChancesTxt.setTextColor(ContextCompat.getColor(tvChancesTxt.context, R.color.dc_primary))

            // Only exactly 1 gives "Chance"; 0, 2 and any other count give "Chancen".
            tvChancesTxt.text = if (chanceCount == 1) "Chance" else "Chancen"
        }
    }
}
