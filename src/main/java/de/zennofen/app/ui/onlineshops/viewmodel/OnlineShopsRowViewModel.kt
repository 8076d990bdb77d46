/*
 * Adapts one row of online shops for data binding, filling at most three slots from the row's shop
 * list by position. Each slot's getter checks the list size and, when the slot has a shop, builds
 * a new OnlineShopViewModel on every read. That view model gets wrappers around the row's two
 * listeners, so clicks reach the caller unchanged. Each visibility flag uses the same size test as
 * its slot, so a slot's view model is non-null exactly when its flag is true.
 */
package de.zennofen.app.ui.onlineshops.viewmodel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.ui.onlineshops.models.OnlineShopsRow

class OnlineShopsRowViewModel (
    private val onlineShopsRow: OnlineShopsRow,
    private val shopDetailListener: ((partner: Partner) -> Unit),
    private val storeFinderListener: (() -> Unit)
) : BaseObservable() {


    @get:Bindable
    val firstOnlineShopViewModel: OnlineShopViewModel?
        get() {
            // Slot one needs at least one shop; an empty list gives null here and false for its
            // visibility.
            return if (onlineShopsRow.onlineShopList.isNotEmpty()) {
                val partner: Partner = onlineShopsRow.onlineShopList[0]
                OnlineShopViewModel(
                    partner = partner,
                    shopDetailListener = { shopDetailListener(it) },
                    storeFinderListener = { storeFinderListener() }
                )
            } else {
                null
            }
        }

    @get:Bindable
    val firstOnlineShopVisibility: Boolean
        get() {
            return onlineShopsRow.onlineShopList.isNotEmpty()
        }

    @get:Bindable
    val secondOnlineShopViewModel: OnlineShopViewModel?
        get() {
            return if (onlineShopsRow.onlineShopList.size >= 2) {
                val partner: Partner = onlineShopsRow.onlineShopList[1]
                OnlineShopViewModel(
                    partner = partner,
                    shopDetailListener = { shopDetailListener(it) },
                    storeFinderListener = { storeFinderListener() }
                )
            } else {
                null
            }
        }

    @get:Bindable
    val secondOnlineShopVisibility: Boolean
        get() {
            return onlineShopsRow.onlineShopList.size >= 2
        }

    @get:Bindable
    val thirdOnlineShopViewModel: OnlineShopViewModel?
        get() {
            // With a two-shop list the first two slots are filled and shown, but this test fails,
            // so the third slot is null and hidden.
            return if (onlineShopsRow.onlineShopList.size >= 3) {
                val partner: Partner = onlineShopsRow.onlineShopList[2]
                OnlineShopViewModel(
                    partner = partner,
                    shopDetailListener = { shopDetailListener(it) },
                    storeFinderListener = { storeFinderListener() }
                )
            } else {
                null
            }
        }

    @get:Bindable
    val thirdOnlineShopVisibility: Boolean
        get() {
            return onlineShopsRow.onlineShopList.size >= 3
        }

}
