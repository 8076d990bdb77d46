// Stand-in for the not-served legacy push SDK's cart analytics (com.ad4screen.sdk.analytics):
// the values a tracked cart carries.
package com.ad4screen.sdk.analytics

class Item(
    val id: String,
    val label: String?,
    val category: String?,
    val currency: String,
    val price: Double,
    val quantity: Int
)

class Cart(val id: String, val item: Item)
