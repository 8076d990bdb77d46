/*
 * Builds one ViewPager page per Safari hidden object, showing its findable image and a status
 * text: found, open now, not yet open, or missed. The item list is read from
 * SafariLottery.safariHiddenObjectList once, when the adapter is created. instantiateItem inflates
 * a fresh data-binding layout for each page and adds its root to the pager. It returns that root
 * as the page key, which isViewFromObject and destroyItem rely on.
 */
package de.zennofen.app.lotteries.lottery_safari.models

import android.content.Context
import android.graphics.Color
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter
import de.zennofen.app.R
import de.zennofen.app.databinding.LotterySafariViewHiddenObjectBinding
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.lotteries.lottery_safari.SafariLottery
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class SafariObjectPageAdapter(private val context: Context) : PagerAdapter() {

    /**
     * The reference is captured at construction. getCount and instantiateItem both read this same
     * list.
     */
    private var itemList: List<SafariHiddenObject> = SafariLottery.safariHiddenObjectList

    override fun instantiateItem(collection: ViewGroup, position: Int): Any {

        val inflater = LayoutInflater.from(context)

        val binding: LotterySafariViewHiddenObjectBinding =
            DataBindingUtil.inflate(
                inflater,
                R.layout.lottery_safari_view_hidden_object,
                collection,
                false
            )

        val hiddenObject = itemList[position]
        // The findable image is always used. The found, blocked and missed states are shown only
        // through alpha, colour filters and overlays.
        val imageResourceId = context.getImageResource(hiddenObject.imageNameFindable)
        binding.ivHiddenObject.setImageResource(imageResourceId)
        // Default status, kept when none of the branches below replaces it.
        binding.tvHiddenObject.text = context.getString(R.string.lottery_safari_hidden_objects_now)

        if (hiddenObject.isFound) {
            binding.tvHiddenObject.text = context.getString(R.string.lottery_safari_hidden_objects_found)
            // A found object is drawn half transparent with the found overlay, and its dates are
            // not checked.
            binding.ivHiddenObject.alpha = 0.5F;
            binding.ivObjectFound.visibility = View.VISIBLE;

        } else {

            // The pattern matches endDate followed by the appended " 23:59:59", so endDate must be
            // in day-month-year form.
            val formatter: DateFormat = SimpleDateFormat("dd-MM-yyyy HH:mm:ss", Locale.getDefault())

            val findableFrom = hiddenObject.date
            // Without an endDate, an object is findable until 23:59:59 on the day of its start
            // date. For example, a start at 10:00 stays open until 23:59:59 that same day.
            val findableUntilCalendar: Calendar = Calendar.getInstance()
            findableUntilCalendar.time = findableFrom
            findableUntilCalendar.set(Calendar.HOUR_OF_DAY, 23)
            findableUntilCalendar.set(Calendar.MINUTE, 59)
            findableUntilCalendar.set(Calendar.SECOND, 59)
            var findableUntil = findableUntilCalendar.time
            // A non-empty endDate replaces that default with the last second of its own day.
            if (hiddenObject.endDate.isNotEmpty()) {
                findableUntil = formatter.parse("${hiddenObject.endDate} 23:59:59") ?: Date()
            }
            // Today is truncated to midnight. The missed branch therefore fires only when
            // findableUntil is before today's 00:00, so an object stays open for the whole of its
            // last day.
            val today = getStartOfDay(Date())

            if (today.before(findableFrom)) {
                // not available yet
                binding.tvHiddenObject.text = context.getString(R.string.lottery_safari_hidden_objects_later)
                // A page not yet open gets a flat gray tint plus the blocked overlay.
                binding.ivHiddenObject.setColorFilter(Color.parseColor("#e0e0e0"))
                binding.ivObjectBlocked.visibility = View.VISIBLE

            } else if (today.after(findableUntil)) {
                // and now has gone for ever
                binding.tvHiddenObject.text = context.getString(R.string.lottery_safari_hidden_objects_missed)
                // A missed page gets a full grayscale filter (saturation 0) and no overlay.
                val matrix = ColorMatrix()
                matrix.setSaturation(0F);
                val filter = ColorMatrixColorFilter(matrix)
                binding.ivHiddenObject.colorFilter = filter
            }

        }

        // Applies pending bindings now, before the view is attached to the pager.
        binding.executePendingBindings()

        collection.addView(binding.root)
        return binding.root
    }

    override fun destroyItem(collection: ViewGroup, position: Int, view: Any) {
        // The object here is the root view returned by instantiateItem.
        collection.removeView(view as View)
    }

    override fun getCount(): Int {
        return itemList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun getPageWidth(position: Int): Float {
        // Each page fills the full width of the pager.
        return 1F
    }

    /**
     * Clears hour, minute, second and millisecond in the default time zone, giving 00:00:00.000 of
     * that date.
     */
    private fun getStartOfDay(date: Date): Date {
        val cal = Calendar.getInstance()
        cal.time = date
        cal[Calendar.HOUR_OF_DAY] = 0
        cal[Calendar.MINUTE] = 0
        cal[Calendar.SECOND] = 0
        cal[Calendar.MILLISECOND] = 0
        return cal.time
    }

}
