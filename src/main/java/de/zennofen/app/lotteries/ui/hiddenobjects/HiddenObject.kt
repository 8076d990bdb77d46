/*
 * Models one findable object in a hidden-object picture: a start date, an end date string, image
 * names for its inactive, findable and found states, and its position. getBitmap decodes and
 * shrinks the image for the current state, using one placeholder image for all states while
 * SafariLottery is active. isClicked tests a tap against scaledBitmap around
 * scaledCenterX/scaledCenterY, and only between the start date and the end of the end day.
 */
package de.zennofen.app.lotteries.ui.hiddenobjects

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.extensions.getUnscaledDensity
import de.zennofen.app.lotteries.lottery_safari.SafariLottery
import java.io.Serializable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

open class HiddenObject(
    val name: String,
    val key: String,
    val date: Date,
    val endDate: String,
    val imageNameInactive: String,
    val imageNameFindable: String,
    val imageNameFound: String,
    val originalTopLeftX: Int,
    val originalTopLeftY: Int,
    val originalWidth: Int = 0,
    val originalHeight: Int = 0,
    var isFound: Boolean = false
) : Serializable {
    
    /**
     * isClicked measures taps against the scaled center, while scaledTopLeftX/Y return
     * centerX/centerY.
     */
    var centerX = 0f
    var centerY = 0f
    var scaledCenterX = 0f
    var scaledCenterY = 0f
    var imageScaleFactor: Double = 0.0
    
    /**
     * Transient, so it is left out of the serialized form; isClicked returns false until this is
     * set, since the hit box is taken from its size.
     */
    @Transient
    var scaledBitmap: Bitmap? = null
    
    @Transient
    var paint: Paint = Paint()
    
    
    fun getBitmap(context: Context, scaleFactor: Double = 0.0): Bitmap {
        
        // A scale factor of 0.0 means one is picked from the screen: an unscaled density above 5
        // gives 3.5, otherwise 2.75, then halved to 1.75 or 1.375.
        val actualScaleFactor: Double = if (scaleFactor == 0.0) {
            val unscaledDensity: Double = context.getUnscaledDensity()
            var density: Double = if (unscaledDensity > 5) {
                3.5
            } else {
                2.75
            }
            density /= 2.0
            density
        } else {
            scaleFactor
        }
        
        var bitmap_inactive = BitmapFactory.decodeResource(context.resources, context.getImageResource(imageNameInactive))
        var bitmap_findable = BitmapFactory.decodeResource(context.resources, context.getImageResource(imageNameFindable))
        var bitmap_found = BitmapFactory.decodeResource(context.resources, context.getImageResource(imageNameFound))
        
        // Any exception here is swallowed, and the object's own images are kept.
        try {
            if(SafariLottery.isLotteryActive) {
                bitmap_inactive = BitmapFactory.decodeResource(context.resources, context.getImageResource("dc_2022_punkte_safari_wimmelbid_tier_platzhalter"))
                bitmap_findable = BitmapFactory.decodeResource(context.resources, context.getImageResource("dc_2022_punkte_safari_wimmelbid_tier_platzhalter"))
                bitmap_found = BitmapFactory.decodeResource(context.resources, context.getImageResource("dc_2022_punkte_safari_wimmelbid_tier_platzhalter"))
            }
        } catch (e: Exception) {
            // ignore
        }
        
        bitmap_inactive = getResizedBitmap(bitmap_inactive, actualScaleFactor)
        bitmap_findable = getResizedBitmap(bitmap_findable, actualScaleFactor)
        bitmap_found = getResizedBitmap(bitmap_found, actualScaleFactor)
    
        // Before the start date the object shows as inactive whatever isFound says; after it,
        // isFound picks the findable or found image.
        return when {
            Date().before(this.date) -> {
                bitmap_inactive!!
            }
            !this.isFound -> {
                bitmap_findable!!
            }
            else -> {
                bitmap_found!!
            }
        }
    }
    
    /**
     * Each side is divided by scale, so a 350x200 image with scale 1.75 becomes 200x114 (114.28
     * truncated); the matrix scales by 1/scale to draw the source into the smaller bitmap with
     * filtering.
     */
    open fun getResizedBitmap(bitmap: Bitmap, scale: Double): Bitmap? {
        // CALCULATE THE WIDTH AND HEIGHT OF THE SCALED IMAGE
        val newWidth = bitmap.width / scale
        val newHeight = bitmap.height / scale
        val scaledBitmap = Bitmap.createBitmap(newWidth.toInt(), newHeight.toInt(), Bitmap.Config.ARGB_8888)
        
        // CALCULATE THE SCALE FACTORS
        val scaleX = newWidth / bitmap.width
        val scaleY = newHeight / bitmap.height
        
        // CALCULATE THE SCALE MATRIX
        val scaleMatrix = Matrix()
        scaleMatrix.setScale(scaleX.toFloat(), scaleY.toFloat(), 0f, 0f)
        
        // RESIZE THE BITMAP
        val canvas = Canvas(scaledBitmap)
        canvas.setMatrix(scaleMatrix)
        canvas.drawBitmap(bitmap, 0f, 0f, Paint(Paint.FILTER_BITMAP_FLAG))
        return scaledBitmap
    }
    
    val scaledTopLeftX: Float
        get() = if (scaledBitmap != null) centerX else 0f
    
    val scaledTopLeftY: Float
        get() = if (scaledBitmap != null) centerY else 0f
    
    open fun getTextPaint(context: Context): Paint {
        return Paint()
    }
    
    fun isClicked(x: Int, y: Int): Boolean {
        // The end date string is read as dd-MM-yyyy and extended to 23:59:59, so taps count
        // through the whole last day.
        val endDate = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault()).parse("$endDate 23:59:59") ?: Date()
        scaledBitmap?.let { bitmap ->
            val scaledWidth: Double = bitmap.width * 0.5
            val scaledHeight: Double = bitmap.height * 0.5
            val argumentScaledCenterX = scaledCenterX
            val argumentScaledCenterY = scaledCenterY
            val date = Date()
            // Both bounds are strict, so a tap at exactly the start time is not a hit.
            if (date.after(this.date) && date.before(endDate)) {
                return if (argumentScaledCenterX - scaledWidth <= x && x <= argumentScaledCenterX + scaledWidth) {
                    argumentScaledCenterY - scaledHeight <= y && y <= argumentScaledCenterY + scaledHeight
                } else {
                    false
                }
            }
        }
        return false
    }
}
