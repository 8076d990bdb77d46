/*
 * Hosts one detail line, a booking text and its points, by inflating view_points_detail_row into
 * this FrameLayout from every constructor. Callers then fill it through updateViewModel.
 */
package de.zennofen.app.ui.points

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewPointsDetailRowBinding

class PointsDetailView : FrameLayout {

    companion object {
        val TAG: String? = PointsDetailView::class.java.name
    }

    var viewBinding: ViewPointsDetailRowBinding? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyle: Int)
            : super(context, attrs, defStyle) {
        init()
    }

    private fun init() {
        // Passing true for attachToRoot adds the inflated row as this view's child.
        this@PointsDetailView.viewBinding = DataBindingUtil.inflate(LayoutInflater.from(context),
                R.layout.view_points_detail_row, this, true)
    }

    /**
     * Both texts are trimmed before display. If no binding was inflated, nothing is set.
     */
    fun updateViewModel(bookingType: String, bookingPoints: String) {

        viewBinding?.tvBookingText.let {
            it?.text = bookingType.trim()
        }

        viewBinding?.tvBookingPoints.let {
            it?.text = bookingPoints.trim()
        }

        viewBinding?.notifyChange()
    }
}
