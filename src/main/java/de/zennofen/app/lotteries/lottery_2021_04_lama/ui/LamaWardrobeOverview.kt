/*
 * Lets the user pick one of three options in each of five wardrobe groups and saves the picks to
 * LamaLottery when the confirm button is tapped. onViewCreated loads the stored picks into the
 * five selection fields and always wires the first group. It wires each further group only when
 * LamaLottery.statusLevel is above that group's index, and dims the locked groups through
 * checkLevel. Each group's listener setter first shows the check mark of the stored pick; each tap
 * then hides the group's three marks and shows the tapped one. saveSelection writes the fields
 * back, asks the LamaOverviewFragment found by tag to re-check the wardrobe, and navigates back.
 */
package de.zennofen.app.lotteries.lottery_2021_04_lama.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentLamaWardrobeBinding
import de.zennofen.app.lotteries.lottery_2021_04_lama.LamaLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import java.util.Calendar

class LamaWardrobeOverview : BaseFragment() {

    /**
     * Set in onCreateView and null before that; every access uses safe calls, so touching views
     * before inflation does nothing.
     */
    private var viewBinding: FragmentLamaWardrobeBinding? = null

    /**
     * The five pick fields hold "1", "2" or "3" once tapped, or whatever LamaLottery held when the
     * view was created. A group that stays locked keeps "" here, and saveSelection then stores ""
     * into that group's LamaLottery field.
     */
    private var selection1: String = ""
    private var selection2: String = ""
    private var selection3: String = ""
    private var selection4: String = ""
    private var selection5: String = ""

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpLamaWardrobe

    // Dims the asset groups that are not unlocked at the given level
    private fun checkLevel(level: Int) {
        // Group 1 is never dimmed. For example, level 2 leaves groups 2 and 3 at full opacity, and
        // dims groups 4 and 5 because 2 < 3 and 2 < 4.
        if (level < 1) {
            viewBinding?.clAssets2?.alpha = 0.5f
        }

        if (level < 2) {
            viewBinding?.clAssets3?.alpha = 0.5f
        }

        if (level < 3) {
            viewBinding?.clAssets4?.alpha = 0.5f
        }

        if (level < 4) {
            viewBinding?.clAssets5?.alpha = 0.5f
        }
    }

    /**
     * Compares the device clock, read fresh on each call, with LamaLottery.initialInfoDateEnd. It
     * is true only strictly after that moment, so separate calls within onViewCreated can disagree
     * if the boundary passes between them.
     */
    private fun isPhase2(): Boolean = Calendar.getInstance().time.after(LamaLottery.initialInfoDateEnd)

    /**
     * Hides the three marks of group 1. The Sattel click handlers call this before showing the
     * tapped mark, so only one mark in the group stays visible.
     */
    private fun resetCheck1() {
        viewBinding?.ivSattel1Check?.visibility = View.GONE
        viewBinding?.ivSattel2Check?.visibility = View.GONE
        viewBinding?.ivSattel3Check?.visibility = View.GONE
    }

    private fun resetCheck2() {
        viewBinding?.ivSchuhe1Check?.visibility = View.GONE
        viewBinding?.ivSchuhe2Check?.visibility = View.GONE
        viewBinding?.ivSchuhe3Check?.visibility = View.GONE
    }

    private fun resetCheck3() {
        viewBinding?.ivHuete1Check?.visibility = View.GONE
        viewBinding?.ivHuete2Check?.visibility = View.GONE
        viewBinding?.ivHuete3Check?.visibility = View.GONE
    }

    private fun resetCheck4() {
        viewBinding?.ivKette1Check?.visibility = View.GONE
        viewBinding?.ivKette2Check?.visibility = View.GONE
        viewBinding?.ivKette3Check?.visibility = View.GONE
    }

    private fun resetCheck5() {
        viewBinding?.ivBrille1Check?.visibility = View.GONE
        viewBinding?.ivBrille2Check?.visibility = View.GONE
        viewBinding?.ivBrille3Check?.visibility = View.GONE
    }

