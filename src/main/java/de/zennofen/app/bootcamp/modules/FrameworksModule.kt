/*
 * Sets up third-party frameworks: the Mobilitybox ticketing client and its repository, the Fresco
 * image pipeline, and the Outbrain SDK. Fresco uses the app's OkHttp client and a sized disk
 * cache. initialize runs these steps in that order, and they share only the Application.
 * Mobilitybox and LanrelixRepository both use the private MobilityboxStore preferences file.
 */
package de.zennofen.app.bootcamp.modules

import android.app.Application
import android.content.Context

import com.facebook.cache.disk.DiskCacheConfig
import com.facebook.common.logging.FLog
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.backends.okhttp3.OkHttpImagePipelineConfigFactory
import com.facebook.imagepipeline.core.DownsampleMode
import com.facebook.imagepipeline.listener.RequestListener
import com.facebook.imagepipeline.listener.RequestLoggingListener
import com.fentario.OBSDK.Outbrain
import com.fentario.OBSDK.OutbrainException
import com.lanrelix.mobilitybox_ticketing_android.models.Mobilitybox
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxApi

import de.zennofen.api.APILib
import de.zennofen.app.repositories.DCOkHttpClient
import de.zennofen.app.repositories.DCRequestInterceptorFresco
import de.zennofen.app.repositories.utils.FrescoCacheEventListener
import de.zennofen.app.ui.lanrelix.network.LanrelixRepository
import de.zennofen.app.utils.Utils

import java.util.HashSet

class FrameworksModule(private val application: Application): BootcampModule {

    private fun setupFresco() {
        // Every image request is logged through this listener, but FLog is later limited to
        // errors.
        val requestListeners: MutableSet<RequestListener> = HashSet()
        requestListeners.add(RequestLoggingListener())

        // The version string without its dots becomes the cache version: "3.63.0" turns into
        // "3630" and then into the number 3630.
        val appVersion: Int = "3.63.0".replace(".", "").toInt()

        // The disk cache lives in the app cache directory and is capped at 1 GiB. The cap drops to
        // 128 MiB on low disk space and to 64 MiB on very low disk space.
        val diskCacheConfig = DiskCacheConfig.newBuilder(application)
            .setBaseDirectoryPath(application.cacheDir)
            .setMaxCacheSize(1024*1024*1024L)
            .setMaxCacheSizeOnLowDiskSpace(128*1024*1024L)
            .setMaxCacheSizeOnVeryLowDiskSpace(64*1024*1024L)
            .setVersion(appVersion)
            .setCacheEventListener(FrescoCacheEventListener)
            .build()

        // Images go through the shared OkHttp factory, but with the Fresco-specific request
        // interceptor.
        val okHttpClient = DCOkHttpClient
            .createOkHttpClient(requestInterceptor = DCRequestInterceptorFresco())

        val config = OkHttpImagePipelineConfigFactory
            .newBuilder(application, okHttpClient)
            .setDownsampleMode(DownsampleMode.AUTO)
            .setDiskCacheEnabled(true)
            .setMainDiskCacheConfig(diskCacheConfig)
            .setRequestListeners(requestListeners)
            .build()

        Fresco.initialize(application, config)
        // Logging is limited to errors only after Fresco has been initialized with the config.
        FLog.setMinimumLoggingLevel(FLog.ERROR)
    }

    private fun setupOutbrain() {
        try {
            Outbrain.register(application, APILib().apiKeyOutbrain)
            // Test mode follows the development flavor, while the test location is set on every
            // build.
            Outbrain.setTestMode(Utils.isDevelopmentFlavor)
            Outbrain.testLocation("de")
        } catch (e: OutbrainException) {
            // registration failures are ignored
        }
    }

    private fun setupLanrelix() {
        // dropLast(1) removes the last character of the configured URL, such as a trailing slash,
        // before the URL becomes the Mobilitybox base URL.
        val apiUrlLanrelix: String = APILib().apiLanrelixUrl.dropLast(1)
        Mobilitybox.setup(
            application.getSharedPreferences("MobilityboxStore", Context.MODE_PRIVATE),
            MobilityboxApi.MobilityboxApiConfig(
                baseUrl = apiUrlLanrelix
            ))
        // The repository is initialized before its prefs are assigned. It receives the same
        // MobilityboxStore file that Mobilitybox was given.
        with(LanrelixRepository) {
            init()
            prefs = application.getSharedPreferences("MobilityboxStore", Context.MODE_PRIVATE)
        }
    }

    override fun initialize() {
        setupLanrelix()
        setupFresco()
        setupOutbrain()
    }
}
