/*
 * Hosts one quiz question screen: it reads the quiz and question from its arguments, builds a view
 * model around the quiz, sets up a toolbar with a close handler and a hidden share item, and puts
 * a QuizQuestionFragment into its container. The question fragment is created with a reference to
 * this instance. The public methods update the progress bar, the share item's visibility and the
 * score that share uses. Both close and share behave differently depending on whether a fragment
 * tagged QuizResultFragment.TAG exists.
 */
package de.zennofen.app.ui.quiz

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentQuizQuestionContainerBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.repositories.quiz.QuizRepositories
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizQuestion
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import java.util.Locale

/**
 * The QuizQuestionContainerFragment is a fragment which holds the current [QuizQuestionFragment] and
 * handles the Back manipulation, the enabling/disabling of the Share-Button and the Progress-Bar.
 *
 */
class QuizQuestionContainerFragment : BaseFragment()
{
	companion object
	{
		val TAG = QuizQuestionContainerFragment::class.java.canonicalName

		private const val KEY_QUIZ = "KEY_QUIZ"
		private const val KEY_QUESTION = "KEY_QUESTION"


		// Packs both models as Serializable arguments under the keys that onCreate reads back, so
		// they are available again when the fragment is recreated from its arguments.
		fun newInstance(quiz: Quiz, question: QuizQuestion): QuizQuestionContainerFragment
		{
			val arguments = Bundle()
			arguments.putSerializable(KEY_QUIZ, quiz)
			arguments.putSerializable(KEY_QUESTION, question)

			val fragment = QuizQuestionContainerFragment()
			fragment.arguments = arguments
			return fragment
		}
	}


	private lateinit var quiz: Quiz
	private lateinit var question: QuizQuestion
	private lateinit var viewModel: QuizQuestionContainerViewModel

	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
	override var trackingViewName: String = ""

	private var viewBinding: FragmentQuizQuestionContainerBinding? = null
	/**
	 * Score used in the share text; enableSharingButton sets it and disableSharingButton resets it
	 * to 0.
	 */
	private var score: Int = 0


	fun close()
	{
		// The choice depends on a fragment tagged QuizResultFragment.TAG. When one is found, the
		// quiz data is refreshed and the screen is left at once. Otherwise the user must confirm
		// stopping, and only Yes refreshes the data and pops the back stack; No has no listener
		// here.
		activity?.supportFragmentManager?.findFragmentByTag(QuizResultFragment.TAG)
			?.let {
				// current fragment is result fragment

				QuizRepositories.quizRepository().refreshData()
				onBackPressedFragment()
			}
			?: run {
				// current fragment is question fragment

				baseActivity?.showAlertDialog(
					titleResId = R.string.general_lbl_note, messageResId = R.string.quiz_note_stop_txt,
					positiveButtonResId = R.string.general_lbl_yes,
					positiveButtonListener = {
						QuizRepositories.quizRepository().refreshData()
						activity?.supportFragmentManager?.popBackStack()
					},
					negativeButtonResId = R.string.general_lbl_no
				)
			}
	}


	fun updateQuizProgress(questionsPerGame: Int, answerList: List<Double>)
	{
		viewBinding?.quizProgress?.update(questionsPerGame, answerList)
	}


	fun disableSharingButton()
	{
		// Hides menu group 0, which onViewCreated also hides at the start, and clears the stored
		// score until enableSharingButton sets it again.
		viewBinding?.toolbar?.menu?.setGroupVisible(0, false)
		score = 0
	}


	fun enableSharingButton(score: Int)
	{
		viewBinding?.toolbar?.menu?.setGroupVisible(0, true)
		this.score = score
	}


	fun share()
	{
		// Nothing is shared unless a result fragment is present. With score 7, for example, the
		// string 7 is formatted into the quiz_share_txt_score template using the default locale.
		activity?.supportFragmentManager?.findFragmentByTag(QuizResultFragment.TAG)
			?.let {
				val shareText = String.format(Locale.getDefault(), getString(R.string.quiz_share_txt_score), score.toString())
				share(getString(R.string.quiz_share_hdl), shareText)
			}
	}


	override fun onCreate(savedInstanceState: Bundle?)
	{
		super.onCreate(savedInstanceState)

		// Both arguments are required: the !! throws if the arguments are missing, or if the value
		// is absent or of another type. On TIRAMISU and later the typed getSerializable overload
		// is used; earlier versions use the deprecated one with a safe cast.
		quiz = arguments?.let {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU )
				it.getSerializable(KEY_QUIZ, Quiz::class.java)
			else @Suppress("DEPRECATION")
				it.getSerializable(KEY_QUIZ) as? Quiz
		}!!

		question = arguments?.let {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU )
				it.getSerializable(KEY_QUESTION, QuizQuestion::class.java)
			else @Suppress("DEPRECATION")
				it.getSerializable(KEY_QUESTION) as? QuizQuestion
		}!!

		// The factory runs only when this fragment's store holds no view model yet. After a
		// configuration change, the existing instance and the quiz it was first created with are
		// returned.
		viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory
		{
			@Suppress("UNCHECKED_CAST")
			override fun <T : ViewModel> create(modelClass: Class<T>): T
			{
				return QuizQuestionContainerViewModel(quiz) as T
			}
		}).get(QuizQuestionContainerViewModel::class.java)
	}


	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View?
	{
		// The binding is nullable and every access uses ?., so the public update methods do
		// nothing while no view exists.
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_question_container, container, false)
		return viewBinding?.root
	}


	override fun onViewCreated(view: View, savedInstanceState: Bundle?)
	{
		super.onViewCreated(view, savedInstanceState)

		viewBinding?.viewModel = viewModel
		viewBinding?.toolbar?.setNavigationOnClickListener { close() }
		viewBinding?.toolbar?.addMenuIcon(ToolbarItem(drawableResId = R.drawable.svg_share, textResId = R.string.lottery_toolbar_sharing, onClick = { share() }))
		// The share item stays hidden until enableSharingButton makes group 0 visible.
		viewBinding?.toolbar?.menu?.setGroupVisible(0, false)

		val fragment = QuizQuestionFragment.newInstance(this, quiz, question)

		try
		{
			// The question fragment goes into fl_question_container through the activity's
			// fragment manager under QuizQuestionFragment.TAG. If replace throws, an add into the
			// same container is tried instead.
			activity?.supportFragmentManager?.beginTransaction()?.replace(R.id.fl_question_container, fragment, QuizQuestionFragment.TAG)?.commit()
		}
		catch (e: Exception)
		{
			try
			{
				activity?.supportFragmentManager?.beginTransaction()?.add(R.id.fl_question_container, fragment, QuizQuestionFragment.TAG)?.commit()
			}
			catch (e: Exception) { }
		}
	}
}
