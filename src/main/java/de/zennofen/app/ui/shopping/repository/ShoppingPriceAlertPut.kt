/*
 * Alert settings with a target price in cents and an email flag; the address defaults to null.
 */
package de.zennofen.app.ui.shopping.repository

class ShoppingPriceAlertPut (
        val targetPriceInCent : Int = 0,
        val emailEnabled : Boolean = false,
        val email : String? = null
)
