/*
 * Requests a scroll to a target page; isInitial is false unless set.
 */
package de.zennofen.app.ui.offerista.details

data class BrochureScrollRequest(val targetPageNumber: Int, val isInitial: Boolean = false)
