// Stand-in for the ad SDK's missing advertisement request: fetches an ad, picks its renderer by type, configures it,
// and keeps the loaded ad (taps, tracking events, reload) for the app.
package com.velrolia.sdk_core

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.util.Log
import com.velrolia.sdk_core.api.core.AdRenderer
import com.velrolia.sdk_core.api.core.AdRendererEventHandler
import com.velrolia.sdk_core.api.core.AdService
import com.velrolia.sdk_core.api.core.Advertisement
import com.velrolia.sdk_core.api.entities.exception.AdError
import com.velrolia.sdk_core.api.entities.exception.AdResult
import com.velrolia.sdk_core.api.entities.request.AdPlacementType
import com.velrolia.sdk_core.api.entities.request.AdRequest
import com.velrolia.sdk_core.api.entities.response.AdMetadata
import com.velrolia.sdk_core.api.entities.response.AdResponse
import com.velrolia.sdk_core.api.services.event_handler.TargetURLHandler
import com.velrolia.sdk_core.api.services.event_listener.AdEventListener
import com.velrolia.sdk_core.api.services.event_listener.AdEventType
import com.velrolia.sdk_core.api.services.event_listener.AdTapEvent
import com.velrolia.sdk_core.api.services.event_listener.TrackingEventType
import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

internal class AdvertisementRequest(
    private val adRequest: AdRequest,
    private val rendererStorage: RendererRegistry,
    private val placementType: AdPlacementType,
    private val targetURLHandler: TargetURLHandler?,
    private val adEventListener: AdEventListener?,
) {
    suspend fun execute(): AdResult<Advertisement> =
        LoadedAdvertisement(adRequest, rendererStorage, placementType, targetURLHandler, adEventListener).reload()
}

internal class LoadedAdvertisement(
    override val adRequest: AdRequest,
    private val rendererStorage: RendererRegistry,
    private val placementType: AdPlacementType,
    private val targetURLHandler: TargetURLHandler?,
    adEventListener: AdEventListener?,
) : Advertisement, AdRendererEventHandler {
    private val client = AdService.httpClient as AdHttpClient
    private val dispatcher = EventDispatcher(client, adEventListener)
    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private val loading = AtomicBoolean(false)
    private val loaded = MutableStateFlow(false)

    override var adResponse: AdResponse? = null
        private set
    override var adMetadata: AdMetadata? = null
        private set
    override var adRenderer: AdRenderer? = null
        private set
    override val isLoaded: StateFlow<Boolean> = loaded

    override suspend fun reload(): AdResult<Advertisement> {
        if (!loading.compareAndSet(false, true)) return AdResult.Error(AdError.AdLoadingInProgress)
        try {
            loaded.value = false
            val duration = AdMetadata.DurationMetadata()
            duration.adLoadingStarted()
            duration.requestStarted()
            val bundle = when (val response = AdService2(client).requestAd(adRequest, emptyList(), placementType)) {
                is AdResult.Success -> response.result
                is AdResult.Error -> return AdResult.Error(response.error)
            }
            duration.requestFinished()
            val response = bundle.adResponse
            val renderer = rendererStorage.getRenderer(response.rendererType)
                ?: return AdResult.Error(AdError.RendererNotFound(response.rendererType))
            val metadata = AdMetadata(response).also { it.durationMetadata = duration }
            duration.rendererConfigurationStarted()
            val configured = renderer.configure(this@LoadedAdvertisement, metadata, bundle)
            duration.rendererConfigurationFinished()
            if (configured is AdResult.Error) return AdResult.Error(configured.error)
            duration.adLoadingFinished()
            adResponse = response
            adMetadata = metadata
            adRenderer = renderer
            loaded.value = true
            checkAndNotifyEvents(TrackingEventType.IMPRESSION)
            return AdResult.Success(this)
        } finally {
            loading.set(false)
        }
    }

    override fun checkAndNotifyEvents(eventType: TrackingEventType) {
        val response = adResponse ?: return
        val metadata = adMetadata ?: return
        val urls = response.body?.eventTrackers.orEmpty().filter { it.event == eventType.code }.map { it.url }.toMutableList()
        if (eventType == TrackingEventType.VIEWABLE_MRC1) {
            response.body?.assets.orEmpty().mapNotNullTo(urls) { it.img.ext?.visible1EventURL }
        }
        for (url in urls) scope.launch { trackEvent(eventType, url, dispatcher, metadata) }
    }

    override fun performDSATap() {
        adResponse?.dsa?.explanatoryLogicURL?.let { open(it) }
    }

    override fun performTapEvent(tapEvent: AdTapEvent) {
        val url = tapEvent.url ?: adResponse?.clickUrl ?: return
        dispatcher.dispatchEvent(AdEventType.Tap, adMetadata)
        scope.launch {
            // The click URL counts the click and redirects to the landing page the app is given.
            val target = try {
                ResolveRedirectsAction(url, RedirectResolver(SdkPlaceholder())).invoke()
            } catch (e: Exception) {
                Log.w("Advertisement", "Redirects of $url not resolved: ${e.message}")
                url
            }
            withContext(Dispatchers.Main) { open(target) }
        }
    }

    private fun open(url: String) {
        val handler = targetURLHandler
        if (handler != null && handler.isValidURL(url)) {
            handler.handleURL(url)
        } else {
            AdService.context?.startActivity(
                Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
        }
    }

    override suspend fun downloadBitmap(url: String): AdResult<Bitmap> {
        FileDriveCache.instance?.find(url)?.let { return AdResult.Success(it) }
        return withContext(client.dispatcher) { client.fetchBitmap(url) }
    }

    override suspend fun performCustomTrackingEvent(name: String, url: String) {
        val event = AdEventType.CustomTrackingEvent(name)
        client.sendEventNotification(url).get(
            { CustomEventLambda(dispatcher, event).invoke(Unit) },
            { err -> dispatcher.errorDispatcher.dispatchError(event, err) }
        )
    }

    override fun unloadRequest() {
        loaded.value = false
        dispatcher.dispatchEvent(AdEventType.Unloaded, adMetadata)
    }

    override fun sendMessage(name: String, info: String) {
        Log.d("Advertisement", "Message from the ad: $name $info")
    }
}
