/*
 * Resizes a drawee view to the loaded image once the final image is set, unless told to keep the
 * current layout; the failure callbacks only defer to the base listener.
 */
package de.zennofen.app.ui.offerista

import android.graphics.drawable.Animatable
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo

class ImageSizeListener(
    private val keepLayout: Boolean,
    private val view: SimpleDraweeView
) : BaseControllerListener<ImageInfo?>() {

    override fun onFailure(id: String?, throwable: Throwable?) {
        super.onFailure(id, throwable)
    }

    override fun onIntermediateImageFailed(id: String?, throwable: Throwable?) {
        super.onIntermediateImageFailed(id, throwable)
    }

    override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
        imageInfo?.let {
            // With keepLayout false, a 300x200 image sets the layout params to 300 by 200; either
            // way a layout pass is requested.
            if (!keepLayout) {
                view.layoutParams.width = it.width
                view.layoutParams.height = it.height
            }
            view.requestLayout()
        }

    }
}
