/*
 * Builds sized image URIs for partner and filter logos by inserting a pixel width before the file
 * extension. The width comes from a dimension resource when it matches one of the supported sizes,
 * and otherwise the largest supported size is used.
 */
package de.zennofen.app.helper

import android.net.Uri

import de.zennofen.app.R
import de.zennofen.app.utils.Utils

object ImageHelper {

    /**
     * Pixel widths for which sized variants are requested. The last entry of each array is the
     * fallback.
     */
    private val imageSizesPartnerLogos = intArrayOf(80, 120, 160, 240, 320)
    private val imageSizesFilterLogos = intArrayOf(40, 60, 80, 120, 160)

    /**
     * Only .png, .gif and .jpg endings get the size, so "logo.png" with 160 becomes
     * "logo_160.png". Other URLs are parsed unchanged, and null yields an empty Uri.
     */
    private fun buildUri(url: String?, size: Int): Uri {
        if (url != null && (url.endsWith(".png") || url.endsWith(".gif") || url.endsWith(".jpg"))) {
            var firstPart: String = url.substring(0, url.length - 4)
            val ending: String = url.substring(url.length - 4, url.length)
            firstPart += "_$size$ending"
            return Uri.parse(firstPart)
        }
        return url?.let { Uri.parse(it) } ?: Uri.Builder().build()
    }

    fun buildUriPartnerLogo(url: String): Uri {
        val imgWidth = Utils.getDimensionPixelSize(R.dimen.max_logo_width_default)
        // For example, a dimension of 240 px is used as it is, while 200 px falls back to 320.
        val size = if (imageSizesPartnerLogos.contains(imgWidth)) imgWidth else imageSizesPartnerLogos.last()
        return buildUri(url, size)
    }

    fun buildUriSmallImage(url: String): Uri {
        val imgWidth = Utils.getDimensionPixelSize(R.dimen.max_logo_width_map_filter)
        val size = if (imageSizesFilterLogos.contains(imgWidth)) imgWidth else imageSizesFilterLogos.last()
        return buildUri(url, size)
    }

}
