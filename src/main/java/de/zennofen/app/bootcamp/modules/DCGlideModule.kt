/*
 * Glide application module, found through @GlideModule, that sets the app-wide disk cache.
 */
package de.zennofen.app.bootcamp.modules

import android.content.Context
import androidx.annotation.Keep
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.module.AppGlideModule

@Keep
@GlideModule
class DCGlideModule : AppGlideModule() {
    override fun applyOptions(context: Context, builder: GlideBuilder) {
        // 200 * 1000 is an Int; multiplied by the Long 1000 it gives 200,000,000 bytes, a decimal
        // 200 MB.
        builder.setDiskCache(DCGlideDiskCacheFactory(context, "cache", 200 * 1000 * 1000.toLong()))
    }
}
