/*
 * Shows a pager of partner cards during registration and reports the chosen card to whoever
 * listens for the "selectCard" fragment result. onCreate records this instance and obtains a view
 * model scoped to the activity. The view model's callback posts the result through that recorded
 * instance. onCreateView inflates the data binding. onViewCreated hands the binding to the view
 * model and then feeds it the partner list from the repository's LiveData.
 */
package de.zennofen.app.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.setFragmentResult
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRegistrationSelectCardBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import java.lang.ref.WeakReference

class RegistrationSelectCardFragment : BaseFragment() {

    companion object {
        val TAG: String? = RegistrationSelectCardFragment::class.java.canonicalName

        /**
         * The view model and its callback are created once per activity, so each onCreate
         * overwrites this reference to point the callback at the newest fragment; the weak
         * reference does not keep a destroyed fragment alive, and if it has been collected the
         * result is simply not posted.
         */
        private var currentInstance: WeakReference<RegistrationSelectCardFragment>? = null
    }

    private var viewBinding: FragmentRegistrationSelectCardBinding? = null
    private lateinit var viewModel: RegistrationSelectCardFragmentViewModel

    override var trackingViewName: String = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? =
        DCTrackingManager.ptpRegistrationSelectCard

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        currentInstance = WeakReference(this)

        // Scoped to the activity, so the factory runs only when no instance exists yet. The result
        // callback delivers to the most recently created fragment.
        viewModel = ViewModelProvider(
            getBaseActivity() as FragmentActivity,
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // Listeners must read the keys "partnerId" and "motive"; the second carries
                    // the partner's cardMotifKey.
                    return RegistrationSelectCardFragmentViewModel { partnerId, cardMotifKey ->
                        currentInstance?.get()?.setFragmentResult(
                            "selectCard",
                            bundleOf(
                                "partnerId" to partnerId,
                                "motive" to cardMotifKey
                            )
                        )
                    } as T
                }
            }
        ).get(RegistrationSelectCardFragmentViewModel::class.java)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        viewBinding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_registration_select_card,
            container,
            false
        )
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The binding must reach the view model before the observer is registered, because the
        // partnerListWithCards setter configures the pager through that stored binding and would
        // skip it if the binding were still null.
        viewBinding?.viewModel = viewModel
        viewModel.init(viewBinding)
        viewModel.topPartnerObservable.observe(viewLifecycleOwner) {
            // A null resource or null data leaves the previously assigned list and pager
            // unchanged.
            it?.data?.let { data ->
                // keep only the last partner of each subgroup
                viewModel.partnerListWithCards = data.associateBy { it.partnerSubgroup!! }.values.toList()
            }
        }
    }

}
