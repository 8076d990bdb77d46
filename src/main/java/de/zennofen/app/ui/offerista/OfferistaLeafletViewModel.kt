/*
 * Exposes one brochure as bindable strings and flags for a leaflet view: formatted validity dates,
 * a scaled page image URL, incentive points and whether a rewards limit is reached. Click handlers
 * forward to buttonListener with a list kind, an id and the optional page number. listType is
 * lateinit, so it must be assigned before onClickList runs or the read throws.
 */
package de.zennofen.app.ui.offerista

import android.view.View
import androidx.databinding.Bindable
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaBrochure
import de.zennofen.app.repositories.dc.repositories.offerista.OfferistaRewardsLimit
import de.zennofen.app.ui.BaseViewModel
import de.zennofen.app.utils.Utils
import java.text.SimpleDateFormat
import java.util.Date
import kotlin.math.roundToInt

class OfferistaLeafletViewModel(
        private val brochure: OfferistaBrochure,
        private var rewardsLimit: OfferistaRewardsLimit,
        private val buttonListener: (list: OfferistaList, id: Int?, page: Int?) -> Unit,
        private val pageNumber: Int? = null
) : BaseViewModel() {

    /**
     * Read only by onClickList.
     */
    lateinit var listType: OfferistaList

    val dateFormat: SimpleDateFormat = Utils.defaultDateFormatDateOnly

    @Bindable
    fun getId(): String = brochure.id.toString()

    @Bindable
    fun getSubline() = brochure.companyTitle?.trim() ?: ""

    @Bindable
    fun getValidTo(): String {
        // validTo takes priority: when it is present but formats to an empty string, validFrom is
        // never tried.
        brochure.validTo?.let {
            val date = dateFormat.parse(it)
            val dateString = Utils.defaultDateFormatGermanDate.format(date)
            if ((dateString ?: "").isNotEmpty()) {
                return Utils.getStringFormat(R.string.offerista_detail_page_subtitle_valid_until, dateString)
            }
            return ""
        }

        brochure.validFrom?.let {
            val date = dateFormat.parse(it)
            val dateString = Utils.defaultDateFormatGermanDate.format(date)
            if ((dateString ?: "").isNotEmpty()) {
                return Utils.getStringFormat(R.string.offerista_detail_page_subtitle_valid_from, dateString)
            }
        }

        return ""
    }

    @Bindable
    fun getImageUrl(): String {
        // Missing page or image data still yields a URL built from the defaults
        val page = brochure.pages?.getOrElse(Integer.max(0, (pageNumber ?: 1) - 1)) { null }
        val id: Int = page?.image?.id ?: 0
        val type: String = page?.image?.type?.trim() ?: "jpg"
        val url: String = page?.image?.url?.trim() ?: ""
        val w: Int = page?.image?.width ?: 1
        val h: Int = page?.image?.height ?: 1
        // Example: w=800 and h=1200 give r≈0.667, rw=400 and rh=1200/2=600.
        val r = w.toFloat() / h.toFloat()
        val rw = w / 2
        val rh = (w / r).roundToInt() / 2

        return "https://$url/${id}_${rw}x${rh}_fillFFFFFF.$type"
    }

    /** The end of the brochure's validity, null when it has none. */
    val validToDate: Date?
        get() = brochure.validTo?.let { dateFormat.parse(it) }

    @Bindable
    fun getIncentiveAmount(): String = "+${brochure.incentive?.amount ?: 0}ᴾ"

    @Bindable
    fun getHasIncentive(): Boolean = (brochure.incentive?.amount ?: 0) > 0

    @Bindable
    fun getHasIncentiveReached(): Boolean = getHasIncentive() && (rewardsLimit.dailyLimitReached || rewardsLimit.monthlyLimitReached)

    @Bindable
    fun isFavorite(): Boolean {
        return false
    }

    @Bindable
    fun isFavoriteVisible(): Boolean {
        return false
    }

    @Bindable
    fun getValidFrom(): String {
        // Only validFrom is used here; without it the result is blank.
        val fromDate = brochure.validFrom
        fromDate?.let {
            val date = dateFormat.parse(it)
            return Utils.defaultDateFormatGermanDate.format(date) ?: ""
        }
        return ""
    }

    fun onClickFavorite(@Suppress("UNUSED_PARAMETER") view: View) {
        // A null brochure id is sent as 0, whereas onClickList always sends -1.
        buttonListener.invoke(OfferistaList.FAVORITE, brochure.id ?: 0, pageNumber)
    }

    fun onClickList(@Suppress("UNUSED_PARAMETER") view: View) {
        buttonListener.invoke(listType, -1, pageNumber)
    }

    fun onClickPartner(@Suppress("UNUSED_PARAMETER") view: View) {
        buttonListener.invoke(OfferistaList.PARTNER, brochure.id ?: 0, pageNumber)
    }
}
