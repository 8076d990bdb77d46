/*
 * Selects which layout and binding TopPartnerPagerAdapter uses for every page.
 */
package de.zennofen.app.ui.onlineshops

enum class TopPartnerPagerState {
    DASHBOARD, ONLINE_SHOPS, CATEGORY
}
