/*
 * Models one redeemed code of the save-and-win campaign and turns its prize string into what the
 * prize layer shows. The type getter picks the WinType. getPrizeInfo checks for CHANCE first, then
 * splits the prize on underscores and matches the parts by keyword and count to build a drawable
 * name, headline, text and button config. The drawable name is looked up in the app's resources at
 * the end, so a branch only yields info when a matching resource exists. For partner prizes the
 * partner is written onto the shared enum constant, so callers should read btnConfig.partner right
 * after the call.
 */
package de.zennofen.app.lotteries.lottery_puep_2_2024.models

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DrawableRes
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_puep_2_2024.PuepSaveAndWinLottery
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinCode
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.utils.safeLet

/**
 * A redeemed code of the save-and-win campaign: the raw prize string, the prize coupon id as
 * publicPromotionId and the code's own coupon id as text.
 */
class PuepWinCode(
    winCode: String,
    prize: String,
    prizeCouponId: String?,
    winCodeCouponId: String?,
    val imgUrl: String?,
) : WinCode(winCode, prize, prizeCouponId) {

    /**
     * Holds the code's own coupon id, which the superclass constructor doesn't take; null when
     * none was given.
     */
    val text: String? = winCodeCouponId

    /**
     * "NULL" (no prize) gives WinType.NULL, every other prize the campaign's own mapping.
     */
    override val type: WinType
        get() = if (prize == "NULL") WinType.NULL else LotterySingleWinCodes(winCode, prize).getPuepWinType()

    /**
     * The raw prize string.
     */
    val type_2: String
        get() = prize

    /**
     * getPrizeInfo builds this only when all four values were found.
     */
    data class PuepCodePrizeInfo(
        @DrawableRes val drawableRes: Int,
        val hdl: String,
        val sub: String,
        val btnConfig: PuepPrizeButtonConfig,
    )

    /**
     * A partner is set on the shared constant, so it keeps its value until the next assignment.
     */
    enum class PuepPrizeButtonConfig(var partner: String? = null) {
        BACK_ONLY,
        BACK_AND_PRAEMIE,
        BACK_AND_ONLINE_SHOPS,
        BACK_AND_PARTNER,
        BACK_AND_ESSO,
        BACK_AND_PROSPEKTWELT,
        BACK_AND_INSPIRATIONSWELT,
        BACK_AND_BLACK_WEEK,
        GAME_AND_BACK,
        GAME_AND_PRAEMIE,
        GAME_AND_ONLINE_SHOPS,
        GAME_AND_PARTNER,
        GAME_AND_PROSPEKTWELT,
        GAME_AND_INSPIRATIONSWELT,
        GAME_AND_AFFILIATE,
        GAME_AND_SPIELEWELT,
    }

    /**
     * Image, headline, text and buttons of the prize layer, read off the parts of the prize string
     * (e.g. "T_PKT_100", "GUTSCHEIN_EDEKA_10", "PRAEMIE_1"); null when one of them is missing.
     */
    @SuppressLint("DiscouragedApi")
    fun getPrizeInfo(context: Context): PuepCodePrizeInfo? {
        // Trimming and upper-casing make the match case-blind, e.g. " t_pkt_100" gives [T, PKT,
        // 100].
        val codeArray = prize.trim().uppercase().split('_')
        // Each branch fills these; any left null makes the whole result null.
        var drawable: String? = null
        var hdl: String? = null
        var sub: String? = null
        var btnConfig: PuepPrizeButtonConfig? = null

        // Branches are tried in order, so a CHANCE type wins over any shape of the prize string; a
        // string that matches no branch leaves all four values null.
        when {
            type == WinType.CHANCE -> {
                val crossAffiliate = PuepSaveAndWinLottery.isCrossAffiliateActive()
                // With cross affiliate active, e.g., this names
                // dc_2024_puep1_gewinne_gewinnchance_cross_affiliate.
                drawable = "dc_2024_puep1_gewinne_gewinnchance" + if (crossAffiliate) "_cross_affiliate" else ""
                hdl = context.getString(R.string.lottery_puep_prize_chance_hdl)
                btnConfig = if (crossAffiliate) PuepPrizeButtonConfig.GAME_AND_AFFILIATE else PuepPrizeButtonConfig.GAME_AND_BACK
                sub = context.getString(if (crossAffiliate) R.string.lottery_puep_prize_chance_cross_affiliate_txt else R.string.lottery_puep_prize_chance_txt)
            }

            // Two parts containing PKT, e.g. "PKT_100" names dc_2024_puep1_gewinne_100punkte_;
            // index 1 is taken as the amount whichever part holds PKT.
            codeArray.any { it == "PKT" } && codeArray.size == 2 -> {
                drawable = "dc_2024_puep1_gewinne_" + codeArray[1] + "punkte_"
                hdl = context.getString(R.string.lottery_puep_prize_layer_hdl_instant_win)
                sub = context.getString(R.string.lottery_puep_prize_points_dc)
                btnConfig = PuepPrizeButtonConfig.BACK_ONLY
            }

            // Three parts: a shop prefix, PKT, then the amount, e.g. "I_PKT_50" names
            // dc_2024_puep1_gewinne_50punkte_inspirationswelt with GAME_AND_INSPIRATIONSWELT.
            codeArray.any { it == "PKT" } && codeArray.size == 3 -> {
                // prefix -> drawable suffix, shop name shown in the text, partner (null: own button)
                val shop = when (codeArray[0]) {
                    "I" -> Triple("inspirationswelt", "der Inspirations-Welt ", null)
                    "P" -> Triple("prospekte", "der Prospekt-Welt", null)
                    "A" -> Triple("shopapotheke", "Shop Apotheke", "Shop Apotheke")
                    "B" -> Triple("booking", "Booking.com", "booking.com")
                    "BP" -> Triple("bonprix", "bonprix", "bonprix")
                    "E" -> Triple("ebay", "ebay", "ebay")
                    "L" -> Triple("lieferando", "Lieferando", "lieferando")
                    "O" -> Triple("otto", "OTTO", "otto")
                    "T" -> Triple("tchibo", "Tchibo", "tchibo")
                    "Z" -> Triple("zooplus", "zooplus", "zooplus")
                    else -> Triple("", null, null)
                }
                btnConfig = when (codeArray[0]) {
                    "I" -> PuepPrizeButtonConfig.GAME_AND_INSPIRATIONSWELT
                    "P" -> PuepPrizeButtonConfig.GAME_AND_PROSPEKTWELT
                    else -> if (shop.third != null) PuepPrizeButtonConfig.GAME_AND_PARTNER.also { it.partner = shop.third } else PuepPrizeButtonConfig.GAME_AND_ONLINE_SHOPS
                }
                drawable = "dc_2024_puep1_gewinne_" + codeArray[2] + "punkte_" + shop.first
                hdl = context.getString(R.string.lottery_puep_prize_layer_hdl_instant_win)
                // The shop text fills the format argument; an unknown prefix fills in an empty
                // string.
                sub = String.format(context.getString(R.string.lottery_puep_prize_points_partner), shop.second ?: "")
            }

            // Only a second part of ESSO or EDEKA sets values; anything else leaves them null, so
            // no info is returned.
            codeArray.any { it == "GUTSCHEIN" } && codeArray.size == 3 -> {
                when (codeArray[1]) {
                    "ESSO" -> {
                        // e.g. "GUTSCHEIN_ESSO_20" names dc_2024_puep1_gewinne_20punkte_esso.
                        drawable = "dc_2024_puep1_gewinne_" + codeArray[2] + "punkte_esso"
                        hdl = context.getString(R.string.lottery_puep_prize_layer_hdl_instant_win)
                        sub = context.getString(R.string.lottery_puep_prize_points_esso)
                        btnConfig = PuepPrizeButtonConfig.GAME_AND_BACK
                    }
                    "EDEKA" -> {
                        // e.g. "GUTSCHEIN_EDEKA_10" names dc_2024_puep1_gewinne_edeka10euro and
                        // puts "10" into the text.
                        drawable = "dc_2024_puep1_gewinne_edeka" + codeArray[2] + "euro"
                        hdl = context.getString(R.string.lottery_puep_prize_layer_hdl_instant_win)
                        sub = String.format(context.getString(R.string.lottery_puep_prize_coupon_edeka), codeArray[2])
                        btnConfig = PuepPrizeButtonConfig.GAME_AND_BACK
                    }
                }
            }

            // The number after PRAEMIE picks size, product key and price together. "PRAEMIE_2"
            // gives dc_2024_puep1_gewinne_praemie300 and passes 300, its key and 2.499 as format
            // arguments. Any other number leaves all three empty, so the name ends at praemie.
            codeArray.any { it == "PRAEMIE" } && codeArray.size == 2 -> {
                val size = when (codeArray[1]) { "1" -> "200"; "2" -> "300"; else -> "" }
                val productKey = when (codeArray[1]) { "1" -> "Winni-200"; "2" -> "Winni300"; else -> "" }
                val price = when (codeArray[1]) { "1" -> "1.999"; "2" -> "2.499"; else -> "" }
                drawable = "dc_2024_puep1_gewinne_praemie" + size
                hdl = context.getString(R.string.lottery_puep_prize_layer_hdl_instant_win)
                // getString with arguments formats the three values into the string's placeholders
                // in the order size, key, price.
                sub = context.getString(R.string.lottery_puep_prize_points_praemienshop, size, productKey, price)
                btnConfig = PuepPrizeButtonConfig.GAME_AND_PRAEMIE
            }
        }
        // A drawable name the resources don't have gives 0 and so no info.
        return safeLet(
            drawable?.let { context.resources.getIdentifier(it, "drawable", context.packageName) }?.takeIf { it != 0 },
            hdl, sub, btnConfig
        ) { drawableRes, h, s, btn -> PuepCodePrizeInfo(drawableRes, h, s, btn) }
    }
}
