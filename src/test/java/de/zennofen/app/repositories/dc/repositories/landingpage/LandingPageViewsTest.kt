/*
 * Each test builds a landing-page tile view with a context themed with AppTheme. It sets an
 * instruction tile, calls updateViewModel and checks the viewBinding that results. The cases are:
 * headline text and colour, a countdown split into days and hours, the win-number row with a blank
 * number, and an http button starting a browser intent. They also cover tracking names built from
 * a landing page id set after construction, and a full instruction passed through an Intent. Tests
 * that use the steps, video or default view initialize Fresco before creating them.
 */
package de.zennofen.app.repositories.dc.repositories.landingpage

import android.app.Application
import android.content.Intent
import android.os.Parcel
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.facebook.drawee.backends.pipeline.Fresco
import de.zennofen.app.R
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageDefaultView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageHeadlineView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageStepsView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageVideoView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Landing page tiles: a headline in the default text colour, a countdown tile counting down to its time; tiles
 * tracking under their page's id; a loaded page passed in an intent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LandingPageViewsTest {

    /**
     * The layouts resolve attributes from AppTheme, so the bare application context is wrapped
     * with it.
     */
    private val context = ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme)

    @Test
    fun headlineTile_showsTheHeadlineInTheDefaultTextColour() {
        val view = LandingPageHeadlineView(context)
        view.instruction = LandingPageInstructionTile(headline = "So geht's")

        // The binding is filled here, from the instruction assigned just before.
        view.updateViewModel()

        assertEquals("So geht's", view.viewBinding!!.tvHeadline.text.toString())
        // The expected colour is resolved from resources to the same int that currentTextColor
        // reports.
        assertEquals(ContextCompat.getColor(context, R.color.text_default), view.viewBinding!!.tvHeadline.currentTextColor)
    }

    @Test
    fun countdownTile_showsDaysAndHoursLeft() {
        Fresco.initialize(RuntimeEnvironment.getApplication())
        // The target lies 2 days, 5 hours and 30 minutes ahead, (2 × 24 + 5) × 60 + 30 = 3210
        // minutes. The extra half hour keeps the hour count at 5 while the test runs.
        val target = Date(System.currentTimeMillis() + ((2 * 24 + 5) * 60 + 30) * 60_000L)
        val view = LandingPageStepsView(context)
        view.instruction = LandingPageInstructionTile(
            form = "COUNTDOWN",
            countdownTime = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.GERMANY).format(target)
        )

        view.updateViewModel()

        // Days and hours are shown as two digits with a leading zero, "02" and "05".
        assertEquals("02", view.viewBinding!!.cvCountdown1.text.toString())
        assertEquals("05", view.viewBinding!!.cvCountdown2.text.toString())
    }

    @Test
    fun drawTile_withAnEmptySecondNumber_showsTheNumbersRow() {
        Fresco.initialize(RuntimeEnvironment.getApplication())
        val view = LandingPageStepsView(context)
        view.instruction = LandingPageInstructionTile(winNumbers = LandingPageInstructionWinNumbers("7", "", "12"))

        view.updateViewModel()

        // Although the middle number is blank, exactly one row of numbers is expected.
        assertEquals(1, view.viewBinding!!.llTicketList.childCount)
    }

    @Test
    fun buttonWithPlainHttpLink_opensTheBrowser() {
        Fresco.initialize(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        // The view is themed over a real activity, so the intent started by the click is recorded
        // on that activity's shadow.
        val view = LandingPageStepsView(ContextThemeWrapper(activity, R.style.AppTheme))
        // The button starts its intent through this activity, so it is set before the click.
        view.activity = activity
        view.instruction = LandingPageInstructionTile(button = LandingPageInstructionButton("Mehr", "http://example.org/aktion"))
        view.updateViewModel()

        view.viewBinding!!.btnMessage.performClick()

        val started = shadowOf(activity).nextStartedActivity
        // A plain http link is expected to open as an ACTION_VIEW intent carrying the URL as its
        // data.
        assertEquals(Intent.ACTION_VIEW, started?.action)
        assertEquals("http://example.org/aktion", started?.dataString)
    }

    @Test
    fun defaultAndVideoTiles_trackUnderThePageIdGivenAfterTheirCreation() {
        Fresco.initialize(RuntimeEnvironment.getApplication())
        val tile = LandingPageInstructionTile(button = LandingPageInstructionButton("Mehr", "http://example.org/aktion"))
        val video = LandingPageVideoView(context)
        // landingPageId is set after construction but before updateViewModel, and the tracking
        // name is built from it. For example "xmas" gives "seasonal-campaign.xmas".
        video.landingPageId = "xmas"
        video.instruction = tile
        video.updateViewModel()
        assertEquals("seasonal-campaign.xmas", video.pageTrackingParameter.pageName)

        // The same tile is bound into a second view type, which must take its own id, "ostern", in
        // the same way.
        val default = LandingPageDefaultView(context)
        default.landingPageId = "ostern"
        default.instruction = tile
        default.updateViewModel()
        assertEquals("seasonal-campaign.ostern", default.pageTrackingParameter.pageName)
    }

    @Test
    fun instructionWithTilesTermsAndShare_goesIntoAnIntentAndBack() {
        val instruction = LandingPageInstruction(
            id = "xmas",
            tiles = listOf(LandingPageInstructionTile(form = "DEFAULT", headline = "So geht's",
                button = LandingPageInstructionButton("Mehr", "http://example.org/aktion"))),
            terms = LandingPageInstructionTerms("Teilnahmebedingungen", "http://example.org/agb"),
            share = LandingPageInstructionShare("Teilen", "Mach mit")
        )
        val parcel = Parcel.obtain()
        // Writing the whole Intent to a Parcel serializes the extra as it would be when passed
        // between activities.
        Intent().putExtra("instruction", instruction).writeToParcel(parcel, 0)
        // The parcel is rewound to the start before it is read back.
        parcel.setDataPosition(0)

        // The instruction comes back as a new Serializable object. Its tiles, button, terms and
        // share must all survive serialization for the checks below to pass.
        val passed = Intent.CREATOR.createFromParcel(parcel).getSerializableExtra("instruction", LandingPageInstruction::class.java)!!
        assertEquals("So geht's", passed.tiles!!.single().headline)
        assertEquals("http://example.org/aktion", passed.tiles!!.single().button?.url)
        assertEquals("Teilnahmebedingungen", passed.terms?.title)
        assertEquals("Mach mit", passed.share?.text)
    }
}
