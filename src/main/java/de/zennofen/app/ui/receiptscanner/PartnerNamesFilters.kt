/*
 * Serializable holder for partner names, an empty list by default.
 */
package de.zennofen.app.ui.receiptscanner

import java.io.Serializable

class PartnerNamesFilters(val values: List<String> = emptyList()): Serializable
