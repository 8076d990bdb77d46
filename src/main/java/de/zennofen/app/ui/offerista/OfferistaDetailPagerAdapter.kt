/*
 * Supplies ViewPager pages from a list of page view models. The last page uses the preview layout
 * when includesPreview is set, and every other page uses the regular page layout. Each
 * instantiated root is bound, added to the container and recorded in views at its pager position.
 */
package de.zennofen.app.ui.offerista

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewOfferistaDetailPageBinding
import de.zennofen.app.databinding.ViewOfferistaDetailPreviewPageBinding

class OfferistaDetailPagerAdapter(
    val context: Context,
    private val pageList: List<OfferistaPagesViewModel>,
    private val includesPreview: Boolean,
    private val onPreviewNext: (() -> Unit)? = null
) : PagerAdapter() {

    val views: MutableList<View> = mutableListOf()

    private fun putView(position: Int, view: View) {
        // Padding entries reuse the given view until the list is long enough: with views empty and
        // position 2, three copies are added and then index 2 is set, so indices 0 and 1 hold this
        // view until their own pages are instantiated.
        while (views.size <= position) views.add(view)
        views[position] = view
    }

    /**
     * The view is removed from the container but stays in views.
     */
    override fun destroyItem(container: ViewGroup, position: Int, view: Any) = run {
        container.removeView(view as View)
    }

    override fun getCount() = pageList.size

    /**
     * The page object is the root view itself, as instantiateItem returns it.
     */
    override fun isViewFromObject(view: View, `object`: Any) = view == `object`

    override fun getPageWidth(position: Int) = 1.0f

    @SuppressLint("ClickableViewAccessibility")
    override fun instantiateItem(container: ViewGroup, position: Int) = if (includesPreview && position == pageList.size - 1) {
        val binding = DataBindingUtil.inflate<ViewOfferistaDetailPreviewPageBinding>(
            LayoutInflater.from(context),
            R.layout.view_offerista_detail_preview_page,
            container,
            false
        )
        binding.viewModel = pageList[position]
        binding.executePendingBindings()
        container.addView(binding.root)
        // The entry at this position is replaced; the list grows as needed so indices match pager positions.
        putView(position, binding.root)
        binding.root
    } else {
        val binding = DataBindingUtil.inflate<ViewOfferistaDetailPageBinding>(
            LayoutInflater.from(context),
            R.layout.view_offerista_detail_page,
            container,
            false
        )
        binding.viewModel = pageList[position]
        binding.executePendingBindings()
        container.addView(binding.root)
        putView(position, binding.root)
        binding.root
    }
}
