/*
 * Feeds a RecyclerView from a mixed list of shopping items by choosing a layout for each item type
 * and filling that binding in updateBinding. Headlines only get text. Top-shops rows build a
 * nested adapter over at most maxPartnerShops partners, shown as a 3-column grid or a horizontal
 * list, and pass taps and long presses back to the listener. Search results show HTML-parsed text
 * and report clicks. A long press opens showContextMenu, which asks the listener through string
 * deeplinks to blur the background and show a bitmap preview of the pressed view, then asks it to
 * undo both when the menu is dismissed.
 */
package de.zennofen.app.ui.shopping.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import android.view.Gravity
import android.view.View
import android.widget.PopupMenu
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import de.zennofen.app.R
import de.zennofen.app.databinding.ItemShoppingSearchSuggestViewBinding
import de.zennofen.app.databinding.ViewShoppingHeadlineBinding
import de.zennofen.app.databinding.ViewShoppingTopShopsBinding
import de.zennofen.app.extensions.getBitmapFromView
import de.zennofen.app.extensions.getLocationInWindow
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.baseadapter.BindingAdapter
import de.zennofen.app.ui.shopping.models.ShoppingHeadline
import de.zennofen.app.ui.shopping.models.ShoppingSearchResult
import de.zennofen.app.ui.shopping.models.ShoppingTopShops
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.safeLet

