/*
 * Supplies place suggestions for typed text. For each non-null constraint, the Filter runs a
 * Places API prediction request on its worker thread and waits for it. It passes the mapped
 * results to publishResults, which stores them as the list behind getCount and getItem. One
 * session token is created lazily and reused for every request this adapter makes. Items display
 * their full text because toString returns it.
 */
package de.zennofen.app.ui.storefinder

import android.content.Context
import android.util.Log
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.Filterable

import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.RectangularBounds
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient

import java.util.concurrent.TimeUnit

class PlaceAutocompleteAdapter(
    context: Context,
    resource: Int,
    private val placesClient: PlacesClient
) :
    ArrayAdapter<PlaceAutocompleteAdapter.PlaceAutocomplete?>(context, resource), Filterable {
    /**
     * Holds the last published predictions. It is null after a failed request, which getCount
     * treats as zero items.
     */
    private var mResultList: List<PlaceAutocomplete>? = emptyList()
    private var autocompleteSessionToken: AutocompleteSessionToken? = null

    /***
     * Returns an autocomplete prediction of the query string returned by the Places API.
     * @param constraint   A [CharSequence] containing the string to query.
     * @return      A [List] of [PlaceAutocomplete] matching the query string, or null if the request failed.
     */
    private fun getAutocomplete(constraint: CharSequence): MutableList<PlaceAutocomplete>? {
        // The token is never cleared here, so all queries from this adapter share one session.
        if (autocompleteSessionToken == null) {
            autocompleteSessionToken = AutocompleteSessionToken.newInstance()
        }
        // Biases results to the rectangle given by the two corner points and restricts them to the
        // country list containing "de".
        val request = FindAutocompletePredictionsRequest
            .builder()
            .setLocationBias(
                RectangularBounds.newInstance(
                    LatLng(47.2703, 5.8667),
                    LatLng(55.0585, 15.0419)
                )
            )
            .setCountries(listOf("de"))
            .setSessionToken(autocompleteSessionToken)
            .setQuery(constraint.toString())
            .build()

        // Tasks.await blocks the filter thread for up to 60 seconds. A timeout or failure is only
        // logged, and the isSuccessful check below decides the result.
        val autocompletePredictions = placesClient.findAutocompletePredictions(request)
        try {
            Tasks.await(autocompletePredictions, 60, TimeUnit.SECONDS)
        } catch (e: java.lang.Exception) {
            Log.e(TAG, "Exception", e)
        }

        // A task that failed, or is still incomplete after the timeout, yields null instead of a
        // list.
        return if (autocompletePredictions.isSuccessful) {
            autocompletePredictions.result
                .autocompletePredictions
                .map { PlaceAutocomplete(it.placeId, it.getFullText(null).toString()) }.toMutableList()
        } else {
            null
        }
    }

    override fun getCount(): Int = mResultList?.size ?: 0

    override fun getFilter(): Filter = object : Filter() {
        override fun performFiltering(constraint: CharSequence?): FilterResults = FilterResults().apply {
            constraint?.let {
                // The predictions go to publishResults, which replaces mResultList on the UI
                // thread as it notifies. A null constraint leaves it and the results unchanged.
                val resultList = getAutocomplete(constraint)
                count = resultList?.size ?: 0
                values = resultList
            }
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults) {
            if (constraint != null) {
                @Suppress("UNCHECKED_CAST")
                mResultList = results.values as List<PlaceAutocomplete>?
                notifyDataSetChanged()
            }
        }
    }

    /**
     * Callers must pass a position below getCount; any other position throws from get.
     */
    override fun getItem(position: Int): PlaceAutocomplete? = mResultList?.get(position)

    inner class PlaceAutocomplete(var placeId: String, var fullText: String) {
        // ArrayAdapter's default item views display this string.
        override fun toString(): String = fullText
    }

    companion object {
        private const val TAG = "PlaceAutocomplete"
    }

}
