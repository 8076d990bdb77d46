package de.zennofen.app.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import de.zennofen.app.utils.SessionManager
import java.io.Serializable

object DCTrackingManager {

    // MARK: - Page Tracking

    /**
     * Tracks a page view on all active providers.
     *
     * @param parameter The page tracking parameters
     */
    fun trackPage(parameter: PageTrackingParameter?) {
        // Only a non-null parameter is sent, but any call while the flag is set clears it, so a
        // null parameter also uses up the one skipped page view.
        if (!SessionManager.isDeeplinkTracking) {
            parameter?.let { DCWebtrekkTracker.trackPage(it) }
        } else {
            // The page view is skipped once and deeplink tracking is reset
            SessionManager.isDeeplinkTracking = false
        }
    }

    // MARK: - Action Tracking

    /**
     * Tracks an action on all active providers.
     *
     * @param parameter The page tracking parameters
     * @param actionName The name of the action
     * @param actionParameter A map of additional action parameters
     */
    @JvmOverloads
    fun trackAction(parameter: PageTrackingParameter?, actionName: String, actionParameter: HashMap<String, String>? = null) {
        // A null parameter sends nothing to any provider. Otherwise Firebase gets the event first,
        // then Webtrekk gets the action.
        parameter?.let {
            FirebaseTracker.trackEventWithAction(it.mainArea, actionName, it.pageName, actionParameter)
            DCWebtrekkTracker.trackAction(it, actionName, actionParameter)
        }
    }

    /**
     * Tracks an action on all active providers.
     *
     * @param parameter The page tracking parameters
     * @param actionParameter A map of additional action parameters
     */
    fun trackDeeplinkNonAction(parameter: PageTrackingParameter?, actionParameter: HashMap<String, String>? = null) {
        parameter?.let {
            // Firebase gets the fixed action name "deeplink", and Webtrekk gets its own deeplink
            // call.
            FirebaseTracker.trackEventWithAction(it.mainArea, "deeplink", it.pageName, actionParameter)
            DCWebtrekkTracker.trackDeeplinkNonAction(it, actionParameter)
        }
    }



    /**
     * Tracks an action on all active providers with additional parameters.
     *
     * @param parameter The page tracking parameters
     * @param actionName The name of the action
     * @param actionParameter Additional action parameters
     */
    fun trackParamsAction(parameter: PageTrackingParameter?, actionName: String, vararg actionParameter: Pair<String, String>?)
        = trackParamsAction(parameter, actionName, hashMapOf(*actionParameter.filterNotNull().toTypedArray()))


    /**
     * Tracks an action on all active providers with additional parameters.
     *
     * @param parameter The page tracking parameters
     * @param actionName The name of the action
     * @param actionParameter Additional action parameters
     */
    fun trackParamsAction(parameter: PageTrackingParameter?, actionName: String, actionParameter: HashMap<String, String>? = null) {
        parameter?.let {
            FirebaseTracker.trackEventWithAction(it.mainArea, actionName, it.pageName, actionParameter)
            DCWebtrekkTracker.trackAction(it, actionName, actionParameter)
        }
    }

    /**
     * Tracks a product detail action on all active providers.
     *
     * @param parameter The page tracking parameters
     * @param actionName The name of the action
     * @param actionParameter Additional action parameters
     */
    fun trackProductDetail(parameter: PageTrackingParameter?, actionName: String, actionParameter: HashMap<String, String>? = null) {
        // This is the same as trackAction, except that Webtrekk gets a product detail call instead
        // of a plain action.
        parameter?.let {
            FirebaseTracker.trackEventWithAction(it.mainArea, actionName, it.pageName, actionParameter)
            DCWebtrekkTracker.trackProductDetail(it, actionName, actionParameter)
        }
    }

    /**
     * Tracks a search action on all active providers.
     *
     * @param parameter The page tracking parameters
     * @param actionName The name of the action
     * @param actionParameter Additional action parameters
     */
    fun trackSearch(parameter: PageTrackingParameter?, actionName: String, actionParameter: HashMap<String, String>? = null) {
        // This is the same as trackAction, except that Webtrekk gets a search call instead of a
        // plain action.
        parameter?.let {
            FirebaseTracker.trackEventWithAction(it.mainArea, actionName, it.pageName, actionParameter)
            DCWebtrekkTracker.trackSearch(it, actionName, actionParameter)
        }
    }

    /**
     * The class is Serializable, so any field added here must also be serializable.
     */
    open class PageTrackingParameter(
            var pageName: String,
            var mainArea: String,
            var pageType: String): Serializable {

        /**
         * These fields are optional and stay null unless a caller sets them.
         */
        var errorMessage: String? = null
        var incentiveType: String? = null
    }

    abstract class TrackingPage {
        abstract val page: PageTrackingParameter

        @Composable
        fun TrackPage(transform: (PageTrackingParameter) -> PageTrackingParameter = { it }) {
            // The Unit key runs this once each time TrackPage enters composition. Recomposition
            // sends no new page view, but leaving and re-entering composition sends another.
            LaunchedEffect(Unit) {
                trackPage(transform)
            }
        }

        fun trackPage(transform: (PageTrackingParameter) -> PageTrackingParameter = { it }) {
            // This calls the outer trackPage. The page getter returns the same cached instance
            // every time, and its fields are var. A transform should return a new
            // PageTrackingParameter rather than change the one it gets, or the change is kept for
            // every later call on this screen.
            trackPage(transform(page))
        }
        fun trackAction(
            actionName: String,
            transformPtp: (PageTrackingParameter) -> PageTrackingParameter = { it },
            params: HashMap<String, String>? = null,
        ) {
            // Unlike the outer trackAction, this goes only to the Webtrekk tracker, through
            // trackActionRaw, and Firebase gets no event. Null params become an empty map.
            DCWebtrekkTracker.trackActionRaw(transformPtp(page), actionName, params ?: hashMapOf())
        }
        /**
         * The search term is passed as the action name, with no extra parameters.
         */
        fun trackSearch(searchTerm: String) = trackSearch(page, searchTerm)
    }

