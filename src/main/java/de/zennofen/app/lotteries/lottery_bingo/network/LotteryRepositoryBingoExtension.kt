/*
 * Extension functions on LotteryRepository that each return a RemoteResourceMediator, whose
 * makeApiCall issues one request and awaits it and whose handleApiCallResult turns the response
 * into the value published as LiveData<DataResource>. Several handlers also store the result in
 * shared state: instruction texts go into the swappable lotteryBase, while per-week parameter
 * lists and the win list go straight into the BingoLottery object. setBingoParameters builds its
 * key from the size of the current week's list, which getBingoParameters fills. Every request
 * sends SessionManager.cardNumber.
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

/**
 * Starts as the BingoLottery object and can be swapped through setLotteryBase. Only the two
 * instruction functions write through getLotteryBase(), so after a swap they write to the
 * replacement while every other function here still reads and writes BingoLottery directly.
 */
private var lotteryBase: BingoLottery = BingoLottery

/**
 * Loads the general Bingo landing-page instruction. The body is copied into the share and terms
 * fields of the lottery base and is also returned unchanged as the published value.
 */
fun LotteryRepository.getBingoInstruction() : LiveData<DataResource<LandingPageInstruction>> {
    return object : RemoteResourceMediator<LandingPageInstruction, LandingPageInstruction>() {
        /**
         * makeApiCall is a suspend function, so the await runs inside the mediator's coroutine and
         * does not block the caller.
         */
        override suspend fun makeApiCall(): ApiResponse<LandingPageInstruction> = lotteryServiceCMSHome.getBingoInstruction().await()

        override fun handleApiCallResult(apiResponse: ApiResponse<LandingPageInstruction>): LandingPageInstruction? {
            // A missing share or terms block, or a missing field in one, writes an empty string
            // into these fields instead of keeping the old value; a missing URL keeps the built-in
            // conditions URL. A null body stores nothing and returns null.
            return apiResponse.body?.also { body ->
                getLotteryBase().apply {
                    sharingHeadlineString = body.share?.title.orEmpty()
                    sharingTextString = body.share?.text.orEmpty()
                    conditionsNameResId = body.terms?.title.orEmpty()
                    conditionsUrlResId = body.terms?.url ?: conditionsUrlResId
                }
            }
        }
    }
}

/**
 * Loads the instruction for one week. Weeks 1 to 5 each have their own endpoint. Any other value,
 * for example 0 or 6, fetches the week 1 content, and handleApiCallResult then returns that body
 * without storing it in any instructionW field.
 */
fun LotteryRepository.getBingoInstructionWeek(week:Int) : LiveData<DataResource<LandingPageInstruction>> {
    return object : RemoteResourceMediator<LandingPageInstruction, LandingPageInstruction>() {
        override suspend fun makeApiCall(): ApiResponse<LandingPageInstruction> {
            // The when only chooses which call to make, and the single await after it applies to
            // whichever branch ran, so all five endpoints must return the same awaitable type.
            return when (week) {
                1 -> {
                    lotteryServiceCMSHome.getBingoInstructionW1()
                }
                2 -> {
                    lotteryServiceCMSHome.getBingoInstructionW2()
                }
                3 -> {
                    lotteryServiceCMSHome.getBingoInstructionW3()
                }
                4 -> {
                    lotteryServiceCMSHome.getBingoInstructionW4()
                }
                5 -> {
                    lotteryServiceCMSHome.getBingoInstructionW5()
                }
                else -> {
                    lotteryServiceCMSHome.getBingoInstructionW1()
                }
            }.await()
        }

        override fun handleApiCallResult(apiResponse: ApiResponse<LandingPageInstruction>): LandingPageInstruction? {
            // A null body stores nothing and publishes null, so whatever was stored for that week
            // before stays in place.
            return apiResponse.body?.also { body ->
                when (week) {
                    1 -> {getLotteryBase().instructionW1 = body}
                    2 -> {getLotteryBase().instructionW2 = body}
                    3 -> {getLotteryBase().instructionW3 = body}
                    4 -> {getLotteryBase().instructionW4 = body}
                    5 -> {getLotteryBase().instructionW5 = body}
                }
            }
        }
    }
}


/**
 * The week argument goes unchanged, possibly null, into getCurrentCampaignName and
 * getCurrentParamKeys. Only the storage step below falls back to BingoLottery.currentWeek when
 * week is null.
 */
fun LotteryRepository.getBingoParameters(week:Int? = null) : LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, List<LotteryData.Parameter>>() {
        override suspend fun makeApiCall() = lotteryService
            .getParameters(SessionManager.cardNumber, BingoLottery.getCurrentCampaignName(week), BingoLottery.getCurrentParamKeys(week)).await()
        override fun handleApiCallResult(apiResponse: ApiResponse<List<LotteryData.Parameter>>) = apiResponse.body?.let { body ->
            if (body.isNotEmpty()) {
                val winCodes = mutableListOf<LotterySingleWinCodes>()
                body.forEach {
                    winCodes.add(LotterySingleWinCodes(it.key.toString(), it.value.toString()))
                }
                // Each matching branch replaces that week's list with a new copy. A week outside 1
                // to 5 builds the list but stores it nowhere.
                when (week ?: BingoLottery.currentWeek) {
                    1 -> { BingoLottery.lotteryWinGameListW1 = winCodes.toMutableList() }
                    2 -> { BingoLottery.lotteryWinGameListW2 = winCodes.toMutableList() }
                    3 -> { BingoLottery.lotteryWinGameListW3 = winCodes.toMutableList() }
                    4 -> { BingoLottery.lotteryWinGameListW4 = winCodes.toMutableList() }
                    5 -> { BingoLottery.lotteryWinGameListW5 = winCodes.toMutableList() }
                }
            }
            body
        }
    }
}

