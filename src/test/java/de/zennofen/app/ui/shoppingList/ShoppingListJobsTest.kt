package de.zennofen.app.ui.shoppingList

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.logIn
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListProduct.Companion.toShoppingListEntry
import de.zennofen.app.ui.shoppingList.screens.addProductsOverview.AddProductsOverviewScreenViewModel
import de.zennofen.app.ui.shoppingList.screens.changeDisplay.ChangeDisplayScreenViewModel
import de.zennofen.app.ui.shoppingList.screens.changeSortOrder.ChangeSortOrderScreenViewModel
import de.zennofen.app.ui.shoppingList.screens.createList.CreateListScreenViewModel
import de.zennofen.app.ui.shoppingList.screens.list.ListScreenViewModel
import de.zennofen.app.ui.shoppingList.screens.renameList.RenameListScreenViewModel
import de.zennofen.app.utils.SessionManager
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import server.StubServer
import java.time.Duration

/**
 * The shopping-list jobs of the app's view models against the stand-in server, for a logged-in member:
 * lists are created, filled, ticked, renamed and deleted locally (Room) and synchronised to the server.
 */
@RunWith(AppTestRunner::class)
class ShoppingListJobsTest : BootedAppTest() {

    private lateinit var server: StubServer
    private val card = JobTestSupport.CARD

    /** The screens' view models live here, as in the activity's store, and are cleared after the test. */
    private val store = ViewModelStore()

    private inline fun <reified T : ViewModel> model(): T =
        ViewModelProvider(store, ViewModelProvider.NewInstanceFactory())[T::class.java]

    @Before
    fun setUp() {
        server = StubServer.startForApp()
        JobTestSupport.logIn()
    }

