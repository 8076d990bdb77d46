/*
 * Keeps one composable lambda that fills the available space with a column aligned to the top and
 * start. Inside it, the product list is rendered from the sample products of
 * ShoppingListProduct.getMockData() and the sample list in ShoppingList.mockData. It uses the LIST
 * display preference and a click handler that does nothing.
 */
package de.zennofen.app.ui.shoppingList.screens.list.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct

/**
 * ComposableSingletons
 *
 * Hosts the composable lambdas of this file as singletons.
 */
object ComposableSingletonsShoppingListProductListView {
    internal val lambda1 = @Composable {
        Column(
            modifier = Modifier.fillMaxSize(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Because onClick is empty, tapping a product here triggers no action.
            ShoppingListProducts(
                products = ShoppingListProduct.getMockData(),
                shoppingList = ShoppingList.mockData,
                displayPreference = ShoppingListDisplayPreference.LIST,
                onClick = { }
            )
        }
    }
}
