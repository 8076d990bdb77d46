/*
 * Extends HiddenObject with the Safari lottery's prize fields and decides how an object's text is
 * drawn and what kind of win it gives. The text paint and the visibility flag both depend on
 * isFound and on whether the current time is past the object's date. winType maps the raw type
 * string onto WinType.
 */
package de.zennofen.app.lotteries.lottery_safari.models

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import de.zennofen.app.R
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObject
import java.util.Date

/**
 * The shared fields are passed through to HiddenObject, and originalWidth and originalHeight
 * default to 0. The remaining parameters stay here as read-only properties.
 */
class SafariHiddenObject(
    name: String,
    key: String,
    date: Date,
    endDate: String,
    imageNameInactive: String,
    imageNameFindable: String,
    imageNameFound: String,
    originalTopLeftX: Int,
    originalTopLeftY: Int,
    originalWidth: Int = 0,
    originalHeight: Int = 0,
    isFound: Boolean,
    val type: String,
    val layerText: String?,
    val layerImage: String?,
    val prizeId: Long?,
    val publicPromotionId: String?,
    val bonusShopUrl: String?,
    val lotteryKey: String?,
) : HiddenObject(
    name, key, date, endDate, imageNameInactive, imageNameFindable, imageNameFound, originalTopLeftX, originalTopLeftY, originalWidth, originalHeight, isFound
) {

    /**
     * Each call builds a new Paint: bold default typeface, filled, anti-aliased, and sized in
     * pixels from text_size_large.
     */
    override fun getTextPaint(context: Context): Paint {
        val textPaint = Paint()
        textPaint.typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        textPaint.textSize = context.resources.getDimensionPixelOffset(R.dimen.text_size_large).toFloat()
        textPaint.isAntiAlias = true
        textPaint.style = Paint.Style.FILL

        // A found object gets white text. Any other object gets dc_primary, whether or not its
        // date has passed.
        return if (isFound) {
            textPaint.color = Color.WHITE
            textPaint
        } else if (Date().after(date)) {
            textPaint.color = ContextCompat.getColor(context, R.color.dc_primary)
            textPaint
        } else {
            textPaint.color = ContextCompat.getColor(context, R.color.dc_primary)
            textPaint
        }
    }

    val isVisible: Boolean
        get() = Date().after(date) && !isFound

    val winType: WinType
        get() {
            // Matching is exact and case-sensitive. For example, "bonusshop" or any unlisted value
            // falls through to the COUPON default below.
            when (type) {
                "BONUSSHOP" -> return WinType.BONUSSHOP
                "GIFT_ABO" -> return WinType.GIFT_ABO
                "GIFT_SOCKS" -> return WinType.GIFT_SOCKS
                "CHANCE" -> return WinType.CHANCE
                "COUPON" -> return WinType.COUPON
            }
            return WinType.COUPON
        }

}
