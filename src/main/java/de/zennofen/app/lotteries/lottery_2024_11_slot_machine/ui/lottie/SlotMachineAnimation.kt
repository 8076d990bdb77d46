package de.zennofen.app.lotteries.lottery_2024_11_slot_machine.ui.lottie

import de.zennofen.app.lotteries.models.codelottery.WinType

/**
 * assetName is the file name of the Lottie JSON asset for each animation.
 */
enum class SlotMachineAnimation(val assetName: String) {
  COUPON("DC_2025_Winnis_Slotmachine_Aktionsseite_Coupon.json"),
  CHANCE("DC_2025_Winnis_Slotmachine_Aktionsseite_Chance.json"),
  PRAEMIE("DC_2025_Winnis_Slotmachine_Aktionsseite_Praemie.json"),
  POINTS("DC_2025_Winnis_Slotmachine_Aktionsseite_Punkte.json");

  companion object {
    /**
     * Returns the animation that should be displayed for the given prize [type].
     * Returns null if the [type] requires no animation.
     */
    fun getAnimationForWinType(type: WinType): SlotMachineAnimation? {
      // Several prize types share one animation. Any type not listed gives null, so callers must
      // handle a prize with no animation.
      return when (type) {
        WinType.COUPON -> COUPON
        WinType.CHANCE -> CHANCE
        WinType.RABATT,
        WinType.PRAEMIE,
        WinType.BONUSSHOP -> PRAEMIE
        WinType.POINTS,
        WinType.PKT_10,
        WinType.PKT_2,
        WinType.PKT_5 -> POINTS
        else -> null
      }
    }
  }
}