class ShoppingSearchItemAdapter(
    private val context: Context,
    var itemList: List<BaseListItem>,
    private val listener: ShoppingAdapter.ShoppingAdapterListener
) : BindingAdapter<ViewDataBinding>() {

    /**
     * Caps how many partners reach the nested adapter and sets the threshold for auto-hiding "show
     * all". With 30 partners and auto-hide on, 26 are shown and the link stays visible; with 20
     * partners it is hidden.
     */
    private var maxPartnerShops = 26

    override fun getItemViewType(position: Int): Int =
        itemList[position].itemType

    override fun getItemCount(): Int =
        itemList.size

    /**
     * Types not listed here map to 0 instead of a layout id.
     */
    override fun getLayoutResIDForType(viewType: Int): Int =
        when (viewType) {
            BaseListItem.TYPE_HEADLINE -> R.layout.view_shopping_headline
            BaseListItem.TYPE_SHOPPING_TOP_SHOPS -> R.layout.view_shopping_top_shops
            BaseListItem.TYPE_SHOPPING_SEARCH_RESULT -> R.layout.item_shopping_search_suggest_view
            else -> 0
        }

    /**
     * Each branch casts both the binding and the list item to the class that matches
     * getItemViewType. An itemType that disagrees with the item's class throws ClassCastException.
     * The margins are read on every bind and only used as top-shops padding.
     */
    override fun updateBinding(binding: ViewDataBinding, position: Int) {
        val marginNormal = context.resources.getDimensionPixelSize(R.dimen.margin)
        val marginSmall = context.resources.getDimensionPixelSize(R.dimen.margin_half)
        when (getItemViewType(position)) {

            // Headline
            // ------------------------------------
            BaseListItem.TYPE_HEADLINE -> {
                (binding as ViewShoppingHeadlineBinding).apply {
                    val item =
                        itemList[position] as ShoppingHeadline
                    tvHeadline.text = item.headline
                    executePendingBindings()
                }
                return
            }

            // Partners
            // ------------------------------------
            BaseListItem.TYPE_SHOPPING_TOP_SHOPS -> {
                (binding as ViewShoppingTopShopsBinding).apply {
                    val item = itemList[position] as ShoppingTopShops
                    val model = item.topShopsItem

                    val partners = model.partnerList.take(maxPartnerShops)

                    // An empty name hides the whole headline block, not just the text.
                    if(model.name.length > 0) {
                        clHeadline.visibility = View.VISIBLE
                        tvHeadline.text = model.name
                    } else {
                        clHeadline.visibility = View.GONE
                    }
                    // An empty label leaves tvShowAll's current text unchanged.
                    if(model.showAll.length > 0) {
                        tvShowAll.text = model.showAll
                    }

                    // With auto-hide off, item.showAll alone decides. With it on, the link also
                    // needs more partners than the cap.
                    val showAll: Boolean = if (item.showAllAutoHide) {
                        (item.showAll && model.partnerList.size > maxPartnerShops)
                    } else {
                        item.showAll
                    }
                    tvShowAll.visibility = if (showAll) View.VISIBLE else View.GONE
                    // The click listener is only set when the link is visible.
                    if (showAll) {
                        tvShowAll.setOnClickListener {
                            listener.showAll(BaseListItem.TYPE_SHOPPING_TOP_SHOPS)
                        }
                    }

                    // A new nested adapter and layout manager are built on every bind. Taps go to
                    // showPartnerListener and long presses go to showContextMenu. safeLet skips
                    // the call when the partner is null.
                    if (partners.isNotEmpty()) {
                        llRoot.visibility = View.VISIBLE
                        val adapter = ShoppingTopShopsAdapter(
                            partners,
                            { partner, _, _ ->
                                safeLet(partner) {
                                    listener.showPartnerListener(it)
                                }
                            },
                            { v, partner ->
                                safeLet(partner) {
                                    showContextMenu(v, it)
                                }
                            })
                        rvData.itemAnimator = DefaultItemAnimator()
                        // Lets items scroll through the padding instead of being clipped at it.
                        rvData.clipToPadding = false
                        rvData.isNestedScrollingEnabled = false
                        rvData.setPadding(marginNormal, marginSmall, marginNormal, marginSmall)
                        rvData.layoutManager = if (item.showAsGrid) {
                            GridLayoutManager(context, 3)
                        } else {
                            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
                        }
                        rvData.adapter = adapter
                    } else {
                        llRoot.visibility = View.GONE
                    }

                    executePendingBindings()
                }
                return
            }

            BaseListItem.TYPE_SHOPPING_SEARCH_RESULT -> {
                val item =
                    itemList[position] as ShoppingSearchResult
                (binding as ItemShoppingSearchSuggestViewBinding).apply {
                    val p = guidelineImg.layoutParams as ConstraintLayout.LayoutParams
                    // Puts the guideline at 5% of the width, which fits the layout with the teaser
                    // icon hidden.
                    p.guidePercent = 0.05F
                    // The text shown is parsed HTML, but showSearchResult receives the raw
                    // searchResult string.
                    tvHdl.text = Utils.fromHtml(Utils.htmlParser(item.searchResult))
                    ivTeaserIcon.visibility = View.GONE
                    tvTxt.visibility = View.GONE
                    root.setOnClickListener {
                        listener.showSearchResult(item.searchResult)
                    }
                    executePendingBindings()
                }
                return
            }
        }
    }

    /**
     * Snapshots the pressed view before the menu opens. Any exception is swallowed, so bmp stays
     * null and no preview is added.
     */
    @SuppressLint("RestrictedApi")
    private fun showContextMenu(v: View, item: Partner) {
        var bmp: Bitmap? = null
        try {
            bmp = v.getBitmapFromView()
        } catch (ex: Exception) {
        }

        val menu =
            PopupMenu(
                context,
                v,
                Gravity.CENTER_HORIZONTAL,
                R.style.Widget_App_PopupMenu,
                R.style.Widget_App_PopupMenu
            )

        // The favorite state picks the menu, so the bookmark item either removes or adds the
        // partner.
        if (item.isFavorite)
            menu.inflate(R.menu.shopping_partner_remove)
        else
            menu.inflate(R.menu.shopping_partner)

        // setForceShowIcon is only available from API level 29 (Q).
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q)
            menu.setForceShowIcon(true)

        // Returning true marks every click as handled, including ids other than bookmark and
        // share.
        menu.setOnMenuItemClickListener {
            if (it.itemId == R.id.id_menu_bookmark) {
                listener.updatePartnerFavorite(item)
            } else if (it.itemId == R.id.id_menu_share) {
                // Share is sent as a deeplink string: the partner name after a pipe.
                listener.openDeeplink("sharePartner|${item.partnerName}")
            }
            true
        }
        // Dismissing the menu undoes both the preview and the blur that are requested before
        // show().
        menu.setOnDismissListener {
            bmp = null
            listener.openDeeplink("hideContextPreview")
            listener.openDeeplink("removeBlurEffect")
        }
        // blur the background while the menu and the preview of the pressed view are shown
        listener.openDeeplink("addBlurEffect")

        // The preview is placed at the view's window location before the menu appears. Any failure
        // here is swallowed, so the menu still opens.
        try {
            safeLet(bmp) {
                listener.addMenuPreview(it, v.getLocationInWindow())
            }
        } catch (ex: Exception) {
        }

        menu.show()
    }
}
