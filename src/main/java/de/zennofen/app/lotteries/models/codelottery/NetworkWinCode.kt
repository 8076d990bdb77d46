/*
 * One win code with its prize; publicPromotionId starts null unless assigned.
 */
package de.zennofen.app.lotteries.models.codelottery

class NetworkWinCode(val wincode: String, val prize: String) {
    var publicPromotionId: String? = null
}
