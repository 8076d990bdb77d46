/*
 * Bingo lottery calls made as extension functions on LotteryRepository, each returning LiveData of
 * a DataResource. Each function builds an anonymous RemoteResourceMediator: makeApiCall suspends
 * on a service call, and handleApiCallResult turns the ApiResponse into the value the LiveData
 * carries. Several handlers also write results into the shared BingoLottery object: instruction
 * texts, per-week instructions and the win list. setBingoParameters reads that object's per-week
 * game lists to number the next game, so its label depends on what earlier calls left there. Every
 * network call identifies the user through SessionManager.userCardNumber.
 */
package de.zennofen.app.lotteries.lottery_bingo.network

import androidx.lifecycle.LiveData
import de.zennofen.app.lotteries.lottery_bingo.BingoLottery
import de.zennofen.app.lotteries.lottery_bingo.models.BingoWinCode
import de.zennofen.app.lotteries.lottery_bingo.models.NetworkBingoWinCode
import de.zennofen.app.lotteries.lottery_bingo.models.getBingoWinType
import de.zennofen.app.lotteries.models.LotteryData
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.LotteryWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstruction
import de.zennofen.app.utils.SessionManager
import retrofit2.Response

/**
 * Mutable top-level reference that starts as the BingoLottery object. The two instruction
 * functions write through it, while the other functions use BingoLottery directly, so reassigning
 * it sends the instruction fields to a different object.
 */
var lotteryBase: BingoLottery = BingoLottery

/**
 * Loads the general bingo instruction and copies its share and terms texts into lotteryBase before
 * returning the body unchanged.
 */
fun LotteryRepository.getBingoInstruction(): LiveData<DataResource<LandingPageInstruction>> {
    return object : RemoteResourceMediator<LandingPageInstruction, LandingPageInstruction>() {
        override suspend fun makeApiCall(): Response<LandingPageInstruction>? =
            lotteryServiceCMSHome.getBingoInstruction().await()

        override fun handleApiCallResult(apiResponse: ApiResponse<LandingPageInstruction>): LandingPageInstruction? {
            val instruction = apiResponse.body
            instruction?.let {
                // A missing share or terms block, or a missing field in one, stores an empty
                // string; a missing URL keeps the built-in conditions URL.
                lotteryBase.sharingHeadlineString = it.share?.title?.toString().orEmpty()
                lotteryBase.sharingTextString = it.share?.text?.toString().orEmpty()
                lotteryBase.conditionsNameResId =  it.terms?.title?.toString().orEmpty()
                lotteryBase.conditionsUrlResId = it.terms?.url?.toString() ?: lotteryBase.conditionsUrlResId
            }
            // The body is returned even when it is null, and in that case no lotteryBase field is
            // touched.
            return instruction
        }
    }
}


/**
 * Loads the instruction for one week and caches it in the matching lotteryBase slot.
 */
fun LotteryRepository.getBingoInstructionWeek(week: Int): LiveData<DataResource<LandingPageInstruction>> {
    return object : RemoteResourceMediator<LandingPageInstruction, LandingPageInstruction>() {
        override suspend fun makeApiCall(): Response<LandingPageInstruction>? =
            when(week){
                // Weeks 1 to 5 each have their own endpoint. Any other value falls back to the
                // week 1 endpoint.
                1-> lotteryServiceCMSHome.getBingoInstructionW1().await()
                2-> lotteryServiceCMSHome.getBingoInstructionW2().await()
                3-> lotteryServiceCMSHome.getBingoInstructionW3().await()
                4-> lotteryServiceCMSHome.getBingoInstructionW4().await()
                5-> lotteryServiceCMSHome.getBingoInstructionW5().await()
                else->   lotteryServiceCMSHome.getBingoInstructionW1().await()
            }


        override fun handleApiCallResult(apiResponse: ApiResponse<LandingPageInstruction>): LandingPageInstruction? {
            val instruction = apiResponse.body
            instruction?.let {
                // Only weeks 1 to 5 are cached. For week 6, the week 1 content is fetched and
                // returned but stored in no slot, so instructionW1 keeps its previous value.
                when(week) {
                    1-> lotteryBase.instructionW1 = instruction
                    2-> lotteryBase.instructionW2 = instruction
                    3-> lotteryBase.instructionW3 = instruction
                    4-> lotteryBase.instructionW4 = instruction
                    5-> lotteryBase.instructionW5=instruction
                }
            }
            return instruction
        }
    }
}

/**
 * Reads bingo parameters for the user. The same week argument, including null by default, is
 * passed to both getCurrentCampaignName and getCurrentParamKeys, so campaign and keys always refer
 * to the same week.
 */
fun LotteryRepository.getBingoParameters(week:Int?=null): LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, List<LotteryData.Parameter>>() {
        override suspend fun makeApiCall(): Response<List<LotteryData.Parameter>> =
            lotteryService.getParameters(
                userCardNumber = SessionManager.userCardNumber,
                campaignName = BingoLottery.getCurrentCampaignName(week),
                parameterKey = BingoLottery.getCurrentParamKeys(week)
                ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>): List<LotteryData.Parameter>? {
            // The body is passed through unchanged; with no body the result is null.
            return apiResponse.body
        }
    }
}