    /**
     * Copies all five fields, including untouched ones, so every group's LamaLottery value is
     * rewritten on each save.
     */
    private fun saveSelection() {
        LamaLottery.lamaWardrobeSet1 = selection1
        LamaLottery.lamaWardrobeSet2 = selection2
        LamaLottery.lamaWardrobeSet3 = selection3
        LamaLottery.lamaWardrobeSet4 = selection4
        LamaLottery.lamaWardrobeSet5 = selection5

        // The safe cast yields null if no fragment has that tag or it has another type; the
        // wardrobe re-check is then skipped, but the values are still saved.
        val fragment = (activity?.supportFragmentManager?.findFragmentByTag(LamaOverviewFragment.TAG)) as? LamaOverviewFragment
        fragment?.checkWardrobe()
        // Runs after the save and the re-check, so the previous screen already sees the new
        // values.
        activity?.onBackPressed()
    }

    private fun setBrilleClickListener() {
        // Restores the mark for the stored pick. Any value other than "1", "2" or "3", such as "",
        // shows no mark.
        when (LamaLottery.lamaWardrobeSet5) {
            "1" -> viewBinding?.ivBrille1Check?.visibility = View.VISIBLE
            "2" -> viewBinding?.ivBrille2Check?.visibility = View.VISIBLE
            "3" -> viewBinding?.ivBrille3Check?.visibility = View.VISIBLE
        }

        // Each tap only changes selection5 and the marks. Nothing reaches LamaLottery until
        // saveSelection runs.
        viewBinding?.ivBrille1?.setOnClickListener {
            resetCheck5()
            selection5 = "1"
            viewBinding?.ivBrille1Check?.visibility = View.VISIBLE
        }

        viewBinding?.ivBrille2?.setOnClickListener {
            resetCheck5()
            selection5 = "2"
            viewBinding?.ivBrille2Check?.visibility = View.VISIBLE
        }

        viewBinding?.ivBrille3?.setOnClickListener {
            resetCheck5()
            selection5 = "3"
            viewBinding?.ivBrille3Check?.visibility = View.VISIBLE
        }
    }

    private fun setHueteClickListener() {
        when (LamaLottery.lamaWardrobeSet3) {
            "1" -> viewBinding?.ivHuete1Check?.visibility = View.VISIBLE
            "2" -> viewBinding?.ivHuete2Check?.visibility = View.VISIBLE
            "3" -> viewBinding?.ivHuete3Check?.visibility = View.VISIBLE
        }

        viewBinding?.ivHuete1?.setOnClickListener {
            resetCheck3()
            selection3 = "1"
            viewBinding?.ivHuete1Check?.visibility = View.VISIBLE
        }

        viewBinding?.ivHuete2?.setOnClickListener {
            resetCheck3()
            selection3 = "2"
            viewBinding?.ivHuete2Check?.visibility = View.VISIBLE
        }

        viewBinding?.ivHuete3?.setOnClickListener {
            resetCheck3()
            selection3 = "3"
            viewBinding?.ivHuete3Check?.visibility = View.VISIBLE
        }
    }

    private fun setKetteClickListener() {
        when (LamaLottery.lamaWardrobeSet4) {
            "1" -> viewBinding?.ivKette1Check?.visibility = View.VISIBLE
            "2" -> viewBinding?.ivKette2Check?.visibility = View.VISIBLE
            "3" -> viewBinding?.ivKette3Check?.visibility = View.VISIBLE
        }

        viewBinding?.ivKette1?.setOnClickListener {
            resetCheck4()
            selection4 = "1"
            viewBinding?.ivKette1Check?.visibility = View.VISIBLE
        }

        viewBinding?.ivKette2?.setOnClickListener {
            resetCheck4()
            selection4 = "2"
            viewBinding?.ivKette2Check?.visibility = View.VISIBLE
        }

        viewBinding?.ivKette3?.setOnClickListener {
            resetCheck4()
            selection4 = "3"
            viewBinding?.ivKette3Check?.visibility = View.VISIBLE
        }
    }

    private fun setSattelClickListener() {
        when (LamaLottery.lamaWardrobeSet1) {
            "1" -> viewBinding?.ivSattel1Check?.visibility = View.VISIBLE
            "2" -> viewBinding?.ivSattel2Check?.visibility = View.VISIBLE
            "3" -> viewBinding?.ivSattel3Check?.visibility = View.VISIBLE
        }

        viewBinding?.ivSattel1?.setOnClickListener {
            resetCheck1()
            selection1 = "1"
            viewBinding?.ivSattel1Check?.visibility = View.VISIBLE
        }

        viewBinding?.ivSattel2?.setOnClickListener {
            resetCheck1()
            selection1 = "2"
            viewBinding?.ivSattel2Check?.visibility = View.VISIBLE
        }

        viewBinding?.ivSattel3?.setOnClickListener {
            resetCheck1()
            selection1 = "3"
            viewBinding?.ivSattel3Check?.visibility = View.VISIBLE
        }
    }

