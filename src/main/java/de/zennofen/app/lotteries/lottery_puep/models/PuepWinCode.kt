/*
 * Translates raw prize strings into WinType values and into the picture, texts and buttons a prize
 * layer shows. The extension maps an exact prize string from LotterySingleWinCodes onto a WinType
 * and falls back to CHANCE. PuepWinCode keeps its raw type string and derives three views of it on
 * every read: a WinType through ordered checks, a short display label, and, through getPrizeInfo,
 * a drawable id with two texts and a button setup. getPrizeInfo works on the uppercased string
 * split at underscores and assembles a drawable resource name from those segments. It also reads
 * PuepLottery.isCrossAffiliateActive and writes partner names into a shared enum constant.
 */
package de.zennofen.app.lotteries.lottery_puep.models

import android.annotation.SuppressLint
import android.content.Context
import androidx.annotation.DrawableRes
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_puep.PuepLottery
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.codelottery.WinCode
import de.zennofen.app.lotteries.models.codelottery.WinType
import de.zennofen.app.utils.safeLet

/**
 * Matches exact strings only and keeps the detailed point and voucher types, for example "PKT_10"
 * gives PKT_10. Any value not listed, such as "PKT_7" or a lowercase spelling, becomes CHANCE.
 */
fun LotterySingleWinCodes.getPuepWinType(): WinType {
    return when (prize) {
        "CHANCE" -> WinType.CHANCE
        "PRAEMIE" -> WinType.PRAEMIE
        "GUTSCHEIN_NETTO_5" -> WinType.GUTSCHEIN_NETTO_5
        "GUTSCHEIN_NETTO_10" -> WinType.GUTSCHEIN_NETTO_10
        "GUTSCHEIN_NETTO_20" -> WinType.GUTSCHEIN_NETTO_20
        "GUTSCHEIN_NETTO_50" -> WinType.GUTSCHEIN_NETTO_50
        "GUTSCHEIN_NETTO_500" -> WinType.GUTSCHEIN_NETTO_500
        "GUTSCHEIN_EDEKA_5" -> WinType.GUTSCHEIN_EDEKA_5
        "GUTSCHEIN_EDEKA_10" -> WinType.GUTSCHEIN_EDEKA_10
        "GUTSCHEIN_EDEKA_20" -> WinType.GUTSCHEIN_EDEKA_20
        "GUTSCHEIN_ESSO_10" -> WinType.GUTSCHEIN_ESSO_10
        "GUTSCHEIN_ESSO_20" -> WinType.GUTSCHEIN_ESSO_20
        "GUTSCHEIN_ESSO_50" -> WinType.GUTSCHEIN_ESSO_50
        "GUTSCHEIN_ESSO_70" -> WinType.GUTSCHEIN_ESSO_70
        "GUTSCHEIN_ESSO_100" -> WinType.GUTSCHEIN_ESSO_100
        "GUTSCHEIN_ESSO_200" -> WinType.GUTSCHEIN_ESSO_200
        "GUTSCHEIN_ESSO_500" -> WinType.GUTSCHEIN_ESSO_500
        "COUPON_EDEKA_5" -> WinType.COUPON_EDEKA_5
        "COUPON_EDEKA_6" -> WinType.COUPON_EDEKA_6
        "COUPON_EDEKA_7" -> WinType.COUPON_EDEKA_7
        "COUPON_ONLINE_50" -> WinType.COUPON_ONLINE_50
        "COUPON_ONLINE_100" -> WinType.COUPON_ONLINE_100
        "PKT_1" -> WinType.PKT_1
        "PKT_2" -> WinType.PKT_2
        "PKT_3" -> WinType.PKT_3
        "PKT_4" -> WinType.PKT_4
        "PKT_5" -> WinType.PKT_5
        "PKT_10" -> WinType.PKT_10
        "PKT_20" -> WinType.PKT_20
        "PKT_50" -> WinType.PKT_50
        "PKT_100" -> WinType.PKT_100
        "PKT_500" -> WinType.PKT_500
        "PKT_1000" -> WinType.PKT_1000
        "A_PKT_10" -> WinType.A_PKT_10
        "A_PKT_20" -> WinType.A_PKT_20
        "A_PKT_50" -> WinType.A_PKT_50
        "RABATT" -> WinType.RABATT
        "A_PKT_100" -> WinType.A_PKT_100
        "A_PKT_500" -> WinType.A_PKT_500
        "A_PKT_1000" -> WinType.A_PKT_1000

        "B_PKT_10" -> WinType.B_PKT_10
        "B_PKT_20" -> WinType.B_PKT_20
        "B_PKT_5" -> WinType.B_PKT_5
        "B_PKT_50" -> WinType.B_PKT_50
        "B_PKT_100" -> WinType.B_PKT_100
        "B_PKT_500" -> WinType.B_PKT_500
        "B_PKT_1000" -> WinType.B_PKT_1000
        "BP_PKT_50" -> WinType.BP_PKT_50
        "L_PKT_10" -> WinType.L_PKT_10
        "L_PKT_20" -> WinType.L_PKT_20
        "L_PKT_50" -> WinType.L_PKT_50
        "L_PKT_100" -> WinType.L_PKT_100
        "L_PKT_500" -> WinType.L_PKT_500
        "L_PKT_1000" -> WinType.L_PKT_1000
        "E_PKT_10" -> WinType.E_PKT_10
        "E_PKT_20" -> WinType.E_PKT_20
        "P_PKT_3" -> WinType.P_PKT_3
        "P_PKT_10" -> WinType.P_PKT_10
        "P_PKT_20" -> WinType.P_PKT_20
        "P_PKT_50" -> WinType.P_PKT_50
        "P_PKT_100" -> WinType.P_PKT_100
        "P_PKT_500" -> WinType.P_PKT_500
        "P_PKT_1000" -> WinType.P_PKT_1000
        "O_PKT_5" -> WinType.O_PKT_5
        "O_PKT_10" -> WinType.O_PKT_10
        "O_PKT_20" -> WinType.O_PKT_20
        "O_PKT_50" -> WinType.O_PKT_50
        "O_PKT_100" -> WinType.O_PKT_100
        "O_PKT_500" -> WinType.O_PKT_500
        "O_PKT_1000" -> WinType.O_PKT_1000
        "T_PKT_10" -> WinType.T_PKT_10
        "T_PKT_20" -> WinType.T_PKT_20
        "T_PKT_50" -> WinType.T_PKT_50
        "T_PKT_100" -> WinType.T_PKT_100
        "T_PKT_500" -> WinType.T_PKT_500
        "T_PKT_1000" -> WinType.T_PKT_1000
        "Z_PKT_20" -> WinType.Z_PKT_20
        "Z_PKT_100" -> WinType.Z_PKT_100
        "I_PKT_3" -> WinType.I_PKT_3
        "COUPON_NETTO_5" -> WinType.COUPON_NETTO_5
        "COUPON_ESSO_5" -> WinType.COUPON_ESSO_5
        "COUPON_ESSO_7" -> WinType.COUPON_ESSO_7
        "COUPON_ESSO_8" -> WinType.COUPON_ESSO_8
        "PRAEMIE_1" -> WinType.PRAEMIE_1
        "PRAEMIE_2" -> WinType.PRAEMIE_2
        "PRAEMIE_3" -> WinType.PRAEMIE_3
        "VERLOSUNG" -> WinType.VERLOSUNG
        "GUTSCHEIN_ESSO" -> WinType.GUTSCHEIN_ESSO
        "GUTSCHEIN_ESSO_1000" -> WinType.GUTSCHEIN_ESSO_1000
        "GUTSCHEIN_ESSO_2000" -> WinType.GUTSCHEIN_ESSO_2000
        "GUTSCHEIN_ESSO_5000" -> WinType.GUTSCHEIN_ESSO_5000
        "GUTSCHEIN_NETTO_1000" -> WinType.GUTSCHEIN_NETTO_1000
        "COUPON" -> WinType.COUPON

        else -> {WinType.CHANCE}
    }
}