/**
 * Loads the user's win codes for BingoLottery.lotteryCampaignName and refreshes the shared win
 * list.
 */
fun LotteryRepository.getBingoWinList(): LiveData<DataResource<LotteryWinCodes>> {
    return object : RemoteResourceMediator<LotteryWinCodes, LotteryWinCodes>() {
        override suspend fun makeApiCall(): Response<LotteryWinCodes> =
            lotteryService.getWinCodes(
                SessionManager.userCardNumber,
                BingoLottery.lotteryCampaignName
                              ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWinCodes>): LotteryWinCodes? {
            val codes = apiResponse.body
            codes?.let {
                // An empty wincodes list leaves BingoLottery.lotteryWinList as it was, so a stale
                // list survives a response with no codes. A non-empty list replaces it with a
                // mutable copy.
                if (it.wincodes.isNotEmpty()) {
                    BingoLottery.lotteryWinList = it.wincodes.toMutableList()
                    val list = arrayListOf<LotterySingleWinCodes>()
                    it.wincodes.forEach { lotteryWinCode ->
                        if (lotteryWinCode.getBingoWinType() == WinType.POINTS)
                            list.add(lotteryWinCode)
                    }
                }
            }

            return codes
        }
    }
}

/**
 * Submits a code for redemption, sending card number, campaign name and the code as a map body.
 */
fun LotteryRepository.redeemBingoCode(code: String): LiveData<DataResource<BingoWinCode>> {
    return object : RemoteResourceMediator<BingoWinCode, NetworkBingoWinCode>() {
        override suspend fun makeApiCall(): Response<NetworkBingoWinCode> =
            lotteryService.redeemBingoCode(
                    hashMapOf(
                        "cardNumber"    to SessionManager.userCardNumber,
                        "campaignName"  to BingoLottery.lotteryCampaignName,
                        "wincode"       to code
                             )
                          ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<NetworkBingoWinCode>): BingoWinCode? {
            // A failed response, or a successful one without a body, yields null. Otherwise the
            // network model is converted with toLBingoWinCode, receiving the code the user
            // submitted.
            if (apiResponse.isSuccessful) {
                apiResponse.body?.let {
                    return it.toLBingoWinCode(code)
                }
            }
            return null
        }
    }
}

/**
 * Posts the given ticket numbers as one parameter for the next game of the current week, under the
 * current campaign name.
 */
fun LotteryRepository.setBingoParameters(ticketNumbers: String): LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, LotteryData>() {
        override suspend fun makeApiCall(): Response<LotteryData> {

            // label "G<week>_<game number, two digits>" for the next game of the current week
            val parameterLabel = when(BingoLottery.currentWeek){
                // The game number is the week's list size plus one, zero-padded below 10. For
                // example, 8 stored games in week 3 give "G3_09", and 11 give "G3_12". From 99
                // stored games onward the number has three digits, as in "G5_100". A currentWeek
                // outside 1 to 5 always posts to "G1_01".
                5-> "G${BingoLottery.currentWeek}_${if ((BingoLottery.lotteryWinGameListW5.size + 1) < 10) "0" + (BingoLottery.lotteryWinGameListW5.size + 1) else (BingoLottery.lotteryWinGameListW5.size+1).toString()}"
                4-> "G${BingoLottery.currentWeek}_${if ((BingoLottery.lotteryWinGameListW4.size + 1) < 10) "0" + (BingoLottery.lotteryWinGameListW4.size + 1) else (BingoLottery.lotteryWinGameListW4.size+1).toString()}"
                3-> "G${BingoLottery.currentWeek}_${if ((BingoLottery.lotteryWinGameListW3.size + 1) < 10) "0" + (BingoLottery.lotteryWinGameListW3.size + 1) else (BingoLottery.lotteryWinGameListW3.size+1).toString()}"
                2-> "G${BingoLottery.currentWeek}_${if ((BingoLottery.lotteryWinGameListW2.size + 1) < 10) "0" + (BingoLottery.lotteryWinGameListW2.size + 1) else (BingoLottery.lotteryWinGameListW2.size+1).toString()}"
                1-> "G${BingoLottery.currentWeek}_${if ((BingoLottery.lotteryWinGameListW1.size + 1) < 10) "0" + (BingoLottery.lotteryWinGameListW1.size + 1) else (BingoLottery.lotteryWinGameListW1.size+1).toString()}"
                else-> "G1_01"
            }

            // getCurrentCampaignName is called with no week here, unlike getBingoParameters, and
            // its value is used both as the path argument and inside the LotteryData body.
            return lotteryService.postParameters(
                SessionManager.userCardNumber,
                BingoLottery.getCurrentCampaignName(),
                LotteryData(cardNumber = SessionManager.userCardNumber,
                            campaignName = BingoLottery.getCurrentCampaignName(),
                            parameterList = listOf(LotteryData.Parameter(
                                parameter = parameterLabel,
                                value     = ticketNumbers
                                                                        )
                                                  )
                           )
                                                ).await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>): List<LotteryData.Parameter>? {
            // Only the parameter list of the returned LotteryData is exposed. It is null when the
            // response has no body.
            return apiResponse.body?.parameterList
        }
    }
}
