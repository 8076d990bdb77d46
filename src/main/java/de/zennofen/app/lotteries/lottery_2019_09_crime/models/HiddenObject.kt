/*
 * Models one object hidden in the crime game and decides whether it is shown and whether a touch
 * hits it. The caller places it by setting the scaled centre and the bitmap. The top-left corner
 * and the touch box are derived from those values. Both checks read the server date held by
 * LotteryRepository.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.models

import android.graphics.Bitmap
import android.graphics.Paint

import de.zennofen.app.lotteries.lottery_2019_09_crime.CrimeLottery
import de.zennofen.app.lotteries.network.LotteryRepository

import java.io.Serializable
import java.util.Date

class HiddenObject(
        val name: String,
        val key: String,
        val date: Date,
        val imageName: String,
        val imageNameList: String,
        val imageNameOffice: String,
        val originalTopLeftX: Int,
        val originalTopLeftY: Int,
        var isFound: Boolean = false
) : Serializable {
    var scaledPosCenterX: Float = 0.toFloat()
    var scaledPosCenterY: Float = 0.toFloat()
    /**
     * Transient, so the bitmap is not serialized; after deserialization it is null until set
     * again, and isClicked then returns false.
     */
    @Transient var bitmap: Bitmap? = null
    @Transient var paint: Paint = Paint()

    /**
     * Centre minus half the bitmap width, with the halving done in integer maths; a 101 px bitmap
     * centred at 300 gives 250. Returns 0 when no bitmap is set.
     */
    val scaledTopLeftX: Float
        get() = if (bitmap == null) 0.0f else scaledPosCenterX - bitmap!!.getWidth() / 2

    val scaledTopLeftY: Float
        get() = if (bitmap == null) 0.0f else scaledPosCenterY - bitmap!!.getHeight() / 2

    fun isClicked(x: Int, y: Int): Boolean {
        if (bitmap == null) {
            return false
        }

        // the touch area extends a quarter of the bitmap size beyond each edge
        val borderX = bitmap!!.getWidth() * 0.25
        val borderY = bitmap!!.getHeight() * 0.25
        // A hit needs three things: the object is not found, the server date lies strictly inside
        // the entry window (false if the date is unknown), and the touch falls within the padded
        // box. For a 100×80 bitmap at top-left (250, 160), x may range from 225 to 375 and y from
        // 140 to 260.
        return !isFound && LotteryRepository.serverDate?.after(CrimeLottery.entryDateStart) ?: false && LotteryRepository.serverDate?.before(CrimeLottery.entryDateEnd) ?: false && scaledTopLeftX - borderX <= x && x <= scaledTopLeftX + bitmap!!.getWidth() + borderX && scaledTopLeftY - borderY <= y && y <= scaledTopLeftY + bitmap!!.getHeight() + borderY
    }

    /**
     * Shown only after the object's date has passed on the server clock and while it is still
     * unfound; an unknown server date hides it.
     */
    fun isVisible(): Boolean = (LotteryRepository.serverDate?.after(date) ?: false) && !isFound
}
