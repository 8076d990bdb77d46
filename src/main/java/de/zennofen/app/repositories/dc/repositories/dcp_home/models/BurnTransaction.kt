/*
 * Title, date text and points count; pointsSpent defaults to 0 but still admits null.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

class BurnTransaction(
    val title: String? = null,
    val transactionDate: String? = null,
    val pointsSpent: Int? = 0,
)
