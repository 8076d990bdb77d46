/*
 * Wraps a start-page terms module as a list item tagged with the terms view type, exposing the
 * module through a read-only property.
 */
package de.zennofen.app.ui.dashboard.dcp_models

import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.dcp_home.models.StartPageItem

/**
class extends on the BaseListItem class.
 */
class DCPContentPageTermsItem(
    private val terms: StartPageItem.ContentPageTermsModule
) : BaseListItem(
    BaseListItem.TYPE_DCP_HOME_CONTENT_PAGE_TERMS
) {
    /**
     * The getter returns the same module object passed to the constructor on every call.
     */
    val termsModule: StartPageItem.ContentPageTermsModule
        get() = terms
}
