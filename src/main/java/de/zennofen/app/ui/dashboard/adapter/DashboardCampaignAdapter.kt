/*
 * Binds a list of campaigns to identical campaign cards, each with a view model whose click
 * reports the campaign and its position.
 */
package de.zennofen.app.ui.dashboard.adapter

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewDashboardCampaignBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.extensions.isDrawable
import de.zennofen.app.ui.baseadapter.BindingAdapter

class DashboardCampaignAdapter(
        private val context: Context,
        private val campaignList: List<DashboardCampaign>,
        private val onClickListener: (DashboardCampaign, position: Int) -> Unit
) : BindingAdapter<ViewDataBinding>() {

    override fun getItemCount(): Int {
        return campaignList.size
    }

    /**
     * A single view type, so every item uses the campaign layout.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_dashboard_campaign
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val campaign = campaignList[position]

        val viewModel = DashboardCampaignViewModel(campaign, position) {
            onClickListener(campaign, position)
        }

        val _binding = binding as ViewDashboardCampaignBinding
        _binding.viewModel = viewModel

        // With exactly one campaign, the card stretches to full width with a 6 dp right margin;
        // the cast requires its layout params to be RecyclerView's.
        if (campaignList.size == 1) {
            val layoutParams = _binding.llCampaignTeaser.layoutParams as RecyclerView.LayoutParams
            layoutParams.width = RecyclerView.LayoutParams.MATCH_PARENT
            layoutParams.rightMargin = context.dpToPx(6)
            _binding.llCampaignTeaser.layoutParams = layoutParams
        }

        // When isDrawable holds, the text after the last dot names a local resource, so a value
        // ending in ".banner" loads the resource named banner; anything else is loaded as a URI.
        if (campaign.imageURL.isDrawable()) {
            val res = getImageResource(context, campaign.imageURL.split(".").last())
            _binding.image.setActualImageResource(res)
        } else {
            _binding.image.setImageURI(campaign.imageURL)
        }

        viewModel.notifyChange()

        _binding.executePendingBindings()
    }

}
