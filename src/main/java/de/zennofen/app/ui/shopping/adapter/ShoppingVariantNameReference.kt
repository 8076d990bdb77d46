/*
 * Property reference object for the name of ShoppingProductVariants; get casts the receiver and
 * reads name, throwing if the receiver is null.
 */
package de.zennofen.app.ui.shopping.adapter

import de.zennofen.app.ui.shopping.repository.ShoppingProductVariants
import kotlin.jvm.internal.PropertyReference1Impl

internal object ShoppingVariantNameReference :
    PropertyReference1Impl(
        ShoppingProductVariants::class.java, "name", "getName()Ljava/lang/String;", 0
    )
{
    override fun get(receiver: Any?): Any? {
        return (receiver as ShoppingProductVariants?)!!.name
    }
}
