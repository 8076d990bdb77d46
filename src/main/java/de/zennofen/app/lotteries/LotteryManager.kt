package de.zennofen.app.lotteries

object LotteryManager {

    @Suppress("MemberVisibilityCanBePrivate")
    const val KEY_LOTTERY_TARGET_VIEW = "KEY_LOTTERY_TARGET_VIEW" // Intent extra key for the lottery target view to open

    const val LOTTERY_TARGET_VIEW_WINLIST = "LOTTERY_TARGET_VIEW_WINLIST" // Target view: win list

    // Holds currently configured lotteries
    val lotteryList: MutableList<Lottery> = ArrayList()

    /**
     * Returns the first lottery with the given campaign name, or null
     *
     * @param lotteryCampaignName Lottery campaign name
     */
    fun getLotteryWithCampaignName(lotteryCampaignName: String?): Lottery? {
        // Linear scan: with duplicate campaign names, the earliest entry in the list wins.
        for (lottery in lotteryList) {
            if (lottery.lotteryCampaignName == lotteryCampaignName) {
                return lottery
            }
        }
        return null
    }

    /**
     * Returns all lotteries for today
     */
    fun getCurrentLotteries(): List<Lottery> {
        // filter returns a new list, so callers cannot change lotteryList through it. The result
        // is empty when nothing is active today.
        return lotteryList
            .filter { it.isTodayActiveTimePeriod() }
    }

    /**
     * Returns all lotteries for today which are currently active
     */
    fun getCurrentActiveLotteries(): List<Lottery> {
        // A lottery must be active and also within today's time period.
        val listLotteryActive = getActiveLotteries()
        return listLotteryActive
            .filter { it.isTodayActiveTimePeriod() }
    }

    val activeLotteries: List<Lottery>
        @JvmName("activeLotteryList") get() = getActiveLotteries()

    val currentActiveLotteries: List<Lottery>
        @JvmName("currentActiveLotteryList") get() = getCurrentActiveLotteries()

    val preActiveLotteries: List<Lottery>
        @JvmName("preActiveLotteryList") get() = getPreActiveLotteries()

    /**
     * Returns all active lotteries
     */
    fun getActiveLotteries(): List<Lottery> {
        return lotteryList
            .filter { it.isLotteryActive }
    }

    /**
     * Returns all active lotteries which are in their pre-start time period
     */
    fun getPreActiveLotteries(): List<Lottery> {
        // Pre-start lotteries must also be active; inactive ones are never returned, even in their
        // pre-start period.
        val listLotteryActive = getActiveLotteries()
        return listLotteryActive
            .filter { it.isPreActiveTimePeriod() }
    }

}
