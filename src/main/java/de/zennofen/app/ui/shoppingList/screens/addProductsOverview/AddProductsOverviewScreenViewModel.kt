/*
 * Runs the screen where products are added to a shopping list. At creation it starts loading
 * shopping lists, categories and recent entries through the inner Common class, whose overrides
 * write each result into this ViewModel's state, and then starts watching the search term. Typed
 * text is capped at 100 characters, stored in state and pushed into a flow that waits 660 ms for
 * typing to pause. A non-empty term then requests product suggestions; any request still running
 * for an older term is cancelled first.
 */
package de.zennofen.app.ui.shoppingList.screens.addProductsOverview

import androidx.lifecycle.asFlow
import androidx.lifecycle.viewModelScope

import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.shoppingList.equalsSemantically
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListLastAddedEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.StateViewModel
import de.zennofen.app.ui.shoppingList.common.ShoppingListViewModelCommon

import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

class AddProductsOverviewScreenViewModel : StateViewModel<AddProductsOverviewScreenState>() {

    /**
     * Declared before the init block, so it already exists when init calls its loaders; as an
     * inner class its overrides read and write this ViewModel's currentState.
     */
    val common = Common()

    /**
     * A StateFlow drops a value equal to its current one, so sending the same term twice in a row
     * starts no second search; the initial empty string is skipped by the non-empty check.
     */
    private val searchTermFlow by lazy { MutableStateFlow("") }

    /**
     * Keeps the collection of the latest suggestion request so that a newer request can cancel it.
     */
    private var productSuggestionsJob: Job? = null

    init {
        common.getShoppingListsLocal()
        common.getCategories()
        common.getRecents()

        observeSearchTerm()
    }

    /**
     * Only a term left unchanged for 660 ms gets through: typing "m", "mi", "mil" quickly searches
     * just "mil".
     */
    private fun observeSearchTerm() {
        searchTermFlow
            .debounce(660)
            .onEach {
                if (it.isNotEmpty()) getProductSuggestions(it)
            }
            .launchIn(viewModelScope)
    }

    /**
     * Public, so callers can also search at once without the debounce.
     */
    fun getProductSuggestions(searchTerm: String) {
        // Without this cancel, a slower result for an older term could overwrite suggestions for
        // the newer one.
        productSuggestionsJob?.cancel()
        // Each resource the repository emits is stored as productSuggestionsRes before its status
        // is handled.
        productSuggestionsJob = AppRepositories.shoppingListRepository.getProductSuggestions(searchTerm)
            .asFlow()
            .onEach { res ->
                updateState(
                    currentState.copy(
                        productSuggestionsRes = res
                    )
                )
                when (res.status) {
                    DataResource.Status.LOADING -> {
                        // Do nothing
                    }
                    DataResource.Status.SUCCESS -> {
                        // Tracked once for every SUCCESS emission of this request.
                        DCTrackingManager.ShoppingList.AddProductsScreen.trackSearch(searchTerm)
                        // If a success carries null data, the previous productSuggestions stay in
                        // place.
                        res.data?.let { currentProductSuggestions ->
                            updateState(currentState.copy(
                                productSuggestions = listOfNotNull(
                                    ShoppingListProduct.createCustom(searchTerm)
                                        .takeIf {
                                            // The custom product for the typed term comes first
                                            // only when no suggestion's name equalsSemantically
                                            // the term; otherwise takeIf gives null and
                                            // listOfNotNull drops it. For a term with two
                                            // suggestions and no match, the list holds three
                                            // items.
                                            currentProductSuggestions.any {
                                                it.name.equalsSemantically(
                                                    searchTerm
                                                )
                                            }.not()
                                        },
                                    *currentProductSuggestions.toTypedArray()
                                )
                            ))
                        }
                    }
                    // On error the list holds only the custom product, so the typed term can still
                    // be added.
                    DataResource.Status.ERROR -> {
                        updateState(currentState.copy(productSuggestions = listOf(
                            ShoppingListProduct.createCustom(searchTerm))
                        ))
                    }
                }
            }
            .launchIn(viewModelScope)
    }

    fun onUserSearchConfirmed() {
    }

    fun onUserSearchModified(searchTerm: String) {
        // A 120-character input keeps only its first 100 characters.
        val query = searchTerm.let {
            if (it.length > 100) it.substring(0, 100) else it
        }

        // Runs before the empty check, so the shown term is updated even when it becomes empty.
        updateState(currentState.copy(
            searchTerm = query
        ))

        // An empty query clears the suggestions and their resource at once and replaces any
        // pending term; no search runs for it.
        if (query.isEmpty()) {
            productSuggestionsJob?.cancel()
            // Setting the flow back to "" means typing the earlier term again counts as a new
            // value and starts a new search.
            searchTermFlow.tryEmit("")
            updateState(currentState.copy(
                productSuggestionsRes = null,
                productSuggestions = null
            ))
            return
        }

        // The search for this term runs only after the debounce in observeSearchTerm.
        searchTermFlow.tryEmit(query)
    }

    /**
     * The getter builds a new default state on each read.
     */
    override val initialValue get() = AddProductsOverviewScreenState()

    /**
     * Connects this ViewModel's state to the common shopping list logic.
     * See: [ShoppingListViewModelCommon]
     */
    inner class Common : ShoppingListViewModelCommon(viewModelScope) {
        override fun getStateActiveShoppingList() = currentState.activeList
        override fun getStateShoppingLists() = currentState.shoppingLists

        // Clears lastEntryAddedToList and keeps no record of the removed entry.
        override fun setLastEntryRemovedFromList(entry: ShoppingListEntry?) {
            updateState(currentState.copy(
                lastEntryAddedToList = null
            ))
        }

        // A null entry clears the last-added entry.
        override fun setLastEntryAddedToList(entry: ShoppingListEntry?) {
            updateState(currentState.copy(
                lastEntryAddedToList = entry
            ))
        }

        override fun setStateActiveShoppingList(activeList: ShoppingList?) {
            updateState(currentState.copy(
                activeList = activeList
            ))
        }

        override fun setStateShoppingListsLocal(shoppingLists: List<ShoppingList>) {
            updateState(currentState.copy(
                shoppingLists = shoppingLists
            ))
        }

        override fun setStateShoppingListsRes(shoppingListsRes: DataResource<List<ShoppingList>>) {
            updateState(currentState.copy(
                shoppingListsRes = shoppingListsRes
            ))
        }

        override fun setStateCategories(categories: List<ShoppingListCategory>) {
            updateState(currentState.copy(
                categories = categories
            ))
        }

        override fun setStateCategoriesRes(categoriesRes: DataResource<List<ShoppingListCategory>>?) {
            updateState(currentState.copy(
                categoriesRes = categoriesRes
            ))
        }

        override fun setStateLastAddedEntries(lastAddedEntries: List<ShoppingListLastAddedEntry>) {
            updateState(currentState.copy(
                lastAddedEntries = lastAddedEntries
            ))
        }

        // The preference is stored as preferenceListDisplayStyle.
        override fun setStateListDisplayPreference(displayPreference: ShoppingListDisplayPreference) {
            updateState(currentState.copy(
                preferenceListDisplayStyle = displayPreference
            ))
        }
    }
}
