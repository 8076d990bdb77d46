/*
 * Enumerates the win categories a code or lottery win can carry and turns raw type strings into
 * them. Callers pass a string, possibly null, to fromString, which matches it exactly against a
 * fixed list and falls back to CHANCE for anything else, so the result is never null and no
 * exception is thrown. Some entries have no string here that maps to them; LotteryWin.winType
 * covers some of those with its own table.
 */
package de.zennofen.app.lotteries.models.codelottery

/**
 * Declaration order fixes each constant's ordinal and compareTo order, so inserting or moving
 * entries changes those values for any code that stores or sorts by them.
 */
enum class WinType {
    CHANCE,
    ABO,
    COUPON,
    COUPON_ONLINE,
    COUPON_ONLINE_50,
    COUPON_ONLINE_100,
    PRAEMIE,
    BONUSSHOP,
    GIFT_ABO,
    GIFT_SOCKS,
    /**
     * BONUS_1 to BONUS_3 come from LotteryWin.winType for "PRAEMIE_1" to "PRAEMIE_3"; fromString
     * instead maps those same strings to PRAEMIE_1 to PRAEMIE_3.
     */
    BONUS_1,
    BONUS_2,
    BONUS_3,
    NIETE,
    /**
     * The string "GUTSCHRIFT", not "CREDIT", selects this constant in both fromString and
     * LotteryWin.winType; fromString("CREDIT") yields CHANCE.
     */
    CREDIT,
    POINTS,
    PKT_1,
    PKT_2,
    PKT_3,
    PKT_4,
    PKT_5,
    PKT_10,
    PKT_20,
    PKT_25,
    PKT_50,
    PKT_100,
    PKT_150,
    PKT_200,
    PKT_500,
    PKT_1000,
    EDEKA,
    NETTO,
    ESSO,
    CAR,
    PHONE,
    KITCHEN,
    GUTSCHEIN_EDEKA_5,
    GUTSCHEIN_EDEKA_10,
    GUTSCHEIN_EDEKA_20,
    GUTSCHEIN_NETTO_5,
    GUTSCHEIN_NETTO_10,
    GUTSCHEIN_NETTO_20,
    GUTSCHEIN_NETTO_50,
    GUTSCHEIN_NETTO_500,
    GUTSCHEIN_NETTO_1000,
    GUTSCHEIN_ESSO,
    GUTSCHEIN_ESSO_10,
    GUTSCHEIN_ESSO_20,
    GUTSCHEIN_ESSO_50,
    GUTSCHEIN_ESSO_70,
    GUTSCHEIN_ESSO_100,
    GUTSCHEIN_ESSO_200,
    GUTSCHEIN_ESSO_500,
    GUTSCHEIN_ESSO_1000,
    GUTSCHEIN_ESSO_2000,
    GUTSCHEIN_ESSO_5000,
    COUPON_EDEKA_5,
    COUPON_EDEKA_6,
    COUPON_EDEKA_7,
    COUPON_ESSO,
    COUPON_ESSO_4,
    COUPON_ESSO_5,
    COUPON_ESSO_6,
    COUPON_ESSO_7,
    COUPON_ESSO_8,
    COUPON_NETTO_5,
    PRAEMIE_1,
    PRAEMIE_2,
    PRAEMIE_3,
    RABATT,
    CHANCE_TV,
    CHANCE_KITCHEN,
    CHANCE_HANDY,
    CHANCE_SPEAKER,
    CHANCE_PRAEMIE,
    CHANCE_NETTO,
    O_PKT_5,
    O_PKT_10,
    O_PKT_20,
    O_PKT_50,
    O_PKT_100,
    O_PKT_500,
    O_PKT_1000,
    B_PKT_5,
    B_PKT_10,
    B_PKT_20,
    B_PKT_50,
    B_PKT_100,
    B_PKT_500,
    B_PKT_1000,
    E_PKT_5,
    T_PKT_10,
    T_PKT_20,
    T_PKT_50,
    T_PKT_100,
    T_PKT_500,
    T_PKT_1000,
    L_PKT_10,
    L_PKT_20,
    L_PKT_50,
    L_PKT_100,
    L_PKT_500,
    L_PKT_1000,
    A_PKT_10,
    A_PKT_20,
    A_PKT_50,
    A_PKT_100,
    A_PKT_500,
    A_PKT_1000,
    P_PKT_3,
    P_PKT_10,
    P_PKT_20,
    P_PKT_50,
    P_PKT_100,
    P_PKT_500,
    P_PKT_1000,
    Z_PKT_20,
    Z_PKT_100,
    I_PKT_3,
    E_PKT_10,
    E_PKT_20,
    BP_PKT_50,
    BP_PKT_500,
    BS_PKT_3,
    VERLOSUNG,
    /**
     * Neither DEFAULT nor NULL is returned by fromString: a null argument and the literal string
     * "NULL" both give CHANCE.
     */
    DEFAULT,
    NULL;

