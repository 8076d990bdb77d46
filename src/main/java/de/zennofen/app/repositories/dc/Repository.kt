/*
 * Groups the app's feature repositories behind one interface, so code holding a Repository reaches
 * each of them through a read-only property instead of wiring them up one by one. Besides these
 * accessors it offers a single operation, clearData, whose scope is picked by a ClearLevel.
 */
package de.zennofen.app.repositories.dc

import de.zennofen.app.repositories.dc.repositories.banner.BannerRepository
import de.zennofen.app.repositories.dc.repositories.clickout.ClickOutRepository
import de.zennofen.app.repositories.dc.repositories.coupons.CouponRepository
import de.zennofen.app.repositories.dc.repositories.dataprotection.DataProtectionRepository
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionDocumentRepository
import de.zennofen.app.repositories.dc.repositories.dcp_home.StartPageRepository
import de.zennofen.app.repositories.dc.repositories.inbox.InboxRepository
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaRepository
import de.zennofen.app.repositories.dc.repositories.partner.PartnerRepository
import de.zennofen.app.repositories.dc.repositories.points.PointsRepository
import de.zennofen.app.repositories.dc.repositories.receiptscanner.ReceiptScannerRepository
import de.zennofen.app.repositories.dc.repositories.shoppingList.ShoppingListRepository
import de.zennofen.app.repositories.dc.repositories.stores.StoreManager
import de.zennofen.app.repositories.dc.repositories.user.TokenRepository
import de.zennofen.app.repositories.dc.repositories.user.UserRepository

interface Repository {
    val couponRepository: CouponRepository
    val tokenRepository: TokenRepository
    val inboxRepository: InboxRepository
    val startPageRepository: StartPageRepository
    val userRepository: UserRepository
    val dataProtectionRepository: DataProtectionRepository
    val dataProtectionDocumentRepository: DataProtectionDocumentRepository
    val storeManager: StoreManager
    val partnerRepository: PartnerRepository
    val pointsRepository: PointsRepository
    val clickOutRepository: ClickOutRepository
    val receiptScannerRepository: ReceiptScannerRepository
    val bannerRepository: BannerRepository
    val shoppingListRepository: ShoppingListRepository
    val offeristaRepository: OfferistaRepository

    /**
     * Clears stored data to the extent named by clearLevel; how far each repository is reset is
     * left to the implementation.
     */
    fun clearData(clearLevel: ClearLevel)

    /**
     * LOGOUT is the only constant, so clearData always receives it; a new constant forces every
     * exhaustive when over ClearLevel to handle it.
     */
    enum class ClearLevel {
        LOGOUT
    }
}
