/*
 * Glide listener for the top deal teaser icon: when the image loads, the icon's background is set
 * to transparent; when loading fails, the icon is made invisible but still takes up its space.
 */
package de.zennofen.app.ui.shopping.adapter

import android.graphics.drawable.Drawable
import androidx.core.view.isInvisible
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewShoppingTopDealBinding

/** Icon loading event listener */
class ShoppingTopDealIconListener(
    private val binding: ViewShoppingTopDealBinding
) : RequestListener<Drawable> {

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        binding.ivTeaserIcon.setBackgroundResource(R.color.transparent)
        // Returning false means Glide still shows the loaded drawable on the target itself.
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        binding.ivTeaserIcon.isInvisible = true
        // False keeps Glide's usual error handling for the target.
        return false
    }
}
