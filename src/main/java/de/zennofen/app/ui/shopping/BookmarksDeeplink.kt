/*
 * Opens the shopping bookmarks from a deeplink only when setMode is true; a null or false value
 * skips it.
 */
package de.zennofen.app.ui.shopping

private suspend fun ShoppingFragment.handleBookmarksDeeplink(setMode: Boolean?) {
    if (setMode == true) {
        handleDeeplinkParamOpenShoppingBookmarks()
    }
}
