/*
 * Builds the instruction screen for this lottery from the tiles in
 * `PunkteFestLottery.instruction`, falling back to string resources when there are none.
 * `onViewCreated` copies tile data into the view model, fills the local prize list and only then
 * binds the view model to the layout. It also wires the toolbar, the terms link and a prize pager
 * with a page indicator. A `Timer` advances the pager every five seconds until `onDestroyView`
 * cancels it.
 */
package de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.ui

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryPunkteFestFragmentInstructionBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_2020_07_punkte_fest.PunkteFestLottery
import de.zennofen.app.lotteries.models.LotteryPrizeAPI
import de.zennofen.app.lotteries.ui.LotteryPrizesAdapterAPI
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.web.WebActivity
import de.zennofen.app.utils.Utils
import java.util.Timer
import java.util.TimerTask

class PunkteFestInstructionFragment : BaseFragment() {
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName = ""
    /**
     * Created once per fragment instance in `onCreate`, so it outlives view recreation;
     * `onViewCreated` reassigns its fields each time.
     */
    private lateinit var viewModel: PunkteFestInstructionFragmentViewModel
    /**
     * Set in `onCreateView`; every later access uses safe calls, so code that runs without a view
     * does nothing.
     */
    private var viewBinding: LotteryPunkteFestFragmentInstructionBinding? = null
    private var lotteryBase: PunkteFestLottery = PunkteFestLottery
    /**
     * Pages built from the PAGES tile; this same list instance is handed to the pager adapter.
     */
    private var lotteryPrizes: MutableList<LotteryPrizeAPI> = mutableListOf()
    /**
     * Kept on the fragment rather than the view, so the next `onViewCreated` restores the
     * indicator to the last page the user saw.
     */
    private var currentIndex = 0
    private var timer: Timer? = null

    companion object {
        val TAG: String = PunkteFestInstructionFragment::class.java.name
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            PunkteFestInstructionFragmentViewModel(requireContext())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.lottery_punkte_fest_fragment_instruction,
            container,
            false
        )

