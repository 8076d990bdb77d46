/*
 * Shows the hidden-object city screen of the crime lottery: a CrimeView the user searches, plus an
 * anchored bottom sheet listing hidden objects in a three-column grid. Each onResume fetches the
 * prize list into crimePrizeList. When CrimeView reports a find, the lottery state is updated and
 * the adapter and view model are refreshed. After 200 ms a CrimeHintFragment opens over
 * fl_container, taking the first cached prize, which is then reserved on the server. A find that
 * first needs terms goes through a terms dialog and acceptConditions before CrimeView animates the
 * object.
 */
package de.zennofen.app.lotteries.lottery_2019_09_crime.ui

import android.graphics.Point
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import de.zennofen.app.R
import de.zennofen.app.databinding.LotteryCrimeFragmentCityBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.lotteries.lottery_2019_09_crime.CrimeLottery
import de.zennofen.app.lotteries.lottery_2019_09_crime.models.CrimePrize
import de.zennofen.app.lotteries.lottery_2019_09_crime.models.HiddenObject
import de.zennofen.app.lotteries.lottery_2019_09_crime.network.getCrimePrizeList
import de.zennofen.app.lotteries.lottery_2019_09_crime.network.selectCrimePrize
import de.zennofen.app.lotteries.lottery_2019_09_crime.network.updateCrimeParameters
import de.zennofen.app.lotteries.network.LotteryRepository
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.livedata.loadInBackground
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.IOnBackPressed
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.views.AnchorSheetBehavior
import de.zennofen.app.views.RevealAnimationSetting
import de.zennofen.app.views.viewutils.RecyclerViewGridSpaceItemDecoration

class CrimeCityFragment: BaseFragment(), IOnBackPressed, CrimeView.Listener {

	companion object {
		
		val TAG: String = CrimeCityFragment::class.java.name
	}

	/**
	 * Set in onCreateView and read with safe calls elsewhere, so any access before inflation just
	 * does nothing.
	 */
	private var viewBinding : LotteryCrimeFragmentCityBinding? = null
	private lateinit var viewModel: CrimeCityFragmentViewModel

	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
	override var trackingViewName = ""

	/**
	 * Null until a fetch delivers data, and set back to null after each find, so it holds at most
	 * one fetched list.
	 */
	private var crimePrizeList: MutableList<CrimePrize>? = null
	private var anchorSheetBehavior : AnchorSheetBehavior<View>? = null
	private var hiddenObjectAdapter: HiddenObjectAdapter? = null

	private fun requestPrizeList() {
		// The observer is tied to this fragment's lifecycle. A result whose data is not a
		// MutableList<CrimePrize> leaves the cache null, so the next find gets no prize.
		LotteryRepository.getCrimePrizeList().observe(this, Observer {
			@Suppress("UNCHECKED_CAST")
			crimePrizeList = it.data as? MutableList<CrimePrize>
		})
	}

	private fun showInstructionFragment() {
		val transaction = activity?.supportFragmentManager?.beginTransaction()
		transaction?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
		transaction?.add(R.id.fl_container, CrimeInstructionFragment(), CrimeInstructionFragment.TAG)
		transaction?.addToBackStack(CrimeInstructionFragment.TAG)
		transaction?.commitAllowingStateLoss()
	}

	/**
	 * The reveal setting is null when the binding is gone. Otherwise it starts the reveal at the
	 * tap point and spans the whole root view.
	 */
	private fun showFoundObjectLayerFragment(hiddenObject: HiddenObject, point: Point) {
		val revealAnimationSetting =
				viewBinding?.root?.let {
					RevealAnimationSetting(
							point.x,
							point.y,
							it.width,
							it.height,
							ContextCompat.getColor(it.context, R.color.dc_primary_opaque_dark),
							ContextCompat.getColor(it.context, R.color.dc_primary_opaque_dark)
					)
				}
		// The first prize is handed to the hint layer right away. The list is cleared at once,
		// so a find before the next fetch takes no prize.
		val prize = crimePrizeList?.firstOrNull()
		crimePrizeList = null

		// remove prize
		if (prize != null) {
			// Reserves the handed-out prize. On success the cache is cleared again, which also
			// drops any list fetched in between until the next onResume.
			LotteryRepository.selectCrimePrize(prize).observe(this, Observer {
				if (it.status == DataResource.Status.SUCCESS) {
					crimePrizeList = null
				}
			})
		}

		val fragment = CrimeHintFragment.newInstance(
				hiddenObject, prize,
				revealAnimationSetting
		)

		val transaction = activity?.supportFragmentManager?.beginTransaction()
		transaction?.add(R.id.fl_container, fragment, CrimeHintFragment.TAG)
		transaction?.addToBackStack(CrimeHintFragment.TAG)
		transaction?.commit()
	}

