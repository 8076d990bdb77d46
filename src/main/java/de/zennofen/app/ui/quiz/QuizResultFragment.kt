/*
 * Shows the score for an answered quiz question and lets the user continue to an instant win, the
 * ranking or the next question. newInstance packs the quiz and question into the arguments, and
 * onCreate reads them back to build a QuizResultViewModel. onCreate also observes the view model's
 * overview to decide whether more questions remain. After the enter transition, onViewCreated
 * either animates a positive score or shows it as plain text; the counter's end callback opens the
 * instant win. showNextQuestion and showRanking are listener methods the view model can call;
 * nextQuestion and quizError carry the load result to the progress-finish callbacks.
 */
package de.zennofen.app.ui.quiz

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.DecelerateInterpolator
import android.view.animation.ScaleAnimation
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentQuizResultBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.quiz.QuizRepositories
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizError
import de.zennofen.app.repositories.quiz.models.QuizOverview
import de.zennofen.app.repositories.quiz.models.QuizQuestion
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.utils.loading.LogoProgress
import de.zennofen.app.views.DCBounceInterpolator
import de.zennofen.app.views.quiz.AnimateCounter

/**
 * this fragment represents quiz results with some gimmicks
 *
 * @property question the current question
 * @property quiz the quiz to take place
 */
