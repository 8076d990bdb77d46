/*
 * One step: required text and an optional icon that defaults to null.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class ContentPageSteps(
    val text: String,
    val icon: ContentPageStepsIcon? = null
)
