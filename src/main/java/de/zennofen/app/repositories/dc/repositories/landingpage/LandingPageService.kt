/*
 * Declares the Retrofit GET for content-pages, relative to the base URL set in
 * LandingPageRepository.init.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import kotlinx.coroutines.Deferred
import retrofit2.http.GET

interface LandingPageService {

    @GET("content-pages")
    fun getContentPagesAsync(): Deferred<ApiResponse<List<LandingPages>>>

}
