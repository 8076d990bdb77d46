/*
 * Shows six stacks of three ice-creams and lets the user mark one per stack, but only in stacks
 * that SpringLottery.statusLevel has unlocked. onViewCreated calls setCategoryClickListener, which
 * copies the stored choices into the selection fields and wires each unlocked stack through
 * setCatClickListener. A tap runs resetCheck and then updateSelection for that stack. checkLevel
 * then dims the locked stacks. The button runs saveSelection, which writes all six fields back to
 * SpringLottery, asks the overview fragment to refresh and leaves the screen; after
 * initialInfoDateEnd (phase 2) texts change and level 0 disables the button.
 */
package de.zennofen.app.lotteries.lottery_2021_05_spring.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentSpringWardrobeBinding
import de.zennofen.app.lotteries.lottery_2021_05_spring.SpringLottery
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import java.util.Calendar

/**
 * Lets the user pick one ice-cream per unlocked level of the spring lottery wardrobe.
 */
class SpringCollectionFragment : BaseFragment(){

    companion object {
        /**
         * The fully qualified JVM name of this class.
         */
        val TAG = SpringCollectionFragment::class.java.name
    }

    /**
     * Set in onCreateView; every access uses safe calls, so any use while it is null does nothing.
     */
    private var viewBinding: FragmentSpringWardrobeBinding? = null
    /**
     * Each selection field holds "1", "2", "3" or "" for one stack. A field is loaded from
     * SpringLottery only when its stack is unlocked, so a locked stack keeps "" and saveSelection
     * writes "" for it.
     */
    private var selection1 = ""
    private var selection2 = ""
    private var selection3 = ""
    private var selection4 = ""
    private var selection5 = ""
    private var selection6 = ""

