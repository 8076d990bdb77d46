package de.zennofen.app.ui.coupons

import androidx.viewpager.widget.ViewPager

/**
 * Page change listener of the coupon list's coupon slider; the slider's page indicator follows the
 * pager by itself, so no page event needs handling here.
 */
class CouponSliderPageChangeListener : ViewPager.SimpleOnPageChangeListener()
