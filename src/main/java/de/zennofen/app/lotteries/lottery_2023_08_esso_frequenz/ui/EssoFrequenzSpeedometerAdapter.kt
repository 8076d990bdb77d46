/*
 * A ViewPager adapter that shows one full-width speedometer page per progress meter status. Each
 * page is inflated through data binding and gets a month headline. Its image is chosen by building
 * a drawable name from the status's progress, max value and timing. instantiateItem adds the page
 * root to the container and returns that root as the page key, which is why isViewFromObject
 * compares the view with the key and destroyItem removes the key as a view.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import com.facebook.common.util.UriUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ViewEssoFrequenzSpeedometerBinding
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeterStatus
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class EssoFrequenzSpeedometerAdapter(
    private val context: Context,
    private val progressMeterStatuses: List<ProgressMeterStatus>
) : PagerAdapter() {

    private fun imageUriFromProgress(progressMeterStatus: ProgressMeterStatus): String {
        // Appending start and end of day times makes the valid range cover both boundary days
        // completely.
        val validFrom = "${progressMeterStatus.progressMeter.validFrom} 00:00:00"
        val validTo = "${progressMeterStatus.progressMeter.validTo} 23:59:59"
        val maxValue = progressMeterStatus.progressMeter.maxValue
        val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())

        // Both checks take a fresh current time and parse with the device's default locale.
        val isEventNotYetStarted = Calendar.getInstance().time.before(dateFormat.parse(validFrom))
        val hasReachedTheMonthlyPointLimit = Calendar.getInstance().time.after(dateFormat.parse(validTo))

        // Builds the drawable name: prefix, clamped progress, max value and state suffix
        val ivSpeedometerUriSB= StringBuilder()
        // For example, with progress 250 and max value 200, after the start and with no limit
        // reached, the name is dc_2023_esso_august_speedometer_200_200. Before the start it is
        // dc_2023_esso_august_speedometer_0_200_locked. The locked state wins over the over state.
        ivSpeedometerUriSB
            .append("dc_2023_esso_august_speedometer_")
            .append(if (isEventNotYetStarted) 0 else if (progressMeterStatus.progress > maxValue) maxValue else progressMeterStatus.progress)
            .append("_")
            .append(maxValue)
            .append(if (isEventNotYetStarted) "_locked" else if (progressMeterStatus.reachedLimit || hasReachedTheMonthlyPointLimit) "_over" else "")
        // The built name is resolved to a drawable resource id, and UriUtil turns that id into a
        // resource URI string that setImageURI can load.
        val ivSpeedometer = context.getImageResource(ivSpeedometerUriSB.toString())
        return UriUtil.getUriForResourceId(ivSpeedometer).toString()
    }

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {
        val inflater = LayoutInflater.from(context)
        // Inflates without attaching, because the pager adapter adds the view itself below.
        val binding: ViewEssoFrequenzSpeedometerBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.view_esso_frequenz_speedometer,
            collection,
            false
        )

        val lottery = progressMeterStatuses[position]

        binding.tvHdlProgress.text =
            context.getString(
                R.string.lottery_esso_frequenz_active_progress_month,
                lottery.progressMeter.getMonthName()
            )
        binding.ivSpeedometer.setImageURI(imageUriFromProgress(progressMeterStatus = lottery))

        // Applies the bindings now, so the page is complete before it is added.
        binding.executePendingBindings()
        collection.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        collection.removeView(view as View?)
    }

    override fun getCount(): Int {
        return progressMeterStatuses.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    /**
     * Each page fills the whole pager width.
     */
    override fun getPageWidth(position: Int): Float {
        return 1f
    }
}
