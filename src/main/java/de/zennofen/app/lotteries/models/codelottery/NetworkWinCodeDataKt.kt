/*
 * Converts network win-code payloads into WinCode objects, copying wincode, prize and
 * publicPromotionId across unchanged.
 */
package de.zennofen.app.lotteries.models.codelottery

fun NetworkWinCode.toWinCode(): WinCode {
    return WinCode(this.wincode, this.prize, publicPromotionId)
}

fun NetworkWinCodeData.toWinCodeList(): List<WinCode> {
    return this.wincodes.map { networkWinCode->
        networkWinCode.toWinCode()
    }.toList()
}
