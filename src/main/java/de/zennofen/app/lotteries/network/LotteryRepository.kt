package de.zennofen.app.lotteries.network

/**
 * Placeholder written by the data-layer helper so SessionManager and StartPageRepository compile on
 * this branch; the lotteries helper writes the real LotteryRepository (take theirs at merge).
 */
object LotteryRepository {
    data class CMSInitialInfoLayer(val priority: Int = 0)
}
