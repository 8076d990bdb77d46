/*
 * Supplies display values for one burn page: a fixed booking label, the coupon headline and
 * partner logo, the transaction date as dd.MM.yy, and spent points as a negative number. A click
 * on the points forwards to the scoring callback.
 */
package de.zennofen.app.ui.dashboard.adapter

import android.view.View

import androidx.databinding.Bindable

import com.facebook.common.util.UriUtil

import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.coupons.Coupon
import de.zennofen.app.ui.BaseViewModel

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class DCPBurnViewModel(
    private val coupon: Coupon,
    private val points: Int,
    private val transactionDate: Date,
    val position: Int,
    private val showScoring: () -> Unit
) : BaseViewModel() {

    @Bindable
    fun getBookingText(): String {
        return "Prämienbestellung"
    }

    /**
     * Falls back to the resource URI of the launcher foreground drawable when the coupon has no
     * logo.
     */
    val partnerLogoUrl: String = coupon.imgPartnerLogo ?: UriUtil.getUriForResourceId(R.drawable.ic_launcher_foreground).toString()

    @Bindable
    fun getHeadline(): String {
        return coupon.headline
    }

    @Bindable
    fun getSubline(): String {
        return SimpleDateFormat("dd.MM.yy", Locale.getDefault()).format(transactionDate)
    }

    @Bindable
    fun getBurnPoints(): String {
        // Uses German grouping, e.g. 1500 gives "-1.500".
        return "-${NumberFormat.getInstance(Locale.GERMAN).format(points)}"
    }

    /**
     * The view argument is ignored.
     */
    fun showPoints(view: View) {
        showScoring()
    }

}
