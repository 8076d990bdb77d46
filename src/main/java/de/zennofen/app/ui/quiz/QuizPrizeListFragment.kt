/*
 * Shows the wins for one quiz. A Quiz passed as a serialized argument is read in onCreate and
 * handed to a view model built by an inline factory, whose LiveData of wins is then observed. Each
 * list it emits is sorted newest first by defTime and pushed both into the view model's bindable
 * field and into the RecyclerView adapter. onCreateView inflates the data-binding layout, and
 * onViewCreated then connects it to the view model, the toolbar back action and the adapter. For
 * quiz id 1 only, an extra image opens a web view fragment in the full-screen container.
 */
package de.zennofen.app.ui.quiz

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentQuizPrizeListBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizWins
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.quiz.adapter.QuizPrizeItemAdapter
import de.zennofen.app.ui.web.DCWebViewFragment

class QuizPrizeListFragment : BaseFragment() {

    companion object {
        private const val KEY_QUIZ = "KEY_QUIZ"

        val TAG: String? = QuizPrizeListFragment::class.java.canonicalName

        /**
         * Storing the quiz in the arguments bundle lets onCreate read it back, also when the
         * system recreates the fragment.
         */
        fun newInstance(quiz: Quiz): QuizPrizeListFragment {

            val bundle = Bundle()
            bundle.putSerializable(KEY_QUIZ, quiz)

            val rankingFragment = QuizPrizeListFragment()
            rankingFragment.arguments = bundle

            return rankingFragment
        }
    }

    private lateinit var quiz: Quiz
    private lateinit var viewModel: QuizPrizeListViewModel
    private var viewBinding: FragmentQuizPrizeListBinding? = null
    /**
     * Created empty with the fragment and filled only through updateQuizWins, so the same adapter
     * is reattached whenever the view is rebuilt.
     */
    private val quizWinsAdapter = QuizPrizeItemAdapter(null)

    private fun observeViewModel() {
        // The fragment itself is the lifecycle owner, so updates keep arriving until the fragment
        // is destroyed, not just its view; if the LiveData is null, nothing is observed.
        viewModel.quizWinsObservable?.observe(this, Observer {
            // Data sent with a LOADING status is shown as well as SUCCESS data; any other or null
            // status leaves the current list unchanged.
            when (it?.status) {
                DataResource.Status.LOADING,
                DataResource.Status.SUCCESS -> it.data?.let { quizWins ->
                    updateQuizWins(quizWins)
                }
                else -> {}
            }
        })
    }

    private fun updateQuizWins(quizWins: List<QuizWins>) {

        // Returns a new sorted list, e.g. defTime values 5, 9, 7 become 9, 7, 5.
        val sortedQuizWins = quizWins.sortedByDescending { it.defTime }

        // Both targets get the same sorted list so the bound views and the rows agree.
        viewModel.quizWins.set(sortedQuizWins)
        quizWinsAdapter.updateQuizWins(sortedQuizWins)
    }

    // #####################################################
    // ### Fragment Lifecycle
    // #####################################################

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // API 33 and later use the typed lookup; older versions cast the untyped value. A missing
        // argument or a non-Quiz value falls back to a default Quiz().
        this.quiz = arguments?.let {
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> it.getSerializable(KEY_QUIZ, Quiz::class.java)
                else -> it.getSerializable(KEY_QUIZ) as? Quiz
            }
        } ?: Quiz()

        // A custom factory is needed because the view model takes the quiz in its constructor; the
        // provider returns an existing instance for this fragment if one exists, so the factory
        // runs only when none does.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // The factory ignores modelClass, so the cast holds only because get asks for
                // QuizPrizeListViewModel.
                @Suppress("UNCHECKED_CAST")
                return QuizPrizeListViewModel(quiz) as T
            }
        }).get(QuizPrizeListViewModel::class.java)

        // Must follow the viewModel assignment, since observeViewModel reads the lateinit field.
        observeViewModel()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // attachToParent is false because the fragment manager adds the returned root to the
        // container itself.
        val fragmentBinding: FragmentQuizPrizeListBinding =
            DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_prize_list, container, false)
        this.viewBinding = fragmentBinding

        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener { onBackPressedFragment() }
        viewBinding?.rvPrizes?.adapter = quizWinsAdapter

        // For any other id, ivWinner keeps the visibility set in the layout.
        if (quiz.id == 1L) {
            viewBinding?.ivWinner?.visibility = View.VISIBLE
            viewBinding?.ivWinner?.setOnClickListener {
                val webViewFragment: DCWebViewFragment = DCWebViewFragment.newInstance(
                    "https://www.loyalty-card.example/e-coupons-aktionen/quiz-fuchs/gewinner?asInline=1",
                    "",
                    "Unsere Gewinner",
                    false,
                    false
                )

                // fall back to adding the fragment if replacing it fails
                try {
                    // Slides in from the bottom and slides back down on pop; the back stack entry
                    // lets back return to this list.
                    activity?.supportFragmentManager?.beginTransaction()?.apply {
                        setCustomAnimations(
                            R.anim.slide_from_bottom,
                            R.anim.animate_nothing,
                            R.anim.animate_nothing,
                            R.anim.slide_to_bottom
                        )
                        // replace removes whatever is in the full-screen container, whereas the
                        // add below places the web view on top of it.
                        replace(R.id.fl_fullscreen_container, webViewFragment, DCWebViewFragment.TAG)
                        addToBackStack(DCWebViewFragment.TAG)
                        commit()
                    };
                } catch (e: Exception) {
                    activity?.supportFragmentManager?.beginTransaction()?.apply {
                        setCustomAnimations(
                            R.anim.slide_from_bottom,
                            R.anim.animate_nothing,
                            R.anim.animate_nothing,
                            R.anim.slide_to_bottom
                        )
                        add(R.id.fl_fullscreen_container, webViewFragment, DCWebViewFragment.TAG)
                        addToBackStack(DCWebViewFragment.TAG)
                        commit()
                    };
                }
            }
        }
    }

}