/**
 * Posts the ticket numbers as one new parameter for BingoLottery.currentWeek. The posted key is
 * derived from the number of games already stored for that week, and the server's returned
 * parameter list is published.
 */
fun LotteryRepository.setBingoParameters(ticketNumbers: String) : LiveData<DataResource<List<LotteryData.Parameter>>> {
    return object : RemoteResourceMediator<List<LotteryData.Parameter>, LotteryData>() {
        override suspend fun makeApiCall(): ApiResponse<LotteryData> {
            // Parameter key is "G<week>_<game number>", game number zero-padded to two digits
            val code = when (BingoLottery.currentWeek) {
                1 -> {
                    // Worked example: a week 1 list of 8 entries gives 8 + 1 = 9, padded to "09",
                    // so the key is "G1_09". A list of 11 entries gives "12", which needs no
                    // padding, so the key is "G1_12".
                    BingoLottery.lotteryWinGameListW1.size.let { i ->
                        (i + 1).toString().let { code ->
                            if (code.toInt() < 10) {
                                "0$code"
                            } else {
                                code
                            }
                        }
                    }.let { "G${BingoLottery.currentWeek}_$it" }
                }
                2 -> {
                    BingoLottery.lotteryWinGameListW2.size.let { i ->
                        (i + 1).toString().let { code ->
                            if (code.toInt() < 10) {
                                "0$code"
                            } else {
                                code
                            }
                        }
                    }.let { "G${BingoLottery.currentWeek}_$it" }
                }
                3 -> {
                    BingoLottery.lotteryWinGameListW3.size.let { i ->
                        (i + 1).toString().let { code ->
                            if (code.toInt() < 10) {
                                "0$code"
                            } else {
                                code
                            }
                        }
                    }.let { "G${BingoLottery.currentWeek}_$it" }
                }
                4 -> {
                    BingoLottery.lotteryWinGameListW4.size.let { i ->
                        (i + 1).toString().let { code ->
                            if (code.toInt() < 10) {
                                "0$code"
                            } else {
                                code
                            }
                        }
                    }.let { "G${BingoLottery.currentWeek}_$it" }
                }
                5 -> {
                    BingoLottery.lotteryWinGameListW5.size.let { i ->
                        (i + 1).toString().let { code ->
                            if (code.toInt() < 10) {
                                "0$code"
                            } else {
                                code
                            }
                        }
                    }.let { "G${BingoLottery.currentWeek}_$it" }
                }
                else -> "G1_01"
            }
            // The body carries only the single new parameter. The campaign name comes from the
            // no-argument getCurrentCampaignName() and is sent both inside the body and as a
            // separate argument to postParameters.
            val postData = LotteryData(
                cardNumber = SessionManager.cardNumber,
                campaignName = BingoLottery.getCurrentCampaignName(),
                parameterList = listOf(
                    LotteryData.Parameter(
                        key = code,
                        value = ticketNumbers
                    )
                )
            )
            return lotteryService
                .postParameters(
                    cardNumber = SessionManager.cardNumber,
                    campaignName = BingoLottery.getCurrentCampaignName(),
                    lotteryData = postData
                ).await()
        }

        /**
         * A missing body, or a body without a parameter list, publishes null.
         */
        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryData>): List<LotteryData.Parameter>? =
            apiResponse.body?.parameterList

    }
}

/**
 * Loads all win codes for BingoLottery.lotteryCampaignName and publishes the response body as it
 * arrives.
 */
fun LotteryRepository.getBingoWinList() : LiveData<DataResource<LotteryWinCodes>> {
    return object : RemoteResourceMediator<LotteryWinCodes, LotteryWinCodes>() {
        override suspend fun makeApiCall(): ApiResponse<LotteryWinCodes> = lotteryService
            .getWinCodes(SessionManager.cardNumber, BingoLottery.lotteryCampaignName).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<LotteryWinCodes>) = apiResponse.body?.let { body ->
            if (body.wincodes.isNotEmpty()) {
                // The stored win list is replaced by a copy only when the response holds at least
                // one code. An empty response keeps the previous list.
                BingoLottery.lotteryWinList = body.wincodes.toMutableList()
                val winGameList = mutableListOf<LotterySingleWinCodes>()
                body.wincodes.forEach { winCode ->
                    if (winCode.getBingoWinType() == WinType.POINTS) {
                        winGameList.add(winCode)
                    }
                }
            }
            body
        }
    }
}

/**
 * Returns whichever BingoLottery instance the instruction functions currently write into.
 */
fun getLotteryBase() = lotteryBase
fun setLotteryBase(newLotteryBase: BingoLottery) {
    lotteryBase = newLotteryBase
}

/**
 * Redeems one win code. The request body is a map holding the card number, the campaign name and
 * the code.
 */
fun LotteryRepository.redeemBingoCode(code: String) : LiveData<DataResource<BingoWinCode>> {
    return object : RemoteResourceMediator<BingoWinCode, NetworkBingoWinCode>() {
        override suspend fun makeApiCall(): ApiResponse<NetworkBingoWinCode> = lotteryService
            .redeemBingoCode(hashMapOf("cardNumber" to SessionManager.cardNumber, "campaignName" to BingoLottery.lotteryCampaignName, "wincode" to code)).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<NetworkBingoWinCode>): BingoWinCode? {
            // An unsuccessful response publishes null even if it carries a body. A successful one
            // is converted by toLBingoWinCode, which also receives the code the user entered.
            return if (apiResponse.isSuccessful) {
                apiResponse.body?.toLBingoWinCode(code)
            } else {
                null
            }
        }
    }
}
