/*
 * Gives the whole process one access point to the app's repositories by forwarding every lookup to
 * a replaceable Repository held in delegate. Each getter reads through delegate at call time and
 * throws IllegalStateException naming the repository while no delegate is set. The properties at
 * the end call those getters, so they behave the same way and cache nothing. Callers must assign
 * delegate before reading any repository, or use isInitialized to check first.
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

object AppRepositories {

    /**
     * Public and mutable, so any caller can swap the backing Repository; later reads see the new
     * instance at once, and setting it back to null makes every getter throw again.
     */
    var delegate: Repository? = null

    /**
     * Only checks that a delegate exists, not that each of its repositories is present.
     */
    fun isInitialized(): Boolean {
        return delegate != null
    }

    /**
     * The elvis throws when delegate is null, and also when the delegate's own property yields
     * null, so a true isInitialized does not by itself rule out this exception; every getter below
     * follows the same pattern with its own message.
     */
    fun getBannerRepository() : BannerRepository = delegate?.bannerRepository
        ?: throw IllegalStateException("BannerRepository not initialized")

    fun getClickOutRepository() : ClickOutRepository = delegate?.clickOutRepository
        ?: throw IllegalStateException("ClickOut Repo not initialized")

    fun getCouponRepository() : CouponRepository = delegate?.couponRepository
        ?: throw IllegalStateException("CouponRepository not initialized")

    fun getDataProtectionRepository() : DataProtectionRepository = delegate?.dataProtectionRepository
        ?: throw IllegalStateException("DataProtectionRepositroy not initialized")

    fun getDataProtectionDocumentRepository() : DataProtectionDocumentRepository = delegate?.dataProtectionDocumentRepository
        ?: throw IllegalStateException("DataProtectionDocumentRepository not initialized")

    fun getInboxRepository() : InboxRepository = delegate?.inboxRepository
        ?: throw IllegalStateException("InboxRepository not initialized")

    fun getOfferistaRepository() : OfferistaRepository = delegate?.offeristaRepository
        ?: throw IllegalStateException("Offerista Repo not initialized")

    fun getPartnerRepository() : PartnerRepository = delegate?.partnerRepository
        ?: throw IllegalStateException("PartnerRepository not initialized")

    fun getPointsRepository() : PointsRepository = delegate?.pointsRepository
        ?: throw IllegalStateException("PointsRepository not initialized")

    fun getReceiptScannerRepository() : ReceiptScannerRepository = delegate?.receiptScannerRepository
        ?: throw IllegalStateException("ReceiptScanner Repo not initialized")

    fun getShoppingListRepository() : ShoppingListRepository = delegate?.shoppingListRepository
        ?: throw IllegalStateException("ShoppingList Repo not initialized")

    fun getStartPageRepository() : StartPageRepository = delegate?.startPageRepository
        ?: throw IllegalStateException("StartPageRepository not initialized")

    /**
     * Same pattern as the repository getters, even though the returned type is a manager rather
     * than a repository.
     */
    fun getStoreManager(): StoreManager = delegate?.storeManager
        ?: throw IllegalStateException("StoreManager not initialized")

    fun getTokenRepository() : TokenRepository = delegate?.tokenRepository
        ?: throw IllegalStateException("TokenRepository not initialzed")

    fun getUserRepository() : UserRepository = delegate?.userRepository
        ?: throw IllegalStateException("UserRepository not initialzed")

    // Kotlin callers read the repositories as properties as well as through the getters above.
    val bannerRepository: BannerRepository @JvmName("bannerRepository") get() = getBannerRepository()
    val clickOutRepository: ClickOutRepository @JvmName("clickOutRepository") get() = getClickOutRepository()
    val couponRepository: CouponRepository @JvmName("couponRepository") get() = getCouponRepository()
    val dataProtectionRepository: DataProtectionRepository @JvmName("dataProtectionRepository") get() = getDataProtectionRepository()
    val dataProtectionDocumentRepository: DataProtectionDocumentRepository @JvmName("dataProtectionDocumentRepository") get() = getDataProtectionDocumentRepository()
    val inboxRepository: InboxRepository @JvmName("inboxRepository") get() = getInboxRepository()
    val offeristaRepository: OfferistaRepository @JvmName("offeristaRepository") get() = getOfferistaRepository()
    val partnerRepository: PartnerRepository @JvmName("partnerRepository") get() = getPartnerRepository()
    val pointsRepository: PointsRepository @JvmName("pointsRepository") get() = getPointsRepository()
    val receiptScannerRepository: ReceiptScannerRepository @JvmName("receiptScannerRepository") get() = getReceiptScannerRepository()
    val shoppingListRepository: ShoppingListRepository @JvmName("shoppingListRepository") get() = getShoppingListRepository()
    val startPageRepository: StartPageRepository @JvmName("startPageRepository") get() = getStartPageRepository()
    val storeManager: StoreManager @JvmName("storeManager") get() = getStoreManager()
    val tokenRepository: TokenRepository @JvmName("tokenRepository") get() = getTokenRepository()
    /**
     * None of these properties has a backing field: each access calls its getter again. A read
     * therefore reflects the current delegate and throws just as the getter does when no delegate
     * is set.
     */
    val userRepository: UserRepository @JvmName("userRepository") get() = getUserRepository()
}
