/*
 * Binds a list of GluecksDrehChance entries to list rows, one row per entry, all using the single
 * view_savings_prize layout. Each row shows the item's image, its name or a fallback string, and
 * the chance count with a singular or plural label. The background and text colours are set again
 * on every bind.
 */
package de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.prize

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
    override fun getItemCount(): Int {
        return chances.size
    }

    /**
     * Every position returns the same type, so getLayoutResIDForType is only ever asked for one
     * layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_savings_prize
    }

    /**
     * position must be within chances, or the list lookup throws.
     */
    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val item = chances[position].item
        val chanceCount = chances[position].chanceCount
        // The cast holds because view_savings_prize is the only layout handed out; any other
        // layout would throw a ClassCastException here.
        val binding = binding as ViewSavingsPrizeBinding

        // Chnace item
        binding.ivChance.setImageURI(item.imageUrl)

        // Chance hld name, chance count and label
        binding.tvChanceHdl.text =
            item.name ?: context.getString(R.string.lottery_slot_machine_2024_chance_prize_name)
        binding.tvChanceCount.text = chanceCount.toString()

        // Round circle background & chance counters
        binding.rlCounter.setBackground(
            AppCompatResources.getDrawable(
                context,
                R.drawable.bg_round_button_circle_orange
            )
        )
        binding.tvChanceHdl.setTextColor(
            ContextCompat.getColor(
                binding.tvChanceHdl.context,
                R.color.black
            )
        )
        binding.tvChanceCount.setTextColor(
            ContextCompat.getColor(
                binding.tvChanceCount.context,
                R.color.dc_primary
            )
        )
        binding.tvChancesTxt.setTextColor(
            ContextCompat.getColor(binding.tvChancesTxt.context, R.color.dc_primary)
        )
        // The singular label is used only for exactly 1; 0 and any count of 2 or more get the
        // plural.
        binding.tvChancesTxt.text = if (chanceCount == 1) "Chance" else "Chancen"

    }
}
