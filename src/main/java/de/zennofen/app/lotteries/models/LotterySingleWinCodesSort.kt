/*
 * Pairs an optional numeric win code with optional prize text, both null by default.
 */
package de.zennofen.app.lotteries.models

import java.io.Serializable
import java.util.Observable

class LotterySingleWinCodesSort (
    val wincode: Int? = null,
    val prize: String? = null
): Observable(), Serializable {
}
