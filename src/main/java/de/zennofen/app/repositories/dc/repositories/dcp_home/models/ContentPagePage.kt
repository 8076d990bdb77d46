/*
 * Page title plus two images; all three are nullable without defaults, so each must be passed.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class ContentPagePage(
    val title: String?,
    val image: ContentPageStepsIcon?,
    val backgroundImage: ContentPageStepsIcon?
)
