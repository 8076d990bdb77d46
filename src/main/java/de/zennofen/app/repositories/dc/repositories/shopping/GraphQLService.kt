/*
 * Declares one Retrofit POST to the relative path graphql that sends a GraphQLSearch as body and
 * yields the untyped JsonObject as a Deferred ApiResponse.
 */
package de.zennofen.app.repositories.dc.repositories.shopping

import com.google.gson.JsonObject
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.ui.shopping.repository.GraphQLSearch
import kotlinx.coroutines.Deferred
import retrofit2.http.Body
import retrofit2.http.POST

interface GraphQLService {

    @POST("graphql")
    fun search(@Body body: GraphQLSearch): Deferred<ApiResponse<JsonObject>>

}