	/**
	 * Sizes the sheet's anchored position to fit its content: fixed paddings of four padding plus
	 * padding_half, the header views, one grid row and the office button. Views not yet laid out
	 * count as 0.
	 */
	fun updateBottomSheetAnchorHeight() {

		// Get height of bottom sheet item and update it with anchor offset of bottom sheet
		var height = resources.getDimensionPixelOffset(R.dimen.padding) * 4 +
				resources.getDimensionPixelOffset(R.dimen.padding_half)

		height += viewBinding?.bottomSheet?.vTop?.height ?: 0
		height += viewBinding?.bottomSheet?.tvHdl?.height ?: 0
		height += (viewBinding?.bottomSheet?.rvHiddenObjects?.findViewHolderForAdapterPosition(0)?.itemView?.height ?: 0)
		height += viewBinding?.bottomSheet?.tvTxt?.height ?: 0
		height += viewBinding?.bottomSheet?.btnOffice?.height ?: 0

		// The anchor offset is the fraction of the coordinator left above the content. For
		// example, 600 px of content in a 2000 px coordinator gives 1 - 0.3 = 0.7.
		anchorSheetBehavior?.setAnchorOffset(1f - height.toFloat() / (viewBinding?.coordinator?.height?.toFloat() ?: 0f))
		anchorSheetBehavior?.setState(6)
	}

	// ------------------------------------------------------------
	// Fragment Lifecylce
	// ------------------------------------------------------------

	override fun onCreate(savedInstanceState: Bundle?) {

		super.onCreate(savedInstanceState)

		// The factory always builds the view model with the application context. ViewModelProvider
		// hands back the same instance for later lookups on this fragment.
		viewModel = ViewModelProvider(this, object: ViewModelProvider.Factory {

			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(aClass: Class<T>): T {
				return CrimeCityFragmentViewModel(requireContext().applicationContext) as T
			}

		}).get(CrimeCityFragmentViewModel::class.java)
	}

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

		viewBinding = DataBindingUtil.inflate(inflater, R.layout.lottery_crime_fragment_city, container, false)

		return viewBinding?.root
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

		super.onViewCreated(view, savedInstanceState)

		viewBinding?.viewModel = viewModel

		viewBinding?.toolbar?.setNavigationOnClickListener {
			activity?.supportFragmentManager?.popBackStack()
		}

		viewBinding?.toolbar?.let {
			it.addMenuIcon(
					ToolbarItem(
							drawableResId =  R.drawable.ic_info_white,
							textResId = R.string.lottery_toolbar_instruction,
							onClick =  { showInstructionFragment() }
					)
			)
		}

		viewBinding?.crimeView?.listener = this

		// Toggle the bottom sheet between its states
		viewBinding?.bottomSheet?.clBottomSheet?.setOnClickListener {
			// Clicking the sheet moves it 3 to 6, 6 to 4 and 4 to 6. Any other state is left as it
			// is.
			when(anchorSheetBehavior?.state) {
				3 -> anchorSheetBehavior?.setState(6)
				6 -> anchorSheetBehavior?.setState(4)
				4 -> anchorSheetBehavior?.setState(6)
			}
		}

		viewBinding?.bottomSheet?.btnOffice?.setOnClickListener {
			DeeplinkHandler.handle(baseActivity, "dc://openview?name=crime2019&identifier=office")
		}

