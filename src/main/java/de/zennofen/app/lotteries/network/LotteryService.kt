/*
 * Declares the HTTP calls for the lottery campaigns as a Retrofit interface, where each method's
 * annotations and parameters give the path, query values, body or multipart parts of one request.
 * Every method returns a Deferred of ApiResponse, so a caller starts the request and later awaits
 * the wrapped result. Many campaigns share a server path, such as prize/list, prize/win,
 * prize/select or redeem, and differ only in the type the response body is decoded into. Most
 * campaign reads send cardNumber and campaignName as query values, while selections and
 * redemptions send a map as the JSON body.
 */
package de.zennofen.app.lotteries.network

import de.zennofen.app.lotteries.lottery_2019_09_crime.models.CrimePrize
import de.zennofen.app.lotteries.lottery_2019_10_halloween.models.HalloweenPrize
import de.zennofen.app.lotteries.lottery_2019_11_nut.models.NetworkNutPrizeChances
import de.zennofen.app.lotteries.lottery_2020_03_realspin.models.NetworkRealSpinCouponWinCode
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.models.PunkteFestPrize
import de.zennofen.app.lotteries.lottery_2020_11_lucky_swing.models.NetworkLuckySwingCouponWinCode
import de.zennofen.app.lotteries.lottery_2021_05_spring.models.SpringPrize
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.BonScanProgressMeterStatus
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeter
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeterStatus
import de.zennofen.app.lotteries.lottery_2021_04_lama.models.LamaPrize
import de.zennofen.app.lotteries.lottery_bingo.models.NetworkBingoWinCode
import de.zennofen.app.lotteries.lottery_mystery.models.NetworkMysteryCouponWinCode
import de.zennofen.app.lotteries.lottery_puep_2_2024.models.NetworkPuepWinCode
import de.zennofen.app.lotteries.models.LotteryCoupon
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.LotteryInstruction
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
 * Retrofit generates the implementation, and none of these paths starts with a slash, so each is
 * resolved relative to the base URL's own path rather than replacing it.
 */
interface LotteryService {

