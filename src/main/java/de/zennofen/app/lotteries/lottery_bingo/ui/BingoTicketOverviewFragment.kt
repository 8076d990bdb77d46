/*
 * Shows a bingo lottery ticket overview split into up to five weekly pages, which the user
 * switches with a bottom navigation bar. When the view is created, each week's LinearLayout is
 * filled from the shared BingoLottery state. First come the instruction tiles that pass their
 * validity window, then the user's ticket rows for every week up to the current one. Before
 * activeEndDate, the current week also gets a how-to-join block. Tapping a TICKET tile's button
 * plays that week's drawing video full screen in landscape, and the close icon or back ends it.
 * One main-thread Handler schedules the first-visit overlay and the media-controller hide, and
 * onDestroyView clears it.
 */
package de.zennofen.app.lotteries.lottery_bingo.ui

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowInsets
import android.view.WindowManager
import android.widget.Button
import android.widget.LinearLayout
import android.widget.MediaController
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentManager
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentBingoTicketOverviewBinding
import de.zennofen.app.extensions.fadeIn
import de.zennofen.app.extensions.pulseAnimation
import de.zennofen.app.lotteries.lottery_bingo.BingoLottery
import de.zennofen.app.lotteries.models.LotterySingleWinCodes
import de.zennofen.app.lotteries.models.LotterySingleWinCodesSort
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionButton
import de.zennofen.app.repositories.dc.repositories.landingpage.LandingPageInstructionTile
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageNumbersRowListView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageNumbersView
import de.zennofen.app.repositories.dc.repositories.landingpage.views.LandingPageStepsView
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.loading.LoadingDialogViewer
import java.util.Calendar

/**
 * Registers itself as the bottom navigation's tab listener and as the back handler, so tab
 * switching and video closing stay inside this class.
 */
class BingoTicketOverviewFragment : BaseFragment(), AHBottomNavigation.OnTabSelectedListener, IOnBackPressed {

    /**
     * Page tracking for the fragment as a whole uses the general bingo parameter; onTabSelected
     * tracks a separate page for each week.
     */
    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpBingo

    /**
     * Cutoff parsed with BingoLottery.dateFormat, so it must use that pattern. Before it,
     * setupWeeks adds the join block for the current week. After it, bingoNumberPerWeekView shows
     * an empty ticket view even for weeks that are not yet past.
     */
    private val activeEndDate = "01-12-2022 00:00:00"

    /**
     * One-based week to open first, read from the arguments. The value 0 means none was given, and
     * BingoLottery.currentWeek is used instead; activeWeek 3, for example, selects tab index 2.
     */
    private var activeWeek: Int = 0
    private var mainLooper: Looper = Looper.getMainLooper()
    /**
     * Posts to the main looper. Its delayed tasks touch viewBinding, so onDestroyView drops them.
     */
    private val mainHandler = Handler(mainLooper)

    /**
     * Set in onCreateView. Every later access goes through ?. so calls made without a view do
     * nothing.
     */
    private var viewBinding: FragmentBingoTicketOverviewBinding? = null

