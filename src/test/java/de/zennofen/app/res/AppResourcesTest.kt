/*
 * Checks through Robolectric that the app's compiled resources resolve as the app uses them:
 * formatted and plural strings, a string array, a text appearance applied inside the app theme,
 * and a raw JSON file parsed into HalloweenQuestion objects. Every test reads from the one
 * application context held in a field, and no test changes any state, so they can run in any
 * order.
 */
package de.zennofen.app.res

import android.app.Application
import android.view.ContextThemeWrapper
import android.widget.TextView
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import de.zennofen.app.R
import de.zennofen.app.lotteries.lottery_2019_10_halloween.models.HalloweenQuestion
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import java.io.InputStreamReader
import java.util.Calendar

/** Looks up each kind of the app's resources through the linked resource table. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class AppResourcesTest {

    private val context = RuntimeEnvironment.getApplication()

    @Test
    fun stringWithArgumentsPluralAndArray() {
        assertEquals("Version 3.63.0", context.getString(R.string.app_version, "3.63.0"))
        // The quantity is passed twice: once to pick the plural form (1 gives the singular, 7 the
        // plural) and once as the format argument that fills in the number.
        assertEquals("1 Shop", context.resources.getQuantityString(R.plurals.shopping_shops_count, 1, 1))
        assertEquals("7 Shops", context.resources.getQuantityString(R.plurals.shopping_shops_count, 7, 7))
        val months = context.resources.getStringArray(R.array.months_short)
        assertEquals(12, months.size)
        // Index 11 is the last of the 12 entries, the twelfth month.
        assertEquals("Dez.", months[11])
    }

    @Test
    fun styleAppliedToView() {
        val themed = ContextThemeWrapper(context, R.style.AppTheme)
        val view = TextView(themed)
        view.setTextAppearance(R.style.Text_Body1)
        // The expected colour is read from the same resources, so this checks that Text_Body1
        // under AppTheme yields text_default as the text colour.
        assertEquals(context.getColor(R.color.text_default), view.currentTextColor)
    }

    @Test
    fun rawHalloweenQuestionsParseAsTheLotteryReadsThem() {
        // HalloweenLottery reads this file with the lotteries' Gson (date format dd-MM-yyyy).
        val gson = GsonBuilder().setDateFormat("dd-MM-yyyy").create()
        // The anonymous TypeToken subclass keeps the generic List<HalloweenQuestion> type that
        // erasure would otherwise drop.
        val listType = object : TypeToken<List<HalloweenQuestion>>() {}.type
        val questions: List<HalloweenQuestion> =
            gson.fromJson(InputStreamReader(context.resources.openRawResource(R.raw.lottery_halloween)), listType)
        assertEquals(2, questions.size)
        // Gson parses the dd-MM-yyyy date in the default time zone and Calendar reads it in the
        // same zone, so day and month come back as written in the file.
        val day = Calendar.getInstance().apply { time = questions[0].date }
        assertEquals(28, day.get(Calendar.DAY_OF_MONTH))
        assertEquals(Calendar.OCTOBER, day.get(Calendar.MONTH))
        assertEquals("answer01", questions[0].correctAnswer)
    }
}
