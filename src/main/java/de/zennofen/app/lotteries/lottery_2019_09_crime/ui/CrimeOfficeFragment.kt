/*
 * Lets the user pick one of three suspects in the crime lottery and shows a pinboard built from
 * the hidden objects already found. A tap on a suspect tile calls selectSuspect. If the lottery
 * conditions are explicitly not accepted, it first shows the terms dialog and sends the
 * acceptance. It then calls updateParameters, which sends the choice and stores it in CrimeLottery
 * only once the server reports success. The shared CrimeLottery state reaches the layout through
 * the view model's notifyChange.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.ui

import android.graphics.BitmapFactory
import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryCrimeFragmentOfficeBinding
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.centerPoint
import de.zennofen.app.extensions.getImageResource
import de.zennofen.app.extensions.merge
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.lotteries.lottery_2019_09_crime.CrimeLottery
import de.zennofen.app.lotteries.lottery_2019_09_crime.network.updateCrimeParameters
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class CrimeOfficeFragment : BaseFragment() {

    private lateinit var viewModel: CrimeOfficeFragmentViewModel
    /**
     * Set in onCreateView, and every later access uses safe calls, so a callback that arrives
     * without a view does nothing.
     */
    internal var viewBinding: LotteryCrimeFragmentOfficeBinding? = null



    companion object {
        val TAG: String? = CrimeOfficeFragment::class.java.name
    }

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null


    override var trackingViewName: String = ""

    /**
     * Starts from the logo bitmap and merges each found object's office image onto it in list
     * order, so with no found objects the pinboard is never set from here.
     */
    private fun initHiddenObjectPinboard(){
        CoroutineScope(Dispatchers.Main).launch {
            var bitmap = BitmapFactory.decodeResource(resources, R.drawable.dc_logo_new)
            val foundObjects = CrimeLottery.hiddenObjectList.filter { it.isFound }
            for (foundObject in foundObjects){
                // A missing context skips only this object, and the loop goes on with the next
                // one.
                val context = context ?: continue
                val foundObj = BitmapFactory.decodeResource(resources, context.getImageResource(foundObject.imageNameOffice))
                bitmap = bitmap.merge(foundObj)
                // The outer loop never suspends, so these queued launches run after it ends, and
                // each reads the final merged bitmap through the captured var.
                CoroutineScope(Dispatchers.Main).launch {
                    viewBinding?.ivHintsPinboard?.setImageBitmap(bitmap)
                }
            }
        }
    }

    /**
     * Tapping the suspect that is already selected, or tapping outside today's entry period,
     * changes nothing and sends no request.
     */
    private fun selectSuspect(selectedSuspect: String, animationPos: Point?){
        // only change if new suspect is selected and user is not too late
        if(CrimeLottery.selectedSuspect != selectedSuspect && CrimeLottery.isTodayEntryTimePeriod()){
            // Only an explicit false opens the terms dialog; any other value goes straight to
            // updateParameters.
            if (CrimeLottery.userAcceptedLotteryConditions == false) {
                CrimeLottery.showTermsDialog( getBaseActivity()!!, {acceptedNewsletter, email ->
                    val call = LotteryRepository.acceptConditions(CrimeLottery, acceptedNewsletter, email)
                    // Bound to the view lifecycle, so status updates stop once the view is
                    // destroyed.
                    call.observe(viewLifecycleOwner, {
                        when (it.status) {
                            DataResource.Status.LOADING -> {
                                LoadingDialogViewer.getInstance().startLoadingDialog(getBaseActivity(), true, true, animationPos)
                            }
                            // The loading dialog stays open here because updateParameters restarts
                            // it and closes it on its own result.
                            DataResource.Status.SUCCESS -> {
                                updateParameters(selectedSuspect, animationPos)
                            }
                            DataResource.Status.ERROR -> {
                                LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                                showErrorDialog(R.string.error_txt_somethingiswrong_android)
                            }
                        }
                    })
                })
            }
            else{
                updateParameters(selectedSuspect, animationPos)
            }
        }
    }



    private fun showInstructionFragment(){
        // Uses add rather than replace, so this fragment stays under the instructions, and the
        // back-stack entry lets Back remove them again.
        activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(R.anim.slide_from_bottom,R.anim.animate_nothing,R.anim.animate_nothing,R.anim.slide_to_bottom)
            add(R.id.fl_container,CrimeInstructionFragment(),CrimeInstructionFragment.TAG)
            addToBackStack(CrimeInstructionFragment.TAG)
            commitAllowingStateLoss()
        }
    }

    /**
     * The local selection changes only after the server succeeds and the success animation has
     * finished; on error the previous suspect stays selected.
     */
    private fun updateParameters(selectedSuspect: String, animationPos: Point?){

        val call = LotteryRepository.updateCrimeParameters(selectedSuspect)
        call.observe(viewLifecycleOwner, {
            when (it.status) {
                DataResource.Status.LOADING -> {
                    LoadingDialogViewer.getInstance().startLoadingDialog(getBaseActivity(), true, true, animationPos)
                }
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogSuccess {
                        CrimeLottery.selectedSuspect = selectedSuspect
                        // Refreshes the data-bound views so the new selection shows.
                        viewModel.notifyChange()
                    }
                }
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The factory exists to hand the application context to the view model, and its cast is
        // only valid for CrimeOfficeFragmentViewModel.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return CrimeOfficeFragmentViewModel(requireContext().applicationContext) as T
            }
        }).get(CrimeOfficeFragmentViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_crime_fragment_office, container, false)
        return viewBinding?.root
    }

    override fun onResume() {
        super.onResume()
        // Rebinds on every resume so the views reflect CrimeLottery state that may have changed
        // while the fragment was paused.
        viewModel.notifyChange()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Attaches the view model before the listeners are set, so the first layout pass already
        // shows the current state.
        viewBinding?.viewModel = viewModel

        viewBinding?.toolbar?.setNavigationOnClickListener {activity?.onBackPressed()}
        viewBinding?.toolbar?.addMenuIcon(
            ToolbarItem(drawableResId = R.drawable.ic_info_white, textResId = R.string.lottery_toolbar_instruction, onClick = {
                showInstructionFragment()
            })
        )

        // Each tile passes its dot's on-screen center as the position where the loading dialog
        // animates from, together with a fixed key for that suspect.
        viewBinding?.vSuspectWorker?.root?.setOnClickListener {
            val dotCenter = viewBinding?.vSuspectWorker?.vDot?.centerPoint()
            selectSuspect("worker", dotCenter)
        }

        viewBinding?.vSuspectBoy?.root?.setOnClickListener {
            val dotCenter = viewBinding?.vSuspectBoy?.vDot?.centerPoint()
            selectSuspect("boy", dotCenter)
        }

        viewBinding?.vSuspectBird?.root?.setOnClickListener {
            val dotCenter = viewBinding?.vSuspectBird?.vDot?.centerPoint()
            selectSuspect("bird", dotCenter)
        }


        initHiddenObjectPinboard()
    }
}
