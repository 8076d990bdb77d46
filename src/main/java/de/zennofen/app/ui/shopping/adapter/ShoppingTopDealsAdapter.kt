/*
 * Turns a fixed list of BaseListItem rows into RecyclerView rows: updateBinding reads the view
 * type back and casts both the binding and the item to match the layout chosen for that type. All
 * four product-like types share one layout. Top deals, last seen and product rows get a fresh
 * ShoppingTopDealsViewModel and a Glide image load. Banner rows host a Compose ad, and online shop
 * and shimmer rows only flush pending bindings. The two constructor callbacks are the only way
 * out: the view model's showProductDetails passes the product's gtin onward, and a long press
 * passes the row view and product to showContextMenu.
 */
package de.zennofen.app.ui.shopping.adapter

import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.setViewTreeViewModelStoreOwner
import androidx.recyclerview.widget.GridLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewComposeBinding
import de.zennofen.app.databinding.ViewShoppingTopDealBinding
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.banner.AditionBanner
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingProduct
import de.zennofen.app.ui.shopping.repository.ShoppingProductItem
import de.zennofen.app.ui.theme.DCTheme
import de.zennofen.app.views.advertisment.AditionAd

import kotlinx.coroutines.flow.flowOf

import kotlin.random.Random
import kotlin.random.nextUInt

/**
 * Binds a mixed list of BaseListItem rows. Each row's view type is the item's own itemType,
 * so layout choice and binding both follow the item. showAsGrid only changes TYPE_SHOPPING_PRODUCT
 * rows.
 */
