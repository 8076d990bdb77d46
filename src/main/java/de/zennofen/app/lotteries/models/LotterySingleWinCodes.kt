/*
 * One win code with its prize and redemption time, all nullable Strings; it is Observable and
 * Serializable.
 */
package de.zennofen.app.lotteries.models

import java.io.Serializable
import java.util.Observable

class LotterySingleWinCodes (
    val wincode: String? = null,
    val prize: String? = null,
    val redemptionTime: String? = null
) : Observable(), Serializable
