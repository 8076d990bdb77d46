/*
 * Room entity that stores one order per affiliateOrderId together with its card number, and can be
 * used wherever a Booking is expected. All fields except the two constructor keys are mutable and
 * are filled after construction by toOrderStatus.
 */
package de.zennofen.app.repositories.dc.repositories.orderstatus

import androidx.databinding.BaseObservable
import androidx.room.Entity
import androidx.room.PrimaryKey
import androidx.room.TypeConverters
import de.zennofen.app.repositories.dc.database.DatabaseConverters
import de.zennofen.app.repositories.dc.repositories.points.Booking
import de.zennofen.app.repositories.dc.repositories.points.TypeKey
import java.io.Serializable
import java.util.Date

@Entity(tableName = "OrderStatus")
@TypeConverters(DatabaseConverters::class)
class OrderStatus(
        @PrimaryKey
        val affiliateOrderId: Int,
        val cardNumber: String
) : BaseObservable(), Serializable, Booking {
    /**
     * Defaults to DELETED until set. Only PENDING rows count toward the repository's pending
     * points sum.
     */
    var orderState: OrderState = OrderState.DELETED
    override var points: Int = 0
    override var typeKey: TypeKey = TypeKey.EARN
    override var transactionDate: Date = Date()
    override var partner: String? = null
    override var outlet: String? = null
    override var bookingText: String? = null
    override var transactionId: String? = null
    override var bookingId: Long? = null
}
