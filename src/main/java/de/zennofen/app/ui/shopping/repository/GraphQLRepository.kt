/*
 * Builds one Retrofit client for GraphQL search and turns each search into an observable LiveData
 * resource. init must run before search, because graphQLService is lateinit and reading it earlier
 * throws UninitializedPropertyAccessException. Each search call creates a new
 * RemoteResourceMediator: makeApiCall awaits the service request, and handleApiCallResult passes
 * the response body through. The API store and request interceptor live as long as the object and
 * are reused by every client that init builds.
 */
package de.zennofen.app.ui.shopping.repository

import androidx.lifecycle.LiveData
import com.google.gson.JsonObject
import de.zennofen.api.APILib
import de.zennofen.app.repositories.DCOkHttpClient
import de.zennofen.app.repositories.DCRequestInterceptor
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.architecturecomponents.retrofit.CallAdapterFactory
import de.zennofen.app.repositories.dc.repositories.shopping.GraphQLService
import java.util.concurrent.Executors
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object GraphQLRepository {

    lateinit var graphQLService: GraphQLService
    private val apiStore: APILib = APILib()
    private val requestInterceptor = DCRequestInterceptor()

    fun init() {
        // Callbacks run on a cached thread pool instead of Retrofit's default executor. Calling
        // init again replaces the service with a newly built one.
        graphQLService = Retrofit.Builder()
            .baseUrl(apiStore.getApiGraphQLSearchUrl())
            .client(DCOkHttpClient.createOkHttpClient(requestInterceptor))
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(Executors.newCachedThreadPool())
            .build()
            .create(GraphQLService::class.java)
    }

    fun search(body: GraphQLSearch): LiveData<DataResource<JsonObject>> {
        return object : RemoteResourceMediator<JsonObject, JsonObject>() {
            override suspend fun makeApiCall(): ApiResponse<JsonObject> {
                return graphQLService.search(body).await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<JsonObject>): JsonObject? {
                // Returns the body unchanged, so it can be null.
                return apiResponse.body
            }
        }
    }
}
