/*
 * Shows each terms step as a row of one shared layout, filling its image and text from the step's
 * resource ids.
 */
package de.zennofen.app.lotteries.ui.terms

import android.content.Context

import androidx.databinding.ViewDataBinding

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewLotteryTermsStepBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter

class LotteryTermsStepAdapter(
    private val context: Context,
    private val stepList: List<LotteryTermsStep>
) : BindingAdapter<ViewDataBinding>() {

    override fun getItemCount(): Int = stepList.size

    /**
     * Every row has view type 0, so getLayoutResIDForType returns the step layout for all of them.
     */
    override fun getItemViewType(position: Int): Int = 0

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_lottery_terms_step
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val item = stepList[position]
        // Bindings of any other type are left untouched.
        when (binding) {
            is ViewLotteryTermsStepBinding -> {
                binding.ivStep.setImageResource(item.imageResourceId)
                binding.tvStep.setText(item.textResourceId)
            }
        }
    }
}
