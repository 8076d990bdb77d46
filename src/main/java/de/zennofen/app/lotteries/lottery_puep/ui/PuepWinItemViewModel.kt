/*
 * Supplies the display values for one win row as Bindable getters. Each getter is computed fresh
 * on every read from the given LotteryWin and lotteryName, and nothing is cached. Headline, button
 * label and local image are chosen by prefix, substring or suffix tests on the win type, so the
 * order of the tests decides which value a type gets. The adapter also reads image and imageLocal
 * directly and switches off buttonVisible before notifying.
 */
package de.zennofen.app.lotteries.lottery_puep.ui

import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_puep.PuepLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.getWinType
import de.zennofen.app.ui.BaseViewModel

class PuepWinItemViewModel (
    private val lotteryWin: LotteryWin,
    private val lotteryName: String
): BaseViewModel() {

    /**
     * This test ignores case, so "PRAEMIE_1" and "praemie_1" both match "praemie_1".
     */
    private val typeStartsWith: (String, String) -> Boolean = { type, compare -> type.startsWith(compare, true) }

    /**
     * Only a prize string that parses to a positive integer adds the suffix: "3" gives "<name>-mal
     * erspielt", while "0", null or non-numeric text return the name alone.
     */
    private fun parsePrizeToText(prizeStr: String?): String {
        val winCountCurrent = prizeStr?.toIntOrNull()
        if (winCountCurrent != null && winCountCurrent > 0) return "${lotteryWin.name}-mal erspielt"
        return lotteryWin.name.toString()
    }

    /**
     * This is not Bindable. Whoever changes it must call notifyChange, as the adapter does.
     */
    var buttonVisible = true

    @get:Bindable
    val buttonEnabled: Boolean
        get() = true

    @get:Bindable
    val copyButtonVisible: Boolean
        get() {
            // getWinType maps the raw type. Only RABATT and PRAEMIE_3 show the copy button.
            if (lotteryWin.getWinType() == WinType.RABATT || lotteryWin.getWinType() == WinType.PRAEMIE_3) return true
            else return false
        }

    @get:Bindable
    val hdl: String
        get() {
            // The type is lowercased once. A null type becomes "null", matches nothing and falls
            // through to "Gewinn".
            val type = lotteryWin.type.toString().lowercase()
            return when {
                type.startsWith("coupon") -> when {
                    // These checks compare the original case. A lowercase "coupon_50" enters the
                    // coupon branch but gets "Gewinn-Coupon".
                    lotteryWin.type.toString() == "COUPON_50" -> "50 Punkte für jede Online-Bestellung"
                    lotteryWin.type.toString() == "COUPON_250" -> "250 Punkte für deine erste Online-Bestellung"
                    else -> "Gewinn-Coupon"
                }
                // Only the exact "pkt_1" counts as a consolation point; "pkt_2" falls to the
                // generic "pkt" branch.
                type == "pkt_1" || type.startsWith("niete") -> "Trost-Punkt"
                typeStartsWith(type, "praemie_1") -> "200 Punkte Rabatt mit Code: Winni-200"
                typeStartsWith(type, "praemie_2") -> "300 Punkte Rabatt mit Code: Winni300"
                // The partner prefixes must come before the generic "pkt" test: "o_pkt_5" would
                // otherwise read only "Zusatz-Punkte".
                typeStartsWith(type, "o_pkt") -> "Zusatz-Punkte von OTTO"
                typeStartsWith(type, "l_pkt") -> "Zusatz-Punkte von Lieferando"
                typeStartsWith(type, "b_pkt") -> "Zusatz-Punkte von Booking.com"
                typeStartsWith(type, "t_pkt") -> "Zusatz-Punkte von Tchibo"
                typeStartsWith(type, "a_pkt") -> "Zusatz-Punkte von Shop Apotheke"
                typeStartsWith(type, "p_pkt") -> "Zusatz-Punkte von der Prospekt-Welt"
                typeStartsWith(type, "i_pkt") -> "Zusatz-Punkte von der Inspirations-Welt"
                typeStartsWith(type, "z_pkt") -> "Zusatz-Punkte von zooplus"
                typeStartsWith(type, "e_pkt") -> "Zusatz-Punkte von ebay"
                typeStartsWith(type, "bp_pkt") -> "Zusatz-Punkte von bonprix"
                typeStartsWith(type, "pkt") -> "Zusatz-Punkte"
                typeStartsWith(type, "gutschein_edeka_") -> "EDEKA Einkaufsgutschein"
                typeStartsWith(type, "gutschein_esso_") -> "Zusatz-Punkte von Esso"
                typeStartsWith(type, "gutschein_netto_") -> "Zusatz-Punkte von Netto"
                typeStartsWith(type, "rabatt") -> "200 Punkte Rabatt im Prämienshop"
                typeStartsWith(type, "verlosung") -> "Gewinnchance Sonderverlosung"
                typeStartsWith(type, "chance") -> "Gewinnchance"
                else -> "Gewinn"
            }
        }

    /**
     * A null URL becomes "", which the adapter's http check routes to the local image.
     */
    @get:Bindable
    val image: String
        get() = lotteryWin.imageUrl ?: ""

    /**
     * PRAEMIE_1 and PRAEMIE_2 must match exactly, including case. All other types use
     * case-insensitive suffix tests, and a null or unmatched type shows the app logo.
     */
    @get:Bindable
    val imageLocal: Int
        get() = when (lotteryWin.type ?: "") {
            "PRAEMIE_1" -> R.drawable.dc_2024_puep1_gewinne_praemie200
            "PRAEMIE_2" -> R.drawable.dc_2024_puep1_gewinne_praemie300
            else -> {
                when {
                    lotteryWin.type?.endsWith("P_PKT_3", true) == true -> R.drawable.dc_2024_puep1_gewinne_3punkte_prospekte
                    lotteryWin.type?.endsWith("I_PKT_3", true) == true -> R.drawable.dc_2024_puep1_gewinne_3punkte_inspirationswelt
                    lotteryWin.type?.endsWith("O_PKT_5", true) == true -> R.drawable.dc_2024_puep1_gewinne_5punkte_otto
                    // Suffix tests do not clash here: "O_PKT_500" does not end with "O_PKT_5", so
                    // each amount keeps its own drawable.
                    lotteryWin.type?.endsWith("O_PKT_500", true) == true -> R.drawable.dc_2024_puep1_gewinne_500punkte_otto
                    lotteryWin.type?.endsWith("B_PKT_20", true) == true -> R.drawable.dc_2024_puep1_gewinne_20punkte_booking
                    lotteryWin.type?.endsWith("A_PKT_50", true) == true -> R.drawable.dc_2024_puep1_gewinne_50punkte_shopapotheke
                    lotteryWin.type?.endsWith("Z_PKT_100", true) == true -> R.drawable.dc_2024_puep1_gewinne_100punkte_zooplus
                    lotteryWin.type?.endsWith("E_PKT_10", true) == true -> R.drawable.dc_2024_puep1_gewinne_10punkte_ebay

                    lotteryWin.type?.endsWith("GUTSCHEIN_ESSO_10", true) == true -> R.drawable.dc_2024_puep1_gewinne_10punkte_esso
                    lotteryWin.type?.endsWith("GUTSCHEIN_ESSO_20", true) == true -> R.drawable.dc_2024_puep1_gewinne_20punkte_esso
                    lotteryWin.type?.endsWith("GUTSCHEIN_ESSO_50", true) == true -> R.drawable.dc_2024_puep1_gewinne_50punkte_esso
                    lotteryWin.type?.endsWith("GUTSCHEIN_ESSO_70", true) == true -> R.drawable.dc_2024_puep1_gewinne_70punkte_esso
                    // Likewise "GUTSCHEIN_ESSO_100" does not end with "GUTSCHEIN_ESSO_10", so the
                    // order of these lines does not change the result.
                    lotteryWin.type?.endsWith("GUTSCHEIN_ESSO_100", true) == true -> R.drawable.dc_2024_puep1_gewinne_100punkte_esso

                    lotteryWin.type?.endsWith("GUTSCHEIN_EDEKA_5", true) == true -> R.drawable.dc_2024_puep1_gewinne_edeka5euro
                    lotteryWin.type?.endsWith("GUTSCHEIN_EDEKA_10", true) == true -> R.drawable.dc_2024_puep1_gewinne_edeka10euro
                    lotteryWin.type?.endsWith("GUTSCHEIN_EDEKA_20", true) == true -> R.drawable.dc_2024_puep1_gewinne_edeka20euro

                    else -> R.drawable.dc_logo_new
                }
            }
        }

    /**
     * Only the Puep campaign maps types to link labels. Other lotteries show the win name, or ""
     * when the name is null.
     */
    @get:Bindable
    val txt: String
        get() = if (lotteryName == PuepLottery.lotteryCampaignName) {
            when (lotteryWin.type ?: "") {
                else -> {
                    when {
                        // The checks run in order. "P_PKT_3" matches the prefix first, while
                        // "BP_PKT_5" reaches the "_pkt_" test and reads "Zum Shop". "PKT_1" has no
                        // leading underscore, so it ends at the empty label.
                        lotteryWin.type?.startsWith("p_pkt_", true) == true -> "Zur Prospekt-Welt"
                        lotteryWin.type?.contains("i_pkt_", true) == true -> "Zur Inspirations-Welt"
                        lotteryWin.type?.contains("GUTSCHEIN_ESSO_", true) == true -> ""
                        lotteryWin.type?.contains("_pkt_", true) == true -> "Zum Shop"
                        lotteryWin.type?.startsWith("praemie", true) == true -> "Zum Prämienshop"
                        lotteryWin.type?.startsWith("pkt_", true) == true -> ""
                        else -> ""
                    }
                }
            }
        } else lotteryWin.name ?: ""

    /**
     * This recomputes txt on every read. An empty label, such as for Esso vouchers, hides the
     * text.
     */
    @get:Bindable
    val txtVisible: Boolean
        get() = txt.isNotEmpty()
}
