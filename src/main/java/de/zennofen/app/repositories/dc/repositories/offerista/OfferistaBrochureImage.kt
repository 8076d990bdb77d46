/*
 * Describes one brochure image and builds its download address from host, id, size and file type,
 * halving the size when a preview is asked for.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.databinding.BaseObservable
import java.io.Serializable

class OfferistaBrochureImage(
    val id: Int? = null,
    val url: String? = null,
    val width: Int? = null,
    val height: Int? = null,
    val type: String? = null,
    var isPreview: Boolean = false
) : BaseObservable(), Serializable {
    companion object {
        /**
         * Also works on a null receiver, falling back to id 0, type jpg, an empty host and 1x1.
         * For id 42, 800x600 and png with isPreview true, the address ends in
         * 42_400x300_fillFFFFFF.png.
         */
        fun OfferistaBrochureImage?.toUrl(isPreview: Boolean = false): String {
            val id: Int = this?.id ?: 0
            val type: String = this?.type?.trim() ?: "jpg"
            val url: String = this?.url?.trim() ?: ""
            val width: Int =
                (this?.width ?: 1).let {
                    // A side of 1 is kept so it never drops to 0; odd sides round down, so 5
                    // becomes 2.
                    if (isPreview && it > 1) {
                        it / 2
                    } else{
                        it
                    }
                }
            val height: Int =
                (this?.height ?: 1).let {
                    if (isPreview && it > 1){
                        it / 2
                    } else{
                        it
                    }
                }

            return "https://$url/${id}_${width}x${height}_fillFFFFFF.$type"
        }
    }
}
