/*
 * Holds one row's teasers together with the row's sort position.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class CouponModuleRow(val sortOrder: Int,
                              val teaser: Array<Teaser>)