    companion object {
        val TAG: String = BingoTicketOverviewFragment::class.java.name
        private const val KEY_ACTIVE_WEEK = "KEY_ACTIVE_WEEK"

        /**
         * Stores the week as a Serializable (a boxed Integer), which is the form onCreate reads
         * back with getSerializable.
         */
        fun newInstance(activeWeek: Int): BingoTicketOverviewFragment {
            val args = Bundle()
            args.putSerializable(KEY_ACTIVE_WEEK, activeWeek)
            val fragment = BingoTicketOverviewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        try {
            val bundle = arguments
            // On API 33 and above, the typed getSerializable asks for the boxed Integer class that
            // was stored; older versions cast with as?. A missing key or wrong type gives 0. If
            // anything throws, activeWeek keeps its initial 0.
            activeWeek =
                if (bundle != null)
                    (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) bundle.getSerializable(
                        KEY_ACTIVE_WEEK,
                        Int::class.javaObjectType
                    )
                    else bundle.getSerializable(KEY_ACTIVE_WEEK) as? Int)
                        ?: 0 else 0
        } catch (ignore: Exception) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflates with attachToRoot false, because the fragment manager attaches the returned
        // root itself.
        viewBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_bingo_ticket_overview, container, false)
        return viewBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops every pending callback of this handler, namely the 500 ms overlay fade-in and the
        // 750 ms controller hide, so neither runs against views that are being torn down.
        mainHandler.removeCallbacksAndMessages(null)
    }

    override fun onPause() {
        super.onPause()
        // Only a visible video frame means playback is in progress; otherwise there is nothing to
        // pause.
        if (viewBinding?.flVideo?.visibility == View.VISIBLE) {
            viewBinding?.videoView?.requestFocus()
            viewBinding?.videoView?.pause()
        }
    }

    override fun onResume() {
        super.onResume()
        if (viewBinding?.flVideo?.visibility == View.VISIBLE) {
            viewBinding?.videoView?.requestFocus()
            viewBinding?.videoView?.start()
        }
        // The flag lives in BingoLottery, so it is shared beyond this fragment instance. It is set
        // only inside the delayed task. If the view is destroyed within the 500 ms, the task is
        // removed, the flag stays false, and the overlay is tried again on the next resume.
        if (!BingoLottery.lotteryBingoTicketInfoShowed) {
            mainHandler.postDelayed({
                viewBinding?.clWeekOverlay?.fadeIn(250, 0)
                BingoLottery.lotteryBingoTicketInfoShowed = true
                // A tap hides the overlay. onTabSelected also hides it whenever a week is chosen.
                viewBinding?.clWeekOverlay?.setOnClickListener {
                    viewBinding?.clWeekOverlay?.visibility = View.GONE
                }
            }, 500)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        SessionManager.setResetIntent(true)
        viewBinding?.toolbar?.setNavigationOnClickListener {
            // Pops every back-stack entry, then requests one further pop.
            activity?.supportFragmentManager?.popBackStack(
                null,
                FragmentManager.POP_BACK_STACK_INCLUSIVE
            )
            activity?.supportFragmentManager?.popBackStack()
        }
        viewBinding?.ivClose?.setOnClickListener { closeVideo() }
        // Keeps the bar fixed instead of letting it translate away on scroll.
        viewBinding?.bottomNavigation?.setBehaviorTranslationEnabled(false)
        viewBinding?.bottomNavigation?.defaultBackgroundColor =
            ContextCompat.getColor(requireContext(), R.color.dc_primary)
        viewBinding?.bottomNavigation?.accentColor =
            ContextCompat.getColor(requireContext(), R.color.dc_primary_yellow)
        viewBinding?.bottomNavigation?.inactiveColor =
            ContextCompat.getColor(requireContext(), R.color.real_white)
        // Every tab has the same "Woche" title, so the labels stay visible and the number icons
        // tell the weeks apart.
        viewBinding?.bottomNavigation?.titleState = AHBottomNavigation.TitleState.ALWAYS_SHOW
        viewBinding?.bottomNavigation?.setOnTabSelectedListener(this)
        // Tabs must exist before setupWeeks, because setupWeeks ends in onTabSelected, which moves
        // the bar's selection to a position.
        setupBottomNavigation()
        setupWeeks()
    }

    /**
     * Exceptions from the player are ignored, so the orientation reset and the hiding of the video
     * frame below always run.
     */
    private fun closeVideo() {
        try {
            viewBinding?.videoView?.setMediaController(null)
            viewBinding?.videoView?.stopPlayback()
            viewBinding?.videoView?.resume()
        } catch (ignore: Exception) {
        }
        // Undoes what screenLandscape set up in playVideo.
        screenPortrait()
        viewBinding?.flVideo?.visibility = View.GONE
    }

    /**
     * Locks portrait and brings back the status bar. API 30 and above use the window insets
     * controller; older versions clear FLAG_FULLSCREEN.
     */
    @SuppressLint("SourceLockedOrientationActivity")
    private fun screenPortrait() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window
                ?.insetsController
                ?.show(WindowInsets.Type.statusBars())
        } else {
            activity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN)
        }
    }

    /**
     * Four tabs are always added, and a fifth only when BingoLottery.maxWeek is exactly 5. Tab
     * index i shows week i + 1 in onTabSelected.
     */
    private fun setupBottomNavigation() {
        viewBinding?.bottomNavigation?.addItem(
            AHBottomNavigationItem(
                "Woche",
                ContextCompat.getDrawable(requireContext(), R.drawable.svg_number_1)
            )
        )
        viewBinding?.bottomNavigation?.addItem(
            AHBottomNavigationItem(
                "Woche",
                ContextCompat.getDrawable(requireContext(), R.drawable.svg_number_2)
            )
        )
        viewBinding?.bottomNavigation?.addItem(
            AHBottomNavigationItem(
                "Woche",
                ContextCompat.getDrawable(requireContext(), R.drawable.svg_number_3)
            )
        )
        viewBinding?.bottomNavigation?.addItem(
            AHBottomNavigationItem(
                "Woche",
                ContextCompat.getDrawable(requireContext(), R.drawable.svg_number_4)
            )
        )
        if (BingoLottery.maxWeek == 5) viewBinding?.bottomNavigation?.addItem(
            AHBottomNavigationItem(
                "Woche",
                ContextCompat.getDrawable(requireContext(), R.drawable.svg_number_5)
            )
        )
    }

    /**
     * Hides all week containers first, so nothing shows until a tab is selected at the end. Each
     * valid tile becomes a LandingPageStepsView inserted at index 0, so tiles appear in reverse
     * list order: tiles A, B, C show as C, B, A. Ticket rows and the join block are appended
     * afterwards, so they sit below the tiles.
     */
    private fun setupWeeks() {
        viewBinding?.clTicketOverview?.children?.forEach { it.visibility = View.GONE }
        if (!BingoLottery.instructionW1.tiles.isNullOrEmpty()) {
            for (tile in BingoLottery.instructionW1.tiles!!) {
                // Tiles outside their validity window are dropped entirely, and they never reach
                // the video or win-number lookups either.
                if (!isTileValid(tile)) continue
                // Copies only form, header image, both copy texts, countdown time and win numbers
                // into a new tile; the other positional slots are passed as null or 0.
                val landingPageInstructionTile = LandingPageInstructionTile(
                    tile.form, tile.headerImageURL, null, null, null, null,
                    tile.copyTop, tile.copyBottom, tile.countdownTime,
                    null, null, null, null, null, null, null, null, null,
                    tile.winNumbers, null, null, 0
                )
                val landingPageStepsView = LandingPageStepsView(requireContext())
                landingPageStepsView.instruction = landingPageInstructionTile
                // Set before updateViewModel is called, so the model is built with the countdown
                // already enabled.
                if (tile.form == "COUNTDOWN") landingPageStepsView.showCountdown = true
                landingPageStepsView.updateViewModel()
                if (tile.form == "TICKET") {
                    // findVideoLink returns Uri.EMPTY when week 1 has no tiles, so then week 1
                    // gets no play button.
                    if (!findVideoLink(1).path.isNullOrEmpty()) setVidePlayButton(
                        landingPageStepsView,
                        1
                    )
                }
                viewBinding?.llOverviewWeek1?.addView(landingPageStepsView, 0)
            }
        }
        // Weeks 2 to 5 repeat the week 1 steps, each against its own instruction object and
        // container.
        if (!BingoLottery.instructionW2.tiles.isNullOrEmpty()) {
            for (tile in BingoLottery.instructionW2.tiles!!) {
                if (!isTileValid(tile)) continue
                val landingPageInstructionTile = LandingPageInstructionTile(
                    tile.form, tile.headerImageURL, null, null, null, null,
                    tile.copyTop, tile.copyBottom, tile.countdownTime,
                    null, null, null, null, null, null, null, null, null,
                    tile.winNumbers, null, null, 0
                )
                val landingPageStepsView = LandingPageStepsView(requireContext())
                landingPageStepsView.instruction = landingPageInstructionTile
                if (tile.form == "COUNTDOWN") landingPageStepsView.showCountdown = true
                landingPageStepsView.updateViewModel()
                if (tile.form == "TICKET") {
                    if (!findVideoLink(2).path.isNullOrEmpty()) setVidePlayButton(
                        landingPageStepsView,
                        2
                    )
                }
                viewBinding?.llOverviewWeek2?.addView(landingPageStepsView, 0)
            }
        }
        if (!BingoLottery.instructionW3.tiles.isNullOrEmpty()) {
            for (tile in BingoLottery.instructionW3.tiles!!) {
                if (!isTileValid(tile)) continue
                val landingPageInstructionTile = LandingPageInstructionTile(
                    tile.form, tile.headerImageURL, null, null, null, null,
                    tile.copyTop, tile.copyBottom, tile.countdownTime,
                    null, null, null, null, null, null, null, null, null,
                    tile.winNumbers, null, null, 0
                )
                val landingPageStepsView = LandingPageStepsView(requireContext())
                landingPageStepsView.instruction = landingPageInstructionTile
                if (tile.form == "COUNTDOWN") landingPageStepsView.showCountdown = true
                landingPageStepsView.updateViewModel()
                if (tile.form == "TICKET") {
                    if (!findVideoLink(3).path.isNullOrEmpty()) setVidePlayButton(
                        landingPageStepsView,
                        3
                    )
                }
                viewBinding?.llOverviewWeek3?.addView(landingPageStepsView, 0)
            }
        }
        if (!BingoLottery.instructionW4.tiles.isNullOrEmpty()) {
            for (tile in BingoLottery.instructionW4.tiles!!) {
                if (!isTileValid(tile)) continue
                val landingPageInstructionTile = LandingPageInstructionTile(
                    tile.form, tile.headerImageURL, null, null, null, null,
                    tile.copyTop, tile.copyBottom, tile.countdownTime,
                    null, null, null, null, null, null, null, null, null,
                    tile.winNumbers, null, null, 0
                )
                val landingPageStepsView = LandingPageStepsView(requireContext())
                landingPageStepsView.instruction = landingPageInstructionTile
                if (tile.form == "COUNTDOWN") landingPageStepsView.showCountdown = true
                landingPageStepsView.updateViewModel()
                if (tile.form == "TICKET") {
                    if (!findVideoLink(4).path.isNullOrEmpty()) setVidePlayButton(
                        landingPageStepsView,
                        4
                    )
                }
                viewBinding?.llOverviewWeek4?.addView(landingPageStepsView, 0)
            }
        }
        // Week 5 tiles are built whenever they exist, whatever maxWeek says; without a fifth tab,
        // onTabSelected is the only way the container becomes visible.
        if (!BingoLottery.instructionW5.tiles.isNullOrEmpty()) {
            for (tile in BingoLottery.instructionW5.tiles!!) {
                if (!isTileValid(tile)) continue
                val landingPageInstructionTile = LandingPageInstructionTile(
                    tile.form, tile.headerImageURL, null, null, null, null,
                    tile.copyTop, tile.copyBottom, tile.countdownTime,
                    null, null, null, null, null, null, null, null, null,
                    tile.winNumbers, null, null, 0
                )
                val landingPageStepsView = LandingPageStepsView(requireContext())
                landingPageStepsView.instruction = landingPageInstructionTile
                if (tile.form == "COUNTDOWN") landingPageStepsView.showCountdown = true
                landingPageStepsView.updateViewModel()
                if (tile.form == "TICKET") {
                    if (!findVideoLink(5).path.isNullOrEmpty()) setVidePlayButton(
                        landingPageStepsView,
                        5
                    )
                }
                viewBinding?.llOverviewWeek5?.addView(landingPageStepsView, 0)
            }
        }

        // Runs after the tiles, so the ticket number sections are appended below them.
        addBingoNumbersPerWeek()

        // Before the cutoff, addGeneralWeekViews selects the tab itself after appending its views.
        // Otherwise the tab is selected here. In both cases activeWeek takes priority over
        // currentWeek, and a resulting position of -1 makes no week container visible.
        if (Calendar.getInstance().time.before(BingoLottery.dateFormat.parse(activeEndDate)))
            addGeneralWeekViews()
        else {
            if (activeWeek > 0) onTabSelected(activeWeek - 1, false)
            else onTabSelected(BingoLottery.currentWeek - 1, false)
        }
    }

    /**
     * Appends the how-to-join block to the current week's container. It holds an empty numbers
     * view when that week has no tickets, plus a steps tile whose button opens the code entry
     * screen.
     */
    private fun addGeneralWeekViews() {

        // Lose holen, Code eingeben, Füllen und Mittippen...
        val imActiveWeek = BingoLottery.currentWeek

        val landingPageNumberView = LandingPageNumbersView(requireContext())
        // Passes false with a count of -1, unlike the false and 0 used for past weeks in
        // bingoNumberPerWeekView.
        landingPageNumberView.updateViewModel(false, -1)

        val landingPageStepsView = LandingPageStepsView(requireContext())
        landingPageStepsView.activity = requireActivity()
        // Wired here, and again through findViewById after the view is added to its week container
        // below.
        landingPageStepsView.viewBinding?.btnMessage?.setOnClickListener { showCodeFragment() }

        val btn = LandingPageInstructionButton("Glücks-Code eingeben", "")

        // Default join tile, with the two copy texts in separate slots and the code button in the
        // button slot.
        var instructionTile = LandingPageInstructionTile(
            "STEPS", "", null, null, "So kannst du mittippen", null,
            "Los holen, Glücks-Code eingeben und Spielschein ausfüllen! Lose gibt es bei:",
            "Glücks-Codes gibt es auch im Prämienshop und bei über 500 Online-Shops.",
            null, null, null, null, btn,
            null, null, null, null, null, null, null, null, 2
        )

        // Promotion window parsed with BingoLottery.dateFormat. Both bounds are exclusive, because
        // the checks use after and before.
        val dateStart = BingoLottery.dateFormat.parse("21-11-2022 00:00:00")
        val dateEnd = BingoLottery.dateFormat.parse("30-11-2022 23:59:59")

        if (Calendar.getInstance().time.after(dateStart) && Calendar.getInstance().time.before(dateEnd)) {
            // Inside the window, both copy lines are merged into the first copy slot and the
            // second is left null. The button stays in the same slot.
            instructionTile = LandingPageInstructionTile(
                "STEPS", "", null, null, "So kannst du mittippen", null,
                "Jetzt noch ein Los bei Esso holen, Glücks-Code eingeben und Spielschein ausfüllen. " +
                        "Glücks-Codes gibt es auch im Prämienshop und bei über 500 Online-Shops.",
                null, null, null, null, null, btn,
                null, null, null, null, null, null, null, null, 2
            )
        }

        // The tile must be assigned before updateViewModel, so that the model is built from the
        // chosen variant.
        landingPageStepsView.instruction = instructionTile
        landingPageStepsView.updateViewModel()

        if (Calendar.getInstance().time.after(dateStart) && Calendar.getInstance().time.before(dateEnd)) {
            landingPageStepsView.viewBinding?.partnerImage?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.clear
                )
            )
        } else {
            landingPageStepsView.viewBinding?.partnerImage?.setImageDrawable(
                ContextCompat.getDrawable(
                    requireContext(),
                    R.drawable.clear
                )
            )
        }
        landingPageStepsView.viewBinding?.partnerImage?.visibility = View.VISIBLE

        // Chosen by BingoLottery.currentWeek, not activeWeek, so the join block always goes to the
        // current week, even when another week is opened first.
        when (imActiveWeek) {
            1 -> {
                if (BingoLottery.lotteryWinGameListW1.isEmpty()) {
                    viewBinding?.llOverviewWeek1?.addView(landingPageNumberView)
                }
                viewBinding?.llOverviewWeek1?.addView(landingPageStepsView)
                viewBinding?.llOverviewWeek1?.findViewById<Button>(R.id.btn_message)
                    ?.setOnClickListener(null)
                viewBinding?.llOverviewWeek1?.findViewById<Button>(R.id.btn_message)
                    ?.setOnClickListener { showCodeFragment() }
            }
            2 -> {
                if (BingoLottery.lotteryWinGameListW2.isEmpty()) {
                    viewBinding?.llOverviewWeek2?.addView(landingPageNumberView)
                }
                viewBinding?.llOverviewWeek2?.addView(landingPageStepsView)
                viewBinding?.llOverviewWeek2?.findViewById<Button>(R.id.btn_message)
                    ?.setOnClickListener(null)
                viewBinding?.llOverviewWeek2?.findViewById<Button>(R.id.btn_message)
                    ?.setOnClickListener { showCodeFragment() }
            }
            3 -> {
                if (BingoLottery.lotteryWinGameListW3.isEmpty()) {
                    viewBinding?.llOverviewWeek3?.addView(landingPageNumberView)
                }
                viewBinding?.llOverviewWeek3?.addView(landingPageStepsView)
                viewBinding?.llOverviewWeek3?.findViewById<Button>(R.id.btn_message)
                    ?.setOnClickListener(null)
                viewBinding?.llOverviewWeek3?.findViewById<Button>(R.id.btn_message)
                    ?.setOnClickListener { showCodeFragment() }
            }
            4 -> {
                if (BingoLottery.lotteryWinGameListW4.isEmpty()) {
                    viewBinding?.llOverviewWeek4?.addView(landingPageNumberView)
                }
                viewBinding?.llOverviewWeek4?.addView(landingPageStepsView)
                viewBinding?.llOverviewWeek4?.findViewById<Button>(R.id.btn_message)
                    ?.setOnClickListener(null)
                viewBinding?.llOverviewWeek4?.findViewById<Button>(R.id.btn_message)
                    ?.setOnClickListener { showCodeFragment() }
            }
            5 -> {
                // Week 5 adds the empty numbers view only while the promotion window's end has not
                // passed, besides requiring an empty ticket list.
                if (BingoLottery.lotteryWinGameListW5.isEmpty()
                    && Calendar.getInstance().time.before(dateEnd)
                )
                    viewBinding?.llOverviewWeek5?.addView(landingPageNumberView)
                viewBinding?.llOverviewWeek5?.addView(landingPageStepsView)
                viewBinding?.llOverviewWeek5?.findViewById<Button>(R.id.btn_message)
                    ?.setOnClickListener(null)
                viewBinding?.llOverviewWeek5?.findViewById<Button>(R.id.btn_message)
                    ?.setOnClickListener { showCodeFragment() }
            }

        }

        // Runs after the join views are added, so the selected week shows them at once.
        if (activeWeek > 0) {
            onTabSelected(activeWeek - 1, false)
        } else {
            onTabSelected(BingoLottery.currentWeek - 1, false)
        }

    }

    /**
     * For current week N, builds ticket sections for weeks N down to 1, and later weeks get none.
     * Each week goes into its own container, so the descending order does not affect the layout. A
     * currentWeek outside 1 to 5 adds no sections.
     */
    private fun addBingoNumbersPerWeek() {
        when (BingoLottery.currentWeek) {
            1 -> {
                (BingoLottery.lotteryWinGameListW1).let { bingoList ->
                    bingoNumberPerWeekView(1, bingoList, viewBinding?.llOverviewWeek1)
                }
            }
            2 -> {
                (BingoLottery.lotteryWinGameListW2).let { bingoList ->
                    bingoNumberPerWeekView(2, bingoList, viewBinding?.llOverviewWeek2)
                }
                (BingoLottery.lotteryWinGameListW1).let { bingoList ->
                    bingoNumberPerWeekView(1, bingoList, viewBinding?.llOverviewWeek1)
                }
            }
            3 -> {
                (BingoLottery.lotteryWinGameListW3).let { bingoList ->
                    bingoNumberPerWeekView(3, bingoList, viewBinding?.llOverviewWeek3)
                }
                (BingoLottery.lotteryWinGameListW2).let { bingoList ->
                    bingoNumberPerWeekView(2, bingoList, viewBinding?.llOverviewWeek2)
                }
                (BingoLottery.lotteryWinGameListW1).let { bingoList ->
                    bingoNumberPerWeekView(1, bingoList, viewBinding?.llOverviewWeek1)
                }
            }
            4 -> {
                (BingoLottery.lotteryWinGameListW4).let { bingoList ->
                    bingoNumberPerWeekView(4, bingoList, viewBinding?.llOverviewWeek4)
                }
                (BingoLottery.lotteryWinGameListW3).let { bingoList ->
                    bingoNumberPerWeekView(3, bingoList, viewBinding?.llOverviewWeek3)
                }
                (BingoLottery.lotteryWinGameListW2).let { bingoList ->
                    bingoNumberPerWeekView(2, bingoList, viewBinding?.llOverviewWeek2)
                }
                (BingoLottery.lotteryWinGameListW1).let { bingoList ->
                    bingoNumberPerWeekView(1, bingoList, viewBinding?.llOverviewWeek1)
                }
            }
            5 -> {
                (BingoLottery.lotteryWinGameListW5).let { bingoList ->
                    bingoNumberPerWeekView(5, bingoList, viewBinding?.llOverviewWeek5)
                }
                (BingoLottery.lotteryWinGameListW4).let { bingoList ->
                    bingoNumberPerWeekView(4, bingoList, viewBinding?.llOverviewWeek4)
                }
                (BingoLottery.lotteryWinGameListW3).let { bingoList ->
                    bingoNumberPerWeekView(3, bingoList, viewBinding?.llOverviewWeek3)
                }
                (BingoLottery.lotteryWinGameListW2).let { bingoList ->
                    bingoNumberPerWeekView(2, bingoList, viewBinding?.llOverviewWeek2)
                }
                (BingoLottery.lotteryWinGameListW1).let { bingoList ->
                    bingoNumberPerWeekView(1, bingoList, viewBinding?.llOverviewWeek1)
                }
            }
        }
    }

    /**
     * Renders one week's tickets into targetView. Each wincode has its "G1_" to "G5_" prefix
     * removed and is parsed to an Int for sorting, so "G2_7" sorts as 7. A null wincode stays null
     * and sorts first. A wincode that is not an integer after the prefix throws
     * NumberFormatException. Each prize must hold at least three underscore-separated integers,
     * which become one row; extra parts are ignored.
     */
    private fun bingoNumberPerWeekView(
        week: Int,
        bingoList: List<LotterySingleWinCodes>,
        targetView: LinearLayout?
    ) {
        if (bingoList.size > 0) {

            val bingoNumberList: MutableList<LotterySingleWinCodesSort> = java.util.ArrayList()
            bingoList.forEach { bingoNumber ->
                bingoNumberList.add(
                    LotterySingleWinCodesSort(
                        bingoNumber.wincode?.replace("G1_", "")
                            ?.replace("G2_", "")
                            ?.replace("G3_", "")
                            ?.replace("G4_", "")
                            ?.replace("G5_", "")
                            ?.toInt(), bingoNumber.prize
                    )
                )
            }
            // Sort Bingo Numbers
            if (bingoNumberList.size > 1) bingoNumberList.sortBy { it.wincode }

            val landingPageNumbersView = LandingPageNumbersView(requireContext())
            // Header state and count come from the list, which is never empty in this branch.
            landingPageNumbersView.updateViewModel(
                bingoNumberList.size > 0,
                bingoNumberList.size
            )

            val stringList: MutableList<String> = java.util.ArrayList()
            bingoNumberList.forEach {
                stringList.add(it.prize ?: "")
            }

            // Win numbers of the week's last valid TICKET tile, in the same "a_b_c" form built for
            // each row below.
            val winBingoNumber = getCurrentWinNumbers(week)

            var i = 0

            stringList.forEach {
                i++
                val numbers = it.split("_")

                val landingPageNumberRow = LandingPageNumbersRowListView(requireContext())
                // toInt().toString() strips leading zeros. A prize of "03_12_05", for example,
                // becomes the row "3_12_5" before being compared with the win numbers.
                val number1 = numbers[0].toInt().toString()
                val number2 = numbers[1].toInt().toString()
                val number3 = numbers[2].toInt().toString()
                val listNumber = "${number1}_${number2}_${number3}"
                landingPageNumberRow.updateViewModel(number1, number2, number3)
                // Only a row exactly equal to the week's win numbers gets the primary-colour
                // background.
                if (listNumber == winBingoNumber) {
                    landingPageNumberRow.viewBinding?.clNumbers?.setBackgroundColor(
                        ContextCompat.getColor(requireContext(), R.color.dc_primary)
                    )
                }
                // i is one-based, so this matches the last row only. That row shows the bottom cap
                // and hides its separator line.
                if (i == stringList.size) {
                    landingPageNumberRow.viewBinding?.vBottom?.visibility = View.VISIBLE
                    landingPageNumberRow.viewBinding?.vBottomLine?.visibility = View.GONE
                }
                // Pushes the changed bindings to the row before it is added to the list.
                landingPageNumberRow.viewBinding?.notifyChange()
                landingPageNumbersView.viewBinding?.llTicketList?.addView(landingPageNumberRow)
            }

            targetView?.addView(landingPageNumbersView)
        } else if (week < BingoLottery.currentWeek || Calendar.getInstance().time.after(
                BingoLottery.dateFormat.parse(
                    activeEndDate
                )
            )
        ) {
            // Reached when the week has no tickets and is either already past or after
            // activeEndDate. A current week before the cutoff gets nothing here, because
            // addGeneralWeekViews adds its own placeholder.
            val landingPageNumberView = LandingPageNumbersView(requireContext())
            landingPageNumberView.updateViewModel(false, 0)
            targetView?.addView(landingPageNumberView)
        }
    }

    /**
     * Weeks outside 2 to 5 fall back to week 1. Later valid TICKET tiles overwrite earlier ones,
     * so the last one wins. With no such tile the result is "". A tile without winNumbers yields
     * "null_null_null", which no parsed row can match.
     */
    private fun getCurrentWinNumbers(week: Int): String {
        val instruction = when (week) {
            2 -> BingoLottery.instructionW2
            3 -> BingoLottery.instructionW3
            4 -> BingoLottery.instructionW4
            5 -> BingoLottery.instructionW5
            else -> BingoLottery.instructionW1
        }

        var output = ""
        if ((instruction.tiles?.size ?: 0) > 0) {
            for (tile in instruction.tiles!!) {
                if (!isTileValid(tile)) continue
                if (tile.form == "TICKET") {
                    val number1 = tile.winNumbers?.number1
                    val number2 = tile.winNumbers?.number2
                    val number3 = tile.winNumbers?.number3
                    output = "${number1}_${number2}_$number3"
                }
            }
        }

        return output
    }

    /**
     * Both the header image and the message button start the week's video. The button is made
     * visible, relabelled and given a pulse animation. The same view is returned.
     */
    private fun setVidePlayButton(
        landingPageStepsView: LandingPageStepsView,
        week: Int
    ): LandingPageStepsView {
        landingPageStepsView.viewBinding?.ivHeadlineImage?.setOnClickListener { playVideo(week) }
        landingPageStepsView.viewBinding?.btnMessage?.visibility = View.VISIBLE
        landingPageStepsView.viewBinding?.btnMessage?.text =
            context?.getString(R.string.video_drawing_btn)
        landingPageStepsView.viewBinding?.btnMessage?.pulseAnimation()?.start()
        landingPageStepsView.viewBinding?.btnMessage?.setOnClickListener { playVideo(week) }
        return landingPageStepsView
    }

    /**
     * Returns the headerImageLink of the last valid TICKET tile of the week, parsed as a Uri. If
     * week 1 has no tiles, it returns Uri.EMPTY for week 1. Callers treat an empty path as "no
     * video".
     */
    private fun findVideoLink(week: Int): Uri {
        var instruction = BingoLottery.instructionW1
        // Checks week 1's tiles before the week is chosen, which is how week 1 can short-circuit
        // to Uri.EMPTY.
        if (week == 1 && instruction.tiles.isNullOrEmpty()) {
            return Uri.EMPTY
        }
        instruction = when (week) {
            2 -> BingoLottery.instructionW2
            3 -> BingoLottery.instructionW3
            4 -> BingoLottery.instructionW4
            5 -> BingoLottery.instructionW5
            else -> BingoLottery.instructionW1
        }
        var output = ""
        if (instruction.tiles != null) {
            for (tile in instruction.tiles!!) {
                // The form is checked before validity, so non-TICKET tiles never reach the date
                // parsing in isTileValid.
                if (tile.form != "TICKET") continue
                if (!isTileValid(tile)) continue
                output = tile.headerImageLink ?: ""
            }
        }
        return Uri.parse(output)
    }

    /**
     * Order matters. The loading dialog and landscape mode are set up before the link is checked,
     * so the no-link branch must undo both before showing its error.
     */
    private fun playVideo(week: Int) {
        trackTicketView(week)
        LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity)
        screenLandscape()

        val mediaController = MediaController(context)
        mediaController.setAnchorView(viewBinding?.videoView)
        // Disables looping and sets the volume once the media is prepared.
        viewBinding?.videoView?.setOnPreparedListener { mp ->
            mp.isLooping = false
            mp.setVolume(75f, 75f)

        }
        // Hides the video surface on a playback error, and returning true marks the error as
        // handled.
        viewBinding?.videoView?.setOnErrorListener { mp, what, extra ->
            viewBinding?.videoView?.visibility = View.GONE
            true
        }
        viewBinding?.videoView?.setMediaController(mediaController)
        // Keeps the display awake while the video view is on screen.
        viewBinding?.videoView?.keepScreenOn = true

        val videoUri = findVideoLink(week = week)
        // An empty path means findVideoLink found no usable link for this week.
        if (!videoUri.path.isNullOrEmpty()) {
            viewBinding?.videoView?.setVideoURI(videoUri)
            viewBinding?.flVideo?.visibility = View.VISIBLE
            viewBinding?.videoView?.requestFocus()
            viewBinding?.videoView?.start()
        } else {
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            screenPortrait()
            showErrorDialog(R.string.error_txt_code_90)
            return
        }

        // Dismisses the loading dialog once the player reports the media as prepared.
        viewBinding?.videoView?.setOnPreparedListener {
            LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
        }

        // Hides the media controller 750 ms after playback is requested. onDestroyView removes
        // this callback if the view goes away first.
        mainHandler.postDelayed({
            mediaController.hide()
        }, 750)
    }

    /**
     * Counterpart of screenPortrait. It locks landscape and hides the status bar, using the insets
     * controller on API 30 and above and FLAG_FULLSCREEN below.
     */
    private fun screenLandscape() {
        activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            activity?.window
                ?.insetsController
                ?.hide(WindowInsets.Type.statusBars())
        } else {
            activity?.window
                ?.setFlags(
                    WindowManager.LayoutParams.FLAG_FULLSCREEN,
                    WindowManager.LayoutParams.FLAG_FULLSCREEN
                )
        }
    }

    /**
     * Decides whether a tile is shown now. Both bounds are parsed with Utils.defaultDateFormat and
     * are exclusive. With neither bound set, the tile is always valid. With both set, the current
     * time must lie strictly between them. With only a start, the time must be after it; with only
     * an end, it must be before it.
     */
    private fun isTileValid(tile: LandingPageInstructionTile): Boolean {
        val currentDate = Calendar.getInstance().time
        if (tile.tileValidFrom.isNullOrEmpty() && tile.tileValidTo.isNullOrEmpty()) {
            return true
        } else if (!tile.tileValidFrom.isNullOrEmpty() && !tile.tileValidTo.isNullOrEmpty()) {
            val tileStartDate = Utils.defaultDateFormat.parse(tile.tileValidFrom!!)
            val tileEndDate = Utils.defaultDateFormat.parse(tile.tileValidTo!!)
            if (currentDate.after(tileStartDate) && currentDate.before(tileEndDate))
                return true
        } else if (!tile.tileValidFrom.isNullOrEmpty()) {
            if (currentDate.after(Utils.defaultDateFormat.parse(tile.tileValidFrom!!)))
                return true
        } else if (!tile.tileValidTo.isNullOrEmpty()) {
            if (currentDate.before(Utils.defaultDateFormat.parse(tile.tileValidTo!!)))
                return true
        }
        return false
    }

    /**
     * Pops the top back-stack entry, then adds BingoCodeFragment over fl_container with slide
     * animations. It is added to the back stack under its TAG, so back removes it again.
     */
    private fun showCodeFragment() {
        activity?.supportFragmentManager?.popBackStack()
        val ft = activity?.supportFragmentManager?.beginTransaction()
        ft?.setCustomAnimations(
            R.anim.slide_from_bottom, R.anim.animate_nothing,
            R.anim.animate_nothing, R.anim.slide_to_bottom
        )
        ft?.add(R.id.fl_container, BingoCodeFragment(), BingoCodeFragment.TAG)
        ft?.addToBackStack(BingoCodeFragment.TAG)
        ft?.commit()
    }

    /**
     * Pops the top entry, then replaces the container content with BingoOverviewFragment without a
     * back-stack entry.
     */
    private fun showOverview() {
        activity?.supportFragmentManager?.popBackStack()
        val ft = activity?.supportFragmentManager?.beginTransaction()
        ft?.setCustomAnimations(
            R.anim.slide_from_bottom, R.anim.animate_nothing,
            R.anim.animate_nothing, R.anim.slide_to_bottom
        )
        ft?.replace(R.id.fl_container, BingoOverviewFragment(), BingoOverviewFragment.TAG)
        ft?.commit()
    }

    /**
     * Position is the zero-based tab index, so week = position + 1. It hides the intro overlay and
     * every child of the overview container, then shows and tracks only the chosen week. A
     * position outside 0 to 4 leaves everything hidden.
     */
    override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
        viewBinding?.clWeekOverlay?.visibility = View.GONE
        viewBinding?.clTicketOverview?.children?.forEach { it.visibility = View.GONE }
        when (position) {
            0 -> {
                viewBinding?.llOverviewWeek1?.visibility = View.VISIBLE
                DCTrackingManager.trackPage(DCTrackingManager.ptpBingoTicketsG1)
            }
            1 -> {
                viewBinding?.llOverviewWeek2?.visibility = View.VISIBLE
                DCTrackingManager.trackPage(DCTrackingManager.ptpBingoTicketsG2)
            }
            2 -> {
                viewBinding?.llOverviewWeek3?.visibility = View.VISIBLE
                DCTrackingManager.trackPage(DCTrackingManager.ptpBingoTicketsG3)
            }
            3 -> {
                viewBinding?.llOverviewWeek4?.visibility = View.VISIBLE
                DCTrackingManager.trackPage(DCTrackingManager.ptpBingoTicketsG4)
            }
            4 -> {
                viewBinding?.llOverviewWeek5?.visibility = View.VISIBLE
                DCTrackingManager.trackPage(DCTrackingManager.ptpBingoTicketsG5)
            }
        }
        // The second argument disables the tab callback, so syncing the bar's selection does not
        // call back into this method.
        viewBinding?.bottomNavigation?.setCurrentItem(position, false)
        // Each newly shown week starts at the top instead of keeping the previous week's scroll
        // offset.
        viewBinding?.svTicketOverview?.scrollTo(0, 0)
        return false
    }

    /**
     * Maps the week to its tracking parameter, with anything outside 2 to 5 falling back to week
     * 1, and logs the video button click.
     */
    private fun trackTicketView(week: Int) {
        val pageTrackingParameter = when (week) {
            2 -> DCTrackingManager.ptpBingoTicketsG2
            3 -> DCTrackingManager.ptpBingoTicketsG3
            4 -> DCTrackingManager.ptpBingoTicketsG4
            5 -> DCTrackingManager.ptpBingoTicketsG5
            else -> DCTrackingManager.ptpBingoTicketsG1
        }
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.playVideo")
    }

    /**
     * A visible video is closed first; otherwise it leaves for the bingo overview. Both paths
     * return true.
     */
    override fun onBackPressed(): Boolean {
        if (viewBinding?.flVideo?.visibility == View.VISIBLE) {
            closeVideo()
        } else {
            showOverview()
        }
        return true
    }
}
