package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui

/**
 * This class holds no state. It is created in onCreate and used only as the layout's binding
 * variable.
 */
class CouponRallyeInitialinfoFragmentViewModel {
    // no logic required
}
