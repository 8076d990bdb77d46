/*
 * Holds one brochure's company, store, categories, pages and tracking lists, and adds two
 * companion extension functions that send the brochure's tracking or impression URLs. Each
 * extension turns a null list into an empty one and passes it to the private vararg function. That
 * function fills in the cache-buster placeholder for each URL and issues the GET on its own new
 * single-thread executor. Calls therefore return at once, and no result or error ever reaches the
 * caller.
 */
package de.zennofen.app.repositories.dc.repositories.offerista

import androidx.databinding.BaseObservable
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.io.Serializable
import java.net.HttpURLConnection
import java.net.URL
import java.util.concurrent.Executors

/**
 * Only pages is a var, so it can be replaced after construction; every other field stays fixed.
 */
class OfferistaBrochure(
    val id: Int? = null,
    val title: String? = null,
    val validFrom: String? = null,
    val validTo: String? = null,
    val companyId: Int? = null,
    val companyTitle: String? = null,
    val companyLogo: OfferistaCompanyLogo? = null,
    val store: OfferistaStore? = null,
    val categoryIds: List<Int> = emptyList(),
    val partnerNames: List<String>? = null,
    val trackingUrls: List<String>? = null,
    val impressionTrackerUrls: List<String>? = null,
    val numberOfPages: Int? = null,
    val incentive: OfferistaIncentive? = null,
    var pages: List<OfferistaBrochurePages>? = null,
    val hasProducts: Boolean = false
) : BaseObservable(), Serializable {
    companion object {
        private fun submitTrackingUrls(vararg trackingUrls: String) {
            for (url in trackingUrls) {
                // Each URL gets the current epoch milliseconds when it is reached in the loop, so
                // two URLs sent in one call may carry different values.
                val realUrl = url.replace("%%CACHEBUSTER%%", System.currentTimeMillis().toString())
                // Fire-and-forget request; the response body is read and discarded, errors are ignored.
                Executors.newSingleThreadExecutor().execute {
                    try {
                        // The request identifies itself with a fixed app prefix followed by the
                        // platform's default http.agent string.
                        val ua = "RewardsApp/1 ${System.getProperty("http.agent")}"
                        (FirebasePerfUrlConnection.instrument(URL(realUrl).openConnection()) as HttpURLConnection).apply {
                            setRequestProperty("User-agent", ua)
                            // Reading inputStream is what opens the connection and sends the GET;
                            // readText drains the body so the request completes.
                            inputStream.bufferedReader().readText()
                        }
                    } catch (ignore: Exception) {
                    }
                }
            }
        }

        /**
         * A null trackingUrls list is treated as empty, so no request is sent.
         */
        fun OfferistaBrochure.submitTrackingUrls() {
            submitTrackingUrls(*(trackingUrls ?: emptyList()).toTypedArray())
        }

        /**
         * Same path as above, but for impressionTrackerUrls.
         */
        fun OfferistaBrochure.submitImpressionTrackerUrls() {
            submitTrackingUrls(*(impressionTrackerUrls ?: emptyList()).toTypedArray())
        }
    }
}
