/*
 * Supplies the Room type converters that turn non-primitive column values into storable ones and
 * back. Dates become epoch milliseconds, integer lists become comma-separated text, and string and
 * points-booking lists become Gson JSON through the private list helpers. Enums are written by
 * name, except the receipt scan status, which is written by its key. Most enum readers fall back
 * to a fixed default for unknown text, but DataProtectionType is parsed strictly. Each write
 * converter has a read counterpart for the same type.
 */
package de.zennofen.app.repositories.dc.database

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.repositories.dc.repositories.coupons.CouponApplication
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.dataprotection.PermissionStateEnum
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionApprovalChannel
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionApprovalStatus
import de.zennofen.app.repositories.dc.repositories.dataprotectiondocuments.DataProtectionType
import de.zennofen.app.repositories.dc.repositories.partner.PartnerType
import de.zennofen.app.repositories.dc.repositories.points.PointsBooking
import de.zennofen.app.repositories.dc.repositories.receiptscanner.models.ReceiptScannerReceiptScanStatus
import de.zennofen.app.repositories.dc.repositories.user.UserGender
import de.zennofen.app.utils.gsonInstance
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Date

@Suppress("unused")
class DatabaseConverters {
    /**
     * Tries a JSON object first and a JSON array only if that fails. For example, ["a"] fails as
     * an object but passes as an array, while an empty string fails both checks and returns false.
     */
    private fun isJSONValid(value: String?): Boolean {
        try {
            JSONObject(value.orEmpty())
        } catch (e: JSONException) {
            try {
                JSONArray(value)
            } catch (ex: JSONException) {
                return false
            }
        }
        return true
    }

    /**
     * Converts a list to a json string
     */
    private fun <T> listToString(value: List<T>?): String {
        // Null and empty lists are both stored as an empty string, not as []. After a round trip
        // the two cannot be told apart, and both read back as an empty list.
        return if (value != null && value.isNotEmpty()) {
            gsonInstance.toJson(value)
        } else {
            ""
        }
    }

    /**
     * Converts a json string back to a list
     */
    private fun <T> stringToList(type: TypeToken<List<T>>, value: String?): List<T> {
        // Text that is not JSON, such as the empty string written for an empty list, skips Gson
        // and becomes an empty list. A null result from safeFromJson is also mapped to an empty
        // list, so callers never receive null.
        return if (isJSONValid(value)) {
            gsonInstance.safeFromJson(value, type.type) ?: emptyList()
        } else {
            emptyList()
        }
    }

    //<editor-fold desc="Simple Converters">
    @TypeConverter
    fun dateToTimestamp(date: Date?): Long? {
        // fromTimestamp reverses this conversion, and null passes through in both directions.
        return date?.time
    }

    @TypeConverter
    fun fromCouponApplication(value: CouponApplication): String {
        return value.name
    }

    @TypeConverter
    fun fromCouponStatus(value: CouponStatus): String {
        return value.name
    }

    @TypeConverter
    fun fromDataProtectionApprovalChannel(value: DataProtectionApprovalChannel?): String? {
        return value?.name
    }

    @TypeConverter
    fun fromDataProtectionApprovalStatus(value: DataProtectionApprovalStatus): String {
        return value.name
    }

    @TypeConverter
    fun fromDataProtectionType(value: DataProtectionType): String {
        return value.name
    }

    @TypeConverter
    fun fromListInt(list: List<Int>): String {
        // For example, [1, 20, 3] is stored as 1,20,3, and an empty list is stored as an empty
        // string.
        return list.joinToString(",")
    }

    @TypeConverter
    fun fromPartnerType(value: PartnerType): String {
        return value.name
    }

    @TypeConverter
    fun fromPermissionStateEnum(value: PermissionStateEnum): String {
        return value.name
    }

    @TypeConverter
    fun fromPointsBookingList(pointsBookingList: List<PointsBooking>): String {
        return listToString(pointsBookingList)
    }

    @TypeConverter
    fun fromReceiptScannerReceiptScanStatus(value: ReceiptScannerReceiptScanStatus): String {
        // This is the only enum stored by its key rather than its name, so the reader must resolve
        // the same key.
        return value.key
    }

    @TypeConverter
    fun fromTimestamp(value: Long?): Date? {
        return value?.let { Date(it) }
    }

    @TypeConverter
    fun fromUserGender(value: UserGender): String {
        return value.name
    }

    @TypeConverter
    fun stringListToString(value: List<String>?): String? {
        return listToString(value)
    }

    @TypeConverter
    fun stringToStringList(value: String?): List<String> {
        // The anonymous TypeToken subclass keeps the List<String> element type available at
        // runtime for Gson despite generic erasure.
        return stringToList(object : TypeToken<List<String>>() {}, value)
    }

    @TypeConverter
    fun toCouponApplication(string: String): CouponApplication {
        // Unknown names fall back to STANDARDCOUPON instead of throwing; the other tolerant enum
        // readers follow the same pattern with their own defaults.
        return CouponApplication.entries.find { it.name == string } ?: CouponApplication.STANDARDCOUPON
    }

    @TypeConverter
    fun toCouponStatus(string: String): CouponStatus {
        return CouponStatus.entries.find { it.name == string } ?: CouponStatus.RDM
    }

    @TypeConverter
    fun toDataProtectionApprovalChannel(string: String?): DataProtectionApprovalChannel? {
        // A null column and an unrecognised name both read back as null.
        return DataProtectionApprovalChannel.entries.find { it.name == string }
    }

    @TypeConverter
    fun toDataProtectionApprovalStatus(string: String): DataProtectionApprovalStatus {
        return DataProtectionApprovalStatus.entries.find { it.name == string } ?: DataProtectionApprovalStatus.NA
    }

    @TypeConverter
    fun toDataProtectionType(string: String): DataProtectionType {
        // valueOf throws IllegalArgumentException for any text that matches no constant, so this
        // reader has no fallback.
        return DataProtectionType.valueOf(string)
    }

    @TypeConverter
    fun toListInt(data: String): List<Int> {
        // Any piece that is not an integer is dropped, so 1,x,3 gives [1, 3]. An empty string
        // splits into one empty piece and yields an empty list.
        return data.split(",").mapNotNull { it.toIntOrNull() }
    }

    @TypeConverter
    fun toPartnerType(string: String): PartnerType {
        return PartnerType.entries.find { it.name == string } ?: PartnerType.online
    }

    @TypeConverter
    fun toPermissionStateEnum(string: String): PermissionStateEnum {
        return PermissionStateEnum.entries.find { it.name == string } ?: PermissionStateEnum.unknown
    }

    @TypeConverter
    fun toPointsBookingList(pointsBookingListString: String): List<PointsBooking> {
        return stringToList(object : TypeToken<List<PointsBooking>>() {}, pointsBookingListString)
    }

    @TypeConverter
    fun toReceiptScannerReceiptScanStatus(key: String): ReceiptScannerReceiptScanStatus {
        // A key that fromString does not resolve reads back as BOOKED.
        return ReceiptScannerReceiptScanStatus.fromString(key) ?: ReceiptScannerReceiptScanStatus.BOOKED
    }

    @TypeConverter
    fun toUserGender(string: String): UserGender {
        return UserGender.entries.find { it.name == string } ?: UserGender.FEMALE
    }
    //</editor-fold>
}
