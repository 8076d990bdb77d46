/*
 * Glide disk LRU cache in a directory named diskCacheName under the app's cache directory, limited
 * to diskCacheSize bytes.
 */
package de.zennofen.app.bootcamp.modules

import android.content.Context
import androidx.annotation.Keep
import com.bumptech.glide.load.engine.cache.DiskLruCacheFactory
import java.io.File

@Keep
class DCGlideDiskCacheFactory(context: Context, diskCacheName: String, diskCacheSize: Long) : DiskLruCacheFactory(
    { File(context.cacheDir, diskCacheName) }, diskCacheSize) {

}
