/*
 * Shows one quiz question with a countdown timer and a two-column grid of answers, sends the
 * chosen answer or a timeout to the question repository, and then moves on to the next question or
 * to the result screen. onCreate reads the quiz and question from the arguments and builds the
 * view model, and onViewCreated wires the binding, timer and answer adapter. When the answer
 * list's entry animation starts, the timer pops in, and when it ends, the timer starts and answers
 * are unblocked. A selection or a timeout leads to checkAnswer, whose observed LiveData drives the
 * progress logo. The logo's finish callbacks reveal the next-question button or an offline dialog,
 * and showNextQuestion replaces this fragment using the stored nextQuestion.
 */
package de.zennofen.app.ui.quiz

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentQuizQuestionBinding
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.quiz.QuizRepositories
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizAnswer
import de.zennofen.app.repositories.quiz.models.QuizQuestion
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.quiz.adapter.QuizAnswerAdapter
import de.zennofen.app.utils.loading.LogoProgress
import de.zennofen.app.views.DCBounceInterpolator
import de.zennofen.app.views.quiz.QuizTimer
import de.zennofen.app.views.viewutils.ItemOffsetDecoration

class QuizQuestionFragment : BaseFragment(),
    QuizQuestionViewModel.QuizQuestionFragmentListener,
    QuizAnswerAdapter.QuizAnswerListener,
    LogoProgress.OnFinishListener,
    QuizTimer.TimeoutListener {

    companion object {
        val TAG: String? = QuizQuestionFragment::class.java.canonicalName
        private const val KEY_QUIZ = "KEY_QUIZ"
        private const val KEY_QUESTION = "KEY_QUESTION"

        /**
         * Quiz and question travel in the serializable arguments, while the container reference is
         * only set on the instance. That reference is therefore not restored if the system
         * recreates the fragment, and every use of it goes through a safe call.
         */
        fun newInstance(quizQuestionContainerFragment: QuizQuestionContainerFragment?, quiz: Quiz, question: QuizQuestion): QuizQuestionFragment {
            val b = Bundle()
            b.putSerializable(KEY_QUIZ, quiz)
            b.putSerializable(KEY_QUESTION, question)
            val quizQuestionFragment = QuizQuestionFragment()
            quizQuestionFragment.arguments = b
            quizQuestionFragment.questionContainerFragment = quizQuestionContainerFragment
            return quizQuestionFragment
        }
    }

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
    override var trackingViewName: String = ""

    private var questionContainerFragment : QuizQuestionContainerFragment? = null

    private lateinit var quiz: Quiz
    internal var viewBinding: FragmentQuizQuestionBinding? = null

    private lateinit var viewModel: QuizQuestionViewModel
    private lateinit var quizAnswerAdapter: QuizAnswerAdapter

    private var usedTime: Long? = null
    private var selectedAnswer: QuizAnswer? = null
    /**
     * Set by checkAnswer before the request goes out. It stops the delayed selection callback from
     * sending a second request, for example when a timeout has already reported within the 250 ms
     * window.
     */
    private var requestPerformed = false

    private lateinit var currentQuestion: QuizQuestion
    /**
     * Stays null until the repository delivers SUCCESS, so showNextQuestion does nothing before a
     * result has arrived.
     */
    private var nextQuestion: QuizQuestion? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val arguments = arguments
        // From API 33 (TIRAMISU) the typed getSerializable overload is used, and older versions
        // cast instead. The !! throws if the arguments lack the quiz, so the fragment must be
        // built through newInstance.
        quiz = (if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
           arguments?.getSerializable(KEY_QUIZ, Quiz::class.java)
        } else {
            @Suppress("DEPRECATION")
           (arguments?.getSerializable(KEY_QUIZ) as? Quiz)
        })!!
        currentQuestion = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arguments?.getSerializable(KEY_QUESTION, QuizQuestion::class.java)
        } else {
            @Suppress("DEPRECATION")
            (arguments?.getSerializable(KEY_QUESTION) as? QuizQuestion)
        }!!
        // The factory hands this fragment and the current question to the view model constructor.
        // ViewModelProvider only calls create when no model is stored for this owner yet, so a
        // retained model keeps the question it was first built with.
        viewModel = ViewModelProvider(
            this,
            object : ViewModelProvider.Factory {
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    @Suppress("UNCHECKED_CAST")
                    return QuizQuestionViewModel(this@QuizQuestionFragment, currentQuestion) as T
                }
            }
        ).get(QuizQuestionViewModel::class.java)
        // Reassigned on every onCreate so the view model's callbacks reach the current fragment
        // instance.
        viewModel.listener = this
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_question, container, false)
        return viewBinding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewBinding?.viewModel = viewModel

        viewBinding?.progress?.setOnFinishListener(this)

        questionContainerFragment?.updateQuizProgress(quiz.settings.questionsPerGame, currentQuestion.gameHistory)
        viewBinding?.quizTimer?.initTimer(quiz.settings.maxAnswerTimeInSeconds)

        // Answers that are null give an empty grid rather than a crash.
        quizAnswerAdapter = QuizAnswerAdapter(this, currentQuestion.answers ?: listOf())
        viewBinding?.rvAnswers?.layoutManager = GridLayoutManager(requireContext(), 2)
        viewBinding?.rvAnswers?.addItemDecoration(ItemOffsetDecoration(requireContext(), R.dimen.padding_half))
        viewBinding?.rvAnswers?.adapter = quizAnswerAdapter

        // The timer is tied to the grid's layout animation, so the countdown and answer input only
        // begin once the answers have finished animating in.
        viewBinding?.rvAnswers?.setLayoutAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                val timerAnim = AnimationUtils.loadAnimation(this@QuizQuestionFragment.context, R.anim.pop_up)
                timerAnim.interpolator = DCBounceInterpolator(.05, 20.0)
                // The timer pops up 200 ms after the list animation starts, bouncing through the
                // custom interpolator.
                timerAnim.startOffset = 200L
                timerAnim.setAnimationListener(object : Animation.AnimationListener {
                    override fun onAnimationStart(animation: Animation) {
                        viewBinding?.quizTimer?.visibility = View.VISIBLE
                    }

                    override fun onAnimationEnd(animation: Animation) {
                    }

                    override fun onAnimationRepeat(animation: Animation) {
                    }
                })
                viewBinding?.quizTimer?.startAnimation(timerAnim)
            }

            override fun onAnimationEnd(animation : Animation?) {
                viewBinding?.quizTimer?.startTimer(this@QuizQuestionFragment)
                quizAnswerAdapter.blockAnswers = false
            }

            override fun onAnimationRepeat(animation : Animation?) {

            }
        })

    }

    /**
     * Stops the timer and keeps the elapsed time it returns, then sends after 250 ms. The delayed
     * callback reads the fields rather than captured values. If a second tap lands within that
     * window, the latest answer and time are sent, and the later callback is skipped by
     * requestPerformed.
     */
    override fun onSelectedAnswer(answer: QuizAnswer) {
        selectedAnswer = answer
        usedTime = viewBinding?.quizTimer?.stop()
        Handler(dcMainLooper).postDelayed({
            if (!requestPerformed) {
                checkAnswer(selectedAnswer!!.id, usedTime!!)
            }
        },250)
    }

    /**
     * Marks the request as performed before posting, so any delayed selection callback that runs
     * afterwards is skipped.
     */
    private fun checkAnswer(answerId: String, usedTime: Long) {
        requestPerformed = true
        Handler(Looper.getMainLooper()).post {
            val questionLiveData = QuizRepositories.questionRepository().loadQuestion(
                this.quiz,
                answerId,
                usedTime)

            // Observed with the fragment as lifecycle owner, so updates stop once the fragment is
            // destroyed.
            questionLiveData.observe(this@QuizQuestionFragment) {
                when (it?.status) {
                    // Loading scales the timer out and hides it when that animation ends. The
                    // progress logo pops in 250 ms later and starts spinning.
                    DataResource.Status.LOADING -> {
                        val timerAnim = AnimationUtils.loadAnimation(this@QuizQuestionFragment.context, R.anim.scale_out)
                        timerAnim.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {
                            }

                            override fun onAnimationEnd(animation: Animation) {
                                viewBinding?.quizTimer?.visibility = View.INVISIBLE
                            }

                            override fun onAnimationRepeat(animation: Animation) {
                            }
                        })
                        viewBinding?.quizTimer?.startAnimation(timerAnim)
                        val progressAnim = AnimationUtils.loadAnimation(this@QuizQuestionFragment.context, R.anim.pop_up)
                        progressAnim.interpolator = DCBounceInterpolator(.05, 20.0)
                        progressAnim.startOffset = 250L
                        progressAnim.setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation) {
                                viewBinding?.progress?.visibility = View.VISIBLE
                            }

                            override fun onAnimationEnd(animation: Animation) {
                            }

                            override fun onAnimationRepeat(animation: Animation) {
                            }
                        })
                        viewBinding?.progress?.startAnimation(progressAnim)
                        viewBinding?.progress?.start()
                    }

                    DataResource.Status.SUCCESS -> {
                        // A success without data returns early and leaves the progress logo
                        // running.
                        val result = it.data ?: return@observe
                        // The logo reports completion through the OnFinishListener registered in
                        // onViewCreated. The result is kept for showNextQuestion, the container's
                        // progress is refreshed from the new game history, and the adapter marks
                        // the user's and the correct answer.
                        viewBinding?.progress?.success()
                        nextQuestion = result

                        questionContainerFragment?.updateQuizProgress(quiz.settings.questionsPerGame, result.gameHistory)
                        quizAnswerAdapter.onResult(currentQuestion.questionId, result.userAnswerId, result.correctAnswerId)
                    }

                    DataResource.Status.ERROR -> {
                        // On error the logo ends neutral, which can lead to finishedNeutral and
                        // the offline check.
                        viewBinding?.progress?.neutral()
                    }

                    else -> {

                    }
                }
            }
        }
    }

    /**
     * Ignored while the fragment is not visible. Otherwise the full time plus one second is
     * reported, for example 20 s allowed gives 20 * 1000 + 1000 = 21000 ms. The question id is
     * sent in the answer-id slot.
     */
    override fun onTimeout() {
        if (!isVisible) return

        // Blocks further taps, and checkAnswer's flag then also cancels any selection still
        // waiting on its 250 ms delay.
        quizAnswerAdapter.blockAnswers = true
        // reports one second more than the allowed answer time
        checkAnswer(currentQuestion.questionId.toString(), quiz.settings.maxAnswerTimeInSeconds * 1000 + 1000)
    }

    /**
     * Pops in the next-question button with the same bounce as the timer. Any exception, such as a
     * missing context once detached, is swallowed, and the button then stays hidden.
     */
    override fun finishedSuccess() {
        try {
            val progressAnim = AnimationUtils.loadAnimation(this@QuizQuestionFragment.context, R.anim.pop_up)
            progressAnim.interpolator = DCBounceInterpolator(.05, 20.0)
            progressAnim.setAnimationListener(object : Animation.AnimationListener {
                override fun onAnimationStart(animation: Animation) {
                    viewBinding?.btnNextQuestion?.visibility = View.VISIBLE
                }

                override fun onAnimationEnd(animation: Animation) {
                }

                override fun onAnimationRepeat(animation: Animation) {
                }
            })
            viewBinding?.btnNextQuestion?.startAnimation(progressAnim)
        } catch (e: Exception) {
        }
    }

    override fun finishedNeutral() {
        // The offline dialog appears only when a context exists and reports no connection. Without
        // a context, nothing happens.
        if (context?.isNetworkConnected() == false) {
            showOfflineDialog()
        }
    }

    /**
     * Does nothing until a result is stored. A result carrying a question text opens a new
     * QuizQuestionFragment for it, and one without question text ends the game with
     * QuizResultFragment. In both cases the swap happens only if some fragment currently occupies
     * fl_question_container, and the container reference is passed along. Exceptions from the
     * transaction are swallowed.
     */
    override fun showNextQuestion() {
        if (nextQuestion != null) {
            try {
                // The local copy shadows the mutable field so the non-null value can be used
                // inside the nested lambdas.
                val nextQuestion = nextQuestion!!
                if (nextQuestion.question != null) {
                    (this@QuizQuestionFragment.activity?.supportFragmentManager?.findFragmentById(R.id.fl_question_container))?.let {
                        this@QuizQuestionFragment.activity?.supportFragmentManager?.beginTransaction()?.let {
                            it.setCustomAnimations(R.anim.slide_from_right, R.anim.slide_to_left)
                            it.replace(
                                R.id.fl_question_container,
                                newInstance(questionContainerFragment, quiz, nextQuestion), TAG
                            )
                            it.commit()
                        }
                    }
                } else {
                    (this@QuizQuestionFragment.activity?.supportFragmentManager?.findFragmentById(R.id.fl_question_container))?.let {
                        this@QuizQuestionFragment.activity?.supportFragmentManager?.beginTransaction()?.let {
                            it.setCustomAnimations( R.anim.slide_from_right, R.anim.slide_to_left)
                            it.replace(
                                R.id.fl_question_container,
                                QuizResultFragment.newInstance(questionContainerFragment, quiz, nextQuestion),
                                QuizResultFragment.TAG
                            )
                            it.commit()
                        }
                    }
                }
            } catch (e: Exception) {
            }
        }
    }
}
