/*
 * Fetches content pages from the remote API and caches them, plus one instruction object, as JSON
 * in SharedPreferences. Callers must assign prefs and call init() first, because
 * landingPageService and prefs are lateinit and throw if read while unset. getLandingPages wraps
 * the network call in a RemoteResourceMediator. Its result handler stores the list in the
 * landingPages preference and empties the two in-memory arrays. isTileValid and
 * isLandingPageDataValid compare date windows with the current time.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import android.content.SharedPreferences
import androidx.lifecycle.LiveData
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import de.zennofen.api.APILib
import de.zennofen.app.repositories.DCOkHttpClient
import de.zennofen.app.repositories.DCRequestInterceptor
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.RemoteResourceMediator
import de.zennofen.app.repositories.architecturecomponents.retrofit.CallAdapterFactory
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.gsonBuilder
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.lang.reflect.Type
import java.util.Calendar
import java.util.concurrent.Executors

object LandingPageRepository {

    private val apiStore = APILib()
    private val requestInterceptor = DCRequestInterceptor()

    lateinit var landingPageService: LandingPageService

    lateinit var prefs: SharedPreferences

    /**
     * This Gson serves only the preference accessors below. Retrofit's
     * GsonConverterFactory.create() builds its own default Gson, so the dd-MM-yyyy date format
     * does not apply to API responses.
     */
    val gson: Gson = gsonBuilder
        .setDateFormat("dd-MM-yyyy")
        .create()

    /**
     * This object only clears these arrays, on each fetch whose body is non-null.
     */
    var landingPageDataArray = ArrayList<LandingPagesData>()
    var instructionArray = ArrayList<LandingPageInstruction>()

    fun init() {
        // Retrofit delivers callbacks on a cached thread pool rather than the main thread.
        landingPageService = Retrofit.Builder()
            .baseUrl(apiStore.apiContentUrl)
            .client(DCOkHttpClient.createOkHttpClient(requestInterceptor))
            .addCallAdapterFactory(CallAdapterFactory())
            .addConverterFactory(GsonConverterFactory.create())
            .callbackExecutor(Executors.newCachedThreadPool())
            .build()
            .create(LandingPageService::class.java)
    }

    var instruction: LandingPageInstruction
        get() {
            val json = prefs.getString("KEY_LANDINGPAGE", null)
            // Gson returns null for a missing preference, so the getter falls back to a fresh
            // LandingPageInstruction.
            return gson.fromJson<LandingPageInstruction> (json, landingPageType) ?: LandingPageInstruction()
        }
        set(value) {
            try {
                prefs.edit().putString("KEY_LANDINGPAGE", gson.toJson(value)).apply()
            } catch (e: Exception) {
                // If serialization fails, an empty string is stored. Gson also reads that as null,
                // so the getter then yields the default.
                prefs.edit().putString("KEY_LANDINGPAGE", "").apply()
            }

        }

    private val landingPageType: Type =
        object : TypeToken<LandingPageInstruction>() {}.type

    var landingPages: List<LandingPages>
        get() {
            val json = prefs.getString("KEY_LANDINGPAGES", null)
            // An absent or unreadable value comes back as an empty list, so callers never see
            // null.
            return gson.fromJson<List<LandingPages>>(json, landingPagesType) ?: emptyList()
        }
        set(value) {
            try {
                prefs.edit().putString("KEY_LANDINGPAGES", gson.toJson(value)).apply()
            } catch (e: Exception) {
                prefs.edit().putString("KEY_LANDINGPAGES", "").apply()
            }

        }

    private val landingPagesType: Type =
        object : TypeToken<List<LandingPages>>() {}.type

    fun isTileValid(tile: LandingPageInstructionTile): Boolean {

        val date = Calendar.getInstance().time

        // Example: from "" and to null gives true. Only from set gives a check of now after from.
        return if ((tile.tileValidFrom.isNullOrEmpty() && tile.tileValidTo.isNullOrEmpty())) {
            true
        } else if (!tile.tileValidFrom.isNullOrEmpty() && !tile.tileValidTo.isNullOrEmpty()) {
            val tileValidFrom = Utils.defaultDateFormat.parse(tile.tileValidFrom!!)
            val tileValidTo = Utils.defaultDateFormat.parse(tile.tileValidTo!!)
            (date.after(tileValidFrom) && date.before(tileValidTo))
        } else if (!tile.tileValidFrom.isNullOrEmpty()) {
            val tileValidFrom = Utils.defaultDateFormat.parse(tile.tileValidFrom!!)
            date.after(tileValidFrom)
        } else {
            // Only tileValidTo is non-empty on this branch, so the !! never meets null.
            val tileValidTo = Utils.defaultDateFormat.parse(tile.tileValidTo!!)
            date.before(tileValidTo)
        }
    }

    /**
     * Same rule as [isTileValid], for a landing page's validFrom and validTo.
     */
    fun isLandingPageDataValid(data: LandingPagesData): Boolean {
        val date = Calendar.getInstance().time
        val validFrom = data.validFrom?.takeIf { it.isNotEmpty() }?.let { Utils.defaultDateFormat.parse(it) }
        val validTo = data.validTo?.takeIf { it.isNotEmpty() }?.let { Utils.defaultDateFormat.parse(it) }
        // A null or empty bound counts as open. Example: from set and to empty reduces to now
        // after from.
        return (validFrom == null || date.after(validFrom)) && (validTo == null || date.before(validTo))
    }

    fun getLandingPages(): LiveData<DataResource<List<LandingPages>>> {
        return object : RemoteResourceMediator<List<LandingPages>, List<LandingPages>>() {

            override suspend fun makeApiCall(): ApiResponse<List<LandingPages>> {
                return landingPageService.getContentPagesAsync().await()
            }

            override fun handleApiCallResult(apiResponse: ApiResponse<List<LandingPages>>): List<LandingPages> {

                // With a null body the preference and arrays stay untouched, and an empty list is
                // returned.
                apiResponse.body?.let {
                    landingPages = it
                    landingPageDataArray.clear()
                    instructionArray.clear()
                    // The list is read back through the landingPages getter, so the returned value
                    // is the one just stored. That getter never returns null, so this let always
                    // returns.
                    landingPages?.let {
                        return it
                    }
                }

                return emptyList()
            }
        }
    }
}