class QuizResultFragment : BaseFragment(), QuizResultViewModel.QuizScoreFragmentListener,
  LogoProgress.OnFinishListener, AnimateCounter.AnimateCounterListener {

  // region private
  private lateinit var question: QuizQuestion
  /**
   * Both lateinit values are filled from the arguments in onCreate, so every other method assumes
   * onCreate has run.
   */
  private lateinit var quiz: Quiz

  private lateinit var viewBinding: FragmentQuizResultBinding

  private lateinit var viewModel: QuizResultViewModel

  /**
   * Set only when a loaded question has text; finishedSuccess opens it, and while it is null
   * finishedSuccess does nothing.
   */
  private var nextQuestion: QuizQuestion? = null
  /**
   * Set when loading fails or returns no question; finishedNeutral reads it to build the error
   * dialog.
   */
  private var quizError: QuizError? = null

  /**
   * Assigned only by newInstance and not kept in the arguments, so after the fragment is recreated
   * it is null; every use is null-safe.
   */
  private var containerFragment: QuizQuestionContainerFragment? = null
  // endregion private

  // region override
  override var trackingViewName: String = ""
  override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
  // endregion override

  // region lifecycle
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    val quizArgument: Quiz? = arguments?.let { args ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        args.getSerializable(KEY_QUIZ, Quiz::class.java)
      } else {
        @Suppress("DEPRECATION")
        args.getSerializable(KEY_QUIZ) as? Quiz
      }
    }
    // Throws if the fragment was not built through newInstance or the stored value is not a Quiz;
    // the same holds for the question below.
    quiz = quizArgument!!

    val questionArgument: QuizQuestion? = arguments?.let { args ->
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        args.getSerializable(KEY_QUESTION, QuizQuestion::class.java)
      } else {
        @Suppress("DEPRECATION")
        args.getSerializable(KEY_QUESTION) as? QuizQuestion
      }
    }
    question = questionArgument!!


    // The factory passes the fragment, quiz and question into the view model; ViewModelProvider
    // calls it only when this owner has no instance yet.
    this.viewModel =
      ViewModelProvider(this, object : ViewModelProvider.Factory {
        @Suppress("UNCHECKED_CAST")
        override fun <T : ViewModel> create(modelClass: Class<T>): T {
          return QuizResultViewModel(
            this@QuizResultFragment,
            quiz,
            question
          ) as T
        }
      }).get(QuizResultViewModel::class.java)
    // Set after get so that a view model already held by the provider also reports back to this
    // instance.
    viewModel.listener = this

    val quizOverviewObservable = viewModel.quizOverviewObservable
    quizOverviewObservable.observe(this, { booleanDataResource ->
      when {
        booleanDataResource == null -> return@observe
        // Only a successful overview changes the flags; loading, error and null results leave them
        // unchanged.
        booleanDataResource.status === DataResource.Status.SUCCESS -> {
          // the current quiz as listed in the overview, if it is listed exactly once
          val matchingQuiz: Quiz? = booleanDataResource.data?.quizzes?.singleOrNull {
            it.id == quiz.id
          }
          viewModel.questionsAvailable.set(
            matchingQuiz?.questionsAvailable() ?: false
          )
          // The button state follows questionsAvailable after 750 ms. If the quiz id is missing or
          // appears twice, singleOrNull gives null and both flags become false.
          Handler(dcMainLooper).postDelayed(
            {
              viewModel.buttonEnabled.set(
                matchingQuiz?.questionsAvailable() ?: false
              )
            },
            750
          )
        }
        else -> return@observe
      }
    })
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    viewBinding =
      DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_result, container, false)!!
    return viewBinding.root
  }

  @Suppress("DEPRECATION")
  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    viewBinding.viewModel = viewModel

    // Waits default_fragment_animation milliseconds so that the score effect starts after the
    // enter transition.
    Handler(dcMainLooper).postDelayed(
      {
        // Example: a score of 7 counts from 0 to 7 over 1500 ms while the text scales from 0.8 to
        // 1.35 around its centre; the counter's end callback then calls showInstantWin.
        if (viewModel.score.get() > 0) {
          val counter: AnimateCounter = AnimateCounter.Builder(viewBinding.tvScore)
            .setCount(0, viewModel.score.get())
            .setDuration(1500)
            .setInterpolator(DecelerateInterpolator())
            .setListener(this)
            .build()

          val scaleAnimation = ScaleAnimation(
            0.8f,
            1.35f,
            0.8f,
            1.35f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f
          )
          scaleAnimation.duration = 1500
          // Keeps the text at the final 1.35 scale instead of snapping back when the animation
          // ends.
          scaleAnimation.fillAfter = true
          scaleAnimation.interpolator =
            DCBounceInterpolator(0.2, 20.0)

          viewBinding.tvScore.startAnimation(scaleAnimation)
          counter.execute()

          // For a positive score the button is enabled at once, whatever questionsAvailable holds.
          viewModel.buttonEnabled.set(true)
        } else {
          // A zero or negative score skips the animation, and the instant win is offered only
          // while questions remain.
          viewBinding.tvScore.text = viewModel.score.get().toString()

          if (viewModel.questionsAvailable.get()) showInstantWin()
        }

        // Runs in both branches, so sharing receives the score whether or not it was animated.
        containerFragment?.enableSharingButton(viewModel.score.get())
      },
      resources.getInteger(R.integer.default_fragment_animation).toLong()
    )
  }
  // endregion lifecycle

  // region override
  override fun showNextQuestion() {
    // Registered before loading starts, so the success or neutral finish of the progress view
    // comes back to this fragment.
    viewBinding.logoProgress.setOnFinishListener(this)

    QuizRepositories.questionRepository().loadQuestion(quiz).also { resource ->
        resource.observe(this) { dataResource ->
          when (dataResource?.status) {
            DataResource.Status.LOADING -> {
              viewBinding.logoProgress.visibility = View.VISIBLE
              viewBinding.logoProgress.start()
            }

            DataResource.Status.SUCCESS -> {
              val quizQuestion: QuizQuestion? = dataResource?.data
              // A successful result without question text counts as no more questions: a local
              // error with code "400" is stored and the button flag is cleared.
              if (quizQuestion != null && quizQuestion.question != null) {
                nextQuestion = quizQuestion
                viewBinding.logoProgress.success()
              } else {
                quizError = QuizError(
                  "400",
                  getString(R.string.quiz_btn_no_more_questions)
                )
                viewBinding.logoProgress.neutral()
                viewModel.questionsAvailable.set(false)
              }
            }

            DataResource.Status.ERROR -> {
              // The error message is parsed as a JSON QuizError. When there is no message,
              // quizError is null.
              quizError = dataResource?.error?.message?.let { gsonInstance.safeFromJson(it, QuizError::class.java) }
              viewBinding.logoProgress.neutral()
            }

            else -> {}
          }
        }
      }
  }

  /**
   * The ranking is added on top of fl_container and put on the back stack, so Back removes it and
   * shows this result again.
   */
  override fun showRanking(quiz: Quiz) {
    activity?.supportFragmentManager?.beginTransaction()?.apply {
      setCustomAnimations(
        R.anim.slide_from_bottom,
        R.anim.animate_nothing,
        R.anim.animate_nothing,
        R.anim.slide_to_bottom
      )

      add(
        R.id.fl_container,
        QuizRankingFragment.newInstance(quiz),
        QuizRankingFragment.TAG
      )
      addToBackStack(QuizRankingFragment.TAG)
      commitAllowingStateLoss()
    }
  }

  override fun onAnimateCounterEnd() {
    showInstantWin()
  }

  /**
   * Being offline takes precedence over a stored error; when neither applies, the progress view is
   * only hidden.
   */
  override fun finishedNeutral() {
    viewBinding.logoProgress.visibility = View.GONE

    val context = context
    if (context != null && !context.isNetworkConnected()) showOfflineDialog()
    else quizError?.let { showErrorDialog(it.message ?: getString(R.string.error_txt_somethingiswrong_android)) }
  }

  override fun finishedSuccess() {
    nextQuestion?.let {
      // First tries to replace the question container; if that throws, it adds the question with a
      // plain commit, and any second failure is swallowed.
      try {
        activity?.supportFragmentManager?.beginTransaction()?.apply {
          setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left)
          replace(R.id.fl_question_container,
            QuizQuestionFragment.newInstance(containerFragment, quiz, it),
            QuizQuestionFragment.TAG
          )
          commitAllowingStateLoss()
        }
      } catch (e: Exception) {
        try {
          activity?.supportFragmentManager?.beginTransaction()?.apply {
            setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left)
            add(R.id.fl_question_container,
              QuizQuestionFragment.newInstance(containerFragment, quiz, it),
              QuizQuestionFragment.TAG
            )
            commit()
          }
        } catch (_: Exception) {}
      }

      // Sharing is turned off once the move to the next question has been attempted.
      containerFragment?.disableSharingButton()
    }
  }
  // endregion override

  // region private
  private fun showInstantWin() {
    // Does nothing for a question without instantwin; the tag lookup keeps a second call from
    // adding another overlay.
    question.instantwin?.let {
      if (activity?.supportFragmentManager?.findFragmentByTag(QuizInstantWinFragment.TAG) == null) {
        viewModel.buttonEnabled.set(true)

        activity?.supportFragmentManager?.beginTransaction()?.apply {
          setCustomAnimations(
            R.anim.fade_in,
            R.anim.animate_nothing,
            R.anim.animate_nothing,
            R.anim.fade_out
          )

          add(
            R.id.fl_container,
            QuizInstantWinFragment.newInstance(it),
            QuizInstantWinFragment.TAG
          )

          addToBackStack(QuizInstantWinFragment.TAG)
          commitAllowingStateLoss()
        }
      }
    }
  }
  // endregion private

  companion object {
    /**
     * Canonical class name, used as the tag for transactions and back-stack entries.
     */
    val TAG: String? = QuizResultFragment::class.java.canonicalName

    // region private
    private const val KEY_QUIZ = "KEY_QUIZ"
    private const val KEY_QUESTION = "KEY_QUESTION"
    // endregion private

    fun newInstance(
      quizQuestionContainerFragment: QuizQuestionContainerFragment?,
      quiz: Quiz,
      question: QuizQuestion
    ): QuizResultFragment {
      // Only the quiz and question go into the serializable arguments; the container fragment is
      // set directly on the instance.
      val args = Bundle()
      args.putSerializable(KEY_QUIZ, quiz)
      args.putSerializable(KEY_QUESTION, question)

      val fragment = QuizResultFragment()
      fragment.arguments = args
      fragment.containerFragment = quizQuestionContainerFragment

      return fragment
    }
  }
}
