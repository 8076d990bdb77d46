package de.zennofen.app.ui.shoppingList

import android.os.Looper
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import de.zennofen.app.AppTestRunner
import de.zennofen.app.BootedAppTest
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.logIn
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListDisplayPreference
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListPreferences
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
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import server.StubServer
import java.time.Duration

/**
 * The shopping-list jobs against the stand-in server, for a logged-in member: the lists screen that the
 * link opens, tapped through (lists created, filled, ticked, renamed and deleted locally and synchronised
 * to the server), and the view models' empty-name and per-list preference paths.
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

    /**
     * The member's lists as the link opens them, on the start command's phone, through the Compose screens: a new list
     * from the my-lists sheet, apples from the suggestions, ticked and cleared as done, the list renamed and deleted,
     * each change on the screen and on the server (the start command with these taps shows each screen, README).
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun memberCreatesFillsTicksRenamesAndDeletesAListOnTheScreen() {
        val link = open("dc://openview?name=einkaufsliste")
        val activity = Robolectric.buildActivity(ShoppingListActivity::class.java, link).also { controllers.add(it) }.setup().get()
        val screen = ComposeScreen(activity)
        screen.await("Artikel hinzufügen")

        screen.tap(activity.getString(R.string.sl_list_screen_top_app_bar_my_lists))
        screen.tap(activity.getString(R.string.sl_list_screen_modal_bottom_sheet_my_lists_create_list_btn))
        screen.await(activity.getString(R.string.sl_create_list_screen_name_text_field_header))
        screen.tap("=Wocheneinkauf")
        screen.tap(activity.getString(R.string.sl_create_list_screen_top_bar_action_confirm_content_desc))
        screen.await(activity.getString(R.string.sl_create_list_screen_name_text_field_header), gone = true)
        screen.await("Wocheneinkauf")
        screen.await("Close sheet", gone = true)
        waitFor("the new list on the server") { serverList("Wocheneinkauf") != null }
        val id = serverList("Wocheneinkauf")!!.get("id").asLong

        screen.tap("Artikel hinzufügen")
        screen.await("Artikel suchen, z. B.") // the search label, then its rotating hint
        screen.tap("=aepf")
        screen.tap("Aepfel")
        screen.await("Aepfel hinzugefügt")
        waitFor("apples on the server") { serverEntries("Wocheneinkauf").map { it.get("name").asString } == listOf("Aepfel") }
        activity.onBackPressedDispatcher.onBackPressed()
        screen.await(activity.getString(R.string.sl_add_products_overview_screen_title), gone = true)
        settle()

        screen.tap("Aepfel")
        screen.await("Aepfel " + activity.getString(R.string.sl_list_entry_ic_done_content_desc))
        waitFor("apples ticked on the server") { serverEntries("Wocheneinkauf").single().get("done").asBoolean }
        settle()
        // clearing the done entries deletes apples, which the server knows, on the server too
        screen.tap(activity.getString(R.string.sl_list_screen_top_app_bar_action_overflow_more_button_icon_content_desc))
        screen.tap(activity.getString(R.string.sl_list_screen_dropdown_menu_options_option_delete_all_done))
        screen.tap(activity.getString(R.string.sl_list_screen_dialog_delete_done_entries_confirm))
        screen.await("Aepfel", gone = true)
        waitFor("apples gone from the server") { serverEntries("Wocheneinkauf").isEmpty() }
        settle()

        screen.tap(activity.getString(R.string.sl_list_screen_top_app_bar_action_overflow_more_button_icon_content_desc))
        screen.tap(activity.getString(R.string.sl_list_screen_dropdown_menu_options_option_change_name))
        screen.tap("Wocheneinkauf=Party")
        screen.tap("Speichern")
        screen.await("Party")
        waitFor("the new name on the server") { serverList("Party")?.get("id")?.asLong == id }
        settle()

        screen.tap(activity.getString(R.string.sl_list_screen_top_app_bar_action_overflow_more_button_icon_content_desc))
        screen.tap(activity.getString(R.string.sl_list_screen_dropdown_menu_options_option_delete_list))
        screen.await(activity.getString(R.string.sl_list_screen_dropdown_menu_options_option_delete_list), gone = true)
        screen.tap(activity.getString(R.string.sl_list_screen_dialog_delete_list_confirm))
        screen.await("Party", gone = true)
        waitFor("the list gone from the server") { server.shoppingLists(card).none { it.asJsonObject.get("id").asLong == id } }
    }

    /** The sort-order screen, opened from the list's menu, shows its save action by its words; it saves and goes back. */
    @Test
    @Config(qualifiers = "w411dp-h891dp-xxhdpi")
    fun sortOrderScreensSaveActionIsFoundByItsWords() {
        val activity = Robolectric.buildActivity(ShoppingListActivity::class.java, open("dc://openview?name=einkaufsliste")).also { controllers.add(it) }.setup().get()
        val screen = ComposeScreen(activity)
        screen.await("Artikel hinzufügen")
        screen.tap(activity.getString(R.string.sl_list_screen_top_app_bar_action_overflow_more_button_icon_content_desc))
        screen.tap(activity.getString(R.string.sl_list_screen_dropdown_menu_options_option_change_sort_order))
        screen.await(activity.getString(R.string.sl_change_sort_order_screen_body))
        screen.tap(activity.getString(R.string.general_lbl_save))
        screen.await(activity.getString(R.string.sl_change_sort_order_screen_body), gone = true)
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

    @Test
    fun savingTheSortOrderUnchangedKeepsTheStoredOrder() {
        val id = 4711L
        AppRepositories.shoppingListRepository.updateShoppingListPreferences(
            ShoppingListPreferences(SessionManager.cardNumber, id, listOf(2, 1), ShoppingListDisplayPreference.GROUPED.ordinal)
        )

        val sort = model<ChangeSortOrderScreenViewModel>()
        sort.initialize(id)
        waitFor("the sorted categories") { sort.currentState.categories.map { it.parent.id } == listOf(2L, 1L) }
        sort.saveCategoriesOrder() // saved without moving a category
        settle()

        assertEquals(listOf(2, 1), sort.currentState.categoriesOrderCurrent)
    }
}