class ShoppingTopDealsAdapter(
    private val itemList: List<BaseListItem>,
    private val showAsGrid: Boolean,
    private val showProductDetails: (gtin: String) -> Unit,
    private val showContextMenu: (v: View, shoppingProduct: ShoppingProduct) -> Unit,
) :
    BindingAdapter<ViewDataBinding>() {
    /**
     * The row count is the size of the constructor list, so an empty list gives no rows and
     * updateBinding is never called.
     */
    override fun getItemCount(): Int {
        return itemList.size
    }

    /**
     * updateBinding calls this again for the same position, so the branch it takes always matches
     * the layout inflated here.
     */
    override fun getItemViewType(position: Int): Int {
        val item = itemList[position]
        return item.itemType
    }

    /**
     * Every type mapped to view_shopping_top_deal yields a ViewShoppingTopDealBinding. An unknown
     * type still inflates the shimmer layout, but updateBinding has no branch for it, so that row
     * is left unbound.
     */
    override fun getLayoutResIDForType(viewType: Int): Int {
        return when(viewType) {
            BaseListItem.TYPE_SHOPPING_PRODUCT -> R.layout.view_shopping_top_deal
            BaseListItem.TYPE_ONLINE_SHOP -> R.layout.view_shopping_top_deal
            BaseListItem.TYPE_SHOPPING_TOP_DEALS -> R.layout.view_shopping_top_deal
            BaseListItem.TYPE_SHOPPING_LAST_SEEN -> R.layout.view_shopping_top_deal
            BaseListItem.TYPE_ADITION_BANNER -> R.layout.view_compose
            BaseListItem.TYPE_SHOPPING_SHIMMER -> R.layout.view_shopping_shimmer
            else -> {R.layout.view_shopping_shimmer} //Shimmer laden
        }
    }

    /**
     * The casts in each branch rely on the item's class agreeing with its itemType. An item whose
     * type says product but which is not a ShoppingProductItem fails with ClassCastException.
     */
    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val type = getItemViewType(position)
        when (type) {
            // These rows bind exactly like product rows, except that their layout params are never
            // touched.
            BaseListItem.TYPE_SHOPPING_TOP_DEALS,
            BaseListItem.TYPE_SHOPPING_LAST_SEEN,
            -> {
                val b = binding as ViewShoppingTopDealBinding
                val item = itemList[position] as ShoppingProductItem
                // A new view model is built on every bind, so a recycled row never keeps the
                // previous product. The lambda ignores its argument and uses the gtin of the item
                // captured here.
                b.viewModel = ShoppingTopDealsViewModel(
                    item.product,
                    item.user,
                    showProductDetails = { _ ->
                        showProductDetails(item.product.gtin)
                    }
                )
                // Returning true consumes the long press.
                b.root.setOnLongClickListener { v ->
                    showContextMenu(v, item.product)
                    return@setOnLongClickListener true
                }

                // Visibility is reset before each load because onLoadFailed may have hidden this
                // recycled view for an earlier item.
                b.ivTeaserIcon.visibility = View.VISIBLE
                // DiskCacheStrategy.ALL caches both the source and the transformed image on disk.
                // The placeholder and the error drawable are the same launcher icon.
                Glide.with(b.ivTeaserIcon)
                    .load(item.product.imageUrl)
                    .centerInside()
                    .placeholder(R.drawable.ic_launcher_foreground)
                    .error(R.drawable.ic_launcher_foreground)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // The view is hidden on failure. Returning false still lets Glide put
                            // the error drawable into the now invisible view.
                            b.ivTeaserIcon.visibility = View.INVISIBLE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            // On success the background is cleared to transparent, and returning
                            // false lets Glide set the drawable itself.
                            b.ivTeaserIcon.setBackgroundResource(R.color.transparent)
                            return false
                        }
                    })
                    .into(b.ivTeaserIcon)
                // Applies the new view model at once rather than on the next frame, so a recycled
                // row does not briefly show the old product.
                b.executePendingBindings()
            }
            BaseListItem.TYPE_SHOPPING_PRODUCT -> {
                val b = binding as ViewShoppingTopDealBinding
                val item = itemList[position] as ShoppingProductItem
                // Only in grid mode is the root width set to MATCH_PARENT to fill the cell. The
                // cast requires the list to use a GridLayoutManager whenever showAsGrid is true.
                if(showAsGrid){
                    (b.clItem.layoutParams as GridLayoutManager.LayoutParams).width = ViewGroup.LayoutParams.MATCH_PARENT
                }
                b.viewModel = ShoppingTopDealsViewModel(
                    item.product,
                    item.user,
                    showProductDetails = { _ ->
                        showProductDetails(item.product.gtin)
                    }
                )
                b.root.setOnLongClickListener { v ->
                    showContextMenu(v, item.product)
                    return@setOnLongClickListener true
                }

                // Reset for the same reason as in the branch above: a failed load for an earlier
                // item may have left this view invisible.
                b.ivTeaserIcon.visibility = View.VISIBLE
                Glide.with(b.ivTeaserIcon)
                    .load(item.product.imageUrl)
                    .centerInside()
                    .placeholder(R.drawable.ic_launcher_foreground)
                    .error(R.drawable.ic_launcher_foreground)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean,
                        ): Boolean {
                            b.ivTeaserIcon.visibility = View.INVISIBLE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean,
                        ): Boolean {
                            b.ivTeaserIcon.setBackgroundResource(R.color.transparent)
                            return false
                        }
                    })
                    .into(b.ivTeaserIcon)
                b.executePendingBindings()
            }
            // Online shop rows inflate the product layout, but no view model or image is set here.
            BaseListItem.TYPE_ONLINE_SHOP -> {
                binding.executePendingBindings()
            }
            BaseListItem.TYPE_ADITION_BANNER -> {
                val item = itemList[position] as AditionBanner
                val b = binding as ViewComposeBinding
                // Gives view models created inside AditionAd the hosting activity as their store
                // owner. If the context is not an AppCompatActivity, as? passes null.
                b.composeView.setViewTreeViewModelStoreOwner(b.root.context as? AppCompatActivity)
                // setContent replaces whatever composition a previous item left on this recycled
                // ComposeView.
                b.composeView.setContent {
                    // placementId is drawn anew on every bind. uniqueIdFlow emits the single value
                    // 0u, and variant is the adapter position.
                    AditionAd(
                        contentUnitId = item.bannerId,
                        placementId = Random.nextUInt().toInt(),
                        uniqueIdFlow = flowOf(0u),
                        variant = position,
                        bottomPadding = DCTheme.dimen.margin,
                        successListener = { },
                        errorListener = { },
                        openDeeplink = { url -> }
                    )
                }
                b.executePendingBindings()
            }
            BaseListItem.TYPE_SHOPPING_SHIMMER -> {
                // Shimmer rows carry no data, so only pending bindings are flushed.
                binding.executePendingBindings()
            }
        }
    }
}
