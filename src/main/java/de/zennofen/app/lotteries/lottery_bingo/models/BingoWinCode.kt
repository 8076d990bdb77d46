/*
 * Models a bingo win code that keeps its prize string raw and turns it into a WinType and a
 * display name on every read. The constructor stores the prize in typeCode and hands the code and
 * promotion id to WinCode, with an empty second argument. type_2 re-exposes the raw string, while
 * type and typeName classify it through ordered if-else chains that share the same coupon rule: a
 * COUPON prefix counts as a plain coupon only when a promotion id is present. Nothing is cached,
 * so each access re-runs the string checks.
 */
package de.zennofen.app.lotteries.lottery_bingo.models

import de.zennofen.app.lotteries.models.codelottery.WinCode
import de.zennofen.app.lotteries.models.codelottery.WinType

/**
 * Only text and imgUrl become properties of this class; winCode and publicPromotionId are passed
 * on to WinCode.
 */
class BingoWinCode(
    /**
     * Der Code selbst
     */
    winCode: String,
    /**
     * Der Wertetyp, wir ermitteln ihn aus dem prize.
     */
    type: String,
    /**
     * Id eines Coupons. Es wird nur in Coupon-Fällen benötigt.
     */
    publicPromotionId: String?,
    val text: String?,
    val imgUrl: String?
) : WinCode(winCode, "", publicPromotionId) {

    /**
     * Inside this initializer, type resolves to the constructor parameter, not to the overridden
     * WinType property, so the raw prize string is what gets stored here.
     */
    val typeCode: String = type

    /**
     * The raw prize string under the name the prize screens read.
     */
    val type_2: String
        get() = typeCode

    /**
     * The checks run top to bottom and the first match wins. With a promotion id, any string
     * starting with COUPON, such as COUPON_ESSO_5, returns COUPON, and the specific COUPON_
     * entries further down are reached only when the id is null. PKT and PRAEMIE match by prefix
     * and all others by exact, case-sensitive equality, so an unmatched string such as
     * gutschein_esso falls through to DEFAULT.
     */
    override val type: WinType
        get() = if (typeCode == "NULL") WinType.NULL else if (typeCode == "CHANCE") WinType.CHANCE else if (typeCode == "ABO") WinType.ABO else if (typeCode.startsWith("COUPON") && this.publicPromotionId != null) WinType.COUPON else if (typeCode.startsWith("PKT")) WinType.POINTS else if (typeCode.startsWith("PRAEMIE")) WinType.BONUSSHOP else if (typeCode == "GUTSCHEIN_EDEKA_5") WinType.GUTSCHEIN_EDEKA_5 else if (
            typeCode == "GUTSCHEIN_EDEKA_10"
        ) WinType.GUTSCHEIN_EDEKA_10 else if (typeCode == "GUTSCHEIN_EDEKA_20") WinType.GUTSCHEIN_EDEKA_20 else if (
            typeCode == "GUTSCHEIN_NETTO_5"
        ) WinType.GUTSCHEIN_NETTO_5 else if (typeCode == "GUTSCHEIN_NETTO_10") WinType.GUTSCHEIN_NETTO_10 else if (
            typeCode == "GUTSCHEIN_NETTO_20"
        ) WinType.GUTSCHEIN_NETTO_20 else if (typeCode == "GUTSCHEIN_NETTO_50") WinType.GUTSCHEIN_NETTO_50 else if (
            typeCode == "GUTSCHEIN_NETTO_500"
        ) WinType.GUTSCHEIN_NETTO_500 else if (typeCode == "GUTSCHEIN_NETTO_1000") WinType.GUTSCHEIN_NETTO_1000 else if (
            typeCode == "GUTSCHEIN_ESSO"
        ) WinType.GUTSCHEIN_ESSO else if (typeCode == "GUTSCHEIN_ESSO_10") WinType.GUTSCHEIN_ESSO_10 else if (typeCode == "GUTSCHEIN_ESSO_20") WinType.GUTSCHEIN_ESSO_20 else if (
            typeCode == "GUTSCHEIN_ESSO_50"
        ) WinType.GUTSCHEIN_ESSO_50 else if (typeCode == "GUTSCHEIN_ESSO_100") WinType.GUTSCHEIN_ESSO_100 else if (typeCode == "GUTSCHEIN_ESSO_1000") WinType.GUTSCHEIN_ESSO_1000 else if (typeCode == "GUTSCHEIN_ESSO_2000") WinType.GUTSCHEIN_ESSO_2000 else if (
            typeCode == "GUTSCHEIN_ESSO_5000"
        ) WinType.GUTSCHEIN_ESSO_5000 else if (typeCode == "COUPON_ESSO_5") WinType.COUPON_ESSO_5 else if (typeCode == "COUPON_ESSO_7") WinType.COUPON_ESSO_7 else if (typeCode == "COUPON_ESSO_8") WinType.COUPON_ESSO_8 else if (
            typeCode == "COUPON_EDEKA_5"
        ) WinType.COUPON_EDEKA_5 else if (typeCode == "COUPON_EDEKA_6") WinType.COUPON_EDEKA_6 else if (typeCode == "COUPON_EDEKA_7") WinType.COUPON_EDEKA_7 else if (typeCode == "COUPON_NETTO_5") WinType.COUPON_NETTO_5 else if (typeCode == "COUPON_ONLINE_50") WinType.COUPON_ONLINE_50 else if (typeCode == "COUPON_ONLINE_100") WinType.COUPON_ONLINE_100 else if (typeCode == "VERLOSUNG") WinType.VERLOSUNG else WinType.DEFAULT

    /**
     * Name des Wertetyps.
     *
     * @return String der auf den Typ verweist
     */
    val typeName: String
        get() = if (typeCode == "CHANCE") "Chance" else if (typeCode == "ABO") "Abo" else if (typeCode.startsWith("COUPON") && this.publicPromotionId != null) "Coupon" else if (typeCode.startsWith("PKT")) "Points" else if (typeCode.startsWith("PRAEMIE")) "BonusShop" else if (typeCode.startsWith("GUTSCHEIN_")) "Sofortgewinn" else "Default"
}
