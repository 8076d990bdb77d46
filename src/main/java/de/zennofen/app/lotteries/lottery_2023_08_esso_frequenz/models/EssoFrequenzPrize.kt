package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models

import de.zennofen.app.lotteries.models.codelottery.WinType
import java.io.Serializable

data class EssoFrequenzPrize(
    val type: String? = null,
    val name: String? = null,
    val description: String? = null,
) : Serializable {
    /**
     * Der logische Win type aus der App.
     */
    private fun getWinType(): WinType {
        return WinType.fromString(type)
    }

    /**
     * Liefert die im Namen des Win types enthaltene Zahl.
     * @see WinType
     */
    fun getPointsValue(): Int {
        // All digits in the name are joined, so digits 1 and 0 give 10; toInt throws
        // NumberFormatException when there are none.
        return getWinType().name.filter { it.isDigit() }.toInt()
    }
}
