// Stand-in for the ad SDK's missing default renderers: an image ad ("nativeimg"), an HTML/MRAID ad ("generic"),
// a full-screen HTML ad ("interstitial") and an image interstitial with a close button ("interstitial_close").
package com.velrolia.sdk_presentation_compose

import android.util.Log
import android.webkit.WebView
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView
import com.velrolia.sdk_core.api.core.AdRendererEventHandler
import com.velrolia.sdk_core.api.entities.exception.AdError
import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.velrolia.sdk_core.api.entities.response.AdMetadata
import com.velrolia.sdk_core.api.entities.response.AdResponseBundle
import com.velrolia.sdk_core.api.services.event_listener.AdTapEvent
import com.velrolia.sdk_core.internal.services.mraid.MRAIDServiceEventListener
import com.velrolia.sdk_core.internal.services.mraid.MRAIDServiceImpl
import com.velrolia.sdk_core.internal.services.mraid.helpers.MRAIDWebViewImpl
import com.velrolia.sdk_presentation_compose.api.AdComposeRenderer
import java.io.IOException
import kotlinx.coroutines.delay

/** Shows the ad's image (first asset, else first file); a tap goes to the asset's link. */
open class ImageRenderer : AdComposeRenderer {
    protected lateinit var eventHandler: AdRendererEventHandler
    var image: ImageBitmap? by mutableStateOf(null)
        private set
    var targetUrl: String? = null
        private set

    override suspend fun configure(
        rendererEventHandler: AdRendererEventHandler,
        adMetadata: AdMetadata,
        adResponseBundle: AdResponseBundle,
    ): AdResult<Unit> {
        eventHandler = rendererEventHandler
        val response = adResponseBundle.adResponse
        val asset = response.body?.assets?.firstOrNull()
        val file = response.files.sortedBy { it.options?.sortOrder ?: 0 }.firstOrNull()
        val url = asset?.img?.url ?: file?.url ?: return AdResult.Error(AdError.Rendering("The ad has no image"))
        targetUrl = asset?.link?.url ?: file?.options?.clickUrl
        return when (val bitmap = rendererEventHandler.downloadBitmap(url)) {
            is AdResult.Success -> {
                image = bitmap.result.asImageBitmap()
                AdResult.Success(Unit)
            }
            is AdResult.Error -> AdResult.Error(bitmap.error)
        }
    }

    fun tap() = eventHandler.performTapEvent(AdTapEvent(targetUrl))

    @Composable
    override fun RenderAd(modifier: Modifier) {
        image?.let {
            Image(
                bitmap = it,
                contentDescription = null,
                contentScale = ContentScale.Fit,
                modifier = modifier.clickable { tap() }
            )
        }
    }
}

/** Shows the ad's HTML (options.body) in the MRAID web view. */
open class GenericRenderer : AdComposeRenderer {
    protected lateinit var eventHandler: AdRendererEventHandler
    var html: String? = null
        private set

    override suspend fun configure(
        rendererEventHandler: AdRendererEventHandler,
        adMetadata: AdMetadata,
        adResponseBundle: AdResponseBundle,
    ): AdResult<Unit> {
        eventHandler = rendererEventHandler
        html = adResponseBundle.adResponse.options.body ?: return AdResult.Error(AdError.Rendering("The ad has no body"))
        return AdResult.Success(Unit)
    }

    @Composable
    override fun RenderAd(modifier: Modifier) {
        val body = html ?: return
        AndroidView(modifier = modifier, factory = { context ->
            WebView(context).also { webView ->
                val service = MRAIDServiceImpl(context)
                service.configure(MRAIDWebViewImpl(webView), object : MRAIDServiceEventListener {
                    override fun customEvent(name: String, info: String) = eventHandler.sendMessage(name, info)
                    override fun webViewReady() {}
                    override fun open(url: String) = eventHandler.performTapEvent(AdTapEvent(url))
                })
                try {
                    service.loadHTML(body)
                } catch (e: IOException) {
                    Log.e("GenericRenderer", "MRAID page template missing: ${e.message}")
                }
            }
        })
    }
}

/** The HTML ad full screen. */
class InterstitialRenderer : GenericRenderer() {
    @Composable
    override fun RenderAd(modifier: Modifier) = super.RenderAd(modifier.fillMaxSize())
}

/** The image ad full screen, with a close button after options.closeButtonAfter seconds and closing itself after options.closeAfter. */
class InterstitialCloseRenderer : ImageRenderer() {
    private var closeButtonAfter: UInt = 0u
    private var closeAfter: UInt? = null

    override suspend fun configure(
        rendererEventHandler: AdRendererEventHandler,
        adMetadata: AdMetadata,
        adResponseBundle: AdResponseBundle,
    ): AdResult<Unit> {
        closeButtonAfter = adResponseBundle.adResponse.options.closeButtonAfter ?: 0u
        closeAfter = adResponseBundle.adResponse.options.closeAfter
        return super.configure(rendererEventHandler, adMetadata, adResponseBundle)
    }

    @Composable
    override fun RenderAd(modifier: Modifier) {
        var secondsLeft by remember { mutableStateOf(closeButtonAfter) }
        LaunchedEffect(this) {
            var elapsed = 0u
            while (true) {
                if (closeAfter != null && elapsed >= closeAfter!!) { eventHandler.unloadRequest(); break }
                delay(1000)
                elapsed++
                if (secondsLeft > 0u) secondsLeft--
            }
        }
        Box(modifier = modifier.fillMaxSize().background(Color.Black)) {
            super.RenderAd(Modifier.fillMaxSize())
            Box(
                modifier = Modifier.align(Alignment.TopEnd).padding(8.dp).background(Color.White)
                    .clickable(enabled = secondsLeft == 0u) { eventHandler.unloadRequest() }.padding(8.dp)
            ) {
                Text(text = if (secondsLeft == 0u) "X" else secondsLeft.toString(), color = Color.Black)
            }
        }
    }
}
