/*
 * Picks the Lottie asset for the slot machine's ending animation based on a lottery win type.
 */
package de.zennofen.app.lotteries.lottery_2024_04_slot_machine.ui.lottie

import de.zennofen.app.lotteries.models.codelottery.WinType

enum class SlotMachineAnimation(val assetName: String) {
    COUPON("DC_2024_Winni-Slotmachine_02_Ende_Coupon.json"),
    CHANCE("DC_2024_Winni-Slotmachine_02_Ende_Chance.json"),
    PRAEMIE("DC_2024_Winni-Slotmachine_02_Ende_Praemie.json"),
    POINTS("DC_2024_Winni-Slotmachine_02_Ende_Punkte.json");


    companion object {
        /**
         * Several win types share one animation, so RABATT uses the PRAEMIE asset. Any other type
         * returns null, and callers must handle having no animation.
         */
        fun getAnimationForWinType(type: WinType) = when (type) {
            WinType.COUPON -> COUPON
            WinType.CHANCE -> CHANCE
            WinType.PRAEMIE, WinType.RABATT, WinType.BONUSSHOP -> PRAEMIE
            WinType.POINTS, WinType.PKT_10, WinType.PKT_5, WinType.PKT_2 -> POINTS
            else -> null
        }
    }
}
