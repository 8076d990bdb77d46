/*
 * Supplies data-bound values for one booking's bubble in the points detail view. Each getter
 * recomputes its value from the booking, the context and a pointsSum fixed at construction. The
 * color, the drawable and the size are chosen from the type key, the sign and magnitude of
 * pointsSum, and whether the booking is a PointsBooking. The nested binding adapter then applies
 * that size to a view as both its width and its height.
 */
package de.zennofen.app.ui.points

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.BindingAdapter

import de.zennofen.app.R
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.repositories.dc.repositories.points.Booking
import de.zennofen.app.repositories.dc.repositories.points.PointsBooking
import de.zennofen.app.repositories.dc.repositories.points.TypeKey

import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Locale

class ViewPointsDetailViewModel(
    private val context: Context,
    private val booking: Booking,
    private val pointsSum: Int
) : BaseObservable() {

    @get:Bindable
    val points: String
        get() {
            val returnString = NumberFormat.getInstance(Locale.GERMAN).format(booking.points)
            return if (booking.typeKey == TypeKey.BURN) "-$returnString" else returnString
        }

    @get:Bindable
    val partner: String
        get() = booking.partner ?: ""

    @get:Bindable
    val outlet: String
        get() = booking.outlet ?: ""

    @get:Bindable
    val transactionDate: String
        get() {
            return SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(
                booking.transactionDate
            )
        }

    @get:Bindable
    val textColor: Int
        get() = when (booking.typeKey) {
            TypeKey.PRE -> {
                ContextCompat.getColor(context, R.color.black)
            }
            else -> {
                when {
                    pointsSum < 0 -> {
                        ContextCompat.getColor(context, R.color.red)
                    }
                    booking is PointsBooking -> {
                        ContextCompat.getColor(context, R.color.green)
                    }
                    else -> {
                        ContextCompat.getColor(context, R.color.black)
                    }
                }
            }
        }

    @get:Bindable
    val image: Drawable?
        get() = when (booking.typeKey) {
            TypeKey.PRE -> {
                ContextCompat.getDrawable(context, R.drawable.bubble_gray)
            }
            else -> {
                when {
                    pointsSum < 0 -> {
                        ContextCompat.getDrawable(context, R.drawable.bubble_purple)
                    }
                    booking is PointsBooking -> {
                        ContextCompat.getDrawable(context, R.drawable.bubble_yellow)
                    }
                    else -> {
                        ContextCompat.getDrawable(context, R.drawable.bubble_gray)
                    }
                }
            }
        }

    @get:Bindable
    val bubbleDimension: Int
        get() = when (pointsSum) {
            in -10000..-1000 -> {
                context.dpToPx(80)
            }
            in -999..-100 -> {
                context.dpToPx(70)
            }
            in -99..-10 -> {
                context.dpToPx(60)
            }
            in -9..-1 -> {
                context.dpToPx(50)
            }
            in 0..9 -> {
                context.dpToPx(50)
            }
            in 10..99 -> {
                context.dpToPx(60)
            }
            in 100..999 -> {
                context.dpToPx(70)
            }
            in 1000..10000 -> {
                context.dpToPx(80)
            }
            else -> {
                context.dpToPx(100)
            }
        }

    /***
     *
     * Binding Adapters
     *
     */
    object PointsBindingAdapter {

        @JvmStatic
        @BindingAdapter("bubbleSize")
        fun setBubbleSize(view: View, size: Int) {
            val viewGroupLayoutParams: ViewGroup.LayoutParams = view.layoutParams
            viewGroupLayoutParams.height = size
            viewGroupLayoutParams.width = size
            view.layoutParams = viewGroupLayoutParams
        }

    }

}
