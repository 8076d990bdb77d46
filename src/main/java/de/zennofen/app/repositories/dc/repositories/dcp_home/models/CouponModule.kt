/*
 * Groups coupon teasers into sorted rows under one headline, header button and module type.
 */
package de.zennofen.app.repositories.dc.repositories.dcp_home.models

data class CouponModule(val id: String,
                        val headline: String,
                        val sortOrder: Int,
                        val rows: Array<CouponModuleRow>,
                        val headerButton: HeaderButton,
                        val type: AllOfCouponModuleType)
