/*
 * Supplies ViewPager pages, one per image item, each built from an inflated data-binding layout
 * whose image view Glide fills from the item's URL. instantiateItem adds the page's root view to
 * the container and returns that same view. isViewFromObject and destroyItem then treat that view
 * as the page's key object. Once an image has loaded, Palette samples its dominant colour off the
 * calling thread, and an image judged to be white gets even padding on all sides.
 */
package de.zennofen.app.ui.shopping.adapter

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.databinding.DataBindingUtil
import androidx.palette.graphics.Palette
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingProductImageSliderItemBinding
import de.zennofen.app.ui.shopping.repository.ShoppingProductImageSliderItem

/**
 * The context is used for layout inflation, colour lookup and dimension lookup. The order of
 * imageList sets the order of the pages.
 */
class ShoppingImageSliderAdapter(
    private val context: Context,
    private val imageList: List<ShoppingProductImageSliderItem>
) : PagerAdapter() {

    override fun getCount(): Int {
        return imageList.size
    }

    /**
     * instantiateItem returns the page root view as the key object, so comparing identities is
     * enough to match a page to its view.
     */
    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    /**
     * The object passed in is the root view that instantiateItem returned, which is why the cast
     * to View holds.
     */
    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View)
    }

    /**
     * A width factor of 1 makes each page fill the whole pager, so one image is shown at a time.
     */
    override fun getPageWidth(position: Int): Float {
        return 1f
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        // The pager asks only for positions from 0 up to getCount() - 1, so indexing the list
        // directly stays within range.
        val item: ShoppingProductImageSliderItem = imageList[position]
        // The root is inflated without attaching, because it is added by hand further down so that
        // it can also be returned as the key object.
        val binding: ViewShoppingProductImageSliderItemBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.view_shopping_product_image_slider_item,
            collection,
            false
        )
        // The placeholder and the error image are the same drawable. DiskCacheStrategy.ALL caches
        // both the fetched data and the resized result.
        Glide.with(binding.ivImage)
            .load(item.imageUrl)
            .centerInside()
            .placeholder(R.drawable.ic_launcher_foreground)
            .error(R.drawable.ic_launcher_foreground)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false lets Glide go on to show the error drawable itself.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Palette works on bitmaps, so the loaded drawable is rendered into one first.
                    val bitmap: Bitmap = resource.toBitmap()
                    // generate runs asynchronously, so the padding may be applied after this
                    // method has returned and the image is already on screen.
                    Palette.Builder(bitmap).generate { palette: Palette? ->
                        if (palette != null) {
                            val color: Int =
                                ContextCompat.getColor(context, R.color.white)
                            // Images dominated by white get padding around them
                            val dominantColor: Int = palette.getDominantColor(color)
                            if (dominantColor == color) {
                                val padding: Int = context.resources
                                    .getDimensionPixelSize(R.dimen.padding)
                                binding.ivImage.setPadding(padding, padding, padding, padding)
                            }
                        }
                    }
                    // Returning false lets Glide put the drawable into the target as usual.
                    return false
                }
            })
            .into(binding.ivImage)
        // Bindings are flushed before the view is attached, so the page shows its bound state at
        // once.
        binding.executePendingBindings()
        // The view must be in the container before the pager measures it, and the same instance is
        // returned.
        collection.addView(binding.root)
        return binding.root
    }
}
