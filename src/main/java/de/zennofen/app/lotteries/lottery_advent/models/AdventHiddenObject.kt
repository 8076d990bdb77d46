/*
 * Describes an advent hidden object: the base HiddenObject gets its position, images, dates and
 * found state, and this subclass adds prize and link data, picks a text paint by found state and
 * maps its type string to a WinType.
 */
package de.zennofen.app.lotteries.lottery_advent.models

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import androidx.core.content.ContextCompat
import de.zennofen.app.R
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObject
import java.util.Date

class AdventHiddenObject constructor(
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
    val bonusShopUrl: String?
) : HiddenObject(
    name, key, date, endDate, imageNameInactive, imageNameFindable, imageNameFound, originalTopLeftX, originalTopLeftY, originalWidth, originalHeight, isFound
) {
    override fun getTextPaint(context: Context): Paint {
        val typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
        return Paint().apply {
            this.typeface = typeface
            // getDimensionPixelOffset returns whole pixels, so the size is an integer value
            // converted to Float.
            textSize = context.resources.getDimensionPixelOffset(R.dimen.text_size_large).toFloat()
            isAntiAlias = true
            style = Paint.Style.FILL
            // Found objects draw white; every other object draws dc_primary, whether or not its
            // date has passed.
            color = when {
                isFound -> Color.WHITE
                Date().after(date) -> ContextCompat.getColor(context, R.color.dc_primary)
                else -> ContextCompat.getColor(context, R.color.dc_primary)
            }
        }
    }

    /**
     * Computed again on each read from type with an exact, case-sensitive match, so "chance" in
     * lower case does not give CHANCE.
     */
    val winType: WinType
        get() {
            when (type) {
                "COUPON" -> return WinType.COUPON
                "BONUSSHOP" -> return WinType.BONUSSHOP
                "CHANCE" -> return WinType.CHANCE

            }
            // Any type not matched above, including an unknown one, counts as COUPON.
            return WinType.COUPON
        }
}