        viewBinding?.vpPrizes?.adapter?.notifyDataSetChanged()
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)


        viewBinding?.vpPrizes?.adapter?.notifyDataSetChanged()
        if (!PunkteFestLottery.instruction.title.isNullOrEmpty()) {
            viewModel.title = PunkteFestLottery.instruction.title.toString()
        } else {
            viewModel.title = requireContext().getString(R.string.lottery_toolbar_instruction)
        }
        // The list is a field that survives view recreation, so clearing it stops PAGES entries
        // from being added twice.
        lotteryPrizes.clear()
        if (!PunkteFestLottery.instruction.tiles.isNullOrEmpty()) {
            PunkteFestLottery.instruction.tiles!!.forEach {
                // STEPS fills the headline, the copy texts and up to three step rows.
                if (it.form == "STEPS") {
                    viewModel.headline = it.headline ?: ""
                    viewModel.copyTop = it.copyTop ?: ""
                    viewModel.copyBottom = it.copyBottom ?: ""
                    // Non-greedy match, so each `**…**` pair is handled separately, e.g. "Win
                    // **10** points" becomes "Win <b>**10**</b> points" and then "Win <b>10</b>
                    // points".
                    val regex = Regex("\\*\\*(.*?)\\*\\*")
                    it.steps!!.forEachIndexed { index, step ->
                        var mainTxt = ""
                        if (step.text.toString().isNotEmpty()) {
                            mainTxt = step.text.toString()
                            // Wrap each **marked** part in <b> tags, then strip the markers
                            mainTxt =
                                mainTxt.replace(regex) { match ->
                                    "<b>${match.value}</b>"
                                }
                            mainTxt = mainTxt.replace("**", "", ignoreCase = true)
                        }
                        // Only the first three steps are shown and any further steps are ignored;
                        // a step without an icon URL has its icon view hidden instead of left
                        // empty.
                        when (index) {
                            0 -> {
                                viewModel.infoText1 = Utils.fromHtml(mainTxt)
                                viewModel.iconStep1 = step.iconURL ?: ""
                                if (step.iconURL.isNullOrEmpty()) {
                                    viewBinding?.icoStep1?.visibility = View.GONE
                                }
                            }
                            1 -> {
                                viewModel.infoText2 = Utils.fromHtml(mainTxt)
                                viewModel.iconStep2 = step.iconURL ?: ""
                                if (step.iconURL.isNullOrEmpty()) {
                                    viewBinding?.icoStep2?.visibility = View.GONE
                                }
                            }
                            2 -> {
                                viewModel.infoText3 = Utils.fromHtml(mainTxt)
                                viewModel.iconStep3 = step.iconURL ?: ""
                                if (step.iconURL.isNullOrEmpty()) {
                                    viewBinding?.icoStep3?.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
                // Each page becomes one prize entry, with missing image, title or background
                // mapped to an empty string.
                if (it.form == "PAGES") {
                    viewModel.prizeHeadline = it.headline ?: ""
                    it.pages!!.forEach { page ->
                        lotteryPrizes.add(LotteryPrizeAPI(
                            image = page.imageURL ?: "",
                            text = page.title ?: "",
                            imageBackground = page.backgroundImageURL ?: ""
                        ))
                    }
                }
                // DEFAULT supplies the coupon block: headline, image and bottom copy.
                if (it.form == "DEFAULT") {
                    viewModel.couponHeadline = it.headline ?: ""
                    viewModel.couponImage = it.imageURL ?: ""
                    viewModel.couponBottom = it.copyBottom ?: ""
                }
            }
        } else {
            // Without tiles all copy comes from resources and `lotteryPrizes` stays empty.
            viewModel.copyTop =
                requireContext().getString(R.string.lottery_punkte_fest_instruction_info_txt)
            viewModel.copyBottom =
                requireContext().getString(R.string.lottery_punkte_fest_instruction_info_bottom_txt)
            viewModel.conditionText = requireContext().getString(R.string.lottery_btn_terms)
        }
        // A non-empty terms title overrides `conditionText` in both branches above.
        if (!PunkteFestLottery.instruction.terms?.title.isNullOrEmpty()) {
            viewModel.conditionText =
                PunkteFestLottery.instruction.terms?.title ?: requireContext().getString(R.string.lottery_btn_terms)
        }
        // Bound only after every view model field is set, so the layout reads the final values.
        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }
        viewBinding?.toolbar?.addMenuIcon(
            ToolbarItem(
                drawableResId = R.drawable.ic_sharing_white,
                textResId = R.string.lottery_toolbar_sharing,
            ) {
                lotteryBase.shareLottery(baseActivity)
            }
        )
        viewBinding?.tvTerms?.setOnClickListener {
            val webIntent = Intent(activity, WebActivity::class.java)
            // The conditions URL and page title come from the lottery object, not from the
            // instruction tiles.
            webIntent.putExtra(WebActivity.KEY_URL_TO_LOAD, lotteryBase.conditionsUrlResId)
            webIntent.putExtra(WebActivity.KEY_PAGE_TITLE, lotteryBase.conditionsNameResId)
            startActivity(webIntent)
            activity?.overridePendingTransition(
                R.anim.slide_from_right,
                R.anim.slide_to_left
            )
        }

        // With no PAGES tile the indicator count falls back to the lottery object's own prize list
        // size.
        if (lotteryPrizes.isEmpty()) {
            viewBinding?.pageIndicatorView?.setCount(lotteryBase.lotteryPrizes.size)
        } else {
            viewBinding?.pageIndicatorView?.setCount(lotteryPrizes.size)
        }
        viewBinding?.pageIndicatorView?.setSelection(currentIndex)


        val layoutParams: LinearLayout.LayoutParams = LinearLayout.LayoutParams(
            LinearLayout.LayoutParams.MATCH_PARENT,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        val dpPadding = 2
        layoutParams.setMargins(
            requireContext().dpToPx(dpPadding),
            0,
            requireContext().dpToPx(dpPadding),
            0
        )

        // Converted from dp to pixels; this horizontal pager padding, together with `clipToPadding
        // = false`, lets the neighbouring prize pages show at the edges.
        var margin = 40
        margin = requireContext().dpToPx(margin)
        val adapter = LotteryPrizesAdapterAPI(
            requireContext(),
            lotteryPrizes,
            R.color.text_mid_gray
        )
        viewBinding?.vpPrizes?.apply {
            clipToPadding = false
            setPadding(margin, 0, margin, 0)
            // A limit equal to the page count keeps all prize pages created while the user swipes.
            offscreenPageLimit = lotteryPrizes.size
            this.adapter = adapter
        }
        viewBinding?.vpPrizes?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

            // Keeps the indicator and `currentIndex` in step with both manual swipes and
            // timer-driven page changes.
            override fun onPageSelected(position: Int) {
                viewBinding?.pageIndicatorView?.setSelection(position)
                currentIndex = position
            }

        })

        // Advance the prize pager every 5 seconds, wrapping around at the end
        timer?.cancel()
        timer = Timer()
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // `TimerTask.run` runs on the timer's background thread; `post` moves the page
                // change onto the view's UI thread.
                viewBinding?.vpPrizes?.post(Runnable {
                    viewBinding?.vpPrizes?.let {
                        it.setCurrentItem(
                            (it.currentItem + 1) % if (lotteryPrizes.isEmpty()) {
                                lotteryBase.lotteryPrizes.size
                            } else {
                                lotteryPrizes.size
                            }
                        )
                    }
                })
            }
        }, 5000, 5000)
    }

    override fun onDestroyView() {
        // Stops the ticks when the view goes away, so no further page changes are posted for a
        // view that no longer exists.
        timer?.cancel()
        timer = null
        super.onDestroyView()
    }
}
