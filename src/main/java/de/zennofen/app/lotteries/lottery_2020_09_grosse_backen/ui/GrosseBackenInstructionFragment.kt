/*
 * Shows the instruction screen for the GrosseBacken lottery. It reads the lottery's instruction
 * data, copies texts and icon URLs from its tiles into a view model bound to the layout, and fills
 * a prize list for a ViewPager slider. onCreate makes the view model, onCreateView inflates the
 * binding, and onViewCreated does all tile parsing, click wiring and slider setup on that binding.
 * A Timer moves the slider to the next prize every five seconds, and a page change listener keeps
 * the indicator and currentIndex in step. onDestroyView cancels that timer and drops its
 * reference.
 */
package de.zennofen.app.lotteries.lottery_2020_09_grosse_backen.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryGrosseBackenFragmentInstructionBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.lotteries.lottery_2020_09_grosse_backen.GrosseBackenLottery
import de.zennofen.app.lotteries.models.LotteryPrizeAPI
import de.zennofen.app.lotteries.ui.LotteryPrizesAdapterAPI
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.Utils
import java.util.Timer
import java.util.TimerTask

/**
 * The view model lives as long as the fragment instance, while the binding and the timer belong to
 * one view lifetime.
 */
class GrosseBackenInstructionFragment : BaseFragment() {

    // region fragment data binding, view, bundle

    // view model
    private lateinit var viewModel: GrosseBackenInstructionFragmentViewModel

    // binding
    private var viewBinding: LotteryGrosseBackenFragmentInstructionBinding? = null
    // endregion

    // region tracking
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""
    // endregion

    // region lottery data

    // region getting lottery base class
    private val lotteryBase = GrosseBackenLottery
    // endregion

    private val lotteryPrizes: MutableList<LotteryPrizeAPI> = mutableListOf()

    /**
     * Index of the selected prize page, set by the page change listener. As a fragment field it
     * survives view recreation and seeds the indicator selection when a new view is built.
     */
    private var currentIndex = 0

    // timer that advances the prize slider while the view exists
    private var sliderTimer: Timer? = null

    // endregion

    // region static values and functions
    companion object {
        val TAG: String =
            GrosseBackenInstructionFragment::class.java.name
    }