    // Progress Meter (Fortschrittsanzeige)
    @GET("campaign/rest/progress-meter")
    fun getProgressMeterMetaData(@Query("cardNumber") cardNumber: String,
                                                        @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<ProgressMeter>>>

    /**
     * Hits the same path as getBonScanProgressMeterStatus but decodes the list as
     * ProgressMeterStatus, so the caller picks the model by which method it calls.
     */
    @GET("campaign/rest/progress-meter/status")
    fun getProgressMeterStatus(@Query("cardNumber") cardNumber: String,
                                                          @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<ProgressMeterStatus>>>

    /**
     * Each RequestBody is sent as a separately named form-data part, so the caller must wrap every
     * plain value in a RequestBody first. The Void type means the response body is not read, and
     * only the ApiResponse outcome matters.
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
     * Identical request to getProgressMeterStatus, with the status entries read in the bon scan
     * form instead.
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
     * Each weekly page is a fixed path with no member data and is decoded as a
     * LandingPageInstruction, the same as the general PUEP 2 page.
     */
    @GET("202203-puep-1/spielschein-kw13")
    fun getBingoInstructionW5():
            Deferred<ApiResponse<LandingPageInstruction>>
    /**
     * First weekly page, from the same fixed-path family as the call above.
     */
    @GET("202211-puep-2/spielschein-kw44")
    fun getBingoInstructionW1():
            Deferred<ApiResponse<LandingPageInstruction>>
    /**
     * Second weekly page, read the same way.
     */
    @GET("202211-puep-2/spielschein-kw45")
    fun getBingoInstructionW2():
            Deferred<ApiResponse<LandingPageInstruction>>
    /**
     * Third weekly page, read the same way.
     */
    @GET("202211-puep-2/spielschein-kw46")
    fun getBingoInstructionW3():
            Deferred<ApiResponse<LandingPageInstruction>>
    /**
     * Fourth weekly page, read the same way.
     */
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
     * Only the card number goes in the query. The accepted conditions travel in the body map, and
     * the reply has the same status type as getStatusAsync, so the caller gets the new status
     * without a second request.
     */
    @POST("campaign/rest/accept")
    fun acceptConditionsAsync(@Query("cardNumber") cardNumber: String,
                              @Body acceptConditionsHashMap: HashMap<String, Any>):
            Deferred<ApiResponse<LotteryRepository.NetworkStatusResponse>>

    /**
     * Takes no card or campaign, so its result is the same for every member.
     */
    @GET("commonsettings/password-rules")
    fun getPasswordRulesAsync(): Deferred<ApiResponse<PasswordRules>>

    /**
     * Reads the member's win codes for one campaign as a single LotteryWinCodes object.
     */
    @GET("campaign/rest/wincodes")
    fun getWinCodes(@Query("cardNumber") cardNumber: String,
                    @Query("campaignName") lotteryCampaignName: String): Deferred<ApiResponse<LotteryWinCodes>>

    /**
     * Reads the member's coupons for the campaign as a list.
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

    /**
     * The single-item read above and this list read share the prize/item path prefix but are
     * separate requests with different decoded types.
     */
    @GET("campaign/rest/prize/item/win")
    fun getPrizeItemWin(@Query("cardNumber") cardNumber: String,
                        @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<LotteryWin>>>

    /**
     * Same request as getGluecksDrehWin and getCouponRallyeWin, and all three decode into a list
     * of LotteryWin.
     */
    @GET("campaign/rest/prize/list")
    fun getPrizeList(@Query("cardNumber") cardNumber: String,
                     @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<LotteryWin>>>

    /**
     * Same request and decoded type as getGluecksDrehWinList, getCouponRallyeWinList and the other
     * prize/win readers that return LotteryWin lists.
     */
    @GET("campaign/rest/prize/win")
    fun getPrizeWin(@Query("cardNumber") cardNumber: String,
                    @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<LotteryWin>>>

    /**
     * Sends exactly what getPrizeList sends.
     */
    @GET("campaign/rest/prize/list")
    fun getGluecksDrehWin(@Query("cardNumber") cardNumber: String,
                          @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<LotteryWin>>>

    /**
     * Sends exactly what getPrizeWin sends.
     */
    @GET("campaign/rest/prize/win")
    fun getGluecksDrehWinList(@Query("cardNumber") cardNumber: String,
                              @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<List<LotteryWin>>>

    /**
     * Same path as getNutPrizeChances, decoded into the general chances type.
     */
    @GET("campaign/rest/prize/chance")
    fun getPrizeChances(@Query("cardNumber") cardNumber: String,
                        @Query("campaignName") lotteryCampaignName: String):
            Deferred<ApiResponse<LotteryPrizeChances>>

    /**
     * The body map carries the whole selection, including whatever identifies card and campaign,
     * because this method has no query parameters.
     */
    @POST("campaign/rest/prize/select")
    fun selectPrizeSelect(@Body prizeHashMap: HashMap<String, Any>):
            Deferred<ApiResponse<LotteryWin>>

    // The Lama campaign's prize selection, read in its own prize form.
    @POST("campaign/rest/prize/select")
    fun selectLamaPrizeAsync(@Body prizeHashMap: HashMap<String, Any>): Deferred<ApiResponse<LamaPrize>>

    /**
     * Card and campaign go in the query while the LotteryData object is serialized as the body.
     * The reply is decoded back into LotteryData.
     */
    @POST("campaign/rest/parameters")
    fun postParameters(@Query("cardNumber") cardNumber: String,
                       @Query("campaignName") campaignName: String,
                       @Body lotteryData: LotteryData):
            Deferred<ApiResponse<LotteryData>>

    /**
     * Without a keys query, this returns every parameter stored for the card and campaign.
     */
    @GET("campaign/rest/parameters")
    fun getParametersLottery(@Query("cardNumber") cardNumber:String,
                             @Query("campaignName") campaignName:String):
            Deferred<ApiResponse<List<LotteryData.Parameter>>>

    /**
     * Same path with an extra keys query that narrows the returned parameters. Keys is a single
     * string value, so several keys go into one joined string.
     */
    @GET("campaign/rest/parameters")
    fun getParameters(@Query("cardNumber") cardNumber:String,
                      @Query("campaignName") campaignName:String,
                      @Query("keys") keys:String):
            Deferred<ApiResponse<List<LotteryData.Parameter>>>



    /**
     * Returns plain campaign names as strings.
     */
    @GET("campaign/rest/mystery/campaigns")
    fun getMysteryCampaigns(@Query("cardNumber") cardNumber:String,
                            @Query("campaignName") campaignName:String):
            Deferred<ApiResponse<List<String>>>

    /**
     * Shares the redeem path with redeemBingoCode, redeemCode and redeemLuckyCode and differs only
     * in the decoded win code type.
     */
    @POST("campaign/rest/redeem")
    fun redeemPuepCode(@Body body: HashMap<String, Any>): Deferred<ApiResponse<NetworkPuepWinCode>>

    /**
     * Uses the separate mystery redeem path, unlike the other redeem calls.
     */
    @POST("campaign/rest/mystery/redeem")
    fun redeemMysteryCode(@Body body: HashMap<String, Any>): Deferred<ApiResponse<NetworkMysteryCouponWinCode>>

    // Campaigns of 2019 to 2021, each reading the shared prize, parameter and redeem paths in its
    // own form.
    @GET("campaign/rest/prize/list")
    fun getCouponRallyeWin(@Query("cardNumber") cardNumber: String,
                           @Query("campaignName") campaignName: String):
            Deferred<ApiResponse<List<LotteryWin>>>

    /**
     * Coupon Rallye's read of the shared prize/win path.
     */
    @GET("campaign/rest/prize/win")
    fun getCouponRallyeWinList(@Query("cardNumber") cardNumber: String,
                               @Query("campaignName") campaignName: String):
            Deferred<ApiResponse<List<LotteryWin>>>

    /**
     * Coupon Rallye's prize selection, which decodes the reply like selectPrizeSelect.
     */
    @POST("campaign/rest/prize/select")
    fun selectCouponRallyePrize(@Body data: HashMap<String, Any>): Deferred<ApiResponse<LotteryWin>>

    /**
     * Shared prize list path, with each entry decoded as a CrimePrize.
     */
    @GET("campaign/rest/prize/list")
    fun getCrimePrizeList(@Query("cardNumber") cardNumber: String,
                          @Query("campaignName") lotteryName: String):
            Deferred<ApiResponse<List<CrimePrize>>>

    /**
     * Selection reply read as the selected CrimePrize.
     */
    @POST("campaign/rest/prize/select")
    fun selectCrimePrize(@Body prizeHashMap: HashMap<String, Any>): Deferred<ApiResponse<CrimePrize>>

    /**
     * With [today] only the prize of the current day is listed.
     */
    @GET("campaign/rest/prize/list")
    fun getHalloweenPrizeList(@Query("cardNumber") cardNumber: String,
                              @Query("campaignName") campaignName: String,
                              @Query("today") today: Boolean):
            Deferred<ApiResponse<List<HalloweenPrize>>>

    /**
     * The map is typed with Any keys, unlike the String-keyed maps of the other selections.
     */
    @POST("campaign/rest/prize/select")
    fun selectHalloweenPrize(@Body prizeHashMap: HashMap<Any, Any>): Deferred<ApiResponse<HalloweenPrize>>

    /**
     * Number of the member's online purchases during the campaign.
     */
    @GET("campaign/rest/onlinepurchase/count")
    fun getOnlinePurchaseCount(@Query("cardNumber") cardNumber: String,
                               @Query("campaignName") campaignName: String):
            Deferred<ApiResponse<Int>>

    /**
     * Shared chance path, decoded in the Nut campaign's own network form.
     */
    @GET("campaign/rest/prize/chance")
    fun getNutPrizeChances(@Query("cardNumber") cardNumber: String,
                           @Query("campaignName") lotteryName: String):
            Deferred<ApiResponse<NetworkNutPrizeChances>>

    /**
     * The nullable type makes callers handle a missing current win.
     */
    @GET("campaign/rest/prize/item")
    fun getNutWin(@Query("cardNumber") cardNumber: String,
                  @Query("campaignName") lotteryName: String):
            Deferred<ApiResponse<LotteryWin?>>

    /**
     * The list itself is declared nullable, so callers check for null before iterating.
     */
    @GET("campaign/rest/prize/win")
    fun getNutWinList(@Query("cardNumber") cardNumber: String,
                      @Query("campaignName") lotteryName: String):
            Deferred<ApiResponse<List<LotteryWin>?>>

    /**
     * Advent selection, decoded as a plain LotteryWin like selectPrizeSelect.
     */
    @POST("campaign/rest/prize/select")
    fun selectAdventPrize(@Body prizeHashMap: HashMap<String, Any>): Deferred<ApiResponse<LotteryWin>>

    /**
     * The campaigns the member takes part in; RealSpin is switched on when the list is not empty.
     */
    @GET("campaign/rest/campaigns")
    fun getRealSpinCampaigns(@Query("cardNumber") cardNumber: String,
                             @Query("campaignName") campaignName: String):
            Deferred<ApiResponse<List<String>>>

    /**
     * RealSpin's redeem, decoded as its own coupon win code.
     */
    @POST("campaign/rest/redeem")
    fun redeemCode(@Body winCodePostBody: HashMap<String, Any>): Deferred<ApiResponse<NetworkRealSpinCouponWinCode>>

    /**
     * Fixed instruction page. The nullable type makes callers handle a missing instruction.
     */
    @GET("202007-punkte-fest/so-gehts")
    fun getPunkteFestInstruction(): Deferred<ApiResponse<LotteryInstruction?>>

    /**
     * Punkte Fest's read of the shared prize/win path.
     */
    @GET("campaign/rest/prize/win")
    fun getPunkteFestWinList(@Query("cardNumber") cardNumber: String,
                             @Query("campaignName") campaignName: String):
            Deferred<ApiResponse<List<LotteryWin>>>

    /**
     * The selection reply is decoded as a PunkteFestPrize.
     */
    @POST("campaign/rest/prize/select")
    fun selectPunkteFestPrize(@Body prizeHashMap: HashMap<String, Any>): Deferred<ApiResponse<PunkteFestPrize>>

    /**
     * Fixed instruction page, declared non-null, unlike the Punkte Fest one.
     */
    @GET("202009-backen/so-gehts")
    fun getGrosseBackenInstruction(): Deferred<ApiResponse<LotteryInstruction>>

    /**
     * A Kotlin Map parameter compiles to a wildcard value type, which Retrofit rejects.
     * JvmSuppressWildcards keeps the plain type, and the Any? values allow null entries in the
     * body.
     */
    @POST("campaign/rest/redeem")
    fun redeemLuckyCode(@Body body: Map<String, @JvmSuppressWildcards Any?>): Deferred<ApiResponse<NetworkLuckySwingCouponWinCode>>

    /**
     * Fixed spring page, decoded like the PUEP landing pages.
     */
    @GET("202104-fruehling/so-gehts")
    fun getSpringInstructionAsync(): Deferred<ApiResponse<LandingPageInstruction>>

    /**
     * Spring campaign's read of the shared prize/win path.
     */
    @GET("campaign/rest/prize/win")
    fun getSpringWinListAsync(@Query("cardNumber") cardNumber: String,
                              @Query("campaignName") campaignName: String):
            Deferred<ApiResponse<List<LotteryWin>>>

    /**
     * Spring selection reply, read as a SpringPrize.
     */
    @POST("campaign/rest/prize/select")
    fun selectSpringPrizeAsync(@Body prizeHashMap: HashMap<String, Any>): Deferred<ApiResponse<SpringPrize>>

}
