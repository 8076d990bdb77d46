/*
 * Builds a fixed list of eight developer menu entries and hands it to developAdapter in one call.
 * The adapter is lateinit, so it must be assigned before updateViewModel runs. Each call builds a
 * new list, so repeated calls give the adapter the same entries again.
 */
package de.zennofen.app.ui.dashboard.dcp_views

import de.zennofen.app.R
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.ui.more.MenuAdapterDevelop
import de.zennofen.app.ui.more.models.MenuEntry
import de.zennofen.app.ui.more.models.MenuEntry.MenuItemType
import de.zennofen.app.utils.Utils

class DCPDebugViewModel: BaseViewModel() {

    lateinit var developAdapter: MenuAdapterDevelop

    /**
     * Entries are appended in a fixed order and passed together as one list.
     */
    fun updateViewModel() {
        val menuEntryList = ArrayList<MenuEntry>()
        // The !! makes a null result from Utils.getDrawable throw NullPointerException, which
        // stops the whole list from being built.
        menuEntryList.add(
            MenuEntry(MenuItemType.DEVELOPMENT, Utils.getString(R.string.menu_itm_development), "", Utils.getDrawable(R.drawable.svg_android)!!)
        )
        menuEntryList.add(
            MenuEntry(MenuItemType.ANDROID_SETTINGS_APP, Utils.getString(R.string.menu_itm_android_app), "", Utils.getDrawable(R.drawable.svg_android)!!)
        )
        menuEntryList.add(
            MenuEntry(MenuItemType.ANDROID_CLEAR_CACHE, Utils.getString(R.string.menu_itm_android_app_cache), "", Utils.getDrawable(R.drawable.svg_android)!!)
        )
        menuEntryList.add(
            MenuEntry(MenuItemType.ANDROID_SETTINGS_DATE, Utils.getString(R.string.menu_itm_android_date), "", Utils.getDrawable(R.drawable.svg_android)!!)
        )
        menuEntryList.add(
            MenuEntry(MenuItemType.QUICK_LOGIN, Utils.getString(R.string.menu_itm_quick_login), "", Utils.getDrawable(R.drawable.svg_android)!!)
        )
        menuEntryList.add(
            MenuEntry(MenuItemType.LANRELIX, Utils.getString(R.string.menu_itm_lanrelix), "", Utils.getDrawable(R.drawable.svg_d_ticket_bg)!!)
        )
        // This is the only entry with a non-empty third argument.
        menuEntryList.add(
            MenuEntry(MenuItemType.BONSCAN, Utils.getString(R.string.menu_itm_bonscan), "BONSCAN", Utils.getDrawable(R.drawable.svg_receipt)!!)
        )
        menuEntryList.add(
            MenuEntry(MenuItemType.LOGOUT, Utils.getString(R.string.menu_itm_logout_dev), "", Utils.getDrawable(R.drawable.svg_logout)!!)
        )

        // Passes the finished list to the adapter in a single update.
        developAdapter.updateMenuEntryList(menuEntryList)
    }
}
