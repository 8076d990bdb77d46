/*
 * Exposes one lottery win as data-binding properties for a list item, turning the win's type
 * string, URL, dates and campaign name into a headline, a detail text and visibility flags. The
 * headline is chosen mostly from prefixes of the lowercased type, and only a few prize types
 * depend on the campaign. The detail text branches on the campaign first and then on URL, type or
 * date. Every getter is computed on each read from the constructor values, so nothing is cached
 * and no call order is required.
 */
package de.zennofen.app.lotteries.models

import android.net.Uri
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2023_04_savings.SavingsLottery
import de.zennofen.app.lotteries.lottery_2023_06_psm.PSMLottery
import de.zennofen.app.lotteries.lottery_2023_09_winni_dreht.WinniDrehtLottery
import de.zennofen.app.lotteries.lottery_2024_02_psm.RodelnLottery
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.DigitalLotteryTicketLottery
import de.zennofen.app.lotteries.lottery_2024_07_gluecksdreh.GluecksDrehLottery2024
import de.zennofen.app.lotteries.lottery_2024_11_slot_machine.SlotMachineLottery
import de.zennofen.app.lotteries.lottery_bingo.BingoLottery
import de.zennofen.app.lotteries.lottery_gluecksdreh.GluecksDrehLottery
import de.zennofen.app.lotteries.lottery_hero.HeroLottery
import de.zennofen.app.lotteries.lottery_puep_2_2024.PuepSaveAndWinLottery
import de.zennofen.app.lotteries.lottery_safari.SafariLottery
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.ui.BaseViewModel
import java.text.SimpleDateFormat
import java.util.Locale

