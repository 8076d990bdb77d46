/*
 * Builds the shopping list feature's screen graph inside a single NavHost, mapping each typed
 * route to its screen. Screen callbacks either navigate forward by building a route object that
 * carries the needed ids, or pop back with navigateUp. Each destination decodes its ids from the
 * back stack entry with toRoute and hands them to its screen. The snackbar show and dismiss
 * callbacks come from the caller and are passed to the screens that use them. Top-level transition
 * values give every forward and backward move the same fade-and-slide animation.
 */
package de.zennofen.app.ui.shoppingList.navigation

import androidx.compose.animation.core.LinearEasing
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.toRoute

import de.zennofen.app.ui.shoppingList.screens.addProductsList.AddProductsListScreen
import de.zennofen.app.ui.shoppingList.screens.addProductsOverview.AddProductsOverviewScreen
import de.zennofen.app.ui.shoppingList.screens.changeDisplay.ChangeDisplayScreen
import de.zennofen.app.ui.shoppingList.screens.changeSortOrder.ChangeSortOrderScreen
import de.zennofen.app.ui.shoppingList.screens.createList.CreateListScreen
import de.zennofen.app.ui.shoppingList.screens.editList.EditListScreen
import de.zennofen.app.ui.shoppingList.screens.entryDetails.EntryDetailsScreen
import de.zennofen.app.ui.shoppingList.screens.list.ListScreen
import de.zennofen.app.ui.shoppingList.screens.renameList.RenameListScreen

/**
 * Duration in milliseconds shared by every fade and slide below, so the fade and slide of one
 * transition end together.
 */
const val fadeViewDuration: Int = 200
/**
 * Fraction of the container width that a slide covers; for a 1080 px wide container the offset is
 * 540 px.
 */
const val slideDistanceMultiplier: Double = 0.5

/**
 * Starts fully transparent; both enter transitions reuse this fade, so they differ only in slide
 * direction.
 */
val defaultViewFadeInAnimationSpec = fadeIn(tween(durationMillis = fadeViewDuration, easing = LinearEasing), initialAlpha = 0F)
/**
 * Forward enter: the new screen starts at a positive offset, to the right, and slides to 0; with
 * width 1080 it starts at 540. toInt truncates odd results, so width 1081 gives 540 as well.
 */
val defaultViewEnterTransition = defaultViewFadeInAnimationSpec + slideInHorizontally(tween(durationMillis = fadeViewDuration, easing = LinearEasing)) { width -> (width * slideDistanceMultiplier).toInt() }
/**
 * Back (pop) enter uses a negative offset, so the revealed screen comes in from the left and
 * mirrors the forward exit below.
 */
val defaultPopViewEnterTransition = defaultViewFadeInAnimationSpec + slideInHorizontally(tween(durationMillis = fadeViewDuration, easing = LinearEasing)) { width -> -(width * slideDistanceMultiplier).toInt() }
val defaultViewFadeOutAnimationSpec = fadeOut(tween(durationMillis = fadeViewDuration, easing = LinearEasing), targetAlpha = 0F)
/**
 * Forward exit moves the old screen left by half its width, the opposite side from where the new
 * screen enters.
 */
val defaultViewExitTransition = defaultViewFadeOutAnimationSpec + slideOutHorizontally(tween(durationMillis = fadeViewDuration, easing = LinearEasing)) { width -> -(width * slideDistanceMultiplier).toInt() }
/**
 * Pop exit moves the closing screen to the right, reversing the forward enter so going back looks
 * like forward navigation played backwards.
 */
val defaultPopViewExitTransition = defaultViewFadeOutAnimationSpec + slideOutHorizontally(tween(durationMillis = fadeViewDuration, easing = LinearEasing)) { width -> (width * slideDistanceMultiplier).toInt() }

/**
 * onBackPressed is only called from the start destination; every other screen pops inside this
 * graph with navigateUp. showSnackbar takes a message, an optional action label and an optional
 * action callback.
 */