    companion object {
        /**
         * Never fails on bad input, unlike the generated valueOf, which throws
         * IllegalArgumentException for an unknown name.
         */
        fun fromString(type: String?): WinType {
            // Matching is exact and case-sensitive, and only the listed strings are recognised:
            // "PKT_5" gives PKT_5, but "pkt_5", "PKT_25", "ABO" and "NIETE" all fall to the else
            // branch and give CHANCE, even though constants with those names exist. Because the
            // fallback is also CHANCE, a result of CHANCE cannot show whether the input was
            // "CHANCE" itself or an unknown string.
            return when (type) {
                "CHANCE" -> CHANCE
                "COUPON" -> COUPON
                "PKT_1" -> PKT_1
                "PKT_2" -> PKT_2
                "PKT_3" -> PKT_3
                "PKT_4" -> PKT_4
                "PKT_5" -> PKT_5
                "PKT_10" -> PKT_10
                "PKT_20" -> PKT_20
                "PKT_50" -> PKT_50
                "PKT_100" -> PKT_100
                "PKT_200" -> PKT_200
                "PKT_500" -> PKT_500
                "PKT_1000" -> PKT_1000
                "GUTSCHEIN_EDEKA_5" -> GUTSCHEIN_EDEKA_5
                "GUTSCHEIN_EDEKA_10" -> GUTSCHEIN_EDEKA_10
                "GUTSCHEIN_EDEKA_20" -> GUTSCHEIN_EDEKA_20
                "GUTSCHEIN_ESSO" -> GUTSCHEIN_ESSO
                "GUTSCHEIN_ESSO_10" -> GUTSCHEIN_ESSO_10
                "GUTSCHEIN_ESSO_20" -> GUTSCHEIN_ESSO_20
                "GUTSCHEIN_ESSO_50" -> GUTSCHEIN_ESSO_50
                "GUTSCHEIN_ESSO_70" -> GUTSCHEIN_ESSO_70
                "GUTSCHEIN_ESSO_100" -> GUTSCHEIN_ESSO_100
                "GUTSCHEIN_ESSO_1000" -> GUTSCHEIN_ESSO_1000
                "GUTSCHEIN_ESSO_2000" -> GUTSCHEIN_ESSO_2000
                "GUTSCHEIN_ESSO_5000" -> GUTSCHEIN_ESSO_5000
                "GUTSCHEIN_NETTO_5" -> GUTSCHEIN_NETTO_5
                "GUTSCHEIN_NETTO_10" -> GUTSCHEIN_NETTO_10
                "GUTSCHEIN_NETTO_20" -> GUTSCHEIN_NETTO_20
                "GUTSCHEIN_NETTO_50" -> GUTSCHEIN_NETTO_50
                "GUTSCHEIN_NETTO_500" -> GUTSCHEIN_NETTO_500
                "GUTSCHEIN_NETTO_1000" -> GUTSCHEIN_NETTO_1000
                "COUPON_ESSO_5" -> COUPON_ESSO_5
                "COUPON_ESSO_7" -> COUPON_ESSO_7
                "COUPON_ESSO_8" -> COUPON_ESSO_8
                "COUPON_NETTO_5" -> COUPON_NETTO_5
                "COUPON_EDEKA_5" -> COUPON_EDEKA_5
                "COUPON_EDEKA_6" -> COUPON_EDEKA_6
                "COUPON_EDEKA_7" -> COUPON_EDEKA_7
                "PRAEMIE_1" -> PRAEMIE_1
                "PRAEMIE_2" -> PRAEMIE_2
                "PRAEMIE_3" -> PRAEMIE_3
                "O_PKT_5" -> O_PKT_5
                "B_PKT_5" -> B_PKT_5
                "B_PKT_100" -> B_PKT_100
                "E_PKT_5" -> E_PKT_5
                "T_PKT_10" -> T_PKT_10
                "A_PKT_10" -> A_PKT_10
                "O_PKT_500" -> O_PKT_500
                "P_PKT_3" -> P_PKT_3
                "Z_PKT_20" -> Z_PKT_20
                "I_PKT_3" -> I_PKT_3
                "GUTSCHRIFT" -> CREDIT
                "E_PKT_10" -> E_PKT_10
                "E_PKT_20" -> E_PKT_20
                "RABATT" -> RABATT
                "BP_PKT_50" -> BP_PKT_50
                "BP_PKT_500" -> BP_PKT_500
                "BS_PKT_3" -> BS_PKT_3
                "VERLOSUNG" -> VERLOSUNG
                "COUPON_ONLINE_50" -> COUPON_ONLINE_50
                "COUPON_ONLINE_100" -> COUPON_ONLINE_100
                else -> CHANCE
            }
        }
    }
}