		// The binding was assigned in onCreateView, so the assertion holds here.
		anchorSheetBehavior = AnchorSheetBehavior.from(viewBinding!!.bottomSheet.root)
		anchorSheetBehavior?.isHideable = false

		hiddenObjectAdapter = HiddenObjectAdapter(context)

		viewBinding?.bottomSheet?.rvHiddenObjects?.adapter = hiddenObjectAdapter
		viewBinding?.bottomSheet?.rvHiddenObjects?.isNestedScrollingEnabled = false
		viewBinding?.bottomSheet?.rvHiddenObjects?.layoutManager = GridLayoutManager(context, 3)
		viewBinding?.bottomSheet?.rvHiddenObjects?.setHasFixedSize(true)

		viewBinding?.bottomSheet?.rvHiddenObjects?.addItemDecoration(
				RecyclerViewGridSpaceItemDecoration(
						requireContext().resources.getDimensionPixelSize(R.dimen.padding),
						3
				)
		)

		viewBinding?.bottomSheet?.rvHiddenObjects?.let {
			val vto = it.viewTreeObserver
			// Heights are only known after layout, so the anchor is computed on the first global
			// layout. The listener then removes itself so it runs once.
			vto.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {

				override fun onGlobalLayout() {
					if (it.viewTreeObserver.isAlive) {
						it.viewTreeObserver.removeOnGlobalLayoutListener(this)
						updateBottomSheetAnchorHeight()
					}
				}
			})
		}
	}

	override fun onResume() {

		super.onResume()

		// Runs on every resume, so returning from the hint or instruction layer refills the prize
		// cache.
		requestPrizeList()
	}

	// ------------------------------------------------------------
	// CrimeView.Listener
	// ------------------------------------------------------------

	override fun foundHiddenObject(hiddenObject: HiddenObject, point: Point) {

		// Records the find locally first, then syncs the parameters in the background without
		// waiting. The adapter and bound view model are refreshed from that local state.
		CrimeLottery.updateHiddenObject(hiddenObject)
		LotteryRepository.updateCrimeParameters().loadInBackground()

		hiddenObjectAdapter?.updateItems()
		viewModel.notifyChange()

		// The hint layer opens 200 ms later on dcMainLooper. It reads crimePrizeList at that
		// moment, not at the time of the find.
		Handler(dcMainLooper).postDelayed({
			showFoundObjectLayerFragment(hiddenObject, point)
		}, 200)
	}

	override fun acceptConditionsAndFoundHiddenObject(hiddenObject: HiddenObject, point: Point) {

		// Everything below runs only from the dialog's callback. The loading dialog grows from the
		// tap point and the hidden object is animated only after SUCCESS.
		CrimeLottery.showTermsDialog(baseActivity!!, { acceptedNewsletter, email ->

			val acceptConditionsLiveData = LotteryRepository.acceptConditions(
					CrimeLottery,
					acceptedNewsletter,
					email
			)

			acceptConditionsLiveData.observe(this, Observer { resource ->

				when(resource.status) {

					DataResource.Status.LOADING -> {
						LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity, true, true, point)
					}

					DataResource.Status.SUCCESS -> {
						LoadingDialogViewer.getInstance().stopLoadingDialogSuccess({
							viewBinding?.crimeView?.animateHiddenObject(hiddenObject, point)
						})
					}

					DataResource.Status.ERROR -> {
						LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
						showErrorDialog(R.string.error_txt_somethingiswrong_android)
					}

					else -> {

					}
				}
			})
		})
	}

	// ------------------------------------------------------------
	// IOnBackPressed
	// ------------------------------------------------------------

	override fun onBackPressed(): Boolean {
		// Only state 3 consumes back. It moves the sheet to state 4 and scrolls its content back
		// to the top.
		when (anchorSheetBehavior?.state) {
			3 -> {
				anchorSheetBehavior?.setState(4)
				viewBinding?.bottomSheet?.nestedScrollView?.smoothScrollTo(0, 0)
				return true
			}
		}

		// Returned for every other state, including a null behavior before the view exists.
		return false
	}
}
