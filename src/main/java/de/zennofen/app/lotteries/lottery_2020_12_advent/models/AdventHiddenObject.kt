/*
 * Holds one hidden object of the advent lottery: the base class fields plus how it is shown and
 * what finding it unlocks. The raw type name from the data is kept as given, and `type` turns it
 * into a WinType for the network code that decides whether a coupon must be selected first.
 * `prizeId` and `lotteryKey` are read only by that network code. `getTextPaint` supplies the bold,
 * anti-aliased label paint, whose color depends on `isFound`.
 */
package de.zennofen.app.lotteries.lottery_2020_12_advent.models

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

class AdventHiddenObject(name: String, key: String, date: Date, imageNameInactive: String, imageNameFindable: String, imageNameFound: String, originalTopLeftX: Int, originalTopLeftY: Int,
                    isFound: Boolean,
                    private val typeName: String,
                    val layerText: String?, val layerImage: String?,
                    // Needed to select Coupons
                    val prizeId: Long?,
                    val publicPromotionId: String?, val bonusShopUrl: String?,
                    // Needed to fill into ParameterList to mark as found
                    val lotteryKey: String?)
    : HiddenObject(name, key, date, imageNameInactive, imageNameFindable, imageNameFound, originalTopLeftX, originalTopLeftY, isFound) {

    // Unknown type names fall back to COUPON
    val type: WinType
        get() = when (typeName) {
            // Matches on the enum constant names, so the stored text must equal the name exactly,
            // such as "BONUSSHOP".
            WinType.COUPON.name -> WinType.COUPON
            WinType.BONUSSHOP.name -> WinType.BONUSSHOP
            WinType.CHANCE.name -> WinType.CHANCE
            else -> WinType.COUPON
        }


    /**
     * Returns the raw name unchanged, so an unknown name such as "VOUCHER" stays visible here
     * while `type` reports COUPON.
     */
    val typeString: String
        get() = typeName

    override fun getTextPaint(context: Context): Paint {
        return Paint().apply {
            typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD);
            // The dimension resource is read as whole pixels and then converted to the float that
            // Paint expects.
            textSize = context.resources.getDimensionPixelOffset(R.dimen.text_size_large).toFloat();
            isAntiAlias = true
            style = Paint.Style.FILL
            // Found objects are drawn in white and all others in the dc_primary color from
            // resources.
            color = if (isFound) Color.WHITE else if (LotteryRepository.getServerDate()?.after(date) != false) ContextCompat.getColor(context, R.color.dc_primary) else ContextCompat.getColor(context, R.color.dc_primary) // TODO: Change color if not found but active
        }
    }
}