class LotteryWinItemViewModel(
    private val lotteryWin: LotteryWin,
    private val lotteryName: String
) : BaseViewModel() {

    /**
     * A missing image URL becomes an empty string rather than null, so the binding always receives
     * a String.
     */
    @get:Bindable
    val image: String
        get() = lotteryWin.imageUrl ?: ""
    /**
     * Fixed drawable resource id, independent of the win.
     */
    @get:Bindable
    val imageLocal = R.drawable.ic_launcher_foreground
    /**
     * Headline for the win, taken from the first matching branch, so order matters: more specific
     * prefixes must stay above broader ones. For example, "o_pkt_100" stops at the "o_pkt" branch
     * before the plain "pkt" branch, "pkt_1" is caught as a consolation point before "pkt", and
     * "x_pkt_5" falls through to the "_pkt_" contains check.
     */
    @get:Bindable
    val hdl: String
        get() {
            // toString() on a null type yields "null", which matches none of the prefixes and
            // falls to the last branches.
            val type = lotteryWin.type.toString().lowercase()
            return if (type.startsWith("coupon")) {
                // The prefix test uses the lowercased type, but this lookup compares the original
                // text, so only upper-case "COUPON_250" and "COUPON_50" get their specific
                // wording.
                when (lotteryWin.type.toString()) {
                    "COUPON_250" -> "250 Punkte für deine erste Online-Bestellung"
                    "COUPON_50" -> "50 Punkte für jede Online-Bestellung"
                    else -> "Gewinn-Coupon"
                }
            } else if (type == "pkt_1" || type.startsWith("niete")) {
                "Trost-Punkt"
            } else if (typeStartsWith(type, "praemie") || typeStartsWith(type, "rabatt")) {
                // For prize or discount types, the campaign decides whether the win's name, its
                // incentive or a fixed fallback is shown.
                when(lotteryName) {
                    SavingsLottery.lotteryCampaignName,
                    PSMLottery.lotteryCampaignName,
                    WinniDrehtLottery.lotteryCampaignName,
                    RodelnLottery.lotteryCampaignName,
                    DigitalLotteryTicketLottery.lotteryCampaignName -> lotteryWin.name ?: "Prämien-Angebot"
                    SlotMachineLottery.lotteryCampaignName,
                    GluecksDrehLottery2024.lotteryCampaignName,
                    HeroLottery.lotteryCampaignName -> lotteryWin.incentive ?: "Prämiengewinn"
                    else -> "Prämien-Angebot"
                }
            } else if (typeStartsWith(type, "o_pkt")) {
                "Zusatz-Punkte von OTTO"
            } else if (typeStartsWith(type, "l_pkt")) {
                "Zusatz-Punkte von Lieferando"
            } else if (typeStartsWith(type, "t_pkt")) {
                "Zusatz-Punkte von Tchibo"
            } else if (typeStartsWith(type, "a_pkt")) {
                "Zusatz-Punkte von Shop Apotheke"
            } else if (typeStartsWith(type, "p_pkt")) {
                "Zusatz-Punkte von der Prospekt-Welt"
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
                // Only this campaign shows the win's own name for a chance win, falling back to
                // the generic label when the name is null.
                if (lotteryName == HeroLottery.lotteryCampaignName) {
                    lotteryWin.name ?: "Gewinnchance"
                } else {
                    "Gewinnchance"
                }
            } else if (type.contains("_pkt_", true)) {
                "Punkte-Gewinn"
            } else if (typeStartsWith(type, "gutschrift")) {
                "1.000 Punkte"
            } else if(lotteryName == GluecksDrehLottery2024.lotteryCampaignName) {
                // Any type not matched above falls back to the incentive for this campaign and to
                // a generic label for all others.
                lotteryWin.incentive ?: "Gewinn"
            } else {
                "Gewinn"
            }
        }
    /**
     * Detail line, chosen by campaign first and then, inside most campaigns, by a URL-derived
     * code, a points type with its win date, or the name. An empty result hides the line through
     * txtVisible.
     */
    @get:Bindable
    val txt: String
        get() = if(lotteryName == BingoLottery.lotteryCampaignName) {
            // Matches the raw type case-sensitively, unlike the lowercased checks elsewhere.
            when(lotteryWin.type) {
                "PRAEMIE_1" -> "Prämien-Code: 3aus99-200"
                "PRAEMIE_2" -> "Prämien-Code: 3aus99-250"
                "PRAEMIE_3" -> "Prämien-Code: 3aus99"
                "RABATT" -> "Prämien-Code: 3aus99"
                else -> lotteryWin.name?.let { "Glücks-Code: $it" } ?: ""
            }
        } else if (lotteryName == GluecksDrehLottery.lotteryCampaignName) {
            // Dates are formatted as day.month.year in the device locale, and a missing date gives
            // an empty string.
            lotteryWin.winDate?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) }
                ?: ""
        } else if (lotteryName == SafariLottery.lotteryCampaignName) {
            when(lotteryWin.type) {
                "PRAEMIE_KOFFER" -> "Rabatt-Code: DCSafariKoffer"
                "PRAEMIE_3" -> "Rabatt-Code: DCSafari200"
                "RABATT" -> "Rabatt-Code: DCSafari200"
                "GIFT_ABO" -> "Rabatt-Code: DCSafariFreundin"
                "GIFT_SOCKS" -> "Rabatt-Code: DCSafariSocks"
                else -> lotteryWin.winDate?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: ""
            }
        } else if (lotteryName == SavingsLottery.lotteryCampaignName) {
            val type = lotteryWin.type.toString().lowercase()
            // Finds the lazy shortest text starting with the prefix that runs up to the next
            // backslash, whitespace or end of string. For example, "…/DC-Spar-ABC12 more" yields
            // "DC-Spar-ABC12".
            val regexPattern = Regex("(DC-Spar-.+?(?=[\\\\\\s]|\$))")
            if(regexPattern.containsMatchIn(lotteryWin.url ?: "")) {
                val res = regexPattern.find(lotteryWin.url ?: "")
                // The first group value is the whole match, and the name is used only if no match
                // object comes back.
                res?.groupValues?.first() ?: (lotteryWin.name ?: "")
            } else if (typeStartsWith(type, "pkt")) {
                lotteryWin.winDate?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: "Zusatz-Punkte"
            } else {
                lotteryWin.name ?: ""
            }
        } else if (lotteryName == PSMLottery.lotteryCampaignName) {
            val type = lotteryWin.type.toString().lowercase()
            // Same extraction as the other prefix pattern, but the result, or the name in its
            // place, gets a "Code: " label.
            val regexPattern = Regex("(DC-Schatz-.+?(?=[\\\\\\s]|\$))")
            if(regexPattern.containsMatchIn(lotteryWin.url ?: "")) {
                val res = regexPattern.find(lotteryWin.url ?: "")
                (res?.groupValues?.first() ?: lotteryWin.name)?.let { "Code: $it" } ?: ""
            } else if (typeStartsWith(type, "pkt")) {
                lotteryWin.winDate?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: "Zusatz-Punkte"
            } else {
                lotteryWin.name ?: ""
            }
        } else if (lotteryName == WinniDrehtLottery.lotteryCampaignName || lotteryName == RodelnLottery.lotteryCampaignName) {
            val type = lotteryWin.type.toString().lowercase()
            if(!lotteryWin.url.isNullOrEmpty()){
                // Reads the code from the "code" query parameter first, then from "couponCode",
                // and falls back to the name when neither is present.
                val uri = Uri.parse(lotteryWin.url)
                (uri.getQueryParameter("code")
                    ?: uri.getQueryParameter("couponCode"))
                        ?.let { "Code: $it" }
                        ?:(lotteryWin.name ?: "")
            } else if(typeStartsWith(type, "pkt")) {
                lotteryWin.winDate?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: "Zusatz-Punkte"
            } else {
                lotteryWin.name ?: ""
            }
        } else if (lotteryName == PuepSaveAndWinLottery.lotteryCampaignName) {
            // Uses the raw type with case-insensitive checks, so a null type becomes "" and ends
            // in an empty text.
            val type = lotteryWin.type ?: ""
            // "p_pkt_" is tested before the broader "_pkt_" contains check, because "p_pkt_" also
            // contains "_pkt_".
            if(type.startsWith("p_pkt_", true)){
                "Zur Prospekt-Welt"
            } else if(type.contains("_pkt_", true)){
                "Zu allen Online-Shops"
            } else if(type.startsWith("praemie", true)){
                "Zum Prämienshop"
            } else if(type.startsWith("pkt_", true)){
                ""
            } else ""
        } else if (lotteryName == SlotMachineLottery.lotteryCampaignName || lotteryName == DigitalLotteryTicketLottery.lotteryCampaignName) {
            // A URL takes priority over the type here. A URL without a couponCode parameter still
            // shows a link label, not the name.
            val type = lotteryWin.type.toString().lowercase()
            if(!lotteryWin.url.isNullOrEmpty()){
                val uri = Uri.parse(lotteryWin.url)
                uri.getQueryParameter("couponCode")
                    ?.let { "Prämien-Code: $it" }
                        ?:"Zur Prämie"
            } else if(typeStartsWith(type, "pkt")) {
                lotteryWin.winDate?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: "Gewinn-Punkte"
            } else {
                lotteryWin.name ?: ""
            }
        } else if(lotteryName == GluecksDrehLottery2024.lotteryCampaignName) {
            val type = lotteryWin.type.toString().lowercase()
            // The upper-case prefix still matches the lowercased type, because typeStartsWith
            // ignores case.
            if(typeStartsWith(type, "GUTSCHRIFT")) {
                lotteryWin.name ?: ""
            } else if (lotteryWin.url.isNullOrEmpty().not()) {
                val uri = Uri.parse(lotteryWin.url)
                uri.getQueryParameter("couponCode")
                    ?. let { "Code: $it" }
                        ?:"Zur Prämie"
            } else if(typeStartsWith(type, "pkt")) {
                lotteryWin.winDate?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: "Gewinn-Punkte"
            } else {
                lotteryWin.name ?: ""
            }
        } else if(lotteryName == HeroLottery.lotteryCampaignName) {
            val type = lotteryWin.type.toString().lowercase()
            if(typeStartsWith(type, "GUTSCHRIFT")) {
                // The voucher text needs both the trigger name and the trigger date. If either is
                // null, the text is empty.
                lotteryWin.triggerName?.let { name ->
                    lotteryWin.triggerDate?.let {
                        "$name-Bon vom " + SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it)
                    }
                } ?: ""
            } else if (lotteryWin.url.isNullOrEmpty().not()) {
                val uri = Uri.parse(lotteryWin.url)
                uri.getQueryParameter("couponCode")
                    ?. let { "Code: $it" }
                    ?:"Zur Prämie"
            } else if(typeStartsWith(type, "pkt")) {
                lotteryWin.winDate?.let { SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it) } ?: "Gewinn-Punkte"
            } else {
                lotteryWin.name ?: ""
            }
        } else lotteryWin.name ?: ""
    /**
     * Recomputes the whole txt chain on each read, and is false exactly when that chain yields an
     * empty string.
     */
    @get:Bindable
    val txtVisible: Boolean
        get() = txt.isNotEmpty()

    var buttonVisible: Boolean = true
    /**
     * Constant, always true.
     */
    @get:Bindable
    val buttonEnabled: Boolean = true

    /**
     * Uses the enum winType rather than the type string, so only wins typed RABATT or PRAEMIE_3
     * show the copy button.
     */
    @get:Bindable
    val copyButtonVisible: Boolean
        get() = lotteryWin.winType == WinType.RABATT || lotteryWin.winType == WinType.PRAEMIE_3

    /**
     * Turns a prize count string into wording. A positive count appends "-mal erspielt" to the
     * win's name, and anything else returns the name's string form, which reads "null" when the
     * name is null.
     */
    private fun parsePrizeToText(prize: String?): String {
        // A null prize becomes 0, and a non-numeric value such as "abc" throws during toInt and is
        // caught as 0. For example, "3" gives 3, while "0" or "-2" take the plain-name branch.
        val count = try {
            (prize ?: 0).toString().toInt()
        } catch (e: Exception) {
            0
        }
        return if(count > 0){
            "${lotteryWin.name}-mal erspielt"
        }
        else lotteryWin.name.toString()
    }

    /**
     * Case-insensitive prefix test shared by the headline and detail getters, so callers may pass
     * prefixes in either case.
     */
    private fun typeStartsWith(type: String, compare: String): Boolean {
        return type.startsWith(compare, ignoreCase = true)
    }
}