/**
 * Passes an empty string as WinCode's second argument. text and imgUrl are stored but not read by
 * anything in this class.
 */
class PuepWinCode(
    winCode: String,
    type: String,
    publicPromotionId: String?,
    val text: String?,
    val imgUrl: String?,
) : WinCode(winCode, "", publicPromotionId) {
    /**
     * Holds the raw string under its own name because the name type is taken by the overriding
     * WinType property below.
     */
    private val typeRaw: String = type

    /**
     * The checks run top to bottom and the first match wins, so their order decides the result.
     * Comparisons are case-sensitive, unlike getPrizeInfo, which uppercases first.
     */
    override val type: WinType
        get() = when {
            // The literal text "NULL", not a Kotlin null, maps to WinType.NULL.
            typeRaw == "NULL" -> {
                WinType.NULL
            }

            typeRaw == "CHANCE" -> {
                WinType.CHANCE
            }

            typeRaw == "ABO" -> {
                WinType.ABO
            }

            typeRaw == "VERLOSUNG" -> {
                WinType.VERLOSUNG
            }

            // A coupon string counts only when publicPromotionId is set. Without it, for example
            // "COUPON_EDEKA_5", no later check matches and the result is DEFAULT.
            typeRaw.startsWith("COUPON") && publicPromotionId != null -> {
                WinType.COUPON
            }

            // Any bonus-shop string, such as "PRAEMIE_1" or "PRAEMIE_2", collapses to BONUSSHOP
            // here.
            typeRaw.startsWith("PRAEMIE") -> {
                WinType.BONUSSHOP
            }

            // Every raw type that begins with "PKT" stops here as POINTS. Prefixed point codes
            // such as "O_PKT_20" do not begin with it and go on to the exact matches below.
            typeRaw.startsWith("PKT") -> {
                WinType.POINTS
            }

            typeRaw == "PKT_2" -> {
                WinType.PKT_2
            }

            typeRaw == "PKT_3" -> {
                WinType.PKT_3
            }

            typeRaw == "PKT_5" -> {
                WinType.PKT_5
            }

            // Partner point codes keep their own WinType, for example "O_PKT_20" gives O_PKT_20.
            // Amounts not listed, such as "E_PKT_20", reach DEFAULT.
            typeRaw == "O_PKT_5" -> {
                WinType.O_PKT_5
            }

            typeRaw == "O_PKT_10" -> {
                WinType.O_PKT_10
            }

            typeRaw == "O_PKT_20" -> {
                WinType.O_PKT_20
            }

            typeRaw == "O_PKT_50" -> {
                WinType.O_PKT_50
            }

            typeRaw == "O_PKT_100" -> {
                WinType.O_PKT_100
            }

            typeRaw == "O_PKT_500" -> {
                WinType.O_PKT_500
            }

            typeRaw == "O_PKT_1000" -> {
                WinType.O_PKT_1000
            }

            typeRaw == "B_PKT_10" -> {
                WinType.B_PKT_10
            }

            typeRaw == "B_PKT_20" -> {
                WinType.B_PKT_20
            }

            typeRaw == "B_PKT_50" -> {
                WinType.B_PKT_50
            }

            typeRaw == "B_PKT_100" -> {
                WinType.B_PKT_100
            }

            typeRaw == "B_PKT_500" -> {
                WinType.B_PKT_500
            }

            typeRaw == "B_PKT_1000" -> {
                WinType.B_PKT_1000
            }

            typeRaw == "E_PKT_10" -> {
                WinType.E_PKT_10
            }

            typeRaw == "T_PKT_10" -> {
                WinType.T_PKT_10
            }

            typeRaw == "T_PKT_20" -> {
                WinType.T_PKT_20
            }

            typeRaw == "T_PKT_50" -> {
                WinType.T_PKT_50
            }

            typeRaw == "T_PKT_100" -> {
                WinType.T_PKT_100
            }

            typeRaw == "T_PKT_500" -> {
                WinType.T_PKT_500
            }

            typeRaw == "T_PKT_1000" -> {
                WinType.T_PKT_1000
            }

            typeRaw == "L_PKT_10" -> {
                WinType.L_PKT_10
            }

            typeRaw == "L_PKT_20" -> {
                WinType.L_PKT_20
            }

            typeRaw == "L_PKT_50" -> {
                WinType.L_PKT_50
            }

            typeRaw == "L_PKT_100" -> {
                WinType.L_PKT_100
            }

            typeRaw == "L_PKT_500" -> {
                WinType.L_PKT_500
            }

            typeRaw == "L_PKT_1000" -> {
                WinType.L_PKT_1000
            }

            typeRaw == "A_PKT_10" -> {
                WinType.A_PKT_10
            }

            typeRaw == "A_PKT_20" -> {
                WinType.A_PKT_20
            }

            typeRaw == "A_PKT_50" -> {
                WinType.A_PKT_50
            }

            typeRaw == "A_PKT_100" -> {
                WinType.A_PKT_100
            }

            typeRaw == "A_PKT_500" -> {
                WinType.A_PKT_500
            }

            typeRaw == "A_PKT_1000" -> {
                WinType.A_PKT_1000
            }

            typeRaw == "I_PKT_3" -> {
                WinType.I_PKT_3
            }

            typeRaw == "P_PKT_3" -> {
                WinType.P_PKT_3
            }

            typeRaw == "P_PKT_10" -> {
                WinType.P_PKT_10
            }

            typeRaw == "P_PKT_20" -> {
                WinType.P_PKT_20
            }

            typeRaw == "P_PKT_50" -> {
                WinType.P_PKT_50
            }

            typeRaw == "P_PKT_100" -> {
                WinType.P_PKT_100
            }

            typeRaw == "P_PKT_500" -> {
                WinType.P_PKT_500
            }

            typeRaw == "P_PKT_1000" -> {
                WinType.P_PKT_1000
            }

            typeRaw == "Z_PKT_100" -> {
                WinType.Z_PKT_100
            }


            // Only these voucher amounts are matched. "GUTSCHEIN_ESSO_10" or "GUTSCHEIN_NETTO_5"
            // end up as DEFAULT, even though getPrizeInfo and typeName still treat them as
            // vouchers.
            typeRaw == "GUTSCHEIN_ESSO_50" -> {
                WinType.GUTSCHEIN_ESSO_50
            }

            typeRaw == "GUTSCHEIN_ESSO_100" -> {
                WinType.GUTSCHEIN_ESSO_100
            }

            typeRaw == "GUTSCHEIN_ESSO_200" -> {
                WinType.GUTSCHEIN_ESSO_200
            }

            typeRaw == "GUTSCHEIN_ESSO_500" -> {
                WinType.GUTSCHEIN_ESSO_500
            }

            typeRaw == "GUTSCHEIN_EDEKA_5" -> {
                WinType.GUTSCHEIN_EDEKA_5
            }

            typeRaw == "GUTSCHEIN_EDEKA_10" -> {
                WinType.GUTSCHEIN_EDEKA_10
            }

            typeRaw == "GUTSCHEIN_EDEKA_20" -> {
                WinType.GUTSCHEIN_EDEKA_20
            }

            else -> {
                // Also reached by "VERLOSUNG"-like strings in other cases, for example
                // "verlosung", because the comparisons are exact.
                WinType.DEFAULT
            }
        }
    /**
     * Exposes the untranslated raw string for callers that need it as sent.
     */
    val type_2: String
        get() = typeRaw

    /**
     * Result of getPrizeInfo: a resolved drawable resource id, the hdl and sub texts, and which
     * buttons the prize layer offers.
     */
    data class PuepCodePrizeInfo(
        @DrawableRes val drawableRes: Int,
        val hdl: String,
        val sub: String,
        val btnConfig: PuepPrizeButtonConfig,
    )

    /**
     * partner defaults to null. In this file it is written only on GAME_AND_PARTNER. An enum
     * constant is a single shared instance, so every later reader sees the last partner written
     * until the next write.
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
    }

    /**
     * getIdentifier looks up resources by name, which lint marks as discouraged; the annotation
     * silences that warning. The method picks values from the first branch that matches; branches
     * that assign nothing leave all four values null.
     */
    @SuppressLint("DiscouragedApi")
    fun getPrizeInfo(context: Context): PuepCodePrizeInfo? {
        // Trimmed and uppercased before splitting, so " o_pkt_20" becomes ["O", "PKT", "20"]. The
        // segment count then chooses the layout of the drawable name.
        val codeArray = typeRaw.trim().uppercase().split('_')
        var drawable: String? = null
        var hdl: String? = null
        var sub: String? = null
        var btnConfig: PuepPrizeButtonConfig? = null
        var shopName: String? = null

        when {
            // Uses the type property, so only the exact raw string "CHANCE" lands here, while
            // "chance" is handled by the segment checks below.
            type == WinType.CHANCE -> {
                // With the cross-affiliate flag on, the name becomes
                // "dc_2024_puep1_gewinne_gewinnchance_cross_affiliate".
                drawable = "dc_2024_puep1_gewinne_gewinnchance" + if (PuepLottery.isCrossAffiliateActive) "_cross_affiliate" else ""
                hdl = context.getString(R.string.lottery_puep_prize_chance_hdl)
                // btnConfig is set inside each arm of the if expression that yields sub, so the
                // button choice follows the same flag as the text.
                sub = if (PuepLottery.isCrossAffiliateActive) {
                    btnConfig = PuepPrizeButtonConfig.GAME_AND_AFFILIATE
                    context.getString(R.string.lottery_puep_prize_chance_cross_affiliate_txt)
                } else {
                    btnConfig = PuepPrizeButtonConfig.GAME_AND_BACK
                    context.getString(R.string.lottery_puep_prize_chance_txt)
                }
            }

            // Tests for a segment equal to "PKT", so the marker may sit first or second. This
            // branch is checked before the voucher and bonus-shop branches.
            codeArray.any { it == "PKT" } -> {
                // "PKT_10" splits into two segments and gives "dc_2024_puep1_gewinne_10punkte_"
                // with only a back button. Other segment counts assign nothing.
                if (codeArray.size == 2) {
                    drawable = "dc_2024_puep1_gewinne_" + codeArray[1] + "punkte_"
                    hdl = context.getString(R.string.lottery_puep_prize_layer_hdl_instant_win)
                    sub = context.getString(R.string.lottery_puep_prize_points_dc)
                    btnConfig = PuepPrizeButtonConfig.BACK_ONLY
                } else if (codeArray.size == 3) {
                    // The default for three segments, kept only when the prefix matches none of
                    // the cases below.
                    btnConfig = PuepPrizeButtonConfig.GAME_AND_ONLINE_SHOPS
                    when (codeArray[0]) {
                        "I" -> {
                            drawable = "inspirationswelt"
                            shopName = "der Inspirations-Welt "
                            btnConfig = PuepPrizeButtonConfig.GAME_AND_INSPIRATIONSWELT
                        }

                        "P" -> {
                            drawable = "prospekte"
                            shopName = "der Prospekt-Welt"
                            btnConfig = PuepPrizeButtonConfig.GAME_AND_PROSPEKTWELT
                        }

                        "A" -> {
                            drawable = "shopapotheke"
                            shopName = "Shop Apotheke"
                            btnConfig = PuepPrizeButtonConfig.GAME_AND_PARTNER
                            btnConfig.partner = "Shop Apotheke"
                        }

                        "B" -> {
                            drawable = "booking"
                            shopName = "Booking.com"
                            btnConfig = PuepPrizeButtonConfig.GAME_AND_PARTNER
                            btnConfig.partner = "booking.com"
                        }

                        "BP" -> {
                            drawable = "bonprix"
                            shopName = "bonprix"
                            btnConfig = PuepPrizeButtonConfig.GAME_AND_PARTNER
                            btnConfig.partner = "bonprix"
                        }

                        "E" -> {
                            drawable = "ebay"
                            shopName = "ebay"
                            btnConfig = PuepPrizeButtonConfig.GAME_AND_PARTNER
                            btnConfig.partner = "ebay"
                        }

                        "L" -> {
                            drawable = "lieferando"
                            shopName = "Lieferando"
                            btnConfig = PuepPrizeButtonConfig.GAME_AND_PARTNER
                            btnConfig.partner = "lieferando"
                        }

                        "O" -> {
                            drawable = "otto"
                            shopName = "OTTO"
                            btnConfig = PuepPrizeButtonConfig.GAME_AND_PARTNER
                            btnConfig.partner = "otto"
                        }

                        "T" -> {
                            drawable = "tchibo"
                            shopName = "Tchibo"
                            btnConfig = PuepPrizeButtonConfig.GAME_AND_PARTNER
                            btnConfig.partner = "tchibo"
                        }

                        "Z" -> {
                            drawable = "zooplus"
                            shopName = "zooplus"
                            btnConfig = PuepPrizeButtonConfig.GAME_AND_PARTNER
                            btnConfig.partner = "zooplus"
                        }

                        else -> {
                            // An unknown prefix leaves an empty suffix and a null shopName, so
                            // "X_PKT_20" gives "dc_2024_puep1_gewinne_20punkte_" and an empty shop
                            // name in the text.
                            drawable = ""
                        }
                    }
                    // The third segment is the amount and the chosen suffix is appended:
                    // "O_PKT_20" gives "dc_2024_puep1_gewinne_20punkte_otto".
                    drawable = "dc_2024_puep1_gewinne_" + codeArray[2] + "punkte_" + drawable
                    hdl = context.getString(R.string.lottery_puep_prize_layer_hdl_instant_win)
                    // The partner text is a format string filled with the shop name, or with an
                    // empty string when no prefix matched.
                    sub = String.format(
                        context.getString(R.string.lottery_puep_prize_points_partner),
                        shopName ?: ""
                    )
                }
            }

            // Vouchers of another length fall through to the bonus shop check
            codeArray.any { it == "GUTSCHEIN" } && codeArray.size == 3 -> {
                // Only ESSO and EDEKA fill values. Another vendor, such as "GUTSCHEIN_NETTO_5",
                // takes this branch but assigns nothing, so the method returns no info.
                when (codeArray[1]) {
                    "ESSO" -> {
                        // The third segment is the amount: "GUTSCHEIN_ESSO_50" gives
                        // "dc_2024_puep1_gewinne_50punkte_esso".
                        drawable = "dc_2024_puep1_gewinne_" + codeArray[2] + "punkte_esso"
                        hdl = context.getString(R.string.lottery_puep_prize_layer_hdl_instant_win)
                        sub = context.getString(R.string.lottery_puep_prize_points_esso)
                        btnConfig = PuepPrizeButtonConfig.GAME_AND_BACK
                    }

                    "EDEKA" -> {
                        // "GUTSCHEIN_EDEKA_10" gives "dc_2024_puep1_gewinne_edeka10euro", and the
                        // same "10" fills the text's placeholder.
                        drawable = "dc_2024_puep1_gewinne_edeka" + codeArray[2] + "euro"
                        hdl = context.getString(R.string.lottery_puep_prize_layer_hdl_instant_win)
                        sub = String.format(
                            context.getString(R.string.lottery_puep_prize_coupon_edeka),
                            codeArray[2],
                        )
                        btnConfig = PuepPrizeButtonConfig.GAME_AND_BACK
                    }
                }
            }

            // Reached only when no earlier branch matched. Only two-segment strings are handled;
            // "PRAEMIE" alone assigns nothing.
            codeArray.any { it == "PRAEMIE" } -> {
                if (codeArray.size == 2) {
                    // The three when expressions are keyed by the same segment: "1" gives "200",
                    // "Winni-200" and "1.999", and "2" gives "300", "Winni300" and "2.499". Any
                    // other value gives empty strings for all three.
                    val size = when (codeArray[1]) {
                        "1" -> "200"
                        "2" -> "300"
                        else -> ""
                    }
                    val productKey = when (codeArray[1]) {
                        "1" -> "Winni-200"
                        "2" -> "Winni300"
                        else -> ""
                    }
                    val price = when (codeArray[1]) {
                        "1" -> "1.999"
                        "2" -> "2.499"
                        else -> ""
                    }
                    // "PRAEMIE_1" gives "dc_2024_puep1_gewinne_praemie200"; an unknown number
                    // leaves just "dc_2024_puep1_gewinne_praemie".
                    drawable = "dc_2024_puep1_gewinne_praemie" + size
                    hdl = context.getString(R.string.lottery_puep_prize_layer_hdl_instant_win)
                    // The format arguments are passed in the order size, productKey, price, and
                    // the string resource's placeholders consume them in that order.
                    sub = context.getString(
                        R.string.lottery_puep_prize_points_praemienshop, size, productKey, price
                    )
                    btnConfig = PuepPrizeButtonConfig.GAME_AND_PRAEMIE
                }
            }
        }
        // getIdentifier returns 0 when the package has no drawable of that name, and takeIf turns
        // that 0 into null. A name that was never assigned also stays null. safeLet then receives
        // the id together with hdl, sub and btnConfig to build the PuepCodePrizeInfo.
        return safeLet(
            drawable?.let { context.resources.getIdentifier(it, "drawable", context.packageName) }
                ?.takeIf { it != 0 },
            hdl, sub, btnConfig
        ) { drawableRes, h, s, btn ->
            PuepCodePrizeInfo(drawableRes, h, s, btn)
        }
    }

    /**
     * A label computed from the raw string with its own ordered, case-sensitive checks. It can
     * disagree with type: "O_PKT_20" gives "Default" here, and "GUTSCHEIN_ESSO_10" gives
     * "Sofortgewinn" while its type is DEFAULT.
     */
    val typeName: String
        get() = when {
            typeRaw == "CHANCE" -> {
                "Chance"
            }

            typeRaw == "ABO" -> {
                "Abo"
            }

            // As in type, a coupon without publicPromotionId is not labelled "Coupon" and falls
            // through to "Default".
            typeRaw.startsWith("COUPON") && publicPromotionId != null -> {
                "Coupon"
            }

            typeRaw.startsWith("PKT") -> {
                "Points"
            }

            typeRaw.startsWith("PRAEMIE") -> {
                "BonusShop"
            }

            // The trailing underscore is part of the test, so a bare "GUTSCHEIN" gets "Default".
            typeRaw.startsWith("GUTSCHEIN_") -> {
                "Sofortgewinn"
            }

            else -> {
                "Default"
            }
        }
}
