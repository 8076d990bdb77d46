/*
 * Turns a parsed array of remote categories into database category entities, each made of a parent
 * row and its mapped products.
 */
package de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote

import androidx.annotation.Keep
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategoryParent

@Keep
class RemoteShoppingListCategoryResponseWrapper : ArrayList<RemoteShoppingListCategoryResponse>() {
    companion object {
        fun RemoteShoppingListCategoryResponseWrapper.toEntity(): List<ShoppingListCategory> {
            // A category without an id, imageUrl or name is dropped, but sortOrder may stay null.
            // For example, three categories where one lacks imageUrl yield two entities.
            return this.mapNotNull { cat ->
                cat.id?.let { id ->
                    cat.imageUrl?.let { imageUrl ->
                        cat.name?.let { name ->
                            val categoryParent = ShoppingListCategoryParent(
                                id = id,
                                imageUrl = imageUrl,
                                name = name,
                                sortOrder = cat.sortOrder,
                            )

                            // Each product gets the parent's id as categoryId. Products whose
                            // toEntity returns null are skipped, and a null product list becomes
                            // an empty one.
                            val products = cat.products?.mapNotNull { prod ->
                                with(RemoteShoppingListProductResponse) { prod.toEntity(categoryId = id) }
                            } ?: listOf()

                            ShoppingListCategory(
                                parent = categoryParent,
                                products = products,
                            )
                        }
                    }
                }
            }
        }
    }
}
