/*
 * Defines an empty class that the instruction fragment binds to its layout.
 */
package de.zennofen.app.lotteries.lottery_2019_06_coupon_rallye.ui

class CouponRallyeInstructionFragmentViewModel
