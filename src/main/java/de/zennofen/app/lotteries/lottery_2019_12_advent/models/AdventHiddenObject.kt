/*
 * Represents one advent-lottery object on top of HiddenObject, adding a prize type name, layer
 * content, prize and promotion ids, a bonus shop link and a partner lottery key. getType turns the
 * stored type name into a WinType. getTextPaint builds a bold, anti-aliased label paint whose
 * color depends on whether the object is found.
 */
package de.zennofen.app.lotteries.lottery_2019_12_advent.models

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface

import androidx.core.content.ContextCompat

import de.zennofen.app.R
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.lotteries.ui.hiddenobjects.HiddenObject

import java.util.Date

/**
 * Parameters without val are only forwarded to HiddenObject; prizeId and lotteryKey are read by
 * the repository extensions when selecting prizes and posting parameters.
 */
class AdventHiddenObject(
    name: String,
    key: String,
    date: Date,
    imageNameInactive: String,
    imageNameFindable: String,
    imageNameFound: String,
    originalTopLeftX: Int,
    originalTopLeftY: Int,
    isFound: Boolean,
    val typeName: String,
    val layerText: String?,
    val layerImage: String?,
    val prizeId: Long?,
    val publicPromotionId: String?,
    val bonusShopUrl: String?,
    val lotteryKey: String?
) : HiddenObject(
    name, key, date, "", imageNameInactive, imageNameFindable, imageNameFound, originalTopLeftX, originalTopLeftY, isFound = isFound
) {

    /**
     * Matching against enum constant names is exact and case-sensitive; any other string, e.g.
     * "chance", falls back to COUPON.
     */
    fun getType(): WinType {
        return if (typeName == WinType.BONUSSHOP.name) {
            WinType.BONUSSHOP
        } else if (typeName == WinType.CHANCE.name) {
            WinType.CHANCE
        } else if (typeName == WinType.COUPON.name) {
            WinType.COUPON
        } else WinType.COUPON
    }

    override fun getTextPaint(context: Context): Paint {
        return Paint().apply {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
            // getDimensionPixelOffset truncates the dimension to whole pixels before it becomes
            // the text size.
            textSize = context.resources.getDimensionPixelOffset(R.dimen.text_size_large).toFloat()
            isAntiAlias = true
            style = Paint.Style.FILL
            // Found objects get white text.
            color = if (isFound) {
                Color.WHITE
            } else if (LotteryRepository.getServerDate()?.after(date) == true) {
                ContextCompat.getColor(context, R.color.dc_primary)
            } else {
                ContextCompat.getColor(context, R.color.dc_primary)
            }
        }
    }

}
