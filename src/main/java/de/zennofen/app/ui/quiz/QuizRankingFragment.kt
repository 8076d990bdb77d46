/*
 * Shows the ranking for one quiz, which must be passed in through newInstance. onCreate reads the
 * quiz from the arguments, builds the view model with it and starts observing the ranking load
 * before any view exists. onCreateView and onViewCreated then inflate the layout, attach the view
 * model, wire the toolbar's back and share actions and attach the list adapter. Each ranking that
 * arrives, whether still loading or finished, is stored in the view model and pushed into the
 * adapter.
 */
package de.zennofen.app.ui.quiz

import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentQuizRankingBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizRanking
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.quiz.adapter.QuizRankingAdapter

class QuizRankingFragment : BaseFragment() {

	private lateinit var quiz: Quiz

	private lateinit var viewModel: QuizRankingViewModel
	private var viewBinding: FragmentQuizRankingBinding? = null

	private var rankingAdapter = QuizRankingAdapter(null)

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)

		// The quiz must be stored under KEY_QUIZ, as newInstance does; if it is missing or not a
		// Quiz, the !! throws and the fragment cannot be created. From API 33 the typed
		// getSerializable overload is used.
		quiz = arguments?.let { bundle ->
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				bundle.getSerializable(KEY_QUIZ, Quiz::class.java)
			} else {
				bundle.getSerializable(KEY_QUIZ) as? Quiz
			}
		}!!

		// A custom factory is needed because the view model takes the quiz in its constructor;
		// since the provider is scoped to this fragment, the factory only runs when no instance
		// exists yet.
		viewModel = ViewModelProvider(
			this,
			object : ViewModelProvider.Factory {
				@Suppress("UNCHECKED_CAST")
				override fun <T : ViewModel> create(modelClass: Class<T>): T {
					return QuizRankingViewModel(quiz) as T
				}
			},
		).get(QuizRankingViewModel::class.java)
		// Observing starts here with the fragment as lifecycle owner, so a ranking can arrive
		// before onCreateView; the binding is then still null and only the view model and adapter
		// receive it.
		observeViewModel()
	}

	override fun onCreateView(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?,
	): View? {
		viewBinding = DataBindingUtil.inflate<FragmentQuizRankingBinding>(
			inflater,
			R.layout.fragment_quiz_ranking,
			container,
			false,
		)
		return viewBinding?.root
	}

	override var trackingViewName: String = ""
	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		// Gives the layout expressions access to quizRanking and userPositionVisibility.
		viewBinding?.viewModel = viewModel

		viewBinding?.toolbar?.run {
			setNavigationOnClickListener { onBackPressedFragment() }
			// The share text reads the score at click time, so it reflects the latest ranking;
			// with no ranking or no score it shares 0.
			addMenuIcon(
				ToolbarItem(
					drawableResId = R.drawable.svg_share,
					textResId = R.string.lottery_toolbar_sharing,
					onClick = {
						val score = viewModel.quizRanking.get()?.score?.toInt() ?: 0
						share(
							getString(R.string.quiz_share_hdl),
							String.format(getString(R.string.quiz_share_txt_ranking), score)
						)
					},
				)
			)
		}

		// The adapter is created with the fragment, so it keeps its data if the view is recreated.
		viewBinding?.rvRanking?.adapter = rankingAdapter
	}

	private fun observeViewModel() {
		viewModel.quizRankingObservable?.observe(this) {
			// Data that comes with a LOADING status is shown too, so a ranking can appear before
			// loading ends; any other status is ignored and leaves the last ranking on screen.
			when (it?.status) {
				DataResource.Status.LOADING -> it.data?.let { data -> updateQuizRanking(data) }
				DataResource.Status.SUCCESS -> it.data?.let { data -> updateQuizRanking(data) }
				else -> {}
			}
		}
	}

	@SuppressLint("NotifyDataSetChanged")
	private fun updateQuizRanking(quizRanking: QuizRanking) {
		viewModel.quizRanking.set(quizRanking)
		rankingAdapter.updateQuizRanking(quizRanking)
		// Clearing the pool drops cached row views, so every row is rebuilt from the new ranking.
		viewBinding?.rvRanking?.recycledViewPool?.clear()
		rankingAdapter.notifyDataSetChanged()
	}

	companion object {

		private const val KEY_QUIZ = "KEY_QUIZ"

		val TAG: String? = QuizRankingFragment::class.java.canonicalName

		fun newInstance(quiz: Quiz): QuizRankingFragment {
			return QuizRankingFragment().apply {
				arguments = Bundle().apply {
					putSerializable(KEY_QUIZ, quiz)
				}
			}
		}
	}

}
