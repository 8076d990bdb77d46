/*
 * Sets up the store finder's location search toolbar. Constructing it resets the store filter and
 * starts a Places client, and init(view) then connects an autocomplete field to that client.
 * Picking a suggestion closes the keyboard, records the search term for tracking, fetches only
 * that place's coordinates and hands them to the activity to load stores. The close button goes
 * straight back to the activity. init(view) must run after construction, on a view that carries a
 * ToolbarStoresBinding, or no listeners are attached.
 */
package de.zennofen.app.ui.storefinder.viewmodel

import android.content.Context
import android.view.View
import android.widget.Scroller

import androidx.databinding.BaseObservable
import androidx.databinding.DataBindingUtil

import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.PlacesClient

import de.zennofen.app.R
import de.zennofen.app.databinding.ToolbarStoresBinding
import de.zennofen.app.extensions.ensureKeyboardClosed
import de.zennofen.app.helper.provider.FilterProvider
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.storefinder.PlaceAutocompleteAdapter
import de.zennofen.app.ui.storefinder.StoreFinderActivity

class StoreFinderToolbarViewModel(private val storeFinderActivity: StoreFinderActivity) : BaseObservable() {

    interface StoreFinderListener {
        fun onClickClose()
    }

    private var context: Context = storeFinderActivity.applicationContext

    private var placesClient: PlacesClient? = null

    private lateinit var viewBinding: ToolbarStoresBinding

    /**
     * Places must be initialized with the activity's API key before createClient is called, so the
     * client exists from construction on.
     */
    init {
        FilterProvider.resetStoreFilter()
        Places.initialize(storeFinderActivity.applicationContext, storeFinderActivity.getPlacesApiKey())
        placesClient = Places.createClient(context)
    }

    fun init(view: View) {
        // A view without a data binding leaves the field unconfigured and viewBinding
        // uninitialized.
        DataBindingUtil.getBinding<ToolbarStoresBinding>(view)?.let {
            viewBinding = it

            placesClient?.run {
                viewBinding.locationText.setScroller(Scroller(context))
                viewBinding.locationText.setVerticalScrollBarEnabled(false)

                viewBinding.locationText.setAdapter(
                    PlaceAutocompleteAdapter(
                        context,
                        R.layout.view_autocomplete_place,
                        this
                    )
                )

                viewBinding.locationText.setOnItemClickListener { p0, _, position, _ ->
                    context.ensureKeyboardClosed(storeFinderActivity.currentFocus)
                    (p0.adapter?.getItem(position) as? PlaceAutocompleteAdapter.PlaceAutocomplete)?.let {

                        val params = HashMap<String, String>()
                        params["searchTerm"] = "${it.fullText}"
                        DCTrackingManager.trackParamsAction(
                            DCTrackingManager.ptpStoreFinderFilter,
                            "suche",
                            params
                        )


                        // Only LAT_LNG is requested, because the coordinates are all that
                        // loadStores receives.
                        val place = FetchPlaceRequest.builder(
                            it.placeId, listOf(
                                Place.Field.LAT_LNG
                            )
                        ).build()


                        // On success the coordinates go to loadStores together with the fixed
                        // value 10000. No failure handler is attached, so a failed fetch loads
                        // nothing.
                        fetchPlace(place)?.addOnSuccessListener { response ->
                            storeFinderActivity.loadStores(response.place.latLng, 10000)
                        }


                    }
                }
            }


        }

    }



    fun onClickClose(view: View) {
        storeFinderActivity.onClickClose()
    }
}
