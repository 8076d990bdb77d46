/*
 * Subclassing Gson's TypeToken captures the MiddlewareCards type for deserialization.
 */
package de.zennofen.app.ui.lanrelix.ui

import com.google.gson.reflect.TypeToken

import de.zennofen.app.ui.lanrelix.network.MiddlewareCards

class LanrelixOverviewFragmentRegisterCardListType1 : TypeToken<MiddlewareCards>() {
}
