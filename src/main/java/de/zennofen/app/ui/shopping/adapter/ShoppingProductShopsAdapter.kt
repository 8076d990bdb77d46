/*
 * Lists the shops that offer a product. Each row shows a partner name as placeholder text, then a
 * logo that replaces it once loaded, and a shop button. The button is the deal variant when the
 * shop is flagged as best deal. Clicking the button disables it for two seconds and runs openShop.
 * openShop either opens a coupon bottom sheet through openBottomSheet or hands the partner name
 * and affiliate URL to openShopAffiliateUrl. currentProduct must be set before any click that can
 * reach the coupon sheet.
 */
package de.zennofen.app.ui.shopping.adapter

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.databinding.ViewDataBinding

import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

import android.graphics.drawable.Drawable

import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingProductShopItemBinding
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.shopping.repository.ShoppingProductDetail
import de.zennofen.app.ui.shopping.repository.ShoppingProductShopsItem
import de.zennofen.app.ui.shopping.views.CouponBottomSheet
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.utils.safeLet
import de.zennofen.app.utils.SessionManager

class ShoppingProductShopsAdapter(
    private val itemList: MutableList<ShoppingProductShopsItem>,
    private val openShopAffiliateUrl: (partnerName: String, affiliateUrl: String) -> Unit,
    private val openBottomSheet: (bottomSheet: CustomBottomSheet, tag: String) -> Unit
) : BindingAdapter<ViewDataBinding>() {

    /**
     * Must be assigned before a click reaches the coupon sheet branch; reading it while unset
     * throws UninitializedPropertyAccessException.
     */
    lateinit var currentProduct: ShoppingProductDetail

    override fun getItemViewType(position: Int): Int {
        return 0
    }

    override fun getLayoutResIDForType(viewType: Int): Int {
        return R.layout.view_shopping_product_shop_item
    }

    /**
     * itemList is the caller's mutable list and is cleared and refilled in place. Refreshing the
     * visible rows is left to the caller.
     */
    fun setItemList(newList: List<ShoppingProductShopsItem>) {
        itemList.clear()
        itemList.addAll(newList)
    }

    private fun openShop(shopItem: ShoppingProductShopsItem) {
        // The == true check treats a null user or null hasCoupons as having no coupons.
        if (shopItem.user?.hasCoupons == true) {
            // Stored coupons are looked up by the session's card number and the shop user's
            // promotion IDs. Missing IDs become an empty list.
            val coupons =
                AppRepositories.couponRepository.getLocalCouponWithPublicPromotionIds(
                    SessionManager.getUserCardNumber(),
                    shopItem.user?.publicPromotionIds ?: emptyList()
                )
            safeLet(coupons, shopItem.shop?.affiliateUrl) { couponsSafe, affiliateUrlSafe ->
                if (couponsSafe.isNotEmpty()) {
                    (AppRepositories.partnerRepository.getLocalPartnerByPartnerName(
                        SessionManager.getUserCardNumber(),
                        couponsSafe.first().partnerName
                    )).safeLet { partnerSafe ->
                        val couponsBottomSheet = CouponBottomSheet.newInstance(
                            partner = partnerSafe,
                            coupons = couponsSafe,
                            affiliateUrl = affiliateUrlSafe
                        ).apply {
                            // The adapter's product is passed on so the sheet can refer to it.
                            // This reads the lateinit field.
                            currentProduct = this@ShoppingProductShopsAdapter.currentProduct
                        }
                        openBottomSheet(
                            couponsBottomSheet,
                            "CouponBottomSheet"
                        )
                    } ?: shopItem.shop?.partner?.name.safeLet { partnerName ->
                        openShopAffiliateUrl(partnerName, affiliateUrlSafe)
                    }
                } else {
                    shopItem.shop?.partner?.name.safeLet { partnerName ->
                        openShopAffiliateUrl(partnerName, affiliateUrlSafe)
                    }
                }
            }
                ?: safeLet(shopItem.shop?.partner?.name, shopItem.shop?.affiliateUrl) { partnerName, affiliateUrl ->
                    openShopAffiliateUrl(partnerName, affiliateUrl)
                }
        } else {
            // Without coupons, the shop opens only when both the partner name and the affiliate
            // URL are present.
            safeLet(shopItem.shop?.partner?.name, shopItem.shop?.affiliateUrl) { partnerName, affiliateUrl ->
                openShopAffiliateUrl(partnerName, affiliateUrl)
            }
        }
    }

    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val item = itemList[position]

        (binding as ViewShoppingProductShopItemBinding).apply {
            viewModel = ShoppingProductShopsViewModel(item)

            // The partner name is shown until a logo finishes loading, and it stays shown if the
            // logo fails to load.
            tvPlaceholder.text = item.shop?.partner?.name
            tvPlaceholder.visibility = View.VISIBLE

            val imageUrlSmall = item.shop?.partner?.imageUrl ?: ""
            // A null URL becomes empty here. INVISIBLE rather than GONE keeps the logo's space in
            // the layout.
            if (imageUrlSmall.isEmpty()) {
                ivPartnerLogo.visibility = View.INVISIBLE
            } else {
                ivPartnerLogo.visibility = View.VISIBLE
                Glide.with(ivPartnerLogo)
                    .load(imageUrlSmall)
                    .centerInside()
                    .error(R.drawable.ic_launcher_foreground)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .listener(object : RequestListener<Drawable> {
                        override fun onLoadFailed(
                            e: GlideException?,
                            model: Any?,
                            target: Target<Drawable>,
                            isFirstResource: Boolean
                        ): Boolean {
                            // On failure the logo hides but the placeholder name stays visible.
                            ivPartnerLogo.visibility = View.INVISIBLE
                            return false
                        }

                        override fun onResourceReady(
                            resource: Drawable,
                            model: Any,
                            target: Target<Drawable>?,
                            dataSource: DataSource,
                            isFirstResource: Boolean
                        ): Boolean {
                            // GONE removes the placeholder name once the logo is shown.
                            tvPlaceholder.visibility = View.GONE
                            return false
                        }
                    })
                    .into(ivPartnerLogo)
            }

            (if (item.shop?.isBestDeal == true) {
                // Exactly one of the two buttons is visible, and the click listener goes on
                // whichever one is chosen.
                btnToShop.visibility = View.GONE
                btnToShopDeal.visibility = View.VISIBLE
                btnToShopDeal
            } else {
                btnToShop.visibility = View.VISIBLE
                btnToShopDeal.visibility = View.GONE
                btnToShop
            }).also { button ->
                button.setOnClickListener {
                    // Disabled for two seconds after a click
                    button.isEnabled = false
                    // The button is disabled before openShop runs, so a second tap cannot open two
                    // sheets or links.
                    openShop(item)

                    // The re-enable is posted to the main looper 2000 ms later, for example a tap
                    // at t = 0 s makes the button clickable again at t = 2 s.
                    Handler(Looper.getMainLooper()).postDelayed({
                        button.isEnabled = true
                    }, 2000)
                }
            }

            // Flushes the bindings of the new view model before the row is drawn.
            binding.executePendingBindings()
        }
    }

    override fun getItemCount(): Int {
        return itemList.size
    }
}