@Composable
fun ShoppingListNavigation(
        modifier: Modifier = Modifier,
        onBackPressed: () -> Unit,
        showSnackbar: (message: String, actionLabel: String?, onActionPerformed: (() -> Unit)?) -> Unit,
        dismissSnackbar: () -> Unit,
) {
    // The remembered controller owns the back stack for all destinations declared below and
    // survives recompositions.
    val navController = rememberNavController()

    // Keying remember on navController keeps the same flow across recompositions; the state holds
    // null until the first back stack entry is emitted.
    val backStack by remember(navController) { navController.currentBackStackEntryFlow }.collectAsState(initial = null)
    // Stays null while no back stack entry has been collected yet.
    val currentScreen = backStack?.destination

    // These lambdas return the shared transitions for every destination; no composable below sets
    // its own, so changing them here changes all screens.
    NavHost(
            navController = navController,
            startDestination = NavDestShoppingList.ListMain,
            modifier = modifier,
            enterTransition = { defaultViewEnterTransition },
            exitTransition = { defaultViewExitTransition },
            popEnterTransition = { defaultPopViewEnterTransition },
            popExitTransition = { defaultPopViewExitTransition },
    ) {
        // Start destination. Its back action leaves the graph through the caller's onBackPressed
        // instead of popping, since nothing lies below it on this back stack.
        composable<NavDestShoppingList.ListMain> {
            val route = it.toRoute<NavDestShoppingList.ListMain>()
            // Each id that ListScreen reports is put into a route object, which the matching
            // destination below decodes again.
            ListScreen(
                    showSnackbar = showSnackbar,
                    dismissSnackbar = dismissSnackbar,
                    onBackPressed = { onBackPressed() },
                    onNavigateToCreateList = { navController.navigate(NavDestShoppingList.CreateList) },
                    onNavigateToRenameList = { shoppingListId -> navController.navigate(NavDestShoppingList.RenameList(shoppingListId)) },
                    onNavigateToEditList = { shoppingListId -> navController.navigate(NavDestShoppingList.EditList(shoppingListId)) },
                    onNavigateToChangeDisplay = { shoppingListId -> navController.navigate(NavDestShoppingList.ChangeDisplay(shoppingListId)) },
                    onNavigateToChangeSortOrder = { shoppingListId -> navController.navigate(NavDestShoppingList.ChangeSortOrder(shoppingListId)) },
                    onNavigateToAddProductsOverview = { navController.navigate(NavDestShoppingList.AddProductsOverview) },
                    onNavigateToEntryDetails = { shoppingListId, entryIdInternal -> navController.navigate(NavDestShoppingList.EntryDetails(shoppingListId, entryIdInternal)) },
            )
        }
        composable<NavDestShoppingList.CreateList> {
            val route = it.toRoute<NavDestShoppingList.CreateList>()
            CreateListScreen(
                    onBackPressed = { navController.navigateUp() },
            )
        }
        // toRoute rebuilds the route object from the entry's arguments, so shoppingListId holds
        // the value passed to navigate from ListScreen.
        composable<NavDestShoppingList.RenameList> {
            val route = it.toRoute<NavDestShoppingList.RenameList>()
            RenameListScreen(
                    onBackPressed = { navController.navigateUp() },
                    listId = route.shoppingListId,
            )
        }
        composable<NavDestShoppingList.EditList> {
            val route = it.toRoute<NavDestShoppingList.EditList>()
            EditListScreen(
                    onBackClick = { navController.navigateUp() },
                    activeListId = route.shoppingListId,
            )
        }
        composable<NavDestShoppingList.ChangeDisplay> {
            val route = it.toRoute<NavDestShoppingList.ChangeDisplay>()
            ChangeDisplayScreen(
                    onBackClick = { navController.navigateUp() },
                    listId = route.shoppingListId,
            )
        }
        composable<NavDestShoppingList.ChangeSortOrder> {
            val route = it.toRoute<NavDestShoppingList.ChangeSortOrder>()
            ChangeSortOrderScreen(
                    onBack = { navController.navigateUp() },
                    listId = route.shoppingListId,
            )
        }
        // Reached from ListScreen without an argument; it can lead on to a category's product list
        // or straight to an entry's details.
        composable<NavDestShoppingList.AddProductsOverview> {
            val route = it.toRoute<NavDestShoppingList.AddProductsOverview>()
            AddProductsOverviewScreen(
                    onBackPressed = { navController.navigateUp() },
                    onNavigateToProductsList = { categoryId -> navController.navigate(NavDestShoppingList.AddProductsList(categoryId)) },
                    onNavigateToEntryDetails = { shoppingListId, entryIdInternal -> navController.navigate(NavDestShoppingList.EntryDetails(shoppingListId, entryIdInternal)) },
                    showSnackbar = { message, actionLabel, onClick -> showSnackbar(message, actionLabel) { onClick() } },
                    dismissSnackbar = dismissSnackbar,
            )
        }
        composable<NavDestShoppingList.AddProductsList> {
            val route = it.toRoute<NavDestShoppingList.AddProductsList>()
            AddProductsListScreen(
                    onBackPressed = { navController.navigateUp() },
                    categoryId = route.categoryId,
                    onNavigateToEntryDetails = { shoppingListId, entryIdInternal -> navController.navigate(NavDestShoppingList.EntryDetails(shoppingListId, entryIdInternal)) },
                    showSnackbar = { message, actionLabel, onClick -> showSnackbar(message, actionLabel, onClick) },
                    dismissSnackbar = dismissSnackbar,
            )
        }
        // Three screens navigate here (ListMain, AddProductsOverview, AddProductsList), and all of
        // them build the same route from a list id and an internal entry id.
        composable<NavDestShoppingList.EntryDetails> {
            val route = it.toRoute<NavDestShoppingList.EntryDetails>()
            EntryDetailsScreen(
                    onBackPressed = { navController.navigateUp() },
                    listId = route.shoppingListId,
                    entryId = route.entryIdInternal,
            )
        }
    }
}
