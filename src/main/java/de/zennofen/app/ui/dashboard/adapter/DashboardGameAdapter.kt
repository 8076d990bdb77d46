/*
 * Binds game tiles into RecyclerView rows that all use one layout, giving each row a fresh view
 * model whose click reports the tile and its position. Rows whose headline or link points at the
 * game world show an animation instead of the icon. After layout, a row grows to fit content that
 * is taller than it.
 */
package de.zennofen.app.ui.dashboard.adapter

import android.content.Context
import android.view.View
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewDashboardGamesItemBinding
import de.zennofen.app.ui.baseadapter.BindingAdapter

class DashboardGameAdapter(
    private val gameList: List<DashboardGame>,
    val context: Context,
    private val onClickListener: (game: DashboardGame, position: Int) -> Unit
) : BindingAdapter<ViewDataBinding>() {

    override fun getItemCount() = gameList.size
    /**
     * Every row reports type 0, so getLayoutResIDForType always returns the single games layout.
     */
    override fun getItemViewType(position: Int) = 0

    override fun getLayoutResIDForType(viewType: Int) = R.layout.view_dashboard_games_item

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val gameItem = gameList[position]
        // The lambda captures this tile and position, so a click reports the item exactly as it
        // was when bound.
        val gameItemVM = DashboardGameViewModel(gameItem, position, onClickListener = { onClickListener(gameItem, position) })
        with(binding as ViewDashboardGamesItemBinding) {
            viewModel = gameItemVM
            with(gameItem) {
                // Example: the headline " Spiele-Welt " trims and lowercases to contain
                // "spiele-welt", so the animation shows and the icon becomes INVISIBLE, keeping
                // its space.
                if (headline.trim().lowercase().contains("spiele-welt") || linkURL.trim().lowercase().contains("gameworld")) {
                    lottieAnimationView.visibility = View.VISIBLE
                    ivTeaserIcon.visibility = View.INVISIBLE
                } else {
                    lottieAnimationView.visibility = View.GONE
                    ivTeaserIcon.visibility = View.VISIBLE
                }
            }
            // grow the item if its content needs more height than it currently has
            binding.clItem.post {
                // This runs after layout, so the width is real; an exact width with an unspecified
                // height measures the content's natural height.
                val widthMeasureSpec = View.MeasureSpec.makeMeasureSpec(binding.clItem.width, View.MeasureSpec.EXACTLY)
                val heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
                binding.clItem.measure(widthMeasureSpec, heightMeasureSpec)
                // Only grows, never shrinks, so a recycled row keeps any larger height it was
                // given.
                if (binding.clItem.measuredHeight > binding.clItem.height) {
                    binding.clItem.layoutParams = (binding.clItem.layoutParams as RecyclerView.LayoutParams).apply {
                        height = binding.clItem.measuredHeight
                    }
                }
            }
        }
        gameItemVM.notifyChange()
        binding.executePendingBindings()
    }
}
