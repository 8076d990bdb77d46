/*
 * Checks the shopping-list rules through plain model objects and a small subclass of the shared
 * list logic, run under Robolectric with a bare Application. The entry and list helpers fill every
 * field with fixed defaults, so each test states only the fields it varies. The limit tests hand
 * lists to Common, call its create or toggle methods and then read the error it recorded. The
 * other tests call the ShoppingList companion extensions and the update-request factory directly.
 * Each test builds its own data, so no state carries from one test to the next.
 */
package de.zennofen.app.ui.shoppingList

import android.app.Application
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.repositories.shoppingList.equalsSemantically
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList.Companion.getLocalConflictEntries
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingList.Companion.getMatchingEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListEntry
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.database.ShoppingListParent
import de.zennofen.app.repositories.dc.repositories.shoppingList.models.remote.RemoteUpdateShoppingListRequest
import de.zennofen.app.ui.shoppingList.common.ShoppingListError
import de.zennofen.app.ui.shoppingList.common.ShoppingListViewModelCommon
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The list rules: limits of 15 lists and 150 entries, entry matching, local/remote conflicts, update body. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class ShoppingListRulesTest {

    /**
     * Every entry gets shoppingListId 1, categoryId 0 and done = false; idExternal stays null
     * unless given, which the matching test relies on for entries without a server id.
     */
    private fun entry(name: String, idExternal: Long? = null, removed: Boolean = false, modified: Boolean = false, at: String = "") =
        ShoppingListEntry(shoppingListId = 1, idExternal = idExternal, categoryId = 0, done = false, name = name,
            isRemoved = removed, isModified = modified, modifiedAt = at)

    /**
     * The parent's name is "Liste $id"; the update-body test reads "Liste 1" back from the
     * request.
     */
    private fun list(id: Long, entries: List<ShoppingListEntry>) =
        ShoppingList(ShoppingListParent(id, "Liste $id", null, null, null, false, "2025-01-01T10:00:00Z"), entries)

    /** The common list logic over plain fields; the limit paths return before any repository call. */
    private class Common(var lists: List<ShoppingList>, var active: ShoppingList?) :
        ShoppingListViewModelCommon(CoroutineScope(Dispatchers.Unconfined)) {
        // Holds the last error set through setStateError, which the limit tests assert on.
        var error: ShoppingListError? = null
        override fun setStateError(error: ShoppingListError?) { this.error = error }
        // Resource and local-list updates are dropped; the tests read only the error and the
        // active list.
        override fun setStateShoppingListsRes(shoppingListsRes: DataResource<List<ShoppingList>>) {}
        override fun setStateShoppingListsLocal(shoppingLists: List<ShoppingList>) {}
        // Both getters return the constructor's fields, so the limit checks see exactly the lists
        // the test built.
        override fun getStateActiveShoppingList() = active
        override fun setStateActiveShoppingList(activeList: ShoppingList?) { active = activeList }
        override fun getStateShoppingLists() = lists
    }

    @Test
    fun namesMatchIgnoringCaseAndOuterSpaces_nullOnlyMatchesNull() {
        // Trimming is on by default: " Milch " matches "milch" with outer spaces and case ignored.
        assertTrue(" Milch ".equalsSemantically("milch"))
        // With trim = false the leading space alone prevents the match.
        assertFalse(" Milch".equalsSemantically("milch", trim = false))
        assertTrue(null.equalsSemantically(null))
        assertFalse(null.equalsSemantically(""))
        // A shared prefix is not a match.
        assertFalse("Milch".equalsSemantically("Milchreis"))
    }

    @Test
    fun fifteenListsRefuseANewOne() {
        // Fifteen lists with ids 0 to 14 are already present, so a sixteenth is refused.
        val common = Common(List(15) { list(it.toLong(), emptyList()) }, null)
        common.createShoppingList("Neu")
        assertEquals(ShoppingListError.MaxLists, common.error)
    }

    @Test
    fun hundredFiftyEntriesRefuseANewOneAndARestore_removedOnesDoNotCount() {
        // 149 + "Alt" + "Voll" makes 151 entries, of which 150 are not removed, which already
        // counts as exceeded.
        val full = list(1, List(149) { entry("Artikel $it", idExternal = it.toLong()) } + entry("Alt", idExternal = 500, removed = true) + entry("Voll", idExternal = 501))
        val common = Common(listOf(full), full)
        assertTrue(common.isShoppingListEntriesExceeded())

        common.toggleShoppingListEntriesAddRemove(entry("Neu"))
        assertEquals(ShoppingListError.MaxEntries, common.error)

        common.error = null
        // "alt " matches the removed "Alt" by name, so this call would restore it, and that
        // restore is refused as well.
        common.toggleShoppingListEntriesAddRemove(entry("alt "))
        assertEquals(ShoppingListError.MaxEntries, common.error)

        // Without "Voll", 149 active entries plus the removed one make 150 in all, yet the list is
        // not exceeded, because removed entries are not counted.
        assertFalse(common.isShoppingListEntriesExceeded(list(1, full.entries.dropLast(1))))
    }

    @Test
    fun entriesAddedInOneCallCountTowardTheCap() {
        // Two new entries added in one call would take the 149 entries past 150.
        val almostFull = list(1, List(149) { entry("Artikel $it", idExternal = it.toLong()) })
        val common = Common(listOf(almostFull), almostFull)

        common.toggleShoppingListEntriesAddRemove(entry("Brot"), entry("Milch"))
        assertEquals(ShoppingListError.MaxEntries, common.error)
    }

    @Test
    fun entriesMatchByServerIdOrByName() {
        val shoppingList = list(1, listOf(entry("Brot", idExternal = 7), entry("Milch")))
        // The server id 7 matches even though the names differ.
        assertEquals("Brot", shoppingList.getMatchingEntry(entry("anders", idExternal = 7))!!.name)
        // Without an id the match falls back to the name, with spaces trimmed and case ignored.
        assertEquals("Milch", shoppingList.getMatchingEntry(entry(" MILCH"))!!.name)
        assertNull(shoppingList.getMatchingEntry(entry("Butter")))
        // a missing server id on both sides is no match by id
        assertNull(list(1, listOf(entry("Brot"))).getMatchingEntry(entry("Käse")))
    }

    @Test
    fun onlyLocalChangesMoreThanASecondNewerThanTheServerConflict() {
        // Brot at 10:00:05+01:00 is 09:00:05Z, 5 s after the server; Milch is only 0.5 s newer;
        // Käse is not modified; Wurst's timestamp cannot be parsed.
        val local = list(1, listOf(
            entry("Brot", 1, modified = true, at = "2025-03-01T10:00:05+01:00"),
            entry("Milch", 2, modified = true, at = "2025-03-01T09:00:00.500Z"),
            entry("Käse", 3, modified = false, at = "2025-03-01T12:00:00Z"),
            entry("Wurst", 4, modified = true, at = "kaputt"),
        ))
        val remote = list(1, listOf(
            entry("Brot", 1, at = "2025-03-01T09:00:00Z"),
            entry("Milch", 2, at = "2025-03-01T09:00:00Z"),
            entry("Käse", 3, at = "2025-03-01T09:00:00Z"),
            entry("Wurst", 4, at = "2025-03-01T09:00:00Z"),
        ))
        // Only Brot is both modified and more than a second newer, so only Brot is reported as a
        // conflict.
        assertEquals(listOf("Brot"), local.getLocalConflictEntries(remote).map { it.name })
    }

    @Test
    fun theUpdateBodySendsOnlyChangedEntriesThatAreNotRemoved() {
        // Brot is modified and kept; Milch is modified but removed; Käse is unmodified.
        val body = RemoteUpdateShoppingListRequest.fromLocalShoppingList(list(1, listOf(
            entry("Brot", 1, modified = true, at = "t1"),
            entry("Milch", 2, modified = true, removed = true),
            entry("Käse", 3),
        )))
        assertEquals("Liste 1", body.name)
        // The entry's idExternal 1 is sent as its id.
        assertEquals(listOf("Brot" to 1L), body.entries.map { it.name to it.id })
        // The modifiedAt text is passed through as given, without being parsed.
        assertEquals("t1", body.entries.single().modifiedAt)
    }
}
