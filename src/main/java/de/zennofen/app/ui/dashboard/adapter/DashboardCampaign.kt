/*
 * Plain mutable holder for one campaign card's texts, image and link.
 */
package de.zennofen.app.ui.dashboard.adapter

class DashboardCampaign(
        var headline: String = "",
        var subline: String = "",
        var imageURL: String = "",
        var deeplink: String = "")
