/*
 * Models one store as parsed by Gson, with nested address, hours, technology, coupons, group and
 * contact data. @Embedded tells Room to keep the group's fields inline. Identity comes from
 * buildKey, which equals and hashCode use; ordering uses distance alone.
 */
package de.zennofen.app.repositories.dc.repositories.stores.models

import android.net.Uri
import androidx.room.Embedded
import com.google.gson.annotations.SerializedName
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import java.io.Serializable
import java.util.ArrayList

open class Store : Serializable, Comparable<Store> {

    @SerializedName("publicPartnerId")
    var publicPartnerID: String = ""

    @SerializedName("partnerSubgroupKey")
    var subgroup: String? = ""

    // ID
    @SerializedName("posId")
    var posID: String = ""

    @SerializedName("address")
    var address: Address = Address()

    @SerializedName("storeHours")
    var storeHourList: List<StoreHours>? = ArrayList()

    @SerializedName("technology")
    var technology: List<TechnologyKey>? = ArrayList()

    @SerializedName("storeGroup")
    @Embedded
    var storeGroup: StoreGroup = StoreGroup()

    // Website
    var webSiteUri: String = ""

    // Coupons
    var coupons: List<Coupon>? = ArrayList()
        // Filter all RDM-coupons
        set(coupons) {
            // Assigning null, or a list holding only RDM coupons, leaves an empty ArrayList.
            field =
                coupons?.filter { it.status != CouponStatus.RDM } as? ArrayList<Coupon> ?: ArrayList()
        }

    // Wird für die Sortierung in der Liste verwendet!
    var distance: Int = -1

    /**
     * Stored as a String; imageUri parses it on each read and gives Uri.EMPTY while it is null.
     */
    private var imageUriString: String? = null
    val imageUri: Uri
        get() = imageUriString?.let { Uri.parse(it) } ?: Uri.EMPTY
    fun setImageUri(imageUri: Uri) {
        imageUriString = imageUri.toString()
    }

    // Logo der Partnergruppe
    @SerializedName("partnerLogoUrl")
    var partnerLogoUrl: String? = null

    @SerializedName("partnerName")
    var partnerName: String? = null

    var localGuideInfo: LocalGuideInfo? = null

    @SerializedName("storeGroupId")
    var storeGroupId: String? = null

    var rating: Double = 0.0

    // Price level from Places, 0 when unknown
    var priceLevel: Int = 0

    // Kontaktdaten
    @SerializedName("contact")
    var contact: Contact? = null

    /**
     * Joins the partner id, subgroup, posID and coordinates with underscores. For example,
     * Store_P1_null_42_50.1_8.6 results when subgroup is null.
     */
    protected fun buildKey() = buildString {
        append("Store")
        append("_")
        append(publicPartnerID)
        append("_")
        append(subgroup)
        append("_")
        append(posID)
        append("_")
        append(address.latitude)
        append("_")
        append(address.longitude)
    }

    /**
     * Stores with matching keys are equal even if their names, hours, coupons or distances differ.
     */
    override fun equals(other: Any?) = if (other is Store) other.buildKey() == this.buildKey() else false

    override fun hashCode() = buildKey().hashCode()

    override fun toString() = "$publicPartnerID|$subgroup"

    /**
     * Sorts by ascending distance: 100 against 250 gives -1, so the nearer store comes first. The
     * default of -1 puts stores without a distance first.
     */
    override fun compareTo(other: Store) = when {
        other.distance == distance -> 0
        other.distance > distance -> -1
        else -> 1
    }

    companion object {
        private const val serialVersionUID = -138446484753714436L
    }
}
