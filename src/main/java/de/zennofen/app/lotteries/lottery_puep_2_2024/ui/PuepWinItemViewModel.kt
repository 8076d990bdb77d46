/*
 * Turns one lottery win into display values for a data-bound list item. Each @Bindable getter
 * works out its value on every read from the win's type string, name and image URL, plus the
 * lottery name passed in. Nothing is cached, so the results follow whatever the win holds when the
 * binding reads them. The type string drives most values through ordered prefix, substring and
 * suffix checks, and the first match wins. txtVisible reads txt, so the two always agree.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024.ui

import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_puep_2_2024.PuepSaveAndWinLottery
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.lotteries.models.getWinType
import de.zennofen.app.ui.BaseViewModel

/**
 * lotteryName decides whether txt shows campaign link labels or the plain win name.
 */
class PuepWinItemViewModel(
    private val lotteryWin: LotteryWin,
    private val lotteryName: String
) : BaseViewModel() {


    private fun parsePrizeToText(prize: String?): String {
        // A null, blank or non-numeric prize counts as 0.
        val prizeInt: Int = prize?.toIntOrNull() ?: 0
        // For example, "3" gives the name followed by "-mal erspielt", while "0" or "x" gives the
        // name alone.
        return if (prizeInt > 0) {
            lotteryWin.name + "-mal erspielt"
        } else {
            lotteryWin.name.toString()
        }
    }

    var buttonVisible: Boolean = true

    private fun typeStartsWith(type: String, compare: String): Boolean {
        // Compares while ignoring case, so callers may pass either casing.
        return type.startsWith(compare, true)
    }

    val buttonEnabled: Boolean
        @Bindable get() {
            return true
        }

    val copyButtonVisible: Boolean
        @Bindable get() {
            // Passes the win's type as the prize of a LotterySingleWinCodes and asks it for a
            // WinType. The button shows only for RABATT or PRAEMIE_3.
            return (LotterySingleWinCodes(prize = lotteryWin.type).getWinType() == WinType.RABATT) || (LotterySingleWinCodes(prize = lotteryWin.type).getWinType() == WinType.PRAEMIE_3)
        }

    val txt: String
        @Bindable get() {
            // Only the campaign named by PuepSaveAndWinLottery gets the type-based link labels.
            // Every other lottery shows the win name.
            return if (lotteryName == PuepSaveAndWinLottery.lotteryCampaignName) {
                val type = lotteryWin.type ?: ""
                // The order matters because the later "_pkt_" test would also match the earlier
                // keys. For example, "BS_PKT_3" fails the "p_pkt_" and "i_pkt_" tests and hits
                // "bs_pkt_", giving the Spiele-Welt label. "BP_PKT_500" does not start with
                // "p_pkt_", matches none of the specific keys and lands on "_pkt_", giving "Zum
                // Shop". A null type becomes "" and yields an empty label.
                if (type.startsWith("p_pkt_", true)) {
                    "Zur Prospekt-Welt"
                } else if (type.contains("i_pkt_", true)) {
                    "Zur Inspirations-Welt"
                } else if (type.contains("bs_pkt_", true)) {
                    "Zur Spiele-Welt"
                } else if (type.contains("GUTSCHEIN_ESSO_", true)) {
                    ""
                } else if (type.contains("_pkt_", true)) {
                    "Zum Shop"
                } else if (type.startsWith("praemie", true)) {
                    "Zum Prämienshop"
                } else if (type.startsWith("pkt_", true)) {
                    ""
                } else {
                    ""
                }
            } else {
                // A null name gives "", which hides the text through txtVisible.
                lotteryWin.name ?: ""
            }
        }

    val txtVisible: Boolean
        @Bindable get() {
            // Computes txt again on each read, so it follows the same branch choice.
            return txt.isNotEmpty()
        }

    val image: String
        @Bindable get() {
            // A null URL becomes an empty string rather than null.
            return lotteryWin.imageUrl ?: ""
        }

    val hdl: String
        @Bindable get() {
            // A null type becomes the text "null" here. It matches no key and ends at "Gewinn".
            val type = lotteryWin.type.toString().lowercase()
            if (type.startsWith("coupon")) {
                // These comparisons keep the original casing, so a lowercase "coupon_50" gets the
                // generic "Gewinn-Coupon".
                return if (lotteryWin.type.toString() == "COUPON_50") {
                    "50 Punkte für jede Online-Bestellung"
                } else if (lotteryWin.type.toString() == "COUPON_250") {
                    "250 Punkte für deine erste Online-Bestellung"
                } else {
                    "Gewinn-Coupon"
                }
            }
            // "pkt_1" is tested exactly, ahead of the general "pkt" prefix further down. So
            // "pkt_1" gives "Trost-Punkt", while "pkt_3" gives "Zusatz-Punkte". The prefixes
            // "bs_pkt" and "bp_pkt" do not collide with "b_pkt" because their second character
            // differs.
            return if (type == "pkt_1" || type.startsWith("niete")) {
                "Trost-Punkt"
            } else if (typeStartsWith(type, "praemie_1")) {
                "200 Punkte Rabatt mit Code: Winni-200"
            } else if (typeStartsWith(type, "praemie_2")) {
                "300 Punkte Rabatt mit Code: Winni300"
            } else if (typeStartsWith(type, "o_pkt")) {
                "Zusatz-Punkte von OTTO"
            } else if (typeStartsWith(type, "l_pkt")) {
                "Zusatz-Punkte von Lieferando"
            } else if (typeStartsWith(type, "b_pkt")) {
                "Zusatz-Punkte von Booking.com"
            } else if (typeStartsWith(type, "t_pkt")) {
                "Zusatz-Punkte von Tchibo"
            } else if (typeStartsWith(type, "a_pkt")) {
                "Zusatz-Punkte von Shop Apotheke"
            } else if (typeStartsWith(type, "p_pkt")) {
                "Zusatz-Punkte von der Prospekt-Welt"
            } else if (typeStartsWith(type, "i_pkt")) {
                "Zusatz-Punkte von der Inspirations-Welt"
            } else if (typeStartsWith(type, "bs_pkt")) {
                "Zusatz-Punkte von der Spiele-Welt"
            } else if (typeStartsWith(type, "z_pkt")) {
                "Zusatz-Punkte von zooplus"
            } else if (typeStartsWith(type, "e_pkt")) {
                // Only the exact types e_pkt_5 and e_pkt_10 get a headline. Any other e_pkt type
                // returns an empty string and does not fall through to the later branches.
                if (type == "e_pkt_5") {
                    "Zusatz-Punkte von e wie einfach"
                } else if (type == "e_pkt_10") {
                    "Zusatz-Punkte von ebay"
                } else {
                    ""
                }
            } else if (typeStartsWith(type, "bp_pkt")) {
                "Zusatz-Punkte von bonprix"
            } else if (typeStartsWith(type, "pkt")) {
                "Zusatz-Punkte"
            } else if (typeStartsWith(type, "gutschein_edeka_")) {
                "EDEKA Einkaufsgutschein"
            } else if (typeStartsWith(type, "gutschein_esso_")) {
                "Zusatz-Punkte von Esso"
            } else if (typeStartsWith(type, "gutschein_netto_")) {
                "Zusatz-Punkte von Netto"
            } else if (typeStartsWith(type, "rabatt")) {
                "200 Punkte Rabatt im Prämienshop"
            } else if (typeStartsWith(type, "verlosung")) {
                "Gewinnchance Sonderverlosung"
            } else if (typeStartsWith(type, "chance")) {
                "Gewinnchance"
            } else {
                "Gewinn"
            }
        }

    val imageLocal: Int
        @Bindable get() {
            // The when branches match case-sensitively, so "praemie_1" skips them and goes to the
            // suffix checks below.
            return when (lotteryWin.type ?: "") {
                "PRAEMIE_1" -> R.drawable.divider_transparent
                "PRAEMIE_2" -> R.drawable.divider_transparent
                else -> {
                    // The suffix checks ignore case and whatever comes before the suffix, so
                    // "BP_PKT_3" also ends with "P_PKT_3" and takes this branch. The EDEKA voucher
                    // types get the placeholder drawable, as do a null type and any type that
                    // matches no suffix. The other listed keys get the transparent divider.
                    if ((lotteryWin.type ?: "").endsWith("P_PKT_3", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("BS_PKT_3", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("I_PKT_3", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("O_PKT_5", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("O_PKT_500", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("A_PKT_50", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("T_PKT_100", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("A_PKT_20", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("Z_PKT_100", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("BP_PKT_500", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("E_PKT_10", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("E_PKT_5", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("GUTSCHEIN_ESSO_10", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("GUTSCHEIN_ESSO_20", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("GUTSCHEIN_ESSO_50", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("GUTSCHEIN_ESSO_70", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("GUTSCHEIN_ESSO_100", true)) {
                        R.drawable.divider_transparent
                    } else if ((lotteryWin.type ?: "").endsWith("GUTSCHEIN_EDEKA_5", true)) {
                        R.drawable.dc_logo_placeholder
                    } else if ((lotteryWin.type ?: "").endsWith("GUTSCHEIN_EDEKA_10", true)) {
                        R.drawable.dc_logo_placeholder
                    } else if ((lotteryWin.type ?: "").endsWith("GUTSCHEIN_EDEKA_20", true)) {
                        R.drawable.dc_logo_placeholder
                    } else {
                        R.drawable.dc_logo_placeholder
                    }
                }
            }
        }
}