    /**
     * With the private constructor this class only groups the screen objects and is never
     * instantiated.
     */
    abstract class ShoppingList private constructor() {
        object ChangeSortOrderScreen: TrackingPage() {
            /**
             * The instance is built once per object, so every use on this screen shares it.
             */
            private val pageParameter = PageTrackingParameter("einkaufsliste.kategorien-sortieren",
                "informieren-service", "formular")
            override val page: PageTrackingParameter
                get() = pageParameter

            const val bcSlCategoryOrder = "buttonClick.sl.categoryOrder"

        }
        object ChangeDisplayScreen: TrackingPage() {
            private val pageParameter = PageTrackingParameter("einkaufsliste.ansicht-aendern",
                "informieren-service", "formular")
            override val page: PageTrackingParameter
                get() = pageParameter

            const val bcSlListLayoutListUngrouped = "buttonClick.sl.listLayout.list-ungrouped"
            const val bcSlListLayoutListGrouped = "buttonClick.sl.listLayout.list-grouped"
            const val bcSlListLayoutTilesUngrouped = "buttonClick.sl.listLayout.tiles-ungrouped"
            const val bcSlListLayoutTilesGrouped = "buttonClick.sl.listLayout.tiles-grouped"
            const val bcSlSaveListLayout = "buttonClick.sl.saveListLayout"

        }
        object EntryDetailsScreen: TrackingPage() {
            /**
             * The page name holds a %s placeholder that the caller fills in through the transform.
             * For example, formatting it with "42" gives "einkaufsliste.artikeldetail.42". Without
             * the transform, the literal "%s" is tracked.
             */
            private val pageParameter = PageTrackingParameter("einkaufsliste.artikeldetail.%s",
                "informieren-service", "formular")
            override val page: PageTrackingParameter
                get() = pageParameter

            const val bcSlPriorityDefault = "buttonClick.sl.priority.default"
            const val bcSlPriorityUrgent = "buttonClick.sl.priority.urgent"
            const val bcSlPriorityOptional = "buttonClick.sl.priority.optional"
            const val bcSlPrioritySale = "buttonClick.sl.priority.sale"

            const val bcSlSaveArticleDetails = "buttonClick.sl.saveArticleDetails"
            /**
             * ListScreen and EditListScreen use the same action value, so events are told apart
             * only by the page they are sent with.
             */
            const val bcSlDeleteItem = "buttonClick.sl.deleteItem"
        }
        object AddProductsScreen: TrackingPage() {
            private val pageParameter = PageTrackingParameter("einkaufsliste.artikel-hinzufuegen",
                "informieren-service", "formular")
            override val page: PageTrackingParameter
                get() = pageParameter

            const val bcSlAddItemSearch = "buttonClick.sl.addItem.search"
            const val bcSlAddItemCategories = "buttonClick.sl.addItem.categories"
            const val bcSlAddItemLastAddedEntries = "buttonClick.sl.addItem.lastAddedEntries"

        }

        object ListScreen: TrackingPage() {
            private val pageParameter = PageTrackingParameter("einkaufsliste",
                "informieren-service", "uebersicht")
            override val page: PageTrackingParameter
                get() = pageParameter

            const val bcSlSwitchList = "buttonClick.sl.switchList"
            const val bcSlMyLists = "buttonClick.sl.myLists"
            const val bcSlEmptyListOpenItemPage = "buttonClick.sl.emptyList.openItemPage"
            const val bcSlDeleteItem = "buttonClick.sl.deleteItem"
            const val bcSlClearItem = "buttonClick.sl.clearItem"
            const val bcSlAddItemCleared = "buttonClick.sl.addItem.cleared"
            const val bcSlDeleteAllItems = "buttonClick.sl.deleteAllItems"
            const val bcSlInspiration = "buttonClick.sl.inspiration"
            const val bcSlInspirationBrochures = "buttonClick.sl.inspiration.brochures"
            const val bcSlInspirationRecipes = "buttonClick.sl.inspiration.recipes"

            const val bcSlListOptions = "buttonClick.sl.listOptions"
            const val bcSlCreateNewList = "buttonClick.sl.createNewList"
            const val bcSlDeleteList = "buttonClick.sl.deleteList"

            const val bcSlOpenBonScanner = "buttonClick.sl.openBon-scanner"
            const val bcSlOpenItemPage = "buttonClick.sl.openItemPage"
        }

        object CreateListScreen: TrackingPage() {
            private val pageParameter = PageTrackingParameter("einkaufsliste.liste-erstellen",
                "informieren-service", "formular")
            override val page: PageTrackingParameter
                get() = pageParameter

            const val bcSlSaveNewList = "buttonClick.sl.saveNewList"

        }

        object EditListScreen: TrackingPage() {
            private val pageParameter = PageTrackingParameter("einkaufsliste.liste-bearbeiten",
                "informieren-service", "formular")
            override val page: PageTrackingParameter
                get() = pageParameter

            const val bcSlDeleteItem = "buttonClick.sl.deleteItem"

        }

        object RenameListScreen: TrackingPage() {
            private val pageParameter = PageTrackingParameter("einkaufsliste.liste-umbenennen",
                "informieren-service", "formular")
            override val page: PageTrackingParameter
                get() = pageParameter

            const val bcSlRenameList = "buttonClick.sl.renameList"

        }

    }
}
