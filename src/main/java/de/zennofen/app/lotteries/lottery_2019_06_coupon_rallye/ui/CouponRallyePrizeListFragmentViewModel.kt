/*
 * Memberless class bound as the prize list layout's view model.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui

class CouponRallyePrizeListFragmentViewModel
