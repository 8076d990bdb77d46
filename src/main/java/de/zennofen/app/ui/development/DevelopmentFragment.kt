/*
 * Drives a developer test screen: it shows device and tracking details, offers collapsible panels
 * of test actions, and opens other screens, inbox messages and notifications on demand. onCreate
 * builds DevelopmentFragmentViewModel with this fragment as its listener. onCreateView inflates
 * the data-binding layout. onViewCreated binds the view model, wires the click handlers, fills the
 * deeplink spinner, calls viewModel.init(view) and then builds the lottery and CMS grids. After
 * that, the view model and the MenuAdapterDevelop grids call back into the override methods, many
 * of which write flags into SessionManager or put fragments into R.id.fl_container.
 */
package de.zennofen.app.ui.development

import android.Manifest
import android.annotation.SuppressLint
import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.text.InputFilter
import android.text.InputType
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.view.ContextThemeWrapper
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.tasks.Task
import com.google.android.play.core.review.ReviewInfo
import com.google.android.play.core.review.ReviewManagerFactory
import com.sourcepoint.cmplibrary.exception.CampaignType
import com.sourcepoint.cmplibrary.model.PMTab
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentDevelopmentBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.getDisplayHeight
import de.zennofen.app.extensions.getDisplayRatio
import de.zennofen.app.extensions.getDisplayWidth
import de.zennofen.app.extensions.showSnackbar
import de.zennofen.app.lotteries.Lottery
import de.zennofen.app.lotteries.LotteryManager
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.DigitalLotteryTicketLottery
import de.zennofen.app.lotteries.lottery_2024_06_digital_lottery_ticket.ui.prize.DigitalLotteryTicketPrizeFragment
import de.zennofen.app.lotteries.lottery_pixel_puzzle.PixelPuzzleLottery
import de.zennofen.app.lotteries.models.LotteryWin
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.coupons.CouponStatus
import de.zennofen.app.repositories.dc.repositories.inbox.InboxMessageBuilder
import de.zennofen.app.repositories.quiz.models.QuizInstantWin
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCWebtrekkTracker
import de.zennofen.app.tracking.FirebaseRemoteConfiguration
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.LaunchActivity
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.ui.dialogs.SourcepointConsentConfig
import de.zennofen.app.ui.gameworld.GameWorldActivity
import de.zennofen.app.ui.more.MenuAdapterDevelop
import de.zennofen.app.ui.more.models.MenuEntry
import de.zennofen.app.ui.myaccount.PermissionLayerFragment
import de.zennofen.app.ui.points.PointsLottieDialogFragment
import de.zennofen.app.ui.quiz.QuizInstantWinFragment
import de.zennofen.app.ui.shopping.views.CustomBottomSheet
import de.zennofen.app.ui.web.DCWebViewActivity
import de.zennofen.app.ui.widget.AppWidgetProviderBonScanBig
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.utils.safeLet
import de.renrifen.tools.adapter.ArraySpinnterAdapterDev
import java.net.URLEncoder
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * Serves as the listener for two callers: the view model, through DevelopmentFragmentListener, and
 * both menu grids, through MenuAdapterListener. Both are handed this fragment itself.
 */
