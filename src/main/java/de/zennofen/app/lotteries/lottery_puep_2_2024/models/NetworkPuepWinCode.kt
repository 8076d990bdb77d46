package de.zennofen.app.lotteries.lottery_puep_2_2024.models

/**
 * Object to structure win codes for a lottery
 */
class NetworkPuepWinCode(
    val prize: String?,
    private val prizeCouponId: String?,
    private val winCodeCouponId: String?,
) {

    /**
     * Used to convert a network object to an object the UI can handle
     */
    fun toLPuepWinCode(winCode: String) =
        PuepWinCode(
            winCode = winCode,
            prize = prize ?: "NULL",
            prizeCouponId = prizeCouponId,
            winCodeCouponId = winCodeCouponId,
            "",
        )

}
