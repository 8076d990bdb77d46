/*
 * Shows one mobility ticket or coupon as a card: the card's top edge gets a notch cut into it, and
 * a status label, headline, info text and buttons are filled from the ticket's validity window or
 * the coupon's state. `init` inflates the layout into this FrameLayout from every constructor, so
 * `viewBinding` exists before any other method runs. `updateCouponViewModel` and `updateViewModel`
 * are the public entry points; both route the status label through `updateTicketStatus`. Both then
 * reapply the card shape and flush the binding.
 */
package de.zennofen.app.ui.lanrelix.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomappbar.BottomAppBarTopEdgeTreatment
import com.google.android.material.shape.EdgeTreatment
import com.google.android.material.shape.ShapeAppearanceModel
import com.google.android.material.shape.ShapePath
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxCoupon
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicket
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicketValidity
import de.zennofen.app.R
import de.zennofen.app.databinding.LanrelixTicketViewBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.ui.lanrelix.models.getTicketName
import java.text.ParsePosition
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class LanrelixTicketView : FrameLayout {

    companion object {
        val TAG: String? = LanrelixTicketView::class.java.name
    }

    /**
     * Set by `init` in each constructor; reading it earlier throws because it is lateinit.
     */
    lateinit var viewBinding: LanrelixTicketViewBinding

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(
        context,
        attrs,
        defStyle
    ) {
        init()
    }

    @SuppressLint("RestrictedApi")
    private fun applyEdgeTreatmentToCardView() {
        // Both sizes go through `dpToPx`, so the notch and corners keep the same proportions
        // across screen densities.
        val fabDiameter = context.dpToPx(44).toFloat()
        val cornerRadius = context.dpToPx(6).toFloat()

        // The arguments are fab margin 0, cradle corner radius 0 and a vertical offset of 10 px,
        // so the notch is a plain cutout sized to the 44 dp diameter set next.
        val topEdge = BottomAppBarTopEdgeTreatment(0f, 0f, 10f)
        topEdge.setFabDiameter(fabDiameter)
        // The builder makes a fresh shape model, so each call replaces any earlier one and calling
        // it again on every update leaves the same shape.
        viewBinding.materialCardView.shapeAppearanceModel = ShapeAppearanceModel.Builder()
            .setTopEdge(topEdge)
            .setAllCornerSizes(cornerRadius)
            .build()

        // Apply shadow to the custom shape
        viewBinding.materialCardView.elevation = context.dpToPx(3).toFloat()

    }

    /**
     * Draws an edge that runs straight, bulges around `center` as a semicircle, then runs straight
     * to the end. `size` is the bulge radius and `top` sets its vertical reach.
     */
    class TicketEdgeTreatment(private val size: Float, private val top: Float): EdgeTreatment() {
        override fun getEdgePath(length: Float, center: Float, interpolation: Float, shapePath: ShapePath) {
            // With size 10, interpolation 1 and center 50, corner is 10: the line runs to x=40 and
            // the arc's box spans x 40..60. At interpolation 0 the arc collapses and the edge is
            // flat.
            val corner = size * interpolation
            val directPath = center - corner

            shapePath.lineTo(directPath, 0f)
            // Starting at 180° with a -180° sweep traces the half-circle from the left side of the
            // box to the right side, ending at x=center+corner.
            shapePath.addArc(directPath, -top + corner, center + corner, top - corner, 180f, -180f)

            shapePath.lineTo(length, 0f)
        }
    }

    private fun fillTicketFullName(ticket: MobilityboxTicket) {
        viewBinding.tvHeadline.text = ticket.getTicketName().toString()
    }

    private fun init() {
        // `attachToRoot` is true, so the inflated layout becomes a child of this FrameLayout
        // rather than a separate view.
        viewBinding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.lanrelix_ticket_view,
            this,
            true
        )
    }

    /**
     * Only sets the label's text, text colour and background tint, one set per validity state. A
     * null status, and any value not listed, falls into the last branch.
     */
    private fun updateTicketStatus(ticketStatus: MobilityboxTicketValidity?) {
        when (ticketStatus) {
            MobilityboxTicketValidity.VALID -> {
                viewBinding.tvTicketStatus.text =
                    context.getString(R.string.vesputo_ticket_status_active)
                viewBinding.tvTicketStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.lanrelix_ticket_active_text
                    )
                )
                viewBinding.tvTicketStatus.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.lanrelix_ticket_active_bg
                    )
                )
            }

            MobilityboxTicketValidity.EXPIRED -> {
                viewBinding.tvTicketStatus.text =
                    context.getString(R.string.vesputo_ticket_status_expire)
                viewBinding.tvTicketStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.lanrelix_ticket_expired_text
                    )
                )
                viewBinding.tvTicketStatus.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.lanrelix_ticket_expired_bg
                    )
                )
            }

            MobilityboxTicketValidity.FUTURE -> {
                viewBinding.tvTicketStatus.text = context.getString(R.string.vesputo_ticket_status_active)
                viewBinding.tvTicketStatus.setTextColor(ContextCompat.getColor(context, R.color.lanrelix_ticket_inactive_text))
                viewBinding.tvTicketStatus.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.lanrelix_ticket_inactive_bg
                    )
                )


            }

            else -> {
                // Reached through the explicit `updateTicketStatus(null)` calls, which show the
                // inactive text with the expired colours.
                viewBinding.tvTicketStatus.text =
                    context.getString(R.string.vesputo_ticket_status_inactive)
                viewBinding.tvTicketStatus.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.lanrelix_ticket_expired_text
                    )
                )
                viewBinding.tvTicketStatus.backgroundTintList = ColorStateList.valueOf(
                    ContextCompat.getColor(
                        context,
                        R.color.lanrelix_ticket_expired_bg
                    )
                )
            }
        }
    }

    fun updateCouponViewModel(coupon: MobilityboxCoupon) {

        // Resets the label to its null-state look before the coupon is inspected.
        updateTicketStatus(null)


        // Buttons are changed only when `activated` is exactly false; for true or null, the
        // visibility from the layout or an earlier call stays.
        if (coupon.activated == false) {
            // A non-empty `original_coupon_id` marks a restored coupon, which gets restored info
            // text and only the "this month" button, relabelled.
            if (coupon.original_coupon_id?.isNotEmpty() == true) {
                viewBinding.tvTop.text = context.getString(R.string.lanrelix_ticket_info_txt_restored)
                viewBinding.btnRedeemTicketThisMonth.text = context.getString(R.string.lanrelix_ticket_btn_redeem_only)
                viewBinding.btnRedeemTicketThisMonth.visibility = View.VISIBLE
                viewBinding.btnRedeemTicketNextMonth.visibility = View.GONE
            } else {
                viewBinding.btnRedeemTicketThisMonth.visibility = View.VISIBLE
                viewBinding.btnRedeemTicketNextMonth.visibility = View.VISIBLE
            }
        }

        applyEdgeTreatmentToCardView()
        viewBinding.executePendingBindings()
        viewBinding.notifyChange()
    }

    @SuppressLint("SimpleDateFormat")
    fun updateViewModel(ticket: MobilityboxTicket, coupon: MobilityboxCoupon) {
        // A single `now` is used for every comparison, so the three branches all test the same
        // instant.
        val now = Date()
        val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'")
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // The `ParsePosition` overload returns null instead of throwing on bad or empty input, so
        // a missing or malformed date becomes `now`. `before`/`after` are strict, so that date
        // then matches neither side of a comparison against `now`.
        val ticketValidFrom: Date = sdf.parse(ticket.valid_from ?: "", ParsePosition(0)) ?: now
        val ticketValidUntil: Date = sdf.parse(ticket.valid_until ?: "", ParsePosition(0)) ?: now

        // When `activated` is true but neither date lies strictly before or after `now`, none of
        // the branches runs and the status label keeps whatever it showed before.
        if (coupon.activated == true){
            if (now.after(ticketValidFrom) && now.before(ticketValidUntil)) {
                updateTicketStatus(MobilityboxTicketValidity.VALID)
                fillTicketFullName(ticket)
                if (ticket.valid_until?.isNotEmpty() == true) {
                    // The shown date and time are formatted in the device's default time zone,
                    // because this formatter is given no time zone; only parsing is pinned to UTC.
                    val ft = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.GERMANY)
                    val date = ft.format(ticketValidUntil)

                    viewBinding.tvTop.text = String.format(
                        Locale.getDefault(),
                        context.getString(R.string.vesputo_ticket_valid_to),
                        date
                    )
                }
                viewBinding.btnShowTicket.visibility = View.VISIBLE
            }
            else if (now.before(ticketValidFrom)) {
                updateTicketStatus(MobilityboxTicketValidity.FUTURE)
                fillTicketFullName(ticket)
                val ft = SimpleDateFormat("dd.MM.yyyy, HH:mm", Locale.GERMANY)
                val headText = String.format(
                    Locale.getDefault(),
                    context.getString(R.string.vesputo_ticket_valid_from),
                    ft.format(ticketValidFrom)
                ) + " \n\nDas Ticket wird ab Beginn der Gültigkeit angezeigt."
                viewBinding.tvTop.text = headText
                // In the future and expired states the whole button row is hidden, not just the
                // show-ticket button.
                viewBinding.llButtons.visibility = View.GONE
            }
            else if (now.after(ticketValidUntil)) {
                updateTicketStatus(MobilityboxTicketValidity.EXPIRED)
                fillTicketFullName(ticket)
                viewBinding.llButtons.visibility = View.GONE

                // A date range is printed only when both raw strings are present, so a fallback
                // `now` is never shown as a real date.
                if (ticket.valid_from?.isNotEmpty() == true && ticket.valid_until?.isNotEmpty() == true) {
                    val ft = SimpleDateFormat("dd.MM.yyyy", Locale.GERMANY)
                    val date1 = ft.format(ticketValidFrom)
                    val date2 = ft.format(ticketValidUntil)

                    viewBinding.tvTop.text = String.format(
                        Locale.getDefault(),
                        context.getString(R.string.vesputo_ticket_valid_from_to),
                        date1, date2
                    )
                }
            }
        } else {
            updateTicketStatus(null)
        }

        // Both update paths end by reapplying the shape, running pending bindings immediately and
        // notifying observers of the binding.
        applyEdgeTreatmentToCardView()
        viewBinding.executePendingBindings()
        viewBinding.notifyChange()
    }
}