class DevelopmentFragment :
    BaseFragment(),
    DevelopmentFragmentViewModel.DevelopmentFragmentListener,
    MenuAdapterDevelop.MenuAdapterListener {

    /**
     * Left null, so this screen supplies no page tracking parameter of its own.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName = ""
    /**
     * Nullable because it is set only in onCreateView. Every access before then, or after the view
     * is gone, goes through ?. and is skipped; the !! uses throw instead.
     */
    private var viewBinding: FragmentDevelopmentBinding? = null
    /**
     * lateinit, assigned in onCreate. It must be set before onViewCreated hands it to the binding
     * and calls init on it.
     */
    private lateinit var viewModel: DevelopmentFragmentViewModel
    /**
     * Controls whether the three built login URLs get a code_challenge parameter. It starts as
     * false and no shown code changes it.
     */
    private var useCodeChallenge = false

    private val azureClientIdDeepBlue = "<AZURE_CLIENT_ID_DEEP_BLUE>"
    private val azureClientIdHmmh2019 = "<AZURE_CLIENT_ID_2019>"
    private val azureClientIdHmmhFirebaseAndroid = "<AZURE_CLIENT_ID_FIREBASE_ANDROID>"
    /**
     * Base authorize endpoint. Each open method appends "?p=" and the policy name to it, followed
     * by the query parameters.
     */
    private var azureLogin = "https://auth.example/tenant.example/oauth2/v2.0/authorize"
    /**
     * Already percent-encoded, so it is concatenated into the query as is, with no further
     * encoding.
     */
    private val azureRedirectUri = "https%3A%2F%2Fjwt.ms"
    private val azureResponseType = "id_token"
    private val azureResponseMode = "fragment"
    private val azureScope = "openid"
    private val azurePrompt = "login"
    private val azureCodeChallenge = "Mychallenge"

    /**
     * The constant names go into the URL verbatim through their toString as the p parameter.
     * Renaming a constant changes the policy that is requested.
     */
    enum class AzurePolicy {
        B2C_1A_SIGNINWITHEMAILANDPASSWORD,
        B2C_1A_SIGNINWITHCARDNUMBERANDPASSWORD,
        B2C_1A_SIGNINWITHCARDNUMBERPOSTALCODEANDBIRTHDATE,
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The view model gets this fragment as its callback target together with the fragment's
        // context. requireContext throws if the fragment is not attached, which cannot happen in
        // onCreate.
        viewModel = DevelopmentFragmentViewModel(this,this.requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Data binding inflates the layout without attaching it to container, and the fragment
        // manager adds the returned root itself.
        viewBinding = DataBindingUtil.inflate<FragmentDevelopmentBinding>(
            inflater,
            R.layout.fragment_development, container, false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Binding the view model here lets the layout's bound expressions and handlers reach it.
        // This requires that onCreate has already created it.
        viewBinding?.setViewModel(viewModel)

        // Navigation Back Button
        viewBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        // Adds two toolbar actions with ids 0 and 1 that share the same icon; only the label and
        // the click target differ.
        viewBinding?.toolbar?.let {
            it.addMenuIcon(
                listOf<ToolbarItem>(
                    ToolbarItem(
                        0,
                        R.drawable.svg_participant_yes,
                        R.string.dev_add_shortcut,
                        onClick = { createShortcut() },
                    ),
                    ToolbarItem(
                        1,
                        R.drawable.svg_participant_yes,
                        R.string.dev_add_widget,
                        onClick = { createWidget() },
                    ),
                ),
            )
        }

        // Each ID row copies its own displayed text to the clipboard under a fixed label when
        // tapped. Any exception from the copy is caught and dropped, so a failed copy does nothing
        // visible.
        viewBinding?.tvChannelId?.setOnClickListener {
            val textView = it as TextView
            try {
                copyTextToClipboard("UAirship Channel-ID", textView.text.toString())
            } catch (e: Exception) {
            }
        }
        viewBinding?.tvTidAirship?.setOnClickListener {
            val textView = it as TextView
            try {
                copyTextToClipboard("Airship Track-ID", textView.text.toString())
            } catch (e: Exception) {
            }
        }
        viewBinding?.tvTidWebtrekk?.setOnClickListener {
            val textView = it as TextView
            try {
                copyTextToClipboard("Webtrekk Track-ID", textView.text.toString())
            } catch (e: Exception) {
            }
        }
        viewBinding?.tvTidOls?.setOnClickListener {
            val textView = it as TextView
            try {
                copyTextToClipboard("OLS Track-ID", textView.text.toString())
            } catch (e: Exception) {
            }
        }
        viewBinding?.tvTidOfferista?.setOnClickListener {
            val textView = it as TextView
            try {
                copyTextToClipboard("Offerista Track-ID", textView.text.toString())
            } catch (e: Exception) {
            }
        }
        viewBinding?.tvTidAppsflyer?.setOnClickListener {
            val textView = it as TextView
            try {
                copyTextToClipboard("AppsFlyer CUID", textView.text.toString())
            } catch (e: Exception) {
            }
        }
        viewBinding?.tvTidAdServer?.setOnClickListener {
            val textView = it as TextView
            try {
                copyTextToClipboard("AdServer Track-ID", textView.text.toString())
            } catch (e: Exception) {
            }
        }

        // Wires the section toggles and the action buttons that are not bound through the layout.
        setOnClickListener()

        // Display Ratio
        val ratio = context?.getDisplayRatio()
        // Width, height and ratio all come from the context. With a width of 1080, a height of
        // 2400 and a ratio of 2.222222, the row reads "1080 * 2400 (2.2222)", because the format
        // keeps four decimals.
        val w = context?.getDisplayWidth()
        val h = context?.getDisplayHeight()
        val ratioFormatted = String.format(Locale.getDefault(), "%.4f", ratio)
        "$w * $h ($ratioFormatted)".also { viewBinding?.tvDisplayRatio?.text = it }

        // The spinner entries come straight from the develop_deeplinks string array, and the text
        // of the selected row is passed on as the deeplink.
        val deeplinksDevelop = resources.getStringArray(R.array.develop_deeplinks)
        val adapterDeep =
            ArraySpinnterAdapterDev(context, R.layout.view_spinner_item_dev, deeplinksDevelop)
        viewBinding?.sDeeplink?.adapter = adapterDeep
        viewBinding?.sDeeplink?.setSelection(0)
        // Selecting a spinner row fires this listener, including the initial selection at position
        // 0.
        viewBinding?.sDeeplink?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>, v: View?, pos: Int, id: Long) {
                v?.let {
                    val lText = (it as TextView).text.toString()
                    // Position 0 is skipped, so the preset first row never opens a link; only a
                    // row from index 1 onward is handled. For example, choosing the third row
                    // passes that row's text to DeeplinkHandler.handle.
                    if (pos > 0) {
                        DeeplinkHandler.handle(requireActivity(), lText)
                    }
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>) {
            }
        }

        // Runs before initLottery, so the grids below read campaignEntryList and cmsInfoLayerList
        // as they stand after init.
        viewModel.init(view)

        // The argument true asks for the IPv4 address and false for IPv6. An empty result is shown
        // as the German "not available" text instead.
        val ipv4 = Utils.getIPAddress(true)
        "nicht verfügbar".also {
            viewBinding?.tvIpV4?.text = if (ipv4.isEmpty()) it else ipv4
        }
        val ipv6 = Utils.getIPAddress(false)
        "nicht verfügbar".also {
            viewBinding?.tvIpV6?.text = if (ipv6.isEmpty()) it else ipv6
        }

        initLottery()

        // Builds a fixed sample QuizInstantWin with a coupon type and a bonusshop button deeplink,
        // then opens its fragment through showFragment.
        viewBinding?.btnQuitWin?.setOnClickListener {
            val quizWin = QuizInstantWin(
                type = "COUPON",
                image = "https://www.bonuscard.example/.imaging/modern_large/dam/web-banner/2024/KW23/Digitales-Los-Web/0406_Startseite_Banner_970x250_v01C.jpg/jcr:content.webp?tt=20240529092111",
                headline = "Quiz Fuchs Win",
                text = "Lorem ipsum dolor sit amet, consetetur sadipscing elitr",
                button = "Button",
                buttonDeeplink = "dc://openview?name=bonusshop",
                publicPromotionId = null,
            )
            val quizView = QuizInstantWinFragment.newInstance(quizWin)
            showFragment(quizView)
        }
        // Takes the first local NRG coupon for the logged-in card and wraps it in a sample
        // LotteryWin that carries that coupon's publicPromotionId. It then shows the prize
        // fragment, whose close and primary callbacks both pop back.
        viewBinding?.btnLotteryWin?.setOnClickListener {
            // This requires at least one local coupon with status NRG for the current card number.
            // Otherwise nothing is shown.
            AppRepositories.couponRepository
                .getLocalCouponList(SessionManager.getUserCardNumber())
                .firstOrNull { it.status == CouponStatus.NRG }
                ?.let { coupon ->
                    LotteryWin(
                        prizeId = "prizeID",
                        winDate = Date(),
                        name = "Name",
                        description = "Beschreibung",
                        type = "COUPON",
                        incentive = "500 Punkte",
                        couponId = coupon.publicPromotionId,
                        imageUrl = "https://www.bonuscard.example/.imaging/modern_large/dam/web-banner/2024/KW23/Digitales-Los-Web/0406_Startseite_Banner_970x250_v01C.jpg/jcr:content.webp?tt=20240529092111",
                        url = "https://www.bonuscard.example/",
                        urlApp = "https://www.bonuscard.example/",
                        isActive = true,
                    ).let { prizeObj ->
                        DigitalLotteryTicketPrizeFragment(
                            pageTrackingParameter = DigitalLotteryTicketLottery.ptpOverlay,
                            lotteryWin = prizeObj,
                            coupon = coupon,
                            lottery = DigitalLotteryTicketLottery,
                            onClose = { onBackPressedFragment() },
                            onPrimary = { onBackPressedFragment() },
                        ).let {
                            // Which showFragment overload runs depends on the static type that the
                            // prize fragment has.
                            showFragment(it)
                        }
                    }
                }
        }

        // Both dialog buttons open ContentPageActivity on the same page name. The negative button
        // additionally sets KEY_IS_BLACK_WEEK to true.
        viewBinding?.btnContentPage?.setOnClickListener {
            baseActivity?.showAlertDialog(
                title = "Content-Page",
                message = "Page: seasonalCampaignModulTest",
                positiveButton = "Normal",
                positiveButtonListener = {
                    Intent(baseActivity, ContentPageActivity::class.java).also {
                        it.putExtra("KEY_CONTENT_PAGE_NAME", "seasonalCampaignModulTest")
                        baseActivity?.startActivity(it)
                    }
                },
                negativeButton = "Black Week",
                negativeButtonListener = {
                    Intent(baseActivity, ContentPageActivity::class.java).also {
                        it.putExtra("KEY_CONTENT_PAGE_NAME", "seasonalCampaignModulTest")
                        it.putExtra("KEY_IS_BLACK_WEEK", true)
                        baseActivity?.startActivity(it)
                    }
                },
            )
        }
    }

    /**
     * create a shortcut on the homescreen for the GameWorld for quick access
     */
    private fun createShortcut() {
        // Passes the application context separately from the fragment context. The !! throws if
        // the fragment has no baseActivity at that point.
        Utils.createShortcut(
            requireContext(),
            appContext = baseActivity!!.applicationContext,
            shortLabel = "Spielen & Punkten",
            longLabel = "Spielen & Punkten",
            icon = R.drawable.svg_casino_bg,
            intentClass = GameWorldActivity::class.java,
        )
    }

    /**
     * create a widget for this app and shows it for pinning it on the homeview
     */
    private fun createWidget() {
        // The ComponentName identifies the widget provider to pin, and updateIntent targets the
        // same provider class with the standard widget update action.
        val thisWidget = ComponentName(requireContext(), AppWidgetProviderBonScanBig::class.java)
        val updateIntent = Intent(requireContext(), AppWidgetProviderBonScanBig::class.java)
        updateIntent.action = AppWidgetManager.ACTION_APPWIDGET_UPDATE
        // The !! throws if the system offers no AppWidgetManager.
        val appWidgetManager = ContextCompat.getSystemService(requireContext(), AppWidgetManager::class.java)!!

        // Pinning is only requested when the current launcher supports it; otherwise the tap does
        // nothing.
        if (appWidgetManager.isRequestPinAppWidgetSupported) {
            // FLAG_IMMUTABLE is required for PendingIntents on newer Android versions.
            // FLAG_UPDATE_CURRENT with request code 0 makes repeated taps reuse one PendingIntent
            // and refresh its extras.
            val pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            val pendingIntent =
                PendingIntent.getBroadcast(requireContext(), 0, updateIntent, pendingIntentFlags)
            val bundle = Bundle()
            // The PendingIntent is the success callback. Once the user places the widget, the
            // update broadcast is sent to the provider, and the empty bundle sets no extra widget
            // options.
            appWidgetManager.requestPinAppWidget(thisWidget, bundle, pendingIntent)
        }
    }

    /**
     * Collapses all eight panels. Any new panel must be added here, or the toggles below can leave
     * it open alongside another one.
     */
    private fun hideAllLayouts() {
        viewBinding?.llTracking?.visibility = View.GONE
        viewBinding?.llApi?.visibility = View.GONE
        viewBinding?.llDika?.visibility = View.GONE
        viewBinding?.llMessages?.visibility = View.GONE
        viewBinding?.llConfiguration?.visibility = View.GONE
        viewBinding?.llReceiptScanner?.visibility = View.GONE
        viewBinding?.llLottery?.visibility = View.GONE
        viewBinding?.llFirebase?.visibility = View.GONE
    }

    /**
     * Builds the CMS info layer grid in code, with 6 columns on tablets and 4 elsewhere.
     */
    private fun initCMSInfoLayer() {
        // adjusts the number of columns depending on half or fullwidth
        val gridColumnCount = if (resources.getBoolean(R.bool.isTablet)) 6 else 4
        val layoutParamsMenuList = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        // A new RecyclerView is appended to the container on each call. Calling this twice on the
        // same view would show the grid twice.
        val mRecyclerView = RecyclerView(requireContext())
        mRecyclerView.layoutParams = layoutParamsMenuList
        viewBinding?.llMenuEntryCmslayer?.addView(mRecyclerView)
        // set Columns via number of colums
        val gridLayoutManager: LinearLayoutManager =
            GridLayoutManager(requireContext(), gridColumnCount)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView.layoutManager = gridLayoutManager
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        // With nested scrolling off, the surrounding ScrollView handles all scrolling and the grid
        // lays out at its full wrap_content height.
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.clipToPadding = false
        // toMutableList hands the adapter a fresh copy, so later changes to the view model's list
        // do not reach this grid. Taps come back to onClickMenuItem through this.
        mRecyclerView.adapter = MenuAdapterDevelop(viewModel.cmsInfoLayerList.toMutableList(), this)
    }

    /**
     * Builds the lottery grid the same way, with 4 columns on tablets and 3 elsewhere, and then
     * builds the CMS grid after it.
     */
    private fun initLottery() {
        // adjusts the number of columns depending on half or fullwidth
        val gridColumnCount = if (resources.getBoolean(R.bool.isTablet)) 4 else 3
        val layoutParamsMenuList = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT,
        )
        val mRecyclerView = RecyclerView(requireContext())
        mRecyclerView.layoutParams = layoutParamsMenuList
        viewBinding?.llMenuEntryLottery?.addView(mRecyclerView)
        // set Columns via number of colums
        val gridLayoutManager: LinearLayoutManager =
            GridLayoutManager(requireContext(), gridColumnCount)
        gridLayoutManager.orientation = RecyclerView.VERTICAL
        mRecyclerView.layoutManager = gridLayoutManager
        mRecyclerView.itemAnimator = DefaultItemAnimator()
        mRecyclerView.isNestedScrollingEnabled = false
        mRecyclerView.clipToPadding = false
        // Lottery entries tapped in this grid arrive in onClickMenuItem as LOTTERY items.
        mRecyclerView.adapter = MenuAdapterDevelop(viewModel.campaignEntryList.toMutableList(), this)

        // Called last, so the CMS grid is built after the lottery grid.
        initCMSInfoLayer()
    }

    /**
     * check if the developer options are activated on the device
     */
    private fun isDevMode(): Boolean {
        // non-zero if the developer options are enabled
        return Settings.Secure.getInt(
            requireContext().contentResolver, Settings.Global.DEVELOPMENT_SETTINGS_ENABLED, 0
        ) != 0
    }

    /**
     * open info choice for introduction layer, ptp is start and overlay fragment
     */
    private fun lotteryInfoOverviewChoice(lottery: Lottery) {
        // The ContextThemeWrapper applies the AlertDialogCustom style to this dialog only.
        val dialogBuilder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.AlertDialogCustom,
            ),
        )

        // get the layout inflater
        val inflater = layoutInflater

        // Set the title of the dialog
        dialogBuilder.setTitle(lottery.conditionsNameResId)

        // inflate and set the layout for the dialog
        // pass null as the parent view because its going in the dialog layout
        val alertView = inflater.inflate(R.layout.dialog_lottery_text, null)
        // The !! throws if dialog_lottery_text has no view with the id text.
        val tvText: TextView = alertView.findViewById<TextView>(R.id.text)!!
        // Collects the dialog text. It starts empty and ends with the question line whether or not
        // any date block was added.
        var lText: String = ""

        // The campaign period lines are added only when safeLet runs the block with both dates.
        // Dates are formatted as dd.MM.yyyy, so day and month always take two digits.
        safeLet(lottery.lotteryDateStart, lottery.lotteryDateEnd) { start, end ->
            // Format the start and end dates
            val startFormatted = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(start)
            val endFormatted = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(end)
            lText += "Aktionszeitraum:\n"
            lText += "von $startFormatted bis $endFormatted\n\n"
        }

        // The same pattern applies to the initial info layer period, which appears after the
        // campaign period when both are present.
        safeLet(lottery.initialInfoDateStart, lottery.initialInfoDateEnd) { start, end ->
            // Format the start and end dates
            val startFormatted = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(start)
            val endFormatted = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(end)
            lText += "Info-Layer Zeitraum:\n"
            lText += "von $startFormatted bis $endFormatted\n\n"
        }

        // Appended unconditionally, so a lottery without dates still shows this question.
        lText += "Was möchtest du aufrufen?"
        tvText.text = lText
        dialogBuilder.setView(alertView)

        // Each button is added only when its target exists, so a lottery with none of the three
        // targets shows a dialog with no buttons.
        if (lottery.overviewFragment != null) {
            // Add action buttons
            dialogBuilder.setPositiveButton("Aktion") { dialog, _ ->
                try {
                    // The property is read again at click time, and a null value at that moment is
                    // reported through an error dialog instead of being shown.
                    val overviewFragment = lottery.overviewFragment
                    if (overviewFragment == null) {
                        showErrorDialog("Es ist keine Aktions-View gepflegt")
                        return@setPositiveButton
                    }
                    // PixelPuzzle Exception
                    if (lottery is PixelPuzzleLottery) {
                        // A PixelPuzzleLottery opens a fixed deeplink with a fixed campaign name
                        // instead of its overview fragment, and the panels stay as they are.
                        DeeplinkHandler.handle(activity, "dc://openview?name=pixelPuzzle&campaignName=2024_Pixel_Puzzle_01")
                        return@setPositiveButton
                    }
                    // Panels are collapsed only after the fragment transaction is committed. Any
                    // exception here is swallowed, so the dialog simply closes.
                    showFragment(overviewFragment)
                    hideAllLayouts()
                } catch (e: Exception) {
                }
            }
        }

        if (lottery.deeplink != null) {
            dialogBuilder.setNeutralButton("Deeplink") { dialog, _ ->
                val link = "dc://openview?name=${lottery.deeplink}"
                DeeplinkHandler.handle(activity, link)
            }
        }

        if (lottery.initialInfoDialogFragment != null) {
            dialogBuilder.setNegativeButton("Info-Layer") { dialog, _ ->
                try {
                    val initialInfoDialog = lottery.initialInfoDialogFragment
                    if (initialInfoDialog == null) {
                        showErrorDialog("Es ist kein Init.-Info Dialog gepflegt")
                        return@setNegativeButton
                    }
                    // The cast selects the BaseFragment overload of showFragment, so the info
                    // layer slides up over this screen instead of replacing it. A fragment that is
                    // not a BaseFragment throws here, and the exception is caught below.
                    showFragment(initialInfoDialog as BaseFragment)
                    hideAllLayouts()
                } catch (e: Exception) {
                }
            }
        }

        // create and show the alert dialog
        dialogBuilder.show()
    }

    /**
     * open a Azure B2C Web Gateway for testing purposes Card/DOB/Post Code
     */
    private fun openAzureCardNumberBirthdateZip() {
        // Produces azureLogin?p=B2C_1A_SIGNINWITHCARDNUMBERPOSTALCODEANDBIRTHDATE, followed by
        // client_id, redirect_uri, response_type, response_mode, scope and prompt. This is the
        // only built variant that adds scope and prompt.
        var azureAuth = azureLogin + "?p=" + AzurePolicy.B2C_1A_SIGNINWITHCARDNUMBERPOSTALCODEANDBIRTHDATE
        azureAuth += "&client_id=$azureClientIdHmmh2019"
        azureAuth += "&redirect_uri=$azureRedirectUri"
        azureAuth += "&response_type=$azureResponseType"
        azureAuth += "&response_mode=$azureResponseMode"
        azureAuth += "&scope=$azureScope"
        azureAuth += "&prompt=$azurePrompt"
        // The challenge value is appended without any method parameter, and only when
        // useCodeChallenge is true.
        if (useCodeChallenge) {
            azureAuth += "&code_challenge=$azureCodeChallenge"
        }

        // The web view gets the finished URL, a page title, and flags that hide its card number
        // and close icon.
        val intent = Intent(baseActivity, DCWebViewActivity::class.java).apply {
            putExtra("KEY_URL_TO_LOAD", azureAuth)
            putExtra("KEY_PAGE_TITLE", "Azure B2C Karte/DOB/Zip")
            putExtra("KEY_SHOW_CARD_NUMBER", false)
            putExtra("KEY_SHOW_CLOSE_ICON", false)
        }
        // The activity's animation bundle is passed along when baseActivity is present; otherwise
        // null is passed.
        startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * open a Azure B2C Web Gateway for testing purposes Card/PWD
     */
    private fun openAzureCardNumberPassword() {
        // Unlike the card/birthdate variant, this URL stops after response_mode and sends no scope
        // or prompt.
        var azureAuth = azureLogin + "?p=" + AzurePolicy.B2C_1A_SIGNINWITHCARDNUMBERANDPASSWORD
        azureAuth += "&client_id=$azureClientIdHmmhFirebaseAndroid"
        azureAuth += "&redirect_uri=$azureRedirectUri"
        azureAuth += "&response_type=$azureResponseType"
        azureAuth += "&response_mode=$azureResponseMode"
        if (useCodeChallenge) {
            azureAuth += "&code_challenge=$azureCodeChallenge"
        }

        val intent = Intent(baseActivity, DCWebViewActivity::class.java).apply {
            putExtra("KEY_URL_TO_LOAD", azureAuth)
            putExtra("KEY_PAGE_TITLE", "Azure B2C Karte/Passwort")
            putExtra("KEY_SHOW_CARD_NUMBER", false)
            putExtra("KEY_SHOW_CLOSE_ICON", false)
        }
        startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * open a Azure B2C Web Gateway for testing purposes Mail/PWD
     */
    private fun openAzureEmailPassword() {
        // Uses the same client id and parameter set as the card/password variant and differs only
        // in the policy.
        var azureAuth = azureLogin + "?p=" + AzurePolicy.B2C_1A_SIGNINWITHEMAILANDPASSWORD
        azureAuth += "&client_id=$azureClientIdHmmhFirebaseAndroid"
        azureAuth += "&redirect_uri=$azureRedirectUri"
        azureAuth += "&response_type=$azureResponseType"
        azureAuth += "&response_mode=$azureResponseMode"
        if (useCodeChallenge) {
            azureAuth += "&code_challenge=$azureCodeChallenge"
        }

        val intent = Intent(baseActivity, DCWebViewActivity::class.java).apply {
            putExtra("KEY_URL_TO_LOAD", azureAuth)
            putExtra("KEY_PAGE_TITLE", "Azure B2C E-Mail/Passwort")
            putExtra("KEY_SHOW_CARD_NUMBER", false)
            putExtra("KEY_SHOW_CLOSE_ICON", false)
        }
        startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * open a Azure B2C Web Gateway for testing purposes Karte/DOB/PLZ
     */
    private fun openAzureLoginBirthZip() {
        // Loads a fixed, complete authorize URL whose redirect goes back into the app's own dc
        // scheme instead of the redirect built from the fields above.
        val intent = Intent(baseActivity, DCWebViewActivity::class.java).apply {
            putExtra("KEY_URL_TO_LOAD","https://auth.example/tenant.example/oauth2/v2.0/authorize?p=B2C_1A_LOGINMITKARTENNUMMERPOSTLEITZAHLGEBURTSDATUM&client_id=<AZURE_CLIENT_ID_LOGIN>&nonce=defaultNonce&redirect_uri=dc%3A%2F%2Flogin&scope=openid&response_type=id_token&prompt=login")
            putExtra("KEY_PAGE_TITLE", "Azure B2C Login")
            putExtra("KEY_SHOW_CARD_NUMBER", false)
            putExtra("KEY_SHOW_CLOSE_ICON", false)
        }
        startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * open a Azure B2C Web Gateway for testing purposes Karte/PWD
     */
    private fun openAzureLoginPwd() {
        // Uses the same fixed URL shape as openAzureLoginBirthZip and differs only in the policy
        // name.
        val intent = Intent(baseActivity, DCWebViewActivity::class.java).apply {
            putExtra("KEY_URL_TO_LOAD","https://auth.example/tenant.example/oauth2/v2.0/authorize?p=B2C_1A_LOGINMITKARTENNUMMERUNDPASSWORT&client_id=<AZURE_CLIENT_ID_LOGIN>&nonce=defaultNonce&redirect_uri=dc%3A%2F%2Flogin&scope=openid&response_type=id_token&prompt=login")
            putExtra("KEY_PAGE_TITLE", "Azure B2C Login")
            putExtra("KEY_SHOW_CARD_NUMBER", false)
            putExtra("KEY_SHOW_CLOSE_ICON", false)
        }
        startActivity(intent, baseActivity?.animationBundle)
    }

    /**
     * display and scroll smoothly a expanded component to top
     *
     * @param llToScroll the component to expand and scroll to
     */
    private fun scrollLinearTop(llToScroll: LinearLayout?) {
        // The panel is made visible first, so the delayed read below sees its laid-out position.
        llToScroll?.visibility = View.VISIBLE
        // Executed in a handler after a short delay
        Handler(dcMainLooper).postDelayed(
            {
                // After the 250 ms delay a layout pass has run, so top reflects the expanded
                // panel. A null panel skips the scroll but has already been skipped for visibility
                // too.
                if (llToScroll != null) {
                    // To the component to expand and scroll to
                    val searchYPosition = llToScroll.top
                    // scroll the expanded component to the top
                    viewBinding?.svScrollview?.smoothScrollTo(0, searchYPosition)
                }
            },
            250,
        )
    }

    /**
     * all OnClickListener are set in this method and not in layout or in the ViewModel
     */
    private fun setOnClickListener() {
        // Tracking parameters
        viewBinding?.tvTrackingToggle?.setOnClickListener { btnView ->
            if (viewBinding?.llTracking?.visibility == View.GONE) {
                // Accordion pattern used by every toggle below: if the panel is collapsed, all
                // panels are closed and this one is opened and scrolled to; if it is already open,
                // all panels are closed, which collapses it.
                hideAllLayouts()
                scrollLinearTop(viewBinding?.llTracking)
            } else {
                hideAllLayouts()
            }
        }

        // API related
        viewBinding?.tvApiToggle?.setOnClickListener { btnView ->
            if (viewBinding?.llApi?.visibility == View.GONE) {
                hideAllLayouts()
                scrollLinearTop(viewBinding?.llApi)
            } else {
                hideAllLayouts()
            }
        }

        // Digital Card related
        viewBinding?.tvDikaToggle?.setOnClickListener { btnView ->
            if (viewBinding?.llDika?.visibility == View.GONE) {
                hideAllLayouts()
                scrollLinearTop(viewBinding?.llDika)
            } else {
                hideAllLayouts()
            }
        }

        // Push Messages
        viewBinding?.tvMessagesToggle?.setOnClickListener { btnView ->
            if (viewBinding?.llMessages?.visibility == View.GONE) {
                hideAllLayouts()
                scrollLinearTop(viewBinding?.llMessages)
            } else {
                hideAllLayouts()
            }
        }

        // DC App Configuration
        viewBinding?.tvConfigToggle?.setOnClickListener { btnView ->
            if (viewBinding?.llConfiguration?.visibility == View.GONE) {
                hideAllLayouts()
                scrollLinearTop(viewBinding?.llConfiguration)
            } else {
                hideAllLayouts()
            }
        }

        // Receipt Scanner relative
        viewBinding?.tvReceiptScannerToggle?.setOnClickListener { btnView ->
            if (viewBinding?.llReceiptScanner?.visibility == View.GONE) {
                hideAllLayouts()
                scrollLinearTop(viewBinding?.llReceiptScanner)
            } else {
                hideAllLayouts()
            }
        }

        // Lottery related
        viewBinding?.tvLotteryToggle?.setOnClickListener { btnView ->
            if (viewBinding?.llLottery?.visibility == View.GONE) {
                hideAllLayouts()
                scrollLinearTop(viewBinding?.llLottery)
            } else {
                hideAllLayouts()
            }
        }

        // Remote Config Values
        viewBinding?.tvFirebaseToggle?.setOnClickListener { btnView ->
            if (viewBinding?.llFirebase?.visibility == View.GONE) {
                hideAllLayouts()
                scrollLinearTop(viewBinding?.llFirebase)
            } else {
                hideAllLayouts()
            }
        }

        // Sourcepoint GDPR Consent
        viewBinding?.btnSourcepoint?.setOnClickListener { btnView ->
            baseActivity?.run {
                // Opens the GDPR privacy manager on its purposes tab, but only if the activity has
                // a consent library instance.
                spConsentLib?.loadPrivacyManager(SourcepointConsentConfig.pmId, PMTab.PURPOSES, CampaignType.GDPR)
            }
        }

        // Azure B2C Web Gateway
        viewBinding?.btnAzureLogin?.setOnClickListener { btnView ->
            baseActivity?.showAlertDialog(
                title = "Azure B2C Login",
                message = "Welche Anmeldung soll geöffnet werden?",
                positiveButton = "Mail/PWD",
                positiveButtonListener = { this.openAzureEmailPassword() },
                negativeButton = "Karte/PWD",
                negativeButtonListener = { this.openAzureCardNumberPassword() },
                neutralButton = "Karte/DOB",
                neutralButtonListener = { this.openAzureCardNumberBirthdateZip() },
            )
        }

        // PointsLottie Dialog
        viewBinding?.btnPointsLottie?.setOnClickListener { btnView ->
            val dialog = PointsLottieDialogFragment.newInstance()
            // The dialog is added without a container and is not put on the back stack, so back
            // does not pop it as a separate step.
            val transaction = activity?.supportFragmentManager?.beginTransaction()
            transaction?.setCustomAnimations(
                R.anim.fade_in,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.fade_out,
            )
            // The tag lets the fragment manager find this dialog instance again.
            transaction?.add(dialog, PointsLottieDialogFragment.TAG)
            transaction?.commit()
        }

        // Reset CMS Initial Info Layers
        viewBinding?.btnResetInfoLayer?.setOnClickListener { btnView ->
            SessionManager.setCMSInitialInfoLayerData(
                arrayListOf(),
                "cmsInitialInfoLayer",
            )
            // Both stored lists, the layers and the seen layers, are replaced with empty lists, so
            // the info layers count as never seen again.
            SessionManager.setCMSInitialInfoLayerData(
                arrayListOf(),
                "cmsInitialInfoLayerSeen",
            )
            requireContext().showSnackbar(viewBinding!!.svScrollview, "CMS Init-Layer wurden zurückgesetzt!")
        }

        // App-Crash
        viewBinding?.btnAppCrash?.setOnClickListener { btnView ->
            requireContext().showSnackbar(
                viewBinding!!.svScrollview,
                "App Crash wird ausgeführt...",
            )

            // The message is thrown as is in the exception, so it appears in the crash report.
            val crashMessage = "DC App Crash, Version 3.63.0 (13072)"

            // Throwing inside a runnable on the main looper is not caught anywhere here, so the
            // app crashes after 2000 ms, leaving the snackbar visible first.
            Handler(dcMainLooper).postDelayed(
                { throw RuntimeException(crashMessage) },
                2000,
            )
        }
    }

    /**
     * Opens the store page in any app that handles ACTION_VIEW for the URL. It is reached when the
     * in-app review flow fails.
     */
    private fun showPlaystoreFallback() {
        // replace removes every ".dev" in the package name, so a package such as
        // de.zennofen.app.dev yields de.zennofen.app.
        val packageName = requireContext().packageName.replace(".dev", "")
        var uri = Uri.parse("https://play.google.com/store/apps/details?id=$packageName")
        val goToMarket = Intent(Intent.ACTION_VIEW, uri)
        activity?.startActivity(goToMarket)
    }

    override fun createInboxMessage(messageType: String) {
        // Maps the test type to a deeplink. Any unlisted type, including a misspelled one, falls
        // back to the empty view link.
        val messageDeeplink = when (messageType) {
            "coupondetail" -> "dc://openview?name=couponDetails&publicPromotionID=einmalig_pro_Fil"
            "couponcenter" -> "dc://openview?name=coupons"
            "dashboard" -> "dc://openview?name=home"
            "dika" -> "dc://openview?name=digitalCard"
            "couponFilterEsso" -> "dc://openview?name=coupons&partnerName=Esso"
            "couponFilterHse" -> "dc://openview?name=coupons&partnerName=HSE"
            "couponFilterOtto" -> "dc://openview?name=coupons&partnerName=OTTO"
            "gameworld" -> "dc://openview?name=gameWorld"
            "storefinder" -> "dc://openview?name=storefinder"
            "bonusshop" -> "dc://openview?name=bonusshop"
            "bonsshopCategory" -> "dc://openview?name=bonusShop&url=https%3A%2F%2Fpraemien-int.bonuscard.example%2Fdiy-garten.html&wt_mc=appinbox.pshopgartentest.agency.."
            "onlineShopsInfo" -> "dc://openview?name=onlineShopsInfo"
            else -> "dc://openview?name=empty"
        }

        // The button label is the raw messageType, and the built message is stored through
        // inboxRepository before the snackbar confirms it.
        InboxMessageBuilder(requireContext())
            .setTitle(R.string.inbox_message_test_hdl)
            .setMessage(R.string.inbox_message_test_txt)
            .setIcon("svg_mobile_bg")
            .setImage("dc_splash_screen_2025")
            .setButtonDeeplink(label = messageType, deeplink = messageDeeplink)
            .create()
            .let {
                AppRepositories.inboxRepository.addInboxMessage(it)
            }
        requireContext().showSnackbar(viewBinding!!.svScrollview, "Inbox Nachricht erstellt")
    }

    /**
     * sends a Bingo Code to inbox with given code
     */
    override fun getSendBingoCode() {
        // Prompts for a code and turns it into an inbox message whose button deeplink carries that
        // code.
        val builder: AlertDialog.Builder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.AlertDialogCustom,
            ),
        )

        val inflater = layoutInflater
        builder.setTitle("Rubbel-Los Code")
        val dialogLayout = inflater.inflate(R.layout.dialog_enter_text, null)
        val editText = dialogLayout.findViewById<EditText>(R.id.input)!!
        // AllCaps converts input as it is typed, and LengthFilter cuts it at 6 characters. Pasting
        // ab12cdef leaves AB12CD.
        editText.filters =
            arrayOf<InputFilter>(InputFilter.AllCaps(), InputFilter.LengthFilter(6))
        editText.hint = "Gebe hier den 6-stelligen Code ein"
        editText.setText("")
        builder.setView(dialogLayout)
        // An empty input is not rejected, so the deeplink then ends in code= with no value.
        // uppercase() repeats the AllCaps filter for any text that bypassed it.
        builder.setPositiveButton("Senden") { dialogInterface, i ->
            val pwdInputText = editText.text.toString().uppercase()

            val deeplink = "dc://openview?name=puep12023-rubbellos&code=$pwdInputText"
            InboxMessageBuilder(requireContext())
                .setTitle(R.string.inbox_message_puep_hdl)
                .setMessage(R.string.inbox_message_puep_txt)
                .setIcon("dc_2023_puep1_digitales_gluecks_los_winni_stehendmitlos")
                .setButtonDeeplink(label = "Code einlösen", deeplink = deeplink)
                .create()
                .let { message ->
                    AppRepositories.inboxRepository.addInboxMessage(message)
                }
            requireContext().showSnackbar(
                viewBinding!!.svScrollview,
                "Inbox Nachricht erstellt",
            )
        }
        builder.show()
    }

    /**
     * Entry point for taps in both grids. Item types other than LOTTERY and CMS_INFO_LAYER are
     * ignored.
     */
    override fun onClickMenuItem(menuEntry: MenuEntry) {
        when (menuEntry.menuItemType) {
            MenuEntry.MenuItemType.LOTTERY -> {
                // The !! throws if a LOTTERY entry carries no lottery.
                this.lotteryInfoOverviewChoice(menuEntry.lottery!!)
            }
            MenuEntry.MenuItemType.CMS_INFO_LAYER -> {
                // Encodes the whole URL, so ":" becomes %3A, "/" becomes %2F, "?" becomes %3F and
                // "=" becomes %3D. The page URL then travels as a single query value.
                val link = URLEncoder.encode(
                    "https://www.bonuscard.example/app/initiallayer?name=${menuEntry.pageID}",
                    "UTF-8",
                )
                // The handler receives the query fragment url=<encoded page URL> for its web view
                // target.
                val url = "url=$link"
                DeeplinkHandler.openDeeplink(activity, DeeplinkHandler.DeeplinkTarget.WEBVIEW, url)
            }
            else -> {}
        }
    }

    /**
     * Clears the session flags that stop onboarding layers, dialogs and the CMS layer from
     * reappearing, so they can trigger again.
     */
    override fun resetTriggeredOverlays() {
        SessionManager.triggerPermissionLayerDialog = false
        SessionManager.newTutorialSeen = false
        SessionManager.tutorialSeenV3 = false
        SessionManager.bonScanIntroShown = false
        SessionManager.shakeToScanDialog = false
        SessionManager.userHasSeenCMSLayerInSession = false

        // Also resets the per-session and initial info flags on each active lottery so that its
        // dialogs can show again.
        LotteryManager.activeLotteries.forEach {
            it.userHasSeenDialogInSession = false
            it.userHasSeenInitialInfoDialog = false
        }

        requireContext().showSnackbar(viewBinding!!.svScrollview, "Layer wurden zurückgesetzt!")
    }

    /**
     * shows showReviewDialog of the GooglePlay or fallback to playstore
     */
    override fun reviewManager() {
        // Any exception thrown while setting up the review request falls back to the Play Store
        // page.
        try {
            val reviewManager = ReviewManagerFactory.create(requireContext())
            val request: Task<ReviewInfo> = reviewManager.requestReviewFlow()
            // In a complete listener the task is always complete, so only isSuccessful decides
            // whether the review flow is launched.
            request.addOnCompleteListener { request ->
                if (request.isComplete && request.isSuccessful) {
                    // The review flow is launched only while a baseActivity exists; otherwise the
                    // result is dropped without a fallback.
                    val reviewInfo: ReviewInfo = request.result
                    baseActivity?.let {
                        val flow = reviewManager.launchReviewFlow(it, reviewInfo)
                        // A failed launch of the review flow opens the Play Store page, while a
                        // completed launch does nothing further.
                        flow?.run {
                            addOnCompleteListener { task ->
                            }
                            addOnFailureListener { exception ->
                                showPlaystoreFallback()
                            }
                        }
                    }
                }
            }
            // A failed request for review info also falls back to the Play Store page.
            request.addOnFailureListener { exception ->
                // execute fallback to Play Store
                showPlaystoreFallback()
            }
        } catch (e: Exception) {
            // execute fallback to Play Store
            showPlaystoreFallback()
        }
    }

    /**
     * send message with the most important properties for testing the partner model
     * opens the game world
     */
    @SuppressLint("InlinedApi")
    override fun sendPushNotification() {
        // CLEAR_TOP reuses an existing GameWorldActivity in the task and closes the activities
        // above it, instead of stacking a second copy.
        val intent = Intent(context, GameWorldActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // FLAG_IMMUTABLE is required on newer Android versions, and FLAG_UPDATE_CURRENT refreshes
        // any matching PendingIntent that already exists.
        val pIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        // Posts on the PartnerOrderStatusWorker channel. On Android 8 and later the notification
        // is not shown unless a channel with that id exists.
        val notification = NotificationCompat.Builder(requireContext(), "PartnerOrderStatusWorker")
            .setSmallIcon(R.drawable.ic_chatbot)
            .setLargeIcon(BitmapFactory.decodeResource(requireContext().resources, R.mipmap.ic_launcher))
            .setContentTitle("Spielen & Punkten")
            .setContentText("Dies ist eine Test Push Nachricht \uD83D\uDCE9 mit Deeplink auf die Spiele-Welt \uD83D\uDC7E")
            .setStyle(NotificationCompat.BigTextStyle().bigText("Dies ist eine Test Push Nachricht \uD83D\uDCE9 mit Deeplink auf die Spiele-Welt \uD83D\uDC7E"))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(pIntent)
            .build()

        // The notification is built before this check, but it is posted only when the notification
        // permission is granted; otherwise the method returns silently.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // no permission to post notifications
            return
        }

        // Both test notifications use the same tag and id, so posting one replaces the other if it
        // is still shown.
        with(NotificationManagerCompat.from(requireContext())) {
            // notificationId is a unique int for each notification that you must define
            notify("PartnerOrderStatusWorker", 0, notification)
        }
    }

    /**
     * send message with the most important properties for testing the partner model
     * Opens the contentpage GluecksCode
     */
    @SuppressLint("InlinedApi")
    override fun sendPushNotification2() {
        // Opens the content page with the given page name when the notification is tapped, with
        // the same CLEAR_TOP behaviour as the first test notification.
        val intent = Intent(activity, ContentPageActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        // The page name travels as an extra in the PendingIntent, and FLAG_UPDATE_CURRENT keeps it
        // current when the notification is posted again.
        intent.putExtra("KEY_CONTENT_PAGE_NAME", "gluecks-code-beim-online-einkauf")
        val pIntent = PendingIntent.getActivity(
            context,
            0,
            intent,
            PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT,
        )
        val notification = NotificationCompat.Builder(requireContext(), "PartnerOrderStatusWorker")
            .setSmallIcon(R.drawable.ic_chatbot)
            .setLargeIcon(BitmapFactory.decodeResource(requireContext().resources, R.mipmap.ic_launcher))
            .setContentTitle("Saisonale Kampagne")
            .setContentText("Test Push Nachricht \uD83D\uDCE9 mit Deeplink")
            .setStyle(NotificationCompat.BigTextStyle().bigText("Test Push Nachricht \uD83D\uDCE9 mit Deeplink"))
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setAutoCancel(true)
            .setContentIntent(pIntent)
            .build()

        // As in the first variant, nothing is posted without the notification permission.
        if (ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) != PackageManager.PERMISSION_GRANTED) {
            // no permission to post notifications
            return
        }

        with(NotificationManagerCompat.from(requireContext())) {
            // notificationId is a unique int for each notification that you must define
            notify("PartnerOrderStatusWorker", 0, notification)
        }
    }

    /**
     * add points purchase by providing a boost sttep
     */
    override fun setPointsPurchase() {
        // Shows a numeric input dialog titled with the range 0 to 6.
        val dialogBuilder: AlertDialog.Builder = AlertDialog.Builder(
            ContextThemeWrapper(
                requireContext(),
                R.style.AlertDialogCustom,
            ),
        )
        val inflater = layoutInflater
        dialogBuilder.setTitle("Gewinnstufe (0-6)")
        val dialogLayout = inflater.inflate(R.layout.dialog_enter_text, null)
        val editText = dialogLayout.findViewById<EditText>(R.id.input)!!
        // A number-only keyboard with a preset value of 0.
        editText.apply {
            inputType = InputType.TYPE_CLASS_NUMBER
            setText("0")
        }
        dialogBuilder.setView(dialogLayout)
        // Each button only shows a snackbar on rlRoot; the !! throws if the binding is gone.
        dialogBuilder.setPositiveButton("OK") { dialog, which ->
            requireContext().showSnackbar(
                viewBinding?.rlRoot!!,
                "Gewinnstufe wurde gespeichert",
            )
        }
        dialogBuilder.setNegativeButton("Reset") { dialog, which ->
            requireContext().showSnackbar(
                viewBinding?.rlRoot!!,
                "Gewinnstufe wurde zurückgesetzt",
            )
        }
        dialogBuilder.show()
    }

    /**
     * Uses the activity's fragment manager, so the sheet is not tied to this fragment's child
     * fragments.
     */
    override fun showBottomSheet(bottomSheet: CustomBottomSheet, tag: String) {
        bottomSheet.show(requireActivity().supportFragmentManager, tag)
    }

    /**
     * Replaces the content of fl_container and records the step on the back stack under the
     * class's canonical name, so back restores the previous content with the reverse slide.
     */
    override fun showFragment(fragment: Fragment) {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(
            R.anim.slide_from_right,
            R.anim.slide_to_left,
            R.anim.slide_from_left,
            R.anim.slide_to_right,
        )

        // The canonical name serves as both the fragment tag and the back stack name; it is null
        // for anonymous or local classes.
        transaction?.replace(
            R.id.fl_container,
            fragment,
            fragment::class.java.canonicalName,
        )
        transaction?.addToBackStack(fragment::class.java.canonicalName)
        transaction?.commit()
    }

    override fun showHiddenCoupons() {
    }

    /**
     * Starts the loading dialog with argument 0L and stops it neutrally 3000 ms later through
     * getInstance() without an argument.
     */
    override fun showLoadingDialogViewer() {
        LoadingDialogViewer.getInstance(0L).startLoadingDialog(baseActivity)
        Handler(Looper.getMainLooper()).postDelayed(
            {
                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
            },
            3000,
        )
    }

    override fun showMaintenanceDialog(type: Int) {
        // Only 429 keeps its own code; any other type, for example 500, is stored as "503".
        if (type == 429) {
            SessionManager.maintenanceDialogCode = "429"
        } else {
            SessionManager.maintenanceDialogCode = "503"
        }
        // The code and the show flag are stored before the activity is asked to show the dialog.
        SessionManager.showMaintenanceDialog = true
        baseActivity?.showMaintenanceDialog()
    }

    override fun showNewEWEInitLayer() {
        // Unlike showFragment(Fragment), this adds the permission layer on top of the current
        // content with a slide from the bottom, and the back stack name lets back remove it again.
        val fragment = PermissionLayerFragment()
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(
            R.anim.slide_from_bottom,
            R.anim.animate_nothing,
            R.anim.animate_nothing,
            R.anim.slide_to_bottom,
        )
        transaction?.add(R.id.fl_container, fragment, PermissionLayerFragment::class.java.name)
        transaction?.addToBackStack(PermissionLayerFragment::class.java.name)
        transaction?.commit()
    }

    override fun toggleConsentAirship(checked: Boolean) {
        SessionManager.privacyPolicySettingAirship = checked
    }

    override fun toggleConsentAppsFlyer(checked: Boolean) {
        SessionManager.privacyPolicySettingAppsFlyer = checked
    }

    override fun toggleConsentFirebase(checked: Boolean) {
        SessionManager.privacyPolicySettingFirebase = checked
    }

    override fun toggleConsentWebtrekk(checked: Boolean) {
        SessionManager.privacyPolicySettingWebtrekk = checked
        // Runs after the new setting is stored.
        DCWebtrekkTracker.setAnonymousTracking()
    }

    override fun toggleDigitalCardCardSeen(checked: Boolean) {
        SessionManager.digitalCardWasShown = checked
    }

    override fun toggleLocalhostTracking(checked: Boolean) {
        SessionManager.sendLocalhostTracking = checked
    }

    /**
     * Reads the switch state from the binding instead of taking a parameter, stores it, blurs the
     * root and restarts the app.
     */
    override fun toggleNewAppFeatures() {
        val newSetting = viewBinding?.scNewAppFeatures?.isChecked ?: false
        SessionManager.showNewAppFeatures = newSetting
        // The !! throws if the view is already gone.
        addBlurEffect(viewBinding!!, viewBinding?.rlRoot, radius = 40f)
        requireContext().showSnackbar(
            viewBinding!!.svScrollview,
            "Die App wird neugestartet...",
        )
        // The 2000 ms delay leaves the snackbar and blur visible before the restart.
        Handler(dcMainLooper).postDelayed(
            {
                Intent(activity, LaunchActivity::class.java).also {
                    // NEW_TASK together with CLEAR_TASK clears the whole task, so the app starts
                    // again from LaunchActivity with the new setting.
                    it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK
                    startActivity(it)
                }
            },
            2000,
        )
    }

    override fun toggleOptOutTracking(checked: Boolean) {
        SessionManager.webtrekkOptOut = checked
    }

    override fun toggleSpecialFeature(checked: Boolean) {
        SessionManager.showSpecialFeature = checked
    }

    override fun toggleLanrelixNavigationBarEnabled(checked: Boolean) {
        // Writes directly into the value held by FirebaseRemoteConfiguration, bypassing
        // SessionManager.
        FirebaseRemoteConfiguration.lanrelix_navigation_bar_enabled_android = checked
    }

    override fun toggleWebtrekkBatchSupport(checked: Boolean) {
        SessionManager.webtrekkBatchSupport = checked
    }

    override fun toggleWebtrekkConsent(checked: Boolean) {
        SessionManager.overridePolicySettingWebtrekk = checked
    }

    /**
     * Overload used for arguments whose static type is BaseFragment. It adds the fragment over the
     * current content with a bottom slide instead of replacing it, as the Fragment overload does.
     */
    private fun showFragment(fragment: BaseFragment) {
        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(
            R.anim.slide_from_bottom,
            R.anim.animate_nothing,
            R.anim.animate_nothing,
            R.anim.slide_to_bottom,
        )

        // Tag and back stack name use the class name, which unlike the canonical name is never
        // null.
        transaction?.add(
            R.id.fl_container,
            fragment,
            fragment::class.java.name,
        )
        transaction?.addToBackStack(fragment::class.java.name)
        transaction?.commit()
    }

    companion object {
        /**
         * The class name of this fragment, available for tagging or looking it up in a fragment
         * manager.
         */
        val TAG: String = DevelopmentFragment::class.java.name
    }
}
