/*
 * Processes Android bitmaps: saving as JPEG, scaling to fit a box, cropping away a uniform border
 * color and overlaying a second bitmap. The functions share no state and may be called in any
 * order.
 */
package de.zennofen.app.extensions

import android.graphics.Bitmap
import android.graphics.Canvas
import java.io.File

fun Bitmap.saveBitmapToFile(file: File) {
    // Failures, such as an unwritable file, are printed and swallowed, so callers cannot tell that
    // the write failed.
    runCatching {
        file.outputStream().use {
            compress(Bitmap.CompressFormat.JPEG, 100, it)
        }
    }.onFailure(Throwable::printStackTrace)
}

fun Bitmap.resize(maxWidth: Int, maxHeight: Int): Bitmap
{
    var width = maxWidth
    var height = maxHeight
    var bitmap: Bitmap = this
    // A non-positive bound returns the receiver unscaled. Otherwise the aspect ratio is kept and
    // one bound is met exactly, so 400x200 into 100x100 gives 100x50 and 200x400 gives 50x100.
    if (height > 0 && width > 0) {
        val ratioBitmap = bitmap.width.toFloat() / bitmap.height.toFloat()
        val ratioMax = width.toFloat() / height.toFloat()
        var finalWidth = width
        var finalHeight = height
        if (ratioMax > ratioBitmap) {
            finalWidth = (height.toFloat() * ratioBitmap).toInt()
        } else {
            finalHeight = (width.toFloat() / ratioBitmap).toInt()
        }

        bitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
        return bitmap
    } else {
        return bitmap
    }
}

fun Bitmap.trimBorders(color: Int): Bitmap {
    var leftX = 0
    var rightX = width - 1
    var topY = 0
    var bottomY = height - 1

    // Each of the four scans finds, from one side, the first column or row holding a pixel that
    // differs exactly, alpha included, from color. If no pixel differs, the defaults keep the full
    // image.
    all@ for (x in 0 until width) {
        for (y in 0 until height) {
            if (getPixel(x, y) != color) {
                leftX = x
                break@all
            }
        }
    }

    all@ for (y in 0 until height) {
        for (x in 0 until width) {
            if (getPixel(x, y) != color) {
                topY = y
                break@all
            }
        }
    }

    all@ for (x in width - 1 downTo 0) {
        for (y in 0 until height) {
            if (getPixel(x, y) != color) {
                rightX = x
                break@all
            }
        }
    }

    all@ for (y in height - 1 downTo 0) {
        for (x in 0 until width) {
            if (getPixel(x, y) != color) {
                bottomY = y
                break@all
            }
        }
    }

    val width = rightX - leftX + 1
    val height = bottomY - topY + 1

    return Bitmap.createBitmap(this, leftX, topY, width, height)
}

fun Bitmap.merge(bitmap: Bitmap): Bitmap {
    // The second bitmap is drawn at the origin over the receiver and clipped to the receiver's
    // size.
    val result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(result)
    canvas.drawBitmap(this, 0f, 0f, null)
    canvas.drawBitmap(bitmap, 0f, 0f, null)
    return result
}
