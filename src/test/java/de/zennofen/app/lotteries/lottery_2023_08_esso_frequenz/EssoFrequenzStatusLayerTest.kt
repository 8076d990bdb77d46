/*
 * Tests the Esso Frequenz view models under a bare Application: the status layer's text built from
 * a ProgressMeter, and which month the overview opens on. meter builds a meter for 5 to 31 March
 * 2024 with the given levels. Both text tests therefore expect "März" in
 * lottery_esso_frequenz_layer_text, with the points taken from the first level or a fallback.
 */
package de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import com.urbanairship.AirshipInitializer
import de.zennofen.app.JobTestSupport
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.EssoFrequenzPrize
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeter
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeterLevel
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.models.ProgressMeterStatus
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui.EssoFrequenzOverviewFragmentViewModel
import de.zennofen.app.lotteries.lottery_2023_08_esso_frequenz.ui.EssoFrequenzStatusLayerFragmentViewModel
import de.zennofen.app.utils.Utils
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.util.Calendar

/** The status layer names the meter's month and the points of its first level. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class EssoFrequenzStatusLayerTest {

    /** On a device the Airship provider takes off at process start (Utils reads its context); Robolectric leaves providers to the test. */
    @Before
    fun airshipTakesOff() {
        Robolectric.setupContentProvider(AirshipInitializer::class.java)
    }

    private val context: Application = ApplicationProvider.getApplicationContext()

    private fun meter(levels: List<ProgressMeterLevel>?) =
        ProgressMeter("", "", levels, 3, 0, "2024-03-05", "2024-03-31")

    @Test
    fun textNamesTheMonthAndTheFirstLevelsPoints() {
        // The level's prize type "PKT_500" must give 500 points in the text.
        val level = ProgressMeterLevel("", "", 3, EssoFrequenzPrize(type = "PKT_500"))
        val text = EssoFrequenzStatusLayerFragmentViewModel(context, meter(listOf(level))).getText()
        assertEquals(context.getString(R.string.lottery_esso_frequenz_layer_text, "März", 500), text)
    }

    @Test
    fun withoutLevelsTheLayerShows200Points() {
        // With null levels there is no first level, and the text must show 200 points.
        val text = EssoFrequenzStatusLayerFragmentViewModel(context, meter(null)).getText()
        assertEquals(context.getString(R.string.lottery_esso_frequenz_layer_text, "März", 200), text)
    }

    @Test
    fun overviewOpensOnTheMeterOfTheCurrentMonth() {
        JobTestSupport.startLoggedIn()
        // the meters of last month, this month and next month
        val meters = listOf(-1, 0, 1).map { shift ->
            val day = Utils.getDefaultDateFormatDateOnly().format(Calendar.getInstance().apply {
                set(Calendar.DAY_OF_MONTH, 1)
                // The day is set to 1 before the month shift, so each date stays inside its own
                // month; from 31 January, a shift of +1 gives 1 February.
                add(Calendar.MONTH, shift)
            }.time)
            // Start and end are the same date, so each meter spans the first day of its month;
            // index 1 holds the current month.
            ProgressMeterStatus(0, ProgressMeter("", "", null, 3, 0, day, day))
        }
        // progressMeterStatues is set after construction, and initialIndex is read only
        // afterwards.
        val overview = EssoFrequenzOverviewFragmentViewModel(context).apply { progressMeterStatues = meters }
        assertEquals(1, overview.initialIndex)
    }
}
