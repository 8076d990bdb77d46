/*
 * Serializable price alert state with a target price in cents; every field has a default, so it
 * builds without arguments.
 */
package de.zennofen.app.ui.shopping.repository

import java.io.Serializable

class ShoppingPriceAlert (
        val targetPriceInCent : Int = 0,
        val appPushEnabled : Boolean = false,
        val emailEnabled : Boolean = false,
        val active : Boolean = false,
        val lastModified : String = "",
        val matchedOn : String = ""
): Serializable
