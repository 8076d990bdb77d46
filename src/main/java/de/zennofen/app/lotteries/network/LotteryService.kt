package de.zennofen.app.lotteries.network

import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.BonScanProgressMeterStatus
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeter
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeterStatus
import de.zennofen.app.lotteries.lottery_2021_04_lama.models.LamaPrize
import de.zennofen.app.lotteries.lottery_bingo.models.NetworkBingoWinCode
import de.zennofen.app.lotteries.lottery_mystery.models.NetworkMysteryCouponWinCode
import de.zennofen.app.lotteries.lottery_puep_2_2024.models.NetworkPuepWinCode
import de.zennofen.app.lotteries.models.LotteryCoupon
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.LotteryPrizeChances
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.LotteryWinCodes
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstruction
import de.zennofen.app.repositories.dc.repositories.user.PasswordRules
import kotlinx.coroutines.Deferred
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Retrofit interface. Each call returns a Deferred that the caller awaits to get an ApiResponse.
 */
interface LotteryService {

    // Progress Meter (Fortschrittsanzeige)
    @GET("campaign/rest/progress-meter")
    fun getProgressMeterMetaData(@Query("cardNumber") cardNumber: String,
                                                        @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<ProgressMeter>>>

    @GET("campaign/rest/progress-meter/status")
    fun getProgressMeterStatus(@Query("cardNumber") cardNumber: String,
                                                          @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<ProgressMeterStatus>>>

    /**
     * Multipart form. Every field goes as its own RequestBody part under the given name. Void
     * means no response body is decoded.
     */
    @Multipart
    @POST("campaign/rest/contact")
    fun contact(@Part("cardNumber") cardNumber:RequestBody,
                @Part("email") email:RequestBody,
                @Part("birthDate") birthDate: RequestBody,
                @Part("requestType") requestType: RequestBody,
                @Part("message") message: RequestBody,
                @Part("os") os: RequestBody,
                @Part("version") version: RequestBody,
                @Part("device") device: RequestBody
    ): Deferred<ApiResponse<Void>>

    /**
     * Same path and query as getProgressMeterStatus. Only the response model differs, so the
     * server JSON must also fit BonScanProgressMeterStatus.
     */
    @GET("campaign/rest/progress-meter/status")
    fun getBonScanProgressMeterStatus(@Query("cardNumber") cardNumber: String,
                                                                 @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<BonScanProgressMeterStatus>>>

    // PUEP 2 general
    @GET("202211-puep-2/so-gehts-puep-2")
    fun getBingoInstruction():
            Deferred<ApiResponse<LandingPageInstruction>>

    /**
     * This one loads from the 202203-puep-1 path, unlike W1 to W4.
     */
    @GET("202203-puep-1/spielschein-kw13")
    fun getBingoInstructionW5():
            Deferred<ApiResponse<LandingPageInstruction>>
    /**
     * W1 to W4 load the kw44 to kw47 pages under 202211-puep-2, in order.
     */
    @GET("202211-puep-2/spielschein-kw44")
    fun getBingoInstructionW1():
            Deferred<ApiResponse<LandingPageInstruction>>
    @GET("202211-puep-2/spielschein-kw45")
    fun getBingoInstructionW2():
            Deferred<ApiResponse<LandingPageInstruction>>
    @GET("202211-puep-2/spielschein-kw46")
    fun getBingoInstructionW3():
            Deferred<ApiResponse<LandingPageInstruction>>
    @GET("202211-puep-2/spielschein-kw47")
    fun getBingoInstructionW4():
            Deferred<ApiResponse<LandingPageInstruction>>
    // PUEP 2 Bingo Code redeem
    @POST("campaign/rest/redeem")
    fun redeemBingoCode(@Body body: HashMap<String, Any>): Deferred<ApiResponse<NetworkBingoWinCode>>

    // Lotteries general
    @GET("campaign/rest/status")
    fun getStatusAsync(@Query("cardNumber") cardNumber: String,
                       @Query("campaignName") campaignName: String):
            Deferred<ApiResponse<LotteryRepository.NetworkStatusResponse>>

    /**
     * The card number travels in the query and the accepted conditions in the body. The reply uses
     * the same status model as getStatusAsync.
     */
    @POST("campaign/rest/accept")
    fun acceptConditionsAsync(@Query("cardNumber") cardNumber: String,
                              @Body acceptConditionsHashMap: HashMap<String, Any>):
            Deferred<ApiResponse<LotteryRepository.NetworkStatusResponse>>

    @GET("commonsettings/password-rules")
    fun getPasswordRulesAsync(): Deferred<ApiResponse<PasswordRules>>

    @GET("campaign/rest/wincodes")
    fun getWinCodes(@Query("cardNumber") cardNumber: String,
                    @Query("campaignName") lotteryCampaignName: String): Deferred<ApiResponse<LotteryWinCodes>>

    /**
     * Coupons come from a sub-path of wincodes and are fetched separately from getWinCodes.
     */
    @GET("campaign/rest/wincodes/coupons")
    fun getCoupons(@Query("cardNumber") cardNumber: String,
                   @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<LotteryCoupon>>>

    // Lotteries prizes
    @GET("campaign/rest/prize/item")
    fun getPrizeItem(@Query("cardNumber") cardNumber: String,
                     @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<LotteryWin>>

    @GET("campaign/rest/prize/item/win")
    fun getPrizeItemWin(@Query("cardNumber") cardNumber: String,
                        @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<LotteryWin>>>

    @GET("campaign/rest/prize/list")
    fun getPrizeList(@Query("cardNumber") cardNumber: String,
                     @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<LotteryWin>>>

    @GET("campaign/rest/prize/win")
    fun getPrizeWin(@Query("cardNumber") cardNumber: String,
                    @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<LotteryWin>>>

    /**
     * Same path and query as getPrizeList. It has its own name, so either call can be repointed
     * without moving the other.
     */
    @GET("campaign/rest/prize/list")
    fun getGluecksDrehWin(@Query("cardNumber") cardNumber: String,
                          @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<LotteryWin>>>

    /**
     * Same path and query as getPrizeWin.
     */
    @GET("campaign/rest/prize/win")
    fun getGluecksDrehWinList(@Query("cardNumber") cardNumber: String,
                              @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<LotteryWin>>>

    @GET("campaign/rest/prize/chance")
    fun getPrizeChances(@Query("cardNumber") cardNumber: String,
                        @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<LotteryPrizeChances>>

    /**
     * No cardNumber query is sent here. Only the map is posted, so any card or campaign
     * identifiers have to travel inside it.
     */
    @POST("campaign/rest/prize/select")
    fun selectPrizeSelect(@Body prizeHashMap: HashMap<String, Any>):
            Deferred<ApiResponse<LotteryWin>>

    // The Lama campaign's prize selection, read in its own prize form.
    @POST("campaign/rest/prize/select")
    fun selectLamaPrizeAsync(@Body prizeHashMap: HashMap<String, Any>): Deferred<ApiResponse<LamaPrize>>

    /**
     * Posts a whole LotteryData and reads a LotteryData back, while the GET calls on this path
     * return only a Parameter list.
     */
    @POST("campaign/rest/parameters")
    fun postParameters(@Query("cardNumber") cardNumber: String,
                       @Query("campaignName") campaignName: String,
                       @Body lotteryData: LotteryData):
            Deferred<ApiResponse<LotteryData>>

    @GET("campaign/rest/parameters")
    fun getParametersLottery(@Query("cardNumber") cardNumber:String,
                             @Query("campaignName") campaignName:String):
            Deferred<ApiResponse<List<LotteryData.Parameter>>>

    /**
     * Same path as getParametersLottery, plus a keys query that the other call never sends.
     */
    @GET("campaign/rest/parameters")
    fun getParameters(@Query("cardNumber") cardNumber:String,
                      @Query("campaignName") campaignName:String,
                      @Query("keys") keys:String):
            Deferred<ApiResponse<List<LotteryData.Parameter>>>



    /**
     * Returns plain strings rather than a model.
     */
    @GET("campaign/rest/mystery/campaigns")
    fun getMysteryCampaigns(@Query("cardNumber") cardNumber:String,
                            @Query("campaignName") campaignName:String):
            Deferred<ApiResponse<List<String>>>

    /**
     * Shares campaign/rest/redeem with redeemBingoCode. The reply is decoded as NetworkPuepWinCode
     * instead, so the two calls differ only by response model.
     */
    @POST("campaign/rest/redeem")
    fun redeemPuepCode(@Body body: HashMap<String, Any>): Deferred<ApiResponse<NetworkPuepWinCode>>

    /**
     * Mystery codes post to their own redeem path, not to campaign/rest/redeem.
     */
    @POST("campaign/rest/mystery/redeem")
    fun redeemMysteryCode(@Body body: HashMap<String, Any>): Deferred<ApiResponse<NetworkMysteryCouponWinCode>>

}