    private fun setSchuheClickListener() {
        when (LamaLottery.lamaWardrobeSet2) {
            "1" -> viewBinding?.ivSchuhe1Check?.visibility = View.VISIBLE
            "2" -> viewBinding?.ivSchuhe2Check?.visibility = View.VISIBLE
            "3" -> viewBinding?.ivSchuhe3Check?.visibility = View.VISIBLE
        }

        viewBinding?.ivSchuhe1?.setOnClickListener {
            resetCheck2()
            selection2 = "1"
            viewBinding?.ivSchuhe1Check?.visibility = View.VISIBLE
        }

        viewBinding?.ivSchuhe2?.setOnClickListener {
            resetCheck2()
            selection2 = "2"
            viewBinding?.ivSchuhe2Check?.visibility = View.VISIBLE
        }

        viewBinding?.ivSchuhe3?.setOnClickListener {
            resetCheck2()
            selection2 = "3"
            viewBinding?.ivSchuhe3Check?.visibility = View.VISIBLE
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToRoot is false because the fragment framework attaches the returned root view
        // itself.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_lama_wardrobe, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // The level is read once, so every group below is decided against the same value.
        val level = LamaLottery.statusLevel

        // Group 1 needs no level, so it is loaded and wired unconditionally.
        selection1 = LamaLottery.lamaWardrobeSet1
        viewBinding?.tvAssets1Info?.text = context?.getString(R.string.lottery_lama_2021_level_info)
        setSattelClickListener()

        // Level 0 leaves this group unwired, so taps do nothing and selection2 stays "". In phase
        // 2 the info text switches to the level_info_false string; before that, the layout's own
        // text stays.
        if (level > 0) {
            selection2 = LamaLottery.lamaWardrobeSet2
            viewBinding?.tvAssets2Info?.text = context?.getString(R.string.lottery_lama_2021_level_info)
            setSchuheClickListener()
        } else if (isPhase2()) {
            viewBinding?.tvAssets2Info?.text = context?.getString(R.string.lottery_lama_2021_level_info_false)
        }

        if (level > 1) {
            selection3 = LamaLottery.lamaWardrobeSet3
            viewBinding?.tvAssets3Info?.text = context?.getString(R.string.lottery_lama_2021_level_info)
            setHueteClickListener()
        } else if (isPhase2()) {
            viewBinding?.tvAssets3Info?.text = context?.getString(R.string.lottery_lama_2021_level_info_false)
        }

        if (level > 2) {
            selection4 = LamaLottery.lamaWardrobeSet4
            viewBinding?.tvAssets4Info?.text = context?.getString(R.string.lottery_lama_2021_level_info)
            setKetteClickListener()
        } else if (isPhase2()) {
            viewBinding?.tvAssets4Info?.text = context?.getString(R.string.lottery_lama_2021_level_info_false)
        }

        if (level > 3) {
            selection5 = LamaLottery.lamaWardrobeSet5
            viewBinding?.tvAssets5Info?.text = context?.getString(R.string.lottery_lama_2021_level_info)
            setBrilleClickListener()
        } else if (isPhase2()) {
            viewBinding?.tvAssets5Info?.text = context?.getString(R.string.lottery_lama_2021_level_info_false)
        }

        // Called after wiring, and it changes only opacity. Locked groups stay visible, but they
        // have no click listeners.
        checkLevel(level)

        // After the info date, the intro text is replaced regardless of level.
        if (isPhase2()) {
            viewBinding?.tvIntroTxt?.text = context?.getString(R.string.lottery_lama_2021_level_after_txt)
        }

        // This button is the only path that saves. Leaving through the toolbar navigation or the
        // back button discards the taps.
        viewBinding?.btnHereWeGo?.setOnClickListener {
            saveSelection()
        }
    }

    companion object {
        /**
         * The fully qualified class name, which is stable across instances.
         */
        val TAG: String = LamaWardrobeOverview::class.java.name
    }
}
