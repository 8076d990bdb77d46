/*
 * Turns the held product detail into the ordered rows of a detail screen: an image slider, the
 * product info, the shop offers, either a guest-mode block or a price-alarm row, product data and
 * similar products. The rows are built fresh on each read of itemList, so they always reflect the
 * current productItem and login state.
 */
package de.zennofen.app.ui.shopping.viewModel

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.dashboard.dcp_models.DCPGuestMode
import de.zennofen.app.ui.shopping.models.ShoppingProductData
import de.zennofen.app.ui.shopping.models.ShoppingProductImageSlider
import de.zennofen.app.ui.shopping.models.ShoppingProductInfo
import de.zennofen.app.ui.shopping.models.ShoppingProductPriceAlarm
import de.zennofen.app.ui.shopping.models.ShoppingProductShops
import de.zennofen.app.ui.shopping.models.ShoppingTopDeals
import de.zennofen.app.ui.shopping.repository.ShoppingProductDataItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductDetail
import de.zennofen.app.ui.shopping.repository.ShoppingProductImageSliderItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductInfoItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductPriceAlarmItem
import de.zennofen.app.ui.shopping.repository.ShoppingProductShopsItem
import de.zennofen.app.ui.shopping.repository.ShoppingTopDealsItem
import de.zennofen.app.utils.safeLet
import de.zennofen.app.utils.SessionManager

class ShoppingProductDetailFragmentViewModel: BaseViewModel() {

    /**
     * Must be assigned before itemList is read, otherwise the lateinit access throws.
     */
    lateinit var productItem: ShoppingProductDetail

    /**
     * Row order follows the order of the add calls below, and any optional row left out simply
     * shifts the later rows up.
     */
    val itemList: List<BaseListItem>
        get() {
            val itemList: MutableList<BaseListItem> = mutableListOf()

            val imageItems = mutableListOf<ShoppingProductImageSliderItem>()
            // Each image URL becomes one slider item, in the order the URLs appear.
            safeLet(productItem.product.imageUrls) { images ->
                images.forEach {
                    val item = ShoppingProductImageSliderItem()
                    item.imageUrl = it
                    imageItems.add(item)
                }
                // An empty URL list adds no slider, so the info row becomes the first row.
                if (imageItems.isNotEmpty()) itemList.add(
                    ShoppingProductImageSlider(imageItems)
                )
            }

            // This local name hides the property, which is why the code below reads the product
            // through this.productItem.
            val productItem = ShoppingProductInfoItem()
            productItem.name = this.productItem.product.name
            productItem.product = this.productItem.product
            itemList.add(ShoppingProductInfo(productItem))

            // One shop item is copied per shop entry, with its shop, incentive and user fields,
            // and the whole shop row is left out when there are no shops.
            if (this.productItem.product.shops.isNotEmpty()) {
                val shops = mutableListOf<ShoppingProductShopsItem>()
                this.productItem.product.shops.forEach {
                    val shopsItem = ShoppingProductShopsItem()
                    shopsItem.shop = it.shop
                    shopsItem.incentive = it.incentive
                    shopsItem.user = it.user
                    shops.add(shopsItem)
                }
                itemList.add(ShoppingProductShops(shops))
            }

            // Exactly one of these two rows is added: guests get the guest-mode block and
            // logged-in users get the price-alarm entry.
            if (!SessionManager.isLoggedIn()) {
                itemList.add(DCPGuestMode())
            } else {
                val priceAlarmItem = ShoppingProductPriceAlarmItem()
                priceAlarmItem.name = "Preiswecker aktivieren"
                itemList.add(ShoppingProductPriceAlarm(priceAlarmItem))
            }

            // Both a null and an empty description leave out the product data row.
            if(!this.productItem.product.description.isNullOrEmpty()) {
                val dataItem = ShoppingProductDataItem()
                dataItem.name = "Produktdaten"
                // The check above already excludes null, so the empty-string fallback only
                // satisfies the nullable type.
                dataItem.description = this.productItem.product.description ?: ""
                itemList.add(ShoppingProductData(dataItem))
            }

            // Recommendations reuse the top-deals row type, and the row is added only when at
            // least one recommendation exists.
            if (this.productItem.product.productRecommendations.isNotEmpty()) {
                val relatedProductsItems = ShoppingTopDealsItem()
                relatedProductsItems.name = "Ähnliche Produkte"
                relatedProductsItems.products = this.productItem.product.productRecommendations

                itemList.add(ShoppingTopDeals(relatedProductsItems, false, false))
            }


            return itemList
        }
}
