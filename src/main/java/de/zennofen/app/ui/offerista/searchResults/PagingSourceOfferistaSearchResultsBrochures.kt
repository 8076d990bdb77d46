/*
 * Feeds a Paging 3 list with brochure search hits near a map location, keyed by item offset, not
 * page number. Each load requests limit entries from the offset, waits for the first non-loading
 * repository result, reports the total through updateTotal and advances by limit; failures become
 * LoadResult.Error.
 */
package de.zennofen.app.ui.offerista.searchResults

import androidx.lifecycle.asFlow
import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.google.android.gms.maps.model.LatLng
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.isLoading
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaSearchBrochuresEntries
import kotlinx.coroutines.flow.first

class PagingSourceOfferistaSearchResultsBrochures(val searchTerm: String, val location: LatLng, val limit:Int = 30, val updateTotal:((Int) -> Unit)? = null)
    :PagingSource<Int, OfferistaSearchBrochuresEntries>() {

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, OfferistaSearchBrochuresEntries> {
        // A null key is the first load, so the offset starts at zero.
        val position = params.key ?:0

        return try {
            val response = AppRepositories.offeristaRepository.getSearchBrochure(
                    location.latitude.toFloat(),
                    location.longitude.toFloat(),
                    searchTerm,
                    limit,
                    position
            ).asFlow().first{ !it.isLoading()}


            if(response.data != null){
                val total = response.data!!.total
                val entries = response.data!!.entries

                updateTotal?.invoke(total)

                // With limit 30 and total 70, keys run 0, 30, 60; at 60, 90 >= 70 gives a null
                // next key, ending the list.
                LoadResult.Page(
                        entries,
                        prevKey = null,// Only paging forward.
                        nextKey = if(position + limit >= total) null else position + limit
                )
            }else{
                throw IllegalStateException("Failed to load remote data")
            }
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * Anchor 50 with initialLoadSize 60 refreshes from offset 20; anchor 10 would give -20,
     * clamped to 0.
     */
    override fun getRefreshKey(state: PagingState<Int, OfferistaSearchBrochuresEntries>): Int? {
        // Refresh from half an initial load before the anchor position
        return ((state.anchorPosition ?: 0) - state.config.initialLoadSize / 2).coerceAtLeast(0)
    }
}
