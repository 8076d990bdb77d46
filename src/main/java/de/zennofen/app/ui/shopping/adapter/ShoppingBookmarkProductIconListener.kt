/*
 * Glide listener for the bookmark product teaser icon: a successful load makes the icon's
 * background transparent, and a failed load hides the icon while it keeps its layout space.
 */
package de.zennofen.app.ui.shopping.adapter

import android.graphics.drawable.Drawable
import androidx.core.view.isInvisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingBookmarkProductBinding

/** Icon loading event listener */
class ShoppingBookmarkProductIconListener(
    private val binding: ViewShoppingBookmarkProductBinding
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.ivTeaserIcon.setBackgroundResource(R.color.transparent)
        // Returning false lets Glide still put the loaded drawable on the target as usual.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        binding.ivTeaserIcon.isInvisible = true
        // False leaves the failure to Glide's usual error handling for the target.
        return false
    }
}
