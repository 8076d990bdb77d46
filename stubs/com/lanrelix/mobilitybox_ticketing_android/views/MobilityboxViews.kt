// Stand-in for the ticketing SDK's missing screens: coupon activation sheet (traveller's name and birth date, then the
// activation request), identification view and ticket inspection view, built in code (the SDK's layouts are not here).
package com.lanrelix.mobilitybox_ticketing_android.views

import android.os.Bundle
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.os.bundleOf
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.lanrelix.mobilitybox_ticketing_android.R
import com.lanrelix.mobilitybox_ticketing_android.models.Mobilitybox
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxCoupon
import com.lanrelix.mobilitybox_ticketing_android.models.MobilityboxTicket
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class MobilityboxBottomSheetFragment : DialogFragment() {
    companion object {
        fun newInstance(coupon: MobilityboxCoupon, couponId: String, activationStartDateTime: Date) =
            MobilityboxBottomSheetFragment().apply {
                arguments = bundleOf("couponId" to couponId, "activationStart" to activationStartDateTime.time)
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        val firstName = EditText(context).apply { hint = "first name" }
        val lastName = EditText(context).apply { hint = "last name" }
        val birthDate = EditText(context).apply { hint = "date of birth (yyyy-mm-dd)"; inputType = InputType.TYPE_CLASS_DATETIME }
        val error = TextView(context)
        val activate = Button(context).apply { text = "activate" }
        activate.setOnClickListener {
            activate.isEnabled = false
            val identification = JsonObject().apply {
                add("photo_id_lite", JsonObject().apply {
                    addProperty("first_name", firstName.text.toString())
                    addProperty("last_name", lastName.text.toString())
                    addProperty("date_of_birth", birthDate.text.toString())
                })
            }
            val start = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssXXX", Locale.US).format(Date(requireArguments().getLong("activationStart")))
            Mobilitybox.api.activateCoupon(requireArguments().getString("couponId")!!, identification, start, { ticketCode ->
                view?.post {
                    parentFragmentManager.setFragmentResult("activateCoupon", bundleOf("ticketCode" to ticketCode))
                    parentFragmentManager.popBackStack() // the sheet closes once the coupon is activated
                }
            }, { mobilityboxError ->
                view?.post {
                    error.text = mobilityboxError.name
                    activate.isEnabled = true
                    parentFragmentManager.setFragmentResult("activateCouponFailure", Bundle())
                }
            })
        }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply {
                id = R.id.closeSheetButton
                contentDescription = "close"
                setOnClickListener { parentFragmentManager.popBackStack() }
            })
            addView(firstName); addView(lastName); addView(birthDate); addView(activate); addView(error)
        }
    }
}

class MobilityboxIdentificationFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        TextView(requireContext()).apply { text = arguments?.getString("identification").orEmpty() }
}

class MobilityboxTicketInspectionFragment : Fragment() {
    companion object {
        fun newInstance(ticket: MobilityboxTicket) = MobilityboxTicketInspectionFragment().apply {
            arguments = bundleOf("ticket" to Gson().toJson(ticket))
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val ticket = Gson().fromJson(requireArguments().getString("ticket"), MobilityboxTicket::class.java)
        val validity = runCatching { ticket.validity().name }.getOrDefault("")
        val context = requireContext()
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            addView(ImageView(context).apply {
                setImageResource(android.R.drawable.ic_menu_close_clear_cancel)
                contentDescription = "close"
                setOnClickListener { parentFragmentManager.popBackStack() } // the overview, hidden while the ticket shows, again
            })
            addView(TextView(context).apply {
                text = "${ticket.id}\n${ticket.valid_from.orEmpty()} – ${ticket.valid_until.orEmpty()}\n$validity"
            })
        }
    }
}
