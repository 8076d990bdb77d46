/*
 * Bootstraps the app's own services as a BootcampModule. initialize first sets up SessionManager
 * and the foreground watcher, then the loading dialog viewer, the location provider, each lottery
 * campaign and the repositories, and last the ad SDK. The order matters because the ad setup reads
 * the privacy and tracking values that SessionManager holds. The quiz repository gets its own
 * Retrofit instance, built on the shared OkHttp client factory.
 */
package de.zennofen.app.bootcamp.modules

import android.app.Application

import com.velrolia.sdk_core.api.core.AdService
import com.velrolia.sdk_core.api.entities.request.AdRequestGlobalParameters
import com.velrolia.sdk_core.api.entities.request.ExternalUID
import com.velrolia.sdk_core.api.entities.request.GDPR
import com.velrolia.sdk_presentation_compose.api.configure

import de.zennofen.app.helper.provider.LocationProvider
import de.zennofen.app.lotteries.lottery_advent.AdventLottery
import de.zennofen.app.lotteries.lottery_bon_scan_frequency.BonScanFrequency
import de.zennofen.app.lotteries.lottery_esso_omv.EssoOVMLottery
import de.zennofen.app.lotteries.lottery_glueckslos.GluecksLosLottery
import de.zennofen.app.lotteries.lottery_inspiration.InspirationLottery
import de.zennofen.app.lotteries.lottery_mystery.MysteryLottery
import de.zennofen.app.lotteries.lottery_pixel_puzzle.PixelPuzzleLottery
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.api.APILib
import de.zennofen.app.repositories.DCOkHttpClient
import de.zennofen.app.repositories.DCRequestInterceptor
import de.zennofen.app.repositories.architecturecomponents.retrofit.CallAdapterFactory
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.quiz.QuizRepositories
import de.zennofen.app.repositories.dc.repositories.DcRepositories
import de.zennofen.app.ui.dashboard.repository.DashboardRepository
import de.zennofen.app.ui.shopping.repository.GraphQLRepository
import de.zennofen.app.ui.shopping.repository.ShoppingRepository
import de.zennofen.app.utils.ForegroundWatcher
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.utils.notNull

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class DCModule(private val application: Application) : BootcampModule {

    /**
     * Configures the ad SDK inside a coroutine on the main dispatcher. The work is queued rather
     * than run inline, so it happens after initialize has returned.
     */
    private fun initAditionSDK() {
        CoroutineScope(Dispatchers.Main).launch {
            AdService.configure("3365", application)
            with(SessionManager) {
                // The GDPR parameter is set only when a consent string is stored; with an empty
                // string nothing is set.
                if (privacyPolicySettingAdServer.isNotEmpty()) {
                    AdService.instance.setAdRequestGlobalParameter(
                        AdRequestGlobalParameters::gdpr,
                        GDPR(privacyPolicySettingAdServer, true)
                    )
                }
                // The external user id is attached only when a tracking id is present, and the
                // block receives that id as it.
                trackingIdFuerAdServer.notNull {
                    AdService.instance.setAdRequestGlobalParameter(
                        AdRequestGlobalParameters::externalUID,
                        ExternalUID(it, true)
                    )
                }
            }
        }
    }

    /**
     * Registers every lottery campaign with the Application; initialize calls this after
     * SessionManager is ready.
     */
    private fun initLotteryCampaigns() {
        EssoOVMLottery.init(application)
        MysteryLottery.init(application)
        InspirationLottery.init(application)
        GluecksLosLottery.init(application)
        PixelPuzzleLottery.init(application)
        BonScanFrequency.init(application)
        AdventLottery.init(application)
    }

    private fun initProvider() {
        LocationProvider.init(application)
    }

    private fun initRepositories() {
        // The delegate is assigned before any other repository is initialized, so it is already in
        // place when they run.
        AppRepositories.delegate = DcRepositories(application)
        LotteryRepository.init(application)
        // initCMSHome runs after init, which has already given LotteryRepository the Application.
        LotteryRepository.initCMSHome()
        DashboardRepository.init()
        ShoppingRepository.init()
        GraphQLRepository.init()
        // The quiz endpoints (quiz-api/rest/...) are served by the lottery backend's host.
        QuizRepositories.init(
            application,
            Retrofit.Builder()
                .baseUrl(APILib().apiLotteryUrl)
                .client(DCOkHttpClient.createOkHttpClient(DCRequestInterceptor()))
                .addCallAdapterFactory(CallAdapterFactory())
                .addConverterFactory(GsonConverterFactory.create())
                .build()
        )
    }

    private fun initViewer() {
        LoadingDialogViewer.createInstance()
    }

    /**
     * SessionManager.init and preInit must come first because later steps, notably the ad SDK
     * setup, read values from it.
     */
    override fun initialize() {
        SessionManager.init(application)
        SessionManager.preInit()
        ForegroundWatcher.createInstance(application)
        initViewer()
        initProvider()
        initLotteryCampaigns()
        initRepositories()
        // This is the last step and it is asynchronous: it only queues its work, so code after it
        // cannot assume the SDK is configured.
        initAditionSDK()
    }
}
