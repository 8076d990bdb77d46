package de.zennofen.app.utils

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.facebook.drawee.view.SimpleDraweeView
import de.zennofen.app.helper.ImageHelper

/**
 * Image setters the generated binding classes call.
 */
object BindingAdapters {

    /**
     * Drawee views load the URL themselves, other image views through Glide.
     */
    @JvmStatic
    fun setImageUri(view: ImageView, url: String?) {
        if (view is SimpleDraweeView) {
            view.setImageURI(url)
        } else {
            Glide.with(view).load(url).into(view)
        }
    }

    /**
     * Partner logos are loaded in the size that fits the logo width (see ImageHelper).
     */
    @JvmStatic
    fun setPartnerLogo(view: ImageView, url: String?) {
        setImageUri(view, url?.let { ImageHelper.buildUriPartnerLogo(it).toString() })
    }

    @JvmStatic
    fun setImageResource(view: ImageView, resId: Int) {
        view.setImageResource(resId)
    }
}
