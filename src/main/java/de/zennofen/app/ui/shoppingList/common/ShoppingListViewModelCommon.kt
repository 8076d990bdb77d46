/*
 * Base view-model logic for shopping lists that feeds repository results into state through
 * setters that subclasses implement. The local lists and the stored last-used list id are combined
 * to pick the active list, and a change of that id or a dirty list triggers a resync, which
 * observes that list's preferences and synchronizes it remotely. Entry edits copy the active list,
 * change one entry and write the whole list back through updateShoppingListLocal, so state updates
 * arrive later through the local flow. Each background collection is kept in its own Job field,
 * and starting it again cancels the previous run.
 */
package de.zennofen.app.ui.shoppingList.common

import androidx.lifecycle.asFlow
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.shoppingList.ShoppingListRepository
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList.Companion.getMatchingEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList.Companion.isDirty
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListCategory
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListLastAddedEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListPreferences
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListPreferences.Companion.getDisplayStyle
import de.zennofen.app.ui.shoppingList.util.flowPreference
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Subclasses supply the state getters and setters, and viewModelScope owns every collection
 * launched here.
 */
abstract class ShoppingListViewModelCommon(
    val viewModelScope: CoroutineScope
) {
    /**
     * Every job field uses the same setter: assigning cancels the job held before, so at most one
     * collection of each kind runs, and assigning null stops the current one.
     */
    private var jobCreateShoppingList: Job? = null
        set(value) {
            field?.cancel()

            field = value
        }
    private var jobGetRecents: Job? = null
        set(value) {
            field?.cancel()

            field = value
        }
    private var jobGetShoppingListById: Job? = null
        set(value) {
            field?.cancel()

            field = value
        }
    private var jobLoadCategories: Job? = null
        set(value) {
            field?.cancel()

            field = value
        }
    private var jobLoadShoppingLists: Job? = null
        set(value) {
            field?.cancel()

            field = value
        }
    private var jobLoadShoppingListsLocal: Job? = null
        set(value) {
            field?.cancel()

            field = value
        }
    private var jobObserveActiveListId: Job? = null
        set(value) {
            field?.cancel()

            field = value
        }
    private var jobObserveShoppingListPreferences: Job? = null
        set(value) {
            field?.cancel()

            field = value
        }
    private var jobSynchronizeShoppingLists: Job? = null
        set(value) {
            field?.cancel()

            field = value
        }

    /**
     * Active list id seen in the previous combine pass, so a resync runs only when the id changes
     * or the list is dirty; it starts null, so the first pass always differs.
     */
    private var lastActiveListId: Long? = null

    /**
     * These setters do nothing by default, so a subclass overrides only the state it shows.
     */
    open fun setStateCategories(categories: List<ShoppingListCategory>) {}
    open fun setStateCategoriesOrderPreference(categoriesOrder: List<Int>) {}
    open fun setStateCategoriesRes(categoriesRes: DataResource<List<ShoppingListCategory>>?) {}
    open fun setStateError(error: ShoppingListError?) {}
    open fun setStateLastAddedEntries(lastAddedEntries: List<ShoppingListLastAddedEntry>) {}
    open fun setStateListDisplayPreference(displayPreference: ShoppingListDisplayPreference) {}
    open fun setLastEntryAddedToList(entry: ShoppingListEntry?) {}
    open fun setLastEntryRemovedFromList(entry: ShoppingListEntry?) {}

    /**
     * Entry just added by toggleShoppingListEntriesAddRemove; it is reported through
     * setLastEntryAddedToList once the local flow delivers an active list that contains a matching
     * entry, and then cleared.
     */
    private var queuedNotificationEntry: ShoppingListEntry? = null

    abstract fun setStateShoppingListsRes(shoppingListsRes: DataResource<List<ShoppingList>>)

    abstract fun setStateShoppingListsLocal(shoppingLists: List<ShoppingList>)

    abstract fun getStateActiveShoppingList(): ShoppingList?

    abstract fun setStateActiveShoppingList(activeList: ShoppingList?)

    abstract fun getStateShoppingLists(): List<ShoppingList>

    /**
     * Replacing the previous job moves observation to the newly active list. Only SUCCESS is
     * handled: with data, display style and category order go to state; with no stored
     * preferences, defaults for this card and list are written instead.
     */
    private fun observeShoppingListPreferences(id: Long) {
        jobObserveShoppingListPreferences = AppRepositories.shoppingListRepository
            .getShoppingListPreferences(
                cardNumber = SessionManager.cardNumber,
                shoppingListId = id
            )
            .asFlow()
            .onEach { resource ->
                when (resource.status) {
                    DataResource.Status.SUCCESS -> {
                        resource.data?.let { preferences ->
                            setStateListDisplayPreference(
                                preferences.getDisplayStyle()
                            )
                            setStateCategoriesOrderPreference(
                                preferences.categoryOrder
                            )
                        } ?: AppRepositories.shoppingListRepository
                            .updateShoppingListPreferences(
                                preferences = ShoppingListPreferences.default(
                                    shoppingListId = id,
                                    cardNumber = SessionManager.cardNumber
                                )
                            )
                    }
                    else -> {}
                }
            }
            .launchIn(
                this@ShoppingListViewModelCommon.viewModelScope
            )
    }

    /**
     * Only the first emission matters here, because that emission clears the job field.
     */
    private fun synchronizeShoppingListById(id: Long) {
        jobGetShoppingListById = AppRepositories
            .shoppingListRepository
            .synchronizeShoppingListById(
                id = id
            )
            .onEach {
                // Assigning null runs the setter, which cancels this same collection, so it ends
                // after its first emission.
                jobGetShoppingListById = null
            }
            .launchIn(
                viewModelScope
            )
    }

    fun clearError() {
        setStateError(null)
    }

    /**
     * The limit is checked against the lists already in state, so a full account reports MaxLists
     * without calling the repository.
     */
    fun createShoppingList(name: String = "Einkaufsliste") {
        if (getStateShoppingLists().size >= ShoppingListRepository.SHOPPING_LIST_MAX_LISTS) {
            setStateError(ShoppingListError.MaxLists)
            return
        }
        jobCreateShoppingList = AppRepositories
            .shoppingListRepository
            .createShoppingList(name)
            .asFlow()
            .onEach { resource ->
                when (resource.status) {
                    // A successful create reloads the lists from remote; then clearing the field
                    // cancels this collection, so later emissions are not handled.
                    DataResource.Status.SUCCESS -> {
                        getShoppingListsRemote()

                        jobCreateShoppingList = null
                    }
                    DataResource.Status.ERROR,
                    DataResource.Status.LOADING -> Unit
                }
            }
            .launchIn(
                viewModelScope
            )
    }

    /**
     * Local categories are pushed first in onStart, so state has data before the remote resource
     * emits.
     */
    fun getCategories(forceUpdate: Boolean = true) {
        jobLoadCategories = AppRepositories
            .shoppingListRepository
            .getCategories(forceUpdate)
            .asFlow()
            .onStart {
                AppRepositories
                    .shoppingListRepository
                    .getCategoriesLocal()
                    .let {
                        setStateCategories(it)
                    }
            }
            .onEach { resource ->
                setStateCategoriesRes(resource)

                // LOADING and SUCCESS both replace the categories when they carry data, while
                // ERROR leaves the last categories in place; the raw resource was already passed
                // on above.
                when (resource.status) {
                    DataResource.Status.SUCCESS -> {
                        resource.data?.let {
                            setStateCategories(categories = it)
                        }
                    }
                    DataResource.Status.LOADING -> {
                        resource.data?.let {
                            setStateCategories(categories = it)
                        }
                    }
                    DataResource.Status.ERROR -> {}
                }
            }
            .launchIn(
                this@ShoppingListViewModelCommon.viewModelScope
            )
    }

    /**
     * Data from LOADING and SUCCESS both update the recent entries, and errors leave them
     * unchanged.
     */
    fun getRecents() {
        jobGetRecents = AppRepositories.shoppingListRepository
            .getLastAddedEntries()
            .asFlow()
            .onEach { resource ->
                when (resource.status) {
                    DataResource.Status.LOADING,
                    DataResource.Status.SUCCESS -> {
                        resource.data?.let {
                            setStateLastAddedEntries(it)
                        }
                    }
                    DataResource.Status.ERROR -> {

                    }
                }
            }
            .launchIn(
                viewModelScope
            )
    }

    /**
     * Each local list or stored last-used id that differs from the one before reruns this block,
     * and both together choose the active list.
     */
    fun getShoppingListsLocal() {
        jobLoadShoppingListsLocal = combine(
            AppRepositories
                .shoppingListRepository
                .getShoppingListsLocal()
                .asFlow()
                .distinctUntilChanged(),
            SessionManager.sharedPreferences
                .flowPreference(
                    key = "KEY_SHOPPING_LIST_LAST_USED",
                    defaultValue = -1L
                )
                .distinctUntilChanged()
        ) { shoppingLists, activeId ->
            if (
                activeId == null ||
                activeId < 0L
            ) {
                // With no list to fall back to, nothing in state is updated for this pass.
                if (shoppingLists.isEmpty()) return@combine

                // A missing or negative id is replaced by the first list's id in the stored
                // preference, but the matching below still uses this pass's activeId.
                SessionManager
                    .shoppingListLastUsed = shoppingLists
                    .first()
                    .parent
                    .id
            }

            // With no list whose parent id equals activeId, null becomes the active list.
            val activeShoppingList = shoppingLists.firstOrNull {
                it.parent.id == activeId
            }

            // The queued entry stays queued until an active list holds a match for it, and the
            // match from that list is what gets reported.
            queuedNotificationEntry?.let { entry ->
                activeShoppingList
                    ?.getMatchingEntry(
                        entry = entry
                    )?.let { entry ->
                        setLastEntryAddedToList(entry)

                        queuedNotificationEntry = null
                    }
            }

            setStateShoppingListsLocal(shoppingLists)

            setStateActiveShoppingList(activeShoppingList)

            // Example: lastActiveListId is null and activeId is 5, so it is stored and a resync
            // runs; a later pass with 5 again resyncs only if the list is dirty.
            if (
                activeShoppingList
                    ?.isDirty == true ||
                lastActiveListId != activeId
            ) {
                lastActiveListId = activeId

                // resyncActiveList reads getStateActiveShoppingList(), so that must be set above before
                // this call.
                resyncActiveList()
            }

            return@combine
        }.launchIn(
            this@ShoppingListViewModelCommon.viewModelScope
        )
    }

    /**
     * Each call forces a remote fetch, and every resource, loading states included, goes to state
     * before its status is checked.
     */
    fun getShoppingListsRemote() {
        jobLoadShoppingLists = AppRepositories
            .shoppingListRepository
            .getShoppingLists(forceUpdate = true)
            .asFlow()
            .onEach { resource ->
                setStateShoppingListsRes(resource)

                when (resource.status) {
                    DataResource.Status.SUCCESS -> {
                        // When the stored last-used id is not among the fetched lists, the first
                        // fetched list becomes the last-used one.
                        resource.data?.takeIf { shoppingLists ->
                            shoppingLists.isNotEmpty()
                        }?.let { shoppingLists ->
                            shoppingLists.any { shoppingList ->
                                shoppingList
                                    .parent
                                    .id
                                    .let { id ->
                                        id == SessionManager.shoppingListLastUsed
                                    }
                            }.let { isCurrentListOnline ->
                                if (isCurrentListOnline.not()) {
                                    SessionManager.shoppingListLastUsed = shoppingLists.first().parent.id
                                }
                            }
                        } ?: createShoppingList()
                    }
                    else -> {}
                }
            }
            .launchIn(
                this@ShoppingListViewModelCommon.viewModelScope
            )
    }

    /**
     * Only entries not marked removed count, and reaching the limit already counts as exceeded.
     */
    fun isShoppingListEntriesExceeded(shoppingList: ShoppingList) = shoppingList
        .entries
        .count { entry ->
            entry.isRemoved.not()
        } >= ShoppingListRepository.SHOPPING_LIST_MAX_ENTRIES

    /**
     * Needs the active list to be set in state first; with no active list, nothing runs.
     */
    fun resyncActiveList() {
        getStateActiveShoppingList()
            ?.parent
            ?.id
            ?.let { activeId ->
                observeShoppingListPreferences(
                    id = activeId
                )

                // Both calls replace their earlier jobs, so only the current active list is
                // observed and synchronized.
                synchronizeShoppingListById(
                    id = activeId
                )
            }
    }

    /**
     * Each distinct emission of the full sync reloads the recent entries, which cancels the
     * recent-entries load before it.
     */
    fun synchronizeShoppingLists() {
        jobSynchronizeShoppingLists = AppRepositories
            .shoppingListRepository
            .synchronizeAllShoppingLists()
            .distinctUntilChanged()
            .onEach {
                getRecents()
            }
            .launchIn(
                viewModelScope
            )
    }

    /**
     * Each given entry is toggled in order on one copy of the active list, and the copy is written
     * only after all of them pass. Each early return leaves without writing anything, so toggles
     * made earlier in the same call are dropped too.
     */
    fun toggleShoppingListEntriesAddRemove(vararg shoppingListEntries: ShoppingListEntry) {
        getStateActiveShoppingList()?.let { shoppingList ->
            val entriesMutable = shoppingList
                .entries
                .toMutableList()

            // Matching is always against the unchanged active list, not the copy, so an entry
            // passed twice in one call is seen as unmatched both times.
            shoppingListEntries.forEach { entryOriginal ->
                shoppingList.getMatchingEntry(entry = entryOriginal).let { entry ->
                    if (entry == null) {
                        // The count includes entries added earlier in the same call.
                        if (isShoppingListEntriesExceeded(shoppingList.copy(entries = entriesMutable))) {
                            setStateError(
                                ShoppingListError.MaxEntries
                            )

                            return
                        }

                        // A new entry is appended and queued, so the local flow can report it once
                        // it appears in the list.
                        entriesMutable.add(
                            ShoppingListEntry.setModified(
                                entry = entryOriginal
                            )
                        )

                        queuedNotificationEntry = entryOriginal
                    } else if (entry.idExternal != null) {
                        // An entry with an external id is never deleted here, only flagged removed
                        // or restored; only a restore, which adds to the count, is blocked at the
                        // limit.
                        if (
                            isShoppingListEntriesExceeded(shoppingList.copy(entries = entriesMutable)) &&
                            entry.isRemoved
                        ) {
                            setStateError(
                                ShoppingListError.MaxEntries
                            )

                            return
                        }

                        // Removing and re-adding puts the toggled entry at the end of the list.
                        entriesMutable.remove(entry)

                        ShoppingListEntry.setModified(
                            entry = entry.copy(
                                isRemoved = entry.isRemoved.not()
                            )
                        ).let { entry ->
                            entriesMutable.add(entry)

                            // Each direct report clears the queue, so a stale added entry is not
                            // reported later.
                            queuedNotificationEntry = null

                            if (entry.isRemoved) {
                                setLastEntryRemovedFromList(entry)
                            } else {
                                setLastEntryAddedToList(entry)
                            }
                        }
                    } else {
                        // An entry without an external id is deleted outright instead of being
                        // flagged.
                        entriesMutable.remove(entry)

                        queuedNotificationEntry = null

                        setLastEntryRemovedFromList(entry)
                    }
                }
            }

            shoppingList.copy(
                entries = entriesMutable
            ).let{ shoppingListEditLocal ->
                AppRepositories
                    .shoppingListRepository
                    .updateShoppingListLocal(
                        shoppingList = shoppingListEditLocal
                    )
            }
        }
    }

    /**
     * Matching here is by name only. With no entry of that name, the return leaves the whole
     * function and nothing is written.
     */
    fun toggleShoppingListEntryDone(shoppingListEntry: ShoppingListEntry) {
        getStateActiveShoppingList()?.let { shoppingList ->
            shoppingList
                .entries
                .toMutableList()
                .apply {
                    find { entryExisting ->
                        entryExisting.name == shoppingListEntry.name
                    }?.let {
                        // The entry with its done flag flipped is marked modified and moved to the
                        // end of the list.
                        remove(it)

                        add(
                            ShoppingListEntry.setModified(
                                entry = it.copy(done = it.done.not())
                            )
                        )
                    } ?: return
                }.let {
                    shoppingList.copy(entries = it)
                }.let { listModified ->
                    AppRepositories.shoppingListRepository.updateShoppingListLocal(
                        shoppingList = listModified
                    )
                }
        }
    }

    /**
     * Only description and priority are copied from the given entry; other fields keep their
     * stored values, and an entry with no match is ignored.
     */
    fun updateShoppingListEntry(entryModified: ShoppingListEntry) {
        getStateActiveShoppingList()?.let { shoppingList ->
            val entryMatching = shoppingList
                .getMatchingEntry(
                    entry = entryModified
                ) ?: return

            shoppingList
                .entries
                .toMutableList().let { entries ->
                    entryMatching.copy(
                        description = entryModified.description,
                        priority = entryModified.priority
                    ).let {
                        // As in the toggles, the updated entry moves to the end of the list.
                        entries.remove(entryMatching)

                        entries.add(
                            ShoppingListEntry.setModified(it)
                        )

                        shoppingList.copy(
                            entries = entries
                        )
                    }
                }.let { listUpdated ->
                    AppRepositories
                        .shoppingListRepository
                        .updateShoppingListLocal(
                            shoppingList = listUpdated
                        )
                }
        }
    }

    /**
     * With no active list, false is returned.
     */
    fun isShoppingListEntriesExceeded() = getStateActiveShoppingList()?.let { shoppingList ->
        isShoppingListEntriesExceeded(
            shoppingList = shoppingList
        )
    } ?: false
}
