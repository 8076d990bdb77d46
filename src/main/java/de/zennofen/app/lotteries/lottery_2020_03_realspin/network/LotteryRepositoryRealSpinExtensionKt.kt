/*
 * Extension functions on LotteryRepository that each wrap one lotteryService call in an anonymous
 * RemoteResourceMediator and return its LiveData of DataResource. Every request is built from
 * SessionManager.cardNumber and RealSpinLottery.lotteryCampaignName, so both must be set before a
 * call. makeApiCall performs the suspending request and awaits it, and handleApiCallResult turns
 * the ApiResponse into the value passed on. For campaigns, parameters and win codes,
 * handleApiCallResult also writes shared state on RealSpinLottery (isEnabled, lotteryWinGameList,
 * lotteryWinList). Redeeming converts the network model with toRealSpinCouponWinCode.
 */
@file:JvmName("LotteryRepositoryRealSpinExtensionKt")

package de.zennofen.app.lotteries.lottery_2020_03_realspin.network

import androidx.lifecycle.LiveData

import de.zennofen.app.lotteries.lottery_2020_03_realspin.RealSpinLottery
import de.zennofen.app.lotteries.lottery_2020_03_realspin.models.NetworkRealSpinCouponWinCode
import de.zennofen.app.lotteries.lottery_2020_03_realspin.models.RealSpinCouponWinCode
import de.zennofen.app.lotteries.lottery_2020_03_realspin.models.getRealSpinWinType
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.LotteryWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.utils.SessionManager

/**
 * Fetches the campaign list, and its handler also decides whether the RealSpin lottery is enabled.
 */
fun LotteryRepository.getRealSpinCampaigns(): LiveData<DataResource<List<String>>> =
    object : RemoteResourceMediator<List<String>, List<String>>() {

        override suspend fun makeApiCall() =
            lotteryService.getRealSpinCampaigns(
                cardNumber = SessionManager.cardNumber,
                campaignName = RealSpinLottery.lotteryCampaignName
            ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<String>>): List<String>? {
            //Kampagne nur aktivieren, wenn Kampagnen geliefert wurden
            RealSpinLottery.isEnabled = apiResponse.body?.isNotEmpty() == true
            return apiResponse.body ?: emptyList()
        }
    }

/**
 * Fetches campaign parameters and copies them into RealSpinLottery.lotteryWinGameList as key/value
 * win code entries.
 */
fun LotteryRepository.getRealSpinParameters(): LiveData<DataResource<List<LotteryData.Parameter>>> =
    object : RemoteResourceMediator<List<LotteryData.Parameter>, List<LotteryData.Parameter>>() {

        override suspend fun makeApiCall(): ApiResponse<List<LotteryData.Parameter>> =
            lotteryService.getParameters(
                    cardNumber = SessionManager.cardNumber,
                    campaignName = RealSpinLottery.lotteryCampaignName,
                    keys = ""
            ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>): List<LotteryData.Parameter>? {



            return apiResponse.body?.let{
                // An empty list leaves the previously stored game list untouched but is still
                // returned, while a null body returns null.
                if (it.isNotEmpty()) {
                    //Lottospiel Gewinnliste aktualisieren
                    val lotteryGameList = mutableListOf<LotterySingleWinCodes>()
                    it.forEach { data ->
                        lotteryGameList.add(
                            LotterySingleWinCodes(
                                data.key.toString(),
                                data.value.toString()
                            )
                        )
                    }
                    // Replaces the shared list as a whole, so two parameters give a new two-entry
                    // list.
                    RealSpinLottery.lotteryWinGameList = lotteryGameList.toMutableList()

                }

                //API Response Body zurückgeben
                it
            }
        }
    }

/**
 * Fetches all win codes for the card and caches them in RealSpinLottery.lotteryWinList.
 */
fun LotteryRepository.getRealSpinWinList(): LiveData<DataResource<LotteryWinCodes>> =
    object: RemoteResourceMediator<LotteryWinCodes, LotteryWinCodes>() {

        override suspend fun makeApiCall(): ApiResponse<LotteryWinCodes> =
            lotteryService.getWinCodes(
                cardNumber = SessionManager.cardNumber,
                lotteryCampaignName = RealSpinLottery.lotteryCampaignName
            ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWinCodes>): LotteryWinCodes? {

            return apiResponse.body?.let {
                // Only a non-empty wincodes list overwrites the cache, so an empty response keeps
                // the earlier codes, and the body is returned either way.
                if (it.wincodes.isNotEmpty()) {
                    //Alle Wincodes speichern
                    RealSpinLottery.lotteryWinList = it.wincodes.toMutableList()

                    it.wincodes.filter { realSpinWin ->
                        realSpinWin.getRealSpinWinType() == WinType.POINTS
                    }
                }

                //Response Body zurückgeben
                it
            }
        }
    }

/**
 * Redeems one code, and the result is null when the request fails or the body is null.
 */
fun LotteryRepository.redeemRealSpinCode(code: String): LiveData<DataResource<RealSpinCouponWinCode>> =
    object: RemoteResourceMediator<RealSpinCouponWinCode, NetworkRealSpinCouponWinCode>() {

        // The post body carries the card number, campaign name and code under the keys cardNumber,
        // campaignName and wincode.
        override suspend fun makeApiCall(): ApiResponse<NetworkRealSpinCouponWinCode> =
            lotteryService.redeemCode(
                winCodePostBody = hashMapOf(
                    Pair("cardNumber", SessionManager.cardNumber),
                    Pair("campaignName", RealSpinLottery.lotteryCampaignName),
                    Pair("wincode", code)
                )
            ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<NetworkRealSpinCouponWinCode>): RealSpinCouponWinCode? {
            return if (apiResponse.isSuccessful) {
                // The network model has no code field, so the code argument is attached here.
                apiResponse.body?.toRealSpinCouponWinCode(winCode = code)
            }
            else {
                //Request not successful
                null
            }
        }
    }
