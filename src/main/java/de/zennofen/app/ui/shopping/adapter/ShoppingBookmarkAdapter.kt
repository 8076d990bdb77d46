/*
 * Pages through bookmarked products in a ViewPager. Each page inflates a product layout, binds a
 * `ShoppingBookmarkFavoriteViewModel`, hides the divider and price alarm, and loads the product
 * image with Glide. The inflated root view is both the page and its key, which `isViewFromObject`
 * and `destroyItem` rely on.
 */
package de.zennofen.app.ui.shopping.adapter

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingBookmarkProductBinding
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.shopping.ShoppingBookmarkFavoriteViewModel
import de.zennofen.app.ui.shopping.models.ShoppingBookmarkProduct

class ShoppingBookmarkAdapter(
    private val context: Context,
    private val itemList: List<BaseListItem>,
    private val showProductDetails: (gtin: String) -> Unit,
) : PagerAdapter() {

    override fun getCount() = itemList.size

    /**
     * Every page takes the full width of the pager.
     */
    override fun getPageWidth(position: Int): Float = 1f

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // Every item must be a `ShoppingBookmarkProduct`; any other `BaseListItem` throws a
        // ClassCastException here.
        val favorite = (itemList[position] as ShoppingBookmarkProduct).favorite
        val viewModel = ShoppingBookmarkFavoriteViewModel(favorite,
            showProductDetails = { showProductDetails(favorite.product.gtin) },
            removeFavoriteStatus = { _ -> showProductDetails(favorite.product.gtin) })

        val binding = DataBindingUtil.inflate<ViewShoppingBookmarkProductBinding>(
            LayoutInflater.from(context), R.layout.view_shopping_bookmark_product, collection, false)

        binding.viewModel = viewModel

        binding.divider.visibility = View.GONE
        binding.clPriceAlarm.visibility = View.GONE

        // Images are cached on disk, and the launcher foreground is shown while loading and on
        // error.
        Glide.with(binding.ivTeaserIcon)
            .load(favorite.product.imageUrl)
            .centerInside()
            .placeholder(R.drawable.ic_launcher_foreground)
            .error(R.drawable.ic_launcher_foreground)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
                    // INVISIBLE hides the image but keeps its space, so the page layout does not
                    // shift.
                    binding.ivTeaserIcon.setVisibility(View.INVISIBLE)
                    // Returning false lets Glide go on with its normal failure handling.
                    return false
                }

                override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
                    // Clears the background once an image is shown, so only the loaded picture is
                    // visible.
                    binding.ivTeaserIcon.setBackgroundResource(R.color.transparent)
                    // Returning false lets Glide put the loaded drawable into the view itself.
                    return false
                }
            })
            .into(binding.ivTeaserIcon)

        binding.executePendingBindings()

        // The pager requires the page to be added to the container here, and the returned root
        // view serves as its key.
        collection.addView(binding.root)
        return binding.root
    }

    /**
     * The key passed in is the root view returned by `instantiateItem`, so it can be removed
     * directly.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) = collection.removeView(view as View)

    /**
     * A page matches its key only when they are the same view object.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj
}