    // --- HELPER --- //
    private fun checkLevel(level: Int){
        // Dims every stack whose number is greater than level. For example, level 3 sets alpha 0.5
        // on stacks 4 to 6 and leaves stacks 1 to 3 as they are; level 0 dims all six and level 6
        // or more dims none. Only the look changes: locked stacks have no click listeners because
        // setCategoryClickListener skips them.
        if (level < 1)
            viewBinding?.clAssets1?.alpha = 0.5f

        if (level < 2)
            viewBinding?.clAssets2?.alpha = 0.5f

        if (level < 3)
            viewBinding?.clAssets3?.alpha = 0.5f

        if (level < 4)
            viewBinding?.clAssets4?.alpha = 0.5f

        if (level < 5)
            viewBinding?.clAssets5?.alpha = 0.5f

        if (level < 6)
            viewBinding?.clAssets6?.alpha = 0.5f
    }
    private fun isPhase2() : Boolean {
        // Reads the device clock on every call, so results can differ between calls made across
        // the boundary. after() is strict, so the exact end moment still counts as phase 1.
        val calendar = Calendar.getInstance()
        val currentDate = calendar.time
        return currentDate.after(SpringLottery.initialInfoDateEnd)
    }
    private fun resetCheck(level: Int) {
        // Hides all three check marks of one stack, so the tapped image's mark can then be the
        // only one shown. A level outside 1..6 changes nothing.
        when (level) {
            1 -> {
                viewBinding?.ivCategory11Check?.visibility = View.GONE
                viewBinding?.ivCategory12Check?.visibility = View.GONE
                viewBinding?.ivCategory13Check?.visibility = View.GONE
            }
            2 -> {
                viewBinding?.ivCategory21Check?.visibility = View.GONE
                viewBinding?.ivCategory22Check?.visibility = View.GONE
                viewBinding?.ivCategory23Check?.visibility = View.GONE
            }
            3 -> {
                viewBinding?.ivCategory31Check?.visibility = View.GONE
                viewBinding?.ivCategory32Check?.visibility = View.GONE
                viewBinding?.ivCategory33Check?.visibility = View.GONE
            }
            4 -> {
                viewBinding?.ivCategory41Check?.visibility = View.GONE
                viewBinding?.ivCategory42Check?.visibility = View.GONE
                viewBinding?.ivCategory43Check?.visibility = View.GONE
            }
            5 -> {
                viewBinding?.ivCategory51Check?.visibility = View.GONE
                viewBinding?.ivCategory52Check?.visibility = View.GONE
                viewBinding?.ivCategory53Check?.visibility = View.GONE
            }
            6 -> {
                viewBinding?.ivCategory61Check?.visibility = View.GONE
                viewBinding?.ivCategory62Check?.visibility = View.GONE
                viewBinding?.ivCategory63Check?.visibility = View.GONE
            }
        }
    }
    private fun saveSelection(){
        // store selection in the lottery
        SpringLottery.springIceSet1 = selection1
        SpringLottery.springIceSet2 = selection2
        SpringLottery.springIceSet3 = selection3
        SpringLottery.springIceSet4 = selection4
        SpringLottery.springIceSet5 = selection5
        SpringLottery.springIceSet6 = selection6

        // update wardrobe element (springOverview)
        val fragment = activity?.supportFragmentManager?.findFragmentByTag(SpringOverviewFragment.TAG) as? SpringOverviewFragment
        fragment?.checkWardrobe()
        activity?.onBackPressed()
    }
    private fun setCatClickListener(level: Int,
                                    springIceSet: String,
                                    catImage1: ImageView?,
                                    catImage1Check: ImageView?,
                                    catImage2: ImageView?,
                                    catImage2Check: ImageView?,
                                    catImage3: ImageView?,
                                    catImage3Check: ImageView?
                                    ) {
        // Shows the check mark that matches the stored choice. Any other value, such as "", shows
        // no mark.
        when(springIceSet){
            "1" -> { catImage1Check?.visibility = View.VISIBLE }
            "2" -> { catImage2Check?.visibility = View.VISIBLE }
            "3" -> { catImage3Check?.visibility = View.VISIBLE }
        }
        // Each listener clears the stack first and then shows its own mark. In the other order,
        // resetCheck would hide the mark that was just shown.
        catImage1?.setOnClickListener {
            // TODO: ADD TRACKING
            resetCheck(level)
            updateSelection(level, "1")
            catImage1Check?.visibility = View.VISIBLE
        }
        catImage2?.setOnClickListener {
            // TODO: ADD TRACKING
            resetCheck(level)
            updateSelection(level, "2")
            catImage2Check?.visibility = View.VISIBLE
        }
        catImage3?.setOnClickListener {
            // TODO: ADD TRACKING
            resetCheck(level)
            updateSelection(level, "3")
            catImage3Check?.visibility = View.VISIBLE
        }
    }
    private fun setCategoryClickListener() {
        // without any reached level there is nothing to save in phase 2
        if (SpringLottery.statusLevel == 0 && isPhase2())
            viewBinding?.btnHereWeGo?.isEnabled = false

        // Assets Stack 1
        if (SpringLottery.statusLevel > 0){
            selection1 = SpringLottery.springIceSet1
            viewBinding?.tvAssets1Info?.text = context?.getString(R.string.lottery_spring_2021_level_info)
            setCatClickListener(
                1,
                SpringLottery.springIceSet1,
                viewBinding?.ivCategory11,
                viewBinding?.ivCategory11Check,
                viewBinding?.ivCategory12,
                viewBinding?.ivCategory12Check,
                viewBinding?.ivCategory13,
                viewBinding?.ivCategory13Check
            )
        } else {
            // A locked stack gets no listeners, so its images ignore taps.
            if (isPhase2()){
                viewBinding?.tvAssets1Info?.text = context?.getString(R.string.lottery_spring_2021_level_info_false)
            }
        }

        // Assets Stack 2
        if (SpringLottery.statusLevel > 1){
            selection2 = SpringLottery.springIceSet2
            viewBinding?.tvAssets2Info?.text = context?.getString(R.string.lottery_spring_2021_level_info)
            setCatClickListener(
                2,
                SpringLottery.springIceSet2,
                viewBinding?.ivCategory21,
                viewBinding?.ivCategory21Check,
                viewBinding?.ivCategory22,
                viewBinding?.ivCategory22Check,
                viewBinding?.ivCategory23,
                viewBinding?.ivCategory23Check
            )
        } else {
            if (isPhase2()){
                viewBinding?.tvAssets2Info?.text = context?.getString(R.string.lottery_spring_2021_level_info_false)
            }
        }

        // Assets Stack 3
        if (SpringLottery.statusLevel > 2){
            selection3 = SpringLottery.springIceSet3
            viewBinding?.tvAssets3Info?.text = context?.getString(R.string.lottery_spring_2021_level_info)
            setCatClickListener(
                3,
                SpringLottery.springIceSet3,
                viewBinding?.ivCategory31,
                viewBinding?.ivCategory31Check,
                viewBinding?.ivCategory32,
                viewBinding?.ivCategory32Check,
                viewBinding?.ivCategory33,
                viewBinding?.ivCategory33Check
            )
        } else {
            if (isPhase2()){
                viewBinding?.tvAssets3Info?.text = context?.getString(R.string.lottery_spring_2021_level_info_false)
            }
        }

        // Assets Stack 4
        if (SpringLottery.statusLevel > 3){
            selection4 = SpringLottery.springIceSet4
            viewBinding?.tvAssets4Info?.text = context?.getString(R.string.lottery_spring_2021_level_info)
            setCatClickListener(
                4,
                SpringLottery.springIceSet4,
                viewBinding?.ivCategory41,
                viewBinding?.ivCategory41Check,
                viewBinding?.ivCategory42,
                viewBinding?.ivCategory42Check,
                viewBinding?.ivCategory43,
                viewBinding?.ivCategory43Check
            )
        } else {
            if (isPhase2()){
                viewBinding?.tvAssets4Info?.text = context?.getString(R.string.lottery_spring_2021_level_info_false)
            }
        }

        // Assets Stack 5
        if (SpringLottery.statusLevel > 4){
            selection5 = SpringLottery.springIceSet5
            viewBinding?.tvAssets5Info?.text = context?.getString(R.string.lottery_spring_2021_level_info)
            setCatClickListener(
                5,
                SpringLottery.springIceSet5,
                viewBinding?.ivCategory51,
                viewBinding?.ivCategory51Check,
                viewBinding?.ivCategory52,
                viewBinding?.ivCategory52Check,
                viewBinding?.ivCategory53,
                viewBinding?.ivCategory53Check
            )
        } else {
            if (isPhase2()){
                viewBinding?.tvAssets5Info?.text = context?.getString(R.string.lottery_spring_2021_level_info_false)
            }
        }

        // Assets Stack 6
        if (SpringLottery.statusLevel > 5){
            selection6 = SpringLottery.springIceSet6
            viewBinding?.tvAssets6Info?.text = context?.getString(R.string.lottery_spring_2021_level_info)
            setCatClickListener(
                6,
                SpringLottery.springIceSet6,
                viewBinding?.ivCategory61,
                viewBinding?.ivCategory61Check,
                viewBinding?.ivCategory62,
                viewBinding?.ivCategory62Check,
                viewBinding?.ivCategory63,
                viewBinding?.ivCategory63Check
            )
        } else {
            if (isPhase2()){
                viewBinding?.tvAssets6Info?.text = context?.getString(R.string.lottery_spring_2021_level_info_false)
            }
        }
    }
    /**
     * Called only from the tap listeners with "1", "2" or "3". A level outside 1..6 is ignored.
     */
    private fun updateSelection(level: Int, selection: String) {
        when(level) {
            1 -> { selection1 = selection }
            2 -> { selection2 = selection }
            3 -> { selection3 = selection }
            4 -> { selection4 = selection }
            5 -> { selection5 = selection }
            6 -> { selection6 = selection }
        }
    }

    // --- LIFECYCLE OVERRIDES --- //
    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        // init view binding
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_spring_wardrobe,
            container,
            false
        )
        // The layout is inflated with attachToRoot false and its root is returned here for the
        // fragment to show.
        return viewBinding?.root
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The toolbar's navigation icon acts like the system back button and does not save.
        viewBinding?.toolbar?.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // set checked ice-creams
        setCategoryClickListener()

        // dim categories above the reached stack level
        checkLevel(SpringLottery.statusLevel)

        // new intro text in phase 2
        if (isPhase2()){
            // Replaces only the intro text; before phase 2 the text from the layout stays.
            viewBinding?.tvIntroTxt?.text = context?.getString(R.string.lottery_spring_2021_level_after_txt)
        }

        // save current selection (here we go button)
        viewBinding?.btnHereWeGo?.setOnClickListener {
            // Taps are read only from the selection fields, so unsaved taps are lost if the user
            // goes back instead.
            saveSelection()
        }
    }

    /**
     * The view name stays empty; this screen's page tracking uses ptpSpringWardrobe below.
     */
    override var trackingViewName: String = ""

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpSpringWardrobe
}
