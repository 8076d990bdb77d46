package de.zennofen.app.lotteries.lottery_bingo.models

class NetworkBingoWinCode(
    // Der Gewinntyp
    val prize: String?,
    // CouponId - falls type Coupon ist
    val prizeCouponId: String?,
    val winCodeCouponId: String?) {

    /**
     * Wandelt ein NetworkObjekt in einen BingoWinCode um.
     */
    fun toLBingoWinCode(winCode: String): BingoWinCode {
        // A missing prize becomes "NULL", which maps to WinType.NULL. winCodeCouponId becomes the
        // text, and the image URL is empty.
        return BingoWinCode(
            winCode,
            // TypeCode
            this.prize ?: "NULL",
            // CouponId - falls type Coupon ist
            this.prizeCouponId,
            // Text
            this.winCodeCouponId,
            // Header URL
            ""
        )
    }
}
