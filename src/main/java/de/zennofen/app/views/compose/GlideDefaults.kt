package de.zennofen.app.views.compose

import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale

import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.integration.compose.GlideImage
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.model.GlideUrl

/**
 * Glide image with default request options.
 *
 * @param model Model used by Glide to load the image.
 * @param modifier Modifier used to adjust the layout algorithm, appearance, or behavior of this
 * composable.
 * @param error Error drawable shown when Glide fails to load the model.
 * @param placeholder Placeholder drawable shown while the image loads.
 * @param contentDescription Text used by accessibility services to describe what this image
 * represents. Use null to exclude the image from the semantics tree.
 * @param alignment Optional alignment parameter used to place the image in the given bounds
 * defined by the width and height.
 * @param contentScale Optional scale parameter used to determine the aspect ratio scaling to
 * be used if the bounds are a different size from the intrinsic size of the image.
 * @param alpha Optional opacity to be applied to the image when it is rendered onscreen
 * @param colorFilter Optional ColorFilter to apply for the image when it is rendered onscreen
 */
@SuppressLint("CheckResult")
@Composable
fun GlideImageDefault(
    model: String?,
    modifier: Modifier = Modifier,
    @DrawableRes error: Int? = null,
    @DrawableRes placeholder: Int? = null,
    contentDescription: String?,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null
) {
    // Null, empty and whitespace-only models become null, so no GlideUrl is built for them.
    // GlideUrl rejects an empty string.
    val url = if (model.isNullOrBlank()) {
        null
    } else {
        GlideUrl(model)
    }
    // Keyed on both resource ids, so the same transform lambda is kept across recompositions until
    // one of them changes.
    val requestBuilderTransform =
        remember(placeholder, error) {

            getDefaultRequestBuilderTransform(error, placeholder)

        }
    GlideImage(
        model = url,
        contentDescription = contentDescription,
        modifier = modifier,
        alignment = alignment,
        contentScale = contentScale,
        alpha = alpha,
        colorFilter = colorFilter,
        requestBuilderTransform = requestBuilderTransform
    )
}

/**
 * The results of error() and placeholder() are discarded (hence CheckResult is suppressed), and
 * the builder from diskCacheStrategy is returned. DiskCacheStrategy.ALL caches both the source
 * data and the transformed result.
 */
private fun getDefaultRequestBuilderTransform(
    @DrawableRes error: Int?,
    @DrawableRes placeholder: Int?
): (RequestBuilder<Drawable>) -> RequestBuilder<Drawable> = { requestBuilder ->
    error?.let { requestBuilder.error(error) }
    // Fall back to a transparent placeholder when none is given
    placeholder?.let { requestBuilder.placeholder(placeholder) }
        ?: requestBuilder.placeholder(ColorDrawable(Color.TRANSPARENT))
    requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL)
}
