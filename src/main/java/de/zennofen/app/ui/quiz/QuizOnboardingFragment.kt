/*
 * Runs the nickname registration that comes before the quiz overview. onViewCreated fills the
 * onboarding texts from the stored overview and wires the register button. A non-blank trimmed
 * nickname goes to registerNickname, whose observer shows a loading dialog and then either calls
 * showOverview or reports the rejection. showOverview reloads the overview and, once that load is
 * no longer loading, puts a QuizOverviewFragment in fl_container in place of this one.
 */
package de.zennofen.app.ui.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentQuizOnboardingBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.quiz.QuizRepositories
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.loading.LoadingDialogViewer

/**
 * First quiz screen for a member without a nickname: shows the onboarding of the quiz overview
 * and registers the nickname entered. An accepted nickname opens the quiz overview; a rejected one
 * shows the server's description (or reason) and keeps the field for another try.
 */
class QuizOnboardingFragment : BaseFragment() {

    companion object {
        val TAG: String = QuizOnboardingFragment::class.java.name
    }

    private var viewBinding: FragmentQuizOnboardingBinding? = null
    /**
     * Created with the fragment instance, not the view, so the same view model is bound again when
     * the view is recreated.
     */
    private val viewModel = QuizOnboardingViewModel()

    override var trackingViewName = ""
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpQuizInfo

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_onboarding, container, false)
        viewBinding?.viewModel = viewModel
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding nothing is wired, not even the toolbar.
        val binding = viewBinding ?: return

        // Back finishes the whole activity, not just this screen.
        binding.toolbar.setNavigationOnClickListener { activity?.finish() }

        // The overview stored by QuizActivity's load carries the onboarding texts and colours.
        QuizRepositories.quizRepository().loadQuizOverview(false).observe(viewLifecycleOwner) { resource ->
            resource.data?.let { viewModel.init(requireContext(), it) }
        }

        binding.btnRegister.setOnClickListener {
            // Trimming makes a blank entry count as empty, so "   " sets the error state and sends
            // nothing; otherwise the surrounding spaces are cut off before the request.
            val nickname = binding.etNickname.text.trim()
            if (nickname.isEmpty()) {
                binding.etNickname.setErrorState()
            } else {
                binding.etNickname.removeErrorState()
                registerNickname(nickname)
            }
        }
    }

    private fun registerNickname(nickname: String) {
        // Tracked once per press, before the request starts.
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.register")
        QuizRepositories.registrationRepository().registerNickname(nickname).observe(viewLifecycleOwner) { resource ->
            when (resource.status) {
                DataResource.Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)
                DataResource.Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val response = resource.data
                    // Only accepted == true counts as success; a null response or a null or false
                    // accepted is a rejection. The message falls back from description to reason
                    // to the generic error text.
                    if (response?.accepted == true) {
                        showOverview()
                    } else {
                        viewBinding?.etNickname?.setErrorState()
                        baseActivity?.showErrorDialog(
                            response?.description ?: response?.reason ?: getString(R.string.error_txt_somethingiswrong_android)
                        )
                    }
                }
                // A failed request shows only the generic error and, unlike a rejection, leaves
                // the field without an error state.
                DataResource.Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    baseActivity?.showErrorDialog(R.string.error_txt_somethingiswrong_android)
                }
            }
        }
    }

    /**
     * The overview is loaded again from the server (it now carries the nickname) before the
     * overview screen takes this one's place.
     */
    private fun showOverview() {
        val overview = QuizRepositories.quizRepository().loadQuizOverview(true)
        overview.observe(viewLifecycleOwner) { resource ->
            if (resource.status != DataResource.Status.LOADING) {
                // The observer is removed at the first non-loading result, so the replace runs
                // once; a success and an error both lead to the overview.
                overview.removeObservers(viewLifecycleOwner)
                // Without an activity no transaction is made and this screen stays.
                activity?.supportFragmentManager?.beginTransaction()?.run {
                    replace(R.id.fl_container, QuizOverviewFragment(), QuizOverviewFragment.TAG)
                    commit()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewBinding = null
    }
}
