/*
 * Serializable win code with prize and promotion id; subclasses may override type, null here.
 */
package de.zennofen.app.lotteries.models.codelottery

import java.io.Serializable

open class WinCode(val winCode: String, val prize: String, var publicPromotionId: String?): Serializable {
    /**
     * Equality and hash use winCode only, ignoring prize and publicPromotionId.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is WinCode) return false
        return other.winCode == winCode
    }

    open val type: WinType?
        get() = null

    override fun hashCode(): Int {
        return winCode.hashCode()
    }
}