    @After
    fun clear() {
        store.clear()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Runs the main looper (and its clock, for the debounces) until [done] holds. */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            if (done()) return
            Thread.sleep(20)
        }
        fail("timed out waiting for $what")
    }

    /**
     * Lets the synchronisations the last change started come back (the all-lists one waits 1.3 s
     * after the last change), as before a user's next tap.
     */
    private fun settle() = repeat(15) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))
        Thread.sleep(30)
    }

    private fun serverList(name: String) =
        server.shoppingLists(card).map { it.asJsonObject }.firstOrNull { it.get("name").asString == name }

    private fun serverEntries(name: String) =
        serverList(name)?.getAsJsonArray("entries")?.map { it.asJsonObject }.orEmpty()

    @Test
    fun memberCreatesFillsTicksRenamesAndDeletesAList() {
        model<CreateListScreenViewModel>().createShoppingList("  Wocheneinkauf ")
        waitFor("the new list on the server") { serverList("Wocheneinkauf") != null }
        val id = serverList("Wocheneinkauf")!!.get("id").asLong
        SessionManager.shoppingListLastUsed = id // picked under "my lists"

        val list = model<ListScreenViewModel>()
        waitFor("the active list") { list.currentState.activeList?.parent?.id == id }
        list.common.resyncActiveList() // as the list screen does on resume

        // one product through the suggestions, one through the categories
        val add = model<AddProductsOverviewScreenViewModel>()
        waitFor("the active list on the add screen") { add.currentState.activeList?.parent?.id == id }
        add.common.resyncActiveList() // as the add screen does on resume
        add.onUserSearchModified("aepf")
        waitFor("suggestions") { add.currentState.productSuggestions.orEmpty().any { it.name == "Aepfel" } }
        val apples = add.currentState.productSuggestions!!.first { it.name == "Aepfel" }
        add.common.toggleShoppingListEntriesAddRemove(apples.toShoppingListEntry(id))
        waitFor("apples in the active list") { add.currentState.activeList?.entries?.size == 1 }
        settle()
        waitFor("categories") { add.currentState.categories.isNotEmpty() }
        val water = add.currentState.categories.flatMap { it.products }.first { it.name == "Wasser" }
        add.common.toggleShoppingListEntriesAddRemove(water.toShoppingListEntry(id))
        waitFor("two entries on the server") { serverEntries("Wocheneinkauf").size == 2 }

        waitFor("two synchronised entries in the list screen") {
            list.currentState.activeList?.entries?.let { entries -> entries.size == 2 && entries.all { it.idExternal != null } } == true
        }
        settle()
        list.common.toggleShoppingListEntryDone(list.currentState.activeList!!.entries.first { it.name == "Wasser" })
        waitFor("water ticked on the server") {
            serverEntries("Wocheneinkauf").any { it.get("name").asString == "Wasser" && it.get("done").asBoolean }
        }
        assertEquals(false, serverEntries("Wocheneinkauf").first { it.get("name").asString == "Aepfel" }.get("done").asBoolean)

        // deleting an entry the server knows flags it removed locally and sends delete-entries
        waitFor("the tick synchronised") { list.currentState.activeList!!.entries.none { it.isModified } }
        settle()
        list.common.toggleShoppingListEntriesAddRemove(list.currentState.activeList!!.entries.first { it.name == "Aepfel" })
        waitFor("apples gone from the server") { serverEntries("Wocheneinkauf").map { it.get("name").asString } == listOf("Wasser") }
        settle()

        val rename = model<RenameListScreenViewModel>()
        rename.setActiveListId(id)
        waitFor("lists on the rename screen") { rename.currentState.newListName == "Wocheneinkauf" }
        rename.updateNewListName("Party")
        rename.renameShoppingList()
        waitFor("the new name on the server") { serverList("Party")?.get("id")?.asLong == id }
        settle()
        assertEquals(listOf("Wasser"), serverEntries("Party").map { it.get("name").asString })

        list.deleteShoppingList(id)
        waitFor("the list gone from the server") { server.shoppingLists(card).none { it.asJsonObject.get("id").asLong == id } }
        waitFor("the list gone locally") {
            AppRepositories.shoppingListRepository.getCategoriesLocal() // keeps Room warm
            list.currentState.shoppingLists.none { it.parent.id == id }
        }
    }

    /** A new list made on the create screen: its server id, once the list screen shows it. */
    private fun createdList(name: String): Pair<Long, ListScreenViewModel> {
        model<CreateListScreenViewModel>().createShoppingList(name)
        waitFor("the list on the server") { serverList(name) != null }
        val id = serverList(name)!!.get("id").asLong
        val list = model<ListScreenViewModel>()
        waitFor("the lists") { list.currentState.shoppingLists.any { it.parent.id == id } }
        return id to list
    }

    @Test
    fun renamingToAnEmptyNameKeepsTheServerName() {
        val (id, list) = createdList("Drogerie")

        val rename = model<RenameListScreenViewModel>()
        rename.setActiveListId(id)
        waitFor("the prefilled name") { rename.currentState.newListName == "Drogerie" }
        rename.updateNewListName("")
        rename.renameShoppingList()

        // the server keeps its name for an empty one; the synchronised answer brings it back locally
        waitFor("the local list back in sync") {
            list.currentState.shoppingLists.firstOrNull { it.parent.id == id }?.let { it.parent.name == "Drogerie" && !it.parent.isModified } == true
        }
        assertEquals("Drogerie", serverList("Drogerie")!!.get("name").asString)
    }

    @Test
    fun displayAndSortOrderAreStoredPerList() {
        val (id, list) = createdList("Baumarkt")
        SessionManager.shoppingListLastUsed = id
        waitFor("the active list") { list.currentState.activeList?.parent?.id == id }
        list.common.resyncActiveList() // as the list screen does on resume

        val display = model<ChangeDisplayScreenViewModel>()
        display.initialize(id)
        waitFor("the stored preferences") { display.currentState.preferences != null }
        display.setViewDisplayPreference(ShoppingListDisplayPreference.TILED_LIST)
        display.saveDisplayPreference()

        val sort = model<ChangeSortOrderScreenViewModel>()
        sort.initialize(id)
        waitFor("the categories") { sort.currentState.categories.size == 2 }
        sort.updateSortOrderTransient(listOf(2, 1))
        sort.saveCategoriesOrder()

        waitFor("the list screen showing both") {
            list.currentState.preferenceListDisplayStyle == ShoppingListDisplayPreference.TILED_LIST &&
                list.currentState.categoriesOrder == listOf(2, 1)
        }
        // the saved order now sorts the categories of the sort screen
        waitFor("the sorted categories") { sort.currentState.categories.map { it.parent.id } == listOf(2L, 1L) }
    }
}