    // endregion

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // creating the ViewModel
        viewModel = GrosseBackenInstructionFragmentViewModel()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_grosse_backen_fragment_instruction,
            container,
            false
        )
        viewBinding?.vpPrizes?.adapter?.notifyDataSetChanged()
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.vpPrizes?.adapter?.notifyDataSetChanged()

        val instructionData = lotteryBase.instruction

        // Uses the string resource when the instruction title is null or empty. The elvis only
        // satisfies the nullable type.
        viewModel.title =
            if (!instructionData.title.isNullOrEmpty()) instructionData.title ?: "" else requireContext().getString(
                R.string.lottery_toolbar_instruction
            )

        val tiles = instructionData.tiles

        // The prize list is a fragment field, so it is cleared to keep a rebuilt view from adding
        // every page twice.
        lotteryPrizes.clear()

        if (!tiles.isNullOrEmpty()) {
            for (tile in tiles) {
                // Tiles are matched by form, and unknown forms are ignored. A later STEPS or
                // DEFAULT tile overwrites the earlier values, while each PAGES tile appends its
                // pages.
                when (tile.form) {
                    "STEPS" -> {
                        viewModel.headline = tile.headline ?: ""
                        viewModel.copyTop = tile.copyTop ?: ""
                        viewModel.copyBottom = tile.copyBottom ?: ""

                        // text between ** markers is rendered bold
                        val boldTextRegex = "\\*\\*(.*?)\\*\\*".toRegex()
                        // Throws if a STEPS tile arrives without a steps list.
                        val steps = tile.steps!!
                        steps.forEachIndexed { index, step ->
                            val htmlText = step.text.toString()
                            // Example: "Bake **two** cakes" matches "**two**", becomes "Bake
                            // <b>**two**</b> cakes", and after the markers are stripped reads
                            // "Bake <b>two</b> cakes". A lone unpaired "**" is also removed.
                            val text = if (htmlText.isNotEmpty())
                                htmlText.replace(boldTextRegex) { matchResult ->
                                    "<b>${matchResult.value}</b>"
                                }.replace("**", "", true)
                            else
                                ""

                            // Only the first three steps have slots in the view model. Any further
                            // steps are parsed but not shown.
                            when (index) {
                                0 -> {
                                    viewModel.infoText1 = Utils.fromHtml(text)
                                    viewModel.iconStep1 = step.iconURL ?: ""
                                    // The icon view is hidden directly on the binding when the
                                    // step has no icon URL.
                                    if (step.iconURL.isNullOrEmpty()) viewBinding?.icoStep1?.visibility =
                                        View.GONE
                                }
                                1 -> {
                                    viewModel.infoText2 = Utils.fromHtml(text)
                                    viewModel.iconStep2 = step.iconURL ?: ""
                                    if (step.iconURL.isNullOrEmpty()) viewBinding?.icoStep2?.visibility =
                                        View.GONE
                                }
                                2 -> {
                                    viewModel.infoText3 = Utils.fromHtml(text)
                                    viewModel.iconStep3 = step.iconURL ?: ""
                                    if (step.iconURL.isNullOrEmpty()) viewBinding?.icoStep3?.visibility =
                                        View.GONE
                                }
                            }
                        }
                    }
                    "PAGES" -> {
                        viewModel.prizeHeadline = tile.headline ?: ""
                        // Throws if a PAGES tile has no pages list. Missing page fields become
                        // empty strings.
                        tile.pages!!.forEach {
                            lotteryPrizes.add(
                                LotteryPrizeAPI(
                                    it.imageURL ?: "",
                                    it.title ?: "",
                                    it.backgroundImageURL ?: ""
                                )
                            )
                        }
                    }
                    "DEFAULT" -> {
                        viewModel.couponHeadline = tile.headline ?: ""
                        viewModel.couponImage = tile.imageURL ?: ""
                        viewModel.couponBottom = tile.copyBottom ?: ""
                    }
                }
            }
        }

        // conditionText is written only for a non-empty terms title. Otherwise it keeps whatever
        // the view model already holds.
        instructionData.terms?.title.let {
            if (!it.isNullOrEmpty()) {
                viewModel.conditionText = it
                    ?: requireContext().getString(R.string.lottery_btn_terms)
            }
        }

        // binding view model to layout
        viewBinding?.viewModel = viewModel

        // region back navigation

        // click handling for back button in toolbar
        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        // endregion

        // region sharing

        // click handling for sharing action in toolbar
        viewBinding?.toolbar?.addMenuIcon(
            ToolbarItem(
                drawableResId = R.drawable.ic_sharing_white,
                textResId = R.string.lottery_toolbar_sharing,
                onClick = {
                    lotteryBase.shareLottery(baseActivity)
                })
        )
        // endregion

        viewBinding?.tvTerms?.setOnClickListener {
            val intent = Intent(activity, WebActivity::class.java)
            intent.putExtra(WebActivity.KEY_URL_TO_LOAD, lotteryBase.conditionsUrlResId)
            intent.putExtra(WebActivity.KEY_PAGE_TITLE, lotteryBase.conditionsNameResId)
            startActivity(intent)
            // The slide animation must follow startActivity so that it applies to this transition.
            activity?.overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
        }

        // With no prizes the indicator count is left at its layout value.
        if (lotteryPrizes.isNotEmpty()) {
            viewBinding?.pageIndicatorView?.count = lotteryPrizes.size
        }

        viewBinding?.pageIndicatorView?.selection = currentIndex

        // region prize slider

        // params for every item
        val itemLayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        ).apply {
            setMargins(requireContext().dpToPx(2), 0, requireContext().dpToPx(2), 0)
        }
        // The 40dp side padding, together with clipToPadding off, lets the neighbouring prize
        // pages show at the pager edges.
        val padding = requireContext().dpToPx(40)
        // adapter
        val adapter = LotteryPrizesAdapterAPI(
            requireContext(),
            lotteryPrizes,
            R.color.text_mid_gray
        )

        viewBinding?.vpPrizes?.clipToPadding = false
        viewBinding?.vpPrizes?.setPadding(padding, 0, padding, 0)
        // Keeps every prize page created. With an empty list this passes 0, which ViewPager raises
        // to its minimum of 1.
        viewBinding?.vpPrizes?.offscreenPageLimit = lotteryPrizes.size
        viewBinding?.vpPrizes?.adapter = adapter

        viewBinding?.vpPrizes?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            // Fires for user swipes and timer moves alike, so the indicator and currentIndex
            // follow both.
            override fun onPageSelected(position: Int) {
                viewBinding?.pageIndicatorView?.selection = position
                currentIndex = position
            }

            override fun onPageScrollStateChanged(state: Int) {}
        })

        // The old timer is cancelled before being replaced, and the new one is stored so
        // onDestroyView can stop it.
        val timer = Timer()
        sliderTimer?.cancel()
        sliderTimer = timer

        // advances the prize slider every five seconds, wrapping around at the end
        val timerTask: TimerTask = object : TimerTask() {
            override fun run() {
                // TimerTask runs on the Timer's background thread, so the pager change is posted
                // to the UI thread.
                viewBinding?.vpPrizes?.post {
                    val currentItem = viewBinding?.vpPrizes?.currentItem
                    var position = 0

                    if (lotteryPrizes.isNotEmpty())
                        // Example: with 3 prizes and current item 2, (2 + 1) % 3 = 0 wraps back to
                        // the first prize. With no prizes the position stays 0.
                        position = (currentItem!! + 1) % lotteryPrizes.size

                    viewBinding?.vpPrizes?.currentItem = position
                }
            }
        }

        // First move after 5 seconds, then every 5 seconds, measured from each previous run.
        timer.schedule(timerTask, 5000L, 5000L)

        // endregion
    }

    override fun onDestroyView() {
        // Cancelled before the view is torn down so the timer thread stops scheduling moves for a
        // pager that no longer exists.
        sliderTimer?.cancel()
        sliderTimer = null
        super.onDestroyView()
    }
}
