package de.zennofen.app.ui.shopping

import android.net.Uri
import android.os.Bundle
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

/**
 * Forwards an incoming shopping link to the price comparison view.
 * Paths containing "/c/" carry a category, taken from the part of the
 * last path segment before the first "-".
 */
class ShoppingActivity : SubActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val path = intent.data?.path.orEmpty()

        var url = "dc://openview?name=preisvergleich"
        if (path.contains("/c/")) {
            // For example, "/x/c/123-shoes" gives "123". A trailing slash leaves the last segment
            // empty, so no category is added.
            val category = path.split("/").last().split("-").first()
            if (category.isNotEmpty()) {
                url = "$url&category=${Uri.encode(category)}"
            }
        }
        DeeplinkHandler.handle(baseActivity, url)
    }
}
