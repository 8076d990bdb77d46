package de.zennofen.app.repositories.dc.repositories.user

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.dc.repositories.partner.Partner
import de.zennofen.app.utils.SessionManager

/**
 * Stores the names of the given partners as the user's favourites on the favourites server (the
 * same names the favourites fetch marks locally). Yields true once the server stored them.
 */
fun PutUserFavoritesResource(partners: List<Partner>, userRepository: UserRepository): LiveData<DataResource<Boolean>> =
    object : RemoteResourceMediator<Boolean, Void>() {
        override suspend fun makeApiCall(): ApiResponse<Void> = userRepository.favoritesService.putUserFavorites(
            SessionManager.userCardNumber,
            NetworkUserFavoritesPut(favorites = partners.filter { it.isFavorite }.map { it.partnerName })
        ).await()

        override fun handleApiCallResult(apiResponse: ApiResponse<Void>): Boolean = apiResponse.isSuccessful
    }
