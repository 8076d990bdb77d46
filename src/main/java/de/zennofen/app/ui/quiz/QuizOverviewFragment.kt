/*
 * Shows the quiz overview screen: one bottom-navigation tab per quiz, a toolbar whose menu depends
 * on the selected quiz, and a flow that leads from "play" to a question screen. The overview
 * LiveData from the view model fills the tabs and then applies any pending deeplink selection.
 * Selecting a tab updates the title, background and toolbar menu through checkQuizWins. Playing a
 * quiz either loads a question directly or first shows the terms dialog and accepts the
 * conditions. The loaded question or error is stored in fields and only acted on when the logo
 * progress view reports its finish through finishedSuccess or finishedNeutral.
 */
package de.zennofen.app.ui.quiz

import android.graphics.Color
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.aurelhubert.ahbottomnavigation.AHBottomNavigation
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationItem
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentQuizOverviewBinding
import de.zennofen.app.extensions.ToolbarItem
import de.zennofen.app.extensions.addMenuIcon
import de.zennofen.app.extensions.isNetworkConnected
import de.zennofen.app.lotteries.ui.LotteryOverlay
import de.zennofen.app.lotteries.ui.LotteryTermsDialogFragment
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource.Status
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.repositories.quiz.QuizRepositories
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizError
import de.zennofen.app.repositories.quiz.models.QuizOverview
import de.zennofen.app.repositories.quiz.models.QuizQuestion
import de.zennofen.app.tracking.AppsFlyerTracker
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.contentpages.ContentPageActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.deeplinking.DeeplinkHandler
import de.zennofen.app.utils.gsonInstance
import de.zennofen.app.utils.loading.LoadingDialogViewer
import de.zennofen.app.utils.loading.LogoProgress
import de.zennofen.app.views.quiz.FitHeightScaleType
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.ui.BaseFragment

class QuizOverviewFragment : BaseFragment(), QuizOverviewViewModel.QuizOverviewFragmentListener, AHBottomNavigation.OnTabSelectedListener, LogoProgress.OnFinishListener {

    companion object {
        /**
         * Used as the fragment tag and back-stack name wherever this fragment is added.
         */
        val TAG: String = QuizOverviewFragment::class.java.name

        /**
         * Creates the fragment with an empty argument bundle; it needs no arguments because all
         * data comes from the view model and the hosting QuizActivity.
         */
        fun newInstance(): QuizOverviewFragment {
            val args = Bundle()
            val fragment = QuizOverviewFragment()
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * variables
     */
    private var viewBinding: FragmentQuizOverviewBinding? = null
    /**
     * Assigned in onCreate, so every method that reads it must run after onCreate.
     */
    private lateinit var viewModel: QuizOverviewViewModel
    /**
     * Written only when a question load succeeds and read by finishedSuccess, so it carries the
     * result across the logo progress animation.
     */
    private var questionDataResource: DataResource<QuizQuestion>? = null
    /**
     * Parsed from a failed question load and consumed by finishedNeutral, which shows its message
     * once and then resets it to null.
     */
    private var quizError: QuizError? = null

    override var trackingViewName = ""
    /**
     * Used as the page for the play and ranking click tracking below.
     */
    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpQuizOverview

    /**
     * observes the view model
     */
    private fun observeViewModel() {
        // The observer is tied to the fragment lifecycle and registered in onCreate; LiveData only
        // delivers while the owner is at least started, which is after onViewCreated, so the
        // binding and context exist when these branches run.
        viewModel.quizOverviewObservable?.observe(this) { dataResource: DataResource<QuizOverview>? ->
            when (dataResource!!.status) {
                // Shown on the base activity; each terminal branch below stops it neutrally.
                Status.LOADING -> LoadingDialogViewer.getInstance().startLoadingDialog(baseActivity!!)

                Status.SUCCESS -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val data = dataResource.data
                    if (data != null) {
                        // SUCCESS and ERROR treat cached data the same way, so a failed refresh
                        // that still carries quizzes shows them normally.
                        if (data.quizzes.isNotEmpty()) {
                            initQuizzes(data.quizzes)
                            // The bottom navigation is shown only when there are at least two
                            // quizzes; with exactly one, the tab row is hidden and that quiz is
                            // still set up.
                            if (data.quizzes.size < 2) {
                                viewModel.bottomNavigationVisibility.set(false)
                            } else {
                                viewModel.bottomNavigationVisibility.set(true)
                            }
                        } else {
                            // With an empty list the quiz area and tab row are hidden, and
                            // finishedNeutral shows the offline dialog if there is no network.
                            viewModel.quizVisibility.set(View.GONE)
                            viewModel.bottomNavigationVisibility.set(false)
                            finishedNeutral()
                        }
                    }
                }

                Status.ERROR -> {
                    LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()
                    val data = dataResource.data
                    if (data != null) {
                        if (data.quizzes.isNotEmpty()) {
                            initQuizzes(data.quizzes)
                            if (data.quizzes.size < 2) {
                                viewModel.bottomNavigationVisibility.set(false)
                            } else {
                                viewModel.bottomNavigationVisibility.set(true)
                            }
                        } else {
                            viewModel.quizVisibility.set(View.GONE)
                            viewModel.bottomNavigationVisibility.set(false)
                            finishedNeutral()
                        }
                    } else {
                        // Without any data there is nothing to show, so after the possible offline
                        // or error dialog the fragment leaves the screen by popping the back
                        // stack.
                        finishedNeutral()
                        activity?.supportFragmentManager?.popBackStack()
                    }
                }
            }
        }
    }

    /**
     * initializes all quizzes
     *
     * @param quizList list of quizzes
     */
    private fun initQuizzes(quizList: List<Quiz>) {
        // The view model list must be set before the tabs and deeplink code run, because both
        // index into viewModel.quizList.
        viewModel.setQuizList(quizList)
        // Clearing first keeps the tab row in step with the list when the observer fires again, so
        // tabs are not appended twice.
        viewBinding?.bottomNavigation?.removeAllItems()

        for (i in quizList.indices) {
            val quiz = quizList[i]
            // The last quiz gets a different icon from the others; for three quizzes, tabs 0 and 1
            // use the star and tab 2 uses the fox drawable.
            val isLastItem = i == quizList.size - 1

            val item = AHBottomNavigationItem(quiz.navigationTabName, ContextCompat.getDrawable(requireContext(), if (isLastItem) R.drawable.svg_quiz_fuchs else R.drawable.svg_star))
            viewBinding?.bottomNavigation?.addItem(item)
        }

        // Index 0 is safe here because both callers only pass a non-empty list.
        viewBinding?.toolbar?.setTitle(quizList[0].navigationTabName)
        handleDeeplinkData()
    }

    /**
     * handles the deeplink data
     */
    private fun handleDeeplinkData() {
        // Reads the pending deeplink target from the hosting QuizActivity; the cast assumes that
        // activity hosts this fragment.
        val quizId = (activity as QuizActivity?)!!.deeplinkQuizId
        if (quizId != null) {
            if (quizId == -1L) {
                // A value of -1 selects the position equal to the list size, which onTabSelected
                // treats as the game-world entry and answers with a dialog instead of a tab.
                onTabSelected(viewModel.quizList.size, false)
            } else {
                // Walks the whole list without stopping at a match, so if several quizzes share
                // the id, each is selected in turn and the last one stays selected.
                val iterator = viewModel.quizList.iterator()
                var index = 0
                while (iterator.hasNext()) {
                    val quiz = iterator.next()
                    if (quiz.id == quizId) {
                      onTabSelected(index, false)
                    }
                    ++index
                }
            }
            (activity as QuizActivity?)!!.deeplinkQuizId = null
        }
    }

    /**
     * loads the quiz question
     *
     * @param quiz quiz object
     */
    private fun loadQuestion(quiz: Quiz) {
        // Each call creates a fresh observation; the observers are removed on a terminal status so
        // a later load for another quiz does not run these handlers again.
        val questionObservable = QuizRepositories.questionRepository().loadQuestion(quiz)
        questionObservable.observe(this) { dataResource: DataResource<QuizQuestion>? ->
            when (dataResource!!.status) {
                // The visibility check keeps repeated LOADING emissions, or a LOADING after the
                // accept step already started the animation, from restarting it.
                Status.LOADING -> if (viewBinding?.logoProgress?.visibility == View.GONE) {
                    viewBinding?.logoProgress?.visibility = View.VISIBLE
                    viewBinding?.logoProgress?.start()
                }

                Status.SUCCESS -> {
                    questionObservable.removeObservers(this@QuizOverviewFragment)
                    // Stored before calling success so that finishedSuccess, triggered by the
                    // progress view's finish, can read the question.
                    questionDataResource = dataResource
                    viewBinding?.logoProgress?.success()
                }

                Status.ERROR -> {
                    questionObservable.removeObservers(this@QuizOverviewFragment)
                    val error = dataResource.error
                    if (error?.message != null) {
                        // The error message body is parsed as a JSON QuizError; finishedNeutral
                        // later shows its message, or a generic text when the message is null.
                        quizError = gsonInstance.safeFromJson(error.message!!, QuizError::class.java)
                    }
                    // Ends the animation neutrally, which leads to finishedNeutral rather than
                    // opening a question.
                    viewBinding?.logoProgress?.neutral()
                }
            }
        }
    }

    /**
     * shows the quitz prizes
     *
     * @param quiz quiz object
     */
    private fun showQuitPrizes(quiz: Quiz) {
        // Added on top of the overview with add instead of replace, so this fragment keeps its
        // state underneath and returns when the back stack pops.
        val quizPrizeListFragment = QuizPrizeListFragment.newInstance(quiz)

        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
        transaction?.add(R.id.fl_container, quizPrizeListFragment, QuizPrizeListFragment.TAG)
        transaction?.addToBackStack(QuizPrizeListFragment.TAG)
        transaction?.commit()
    }

    /**
     * shows the quiz instruction
     *
     * @param quiz quiz object
     */
    private fun showQuizInstruction(quiz: Quiz) {
        quiz.contentPageUrl?.let {
            // Takes the part after the last "/content-pages/" marker as the page code; for
            // ".../content-pages/quiz-rules" the code is "quiz-rules". Without the marker, split
            // returns the whole URL as the single element, so the full URL is passed as the code.
            val code = it.split("/content-pages/").lastOrNull() ?: ""
            val intent = ContentPageActivity.createIntent(activity, code, false)
            startActivity(intent, baseActivity?.animationBundle)
        }
    }

    /**
     * shows the quiz terms dialog
     *
     * @param quiz quiz object
     */
    private fun showTermsDialog(quiz: Quiz) {
        // Type 4 is requested only when the quiz dialog asks for the newsletter and the current
        // card number has not yet accepted the newsletter terms; otherwise type 0 is used.
        val termsType = if (quiz.dialog.newsletter && !AppRepositories.getDataProtectionRepository().userAcceptedNewsletterTerms(SessionManager.getUserCardNumber())) 4 else 0
        val termsFragment = LotteryTermsDialogFragment.newInstance("quiz", termsType, quiz.dialog.asLotteryTermsDialog(), true)
        termsFragment.listener = (object: LotteryOverlay.LotteryOverlayListener {
            // Accepting leads to acceptQuizConditions and from there to loading the first
            // question; closing the dialog does nothing.
            override fun onAccept(acceptedNewsletter: Boolean, email: String?) {
                acceptQuizConditions(quiz, email)
            }

            override fun onClose() {}
        })
        // Shown only while the fragment is attached to an activity; otherwise the dialog is
        // skipped.
        activity?.supportFragmentManager?.let { termsFragment.show(it, LotteryTermsDialogFragment.TAG) }
    }

    /**
     * accepts the quiz conditions
     *
     * @param quiz quiz object
     * @param email email value
     */
    private fun acceptQuizConditions(quiz: Quiz, email: String?) {
        val userObservable = AppRepositories.getUserRepository().getUser()
        // Emissions without user data are ignored and the observer stays registered until a user
        // arrives, so the accept request starts only once a user is known.
        userObservable.observe(this) { dataResource: DataResource<User>? ->
            val user: User? = dataResource?.data

            if (user != null) {
                userObservable.removeObservers(this)

                val cardEmail = email.takeIf { !it.isNullOrEmpty() } ?: user.email ?: ""

                val acceptObservable = QuizRepositories.quizRepository().acceptQuizConditions(quiz, cardEmail)
                acceptObservable.observe(this) { acceptDataResource ->
                    when (acceptDataResource!!.status) {
                        Status.LOADING -> {
                            // Unlike loadQuestion, this starts the progress unconditionally, so
                            // the later question load sees it visible and does not restart it.
                            viewBinding?.logoProgress?.visibility = View.VISIBLE
                            viewBinding?.logoProgress?.start()
                        }

                        Status.SUCCESS -> {
                            acceptObservable.removeObservers(this)

                            try {
                                // The question load continues the same progress animation; its
                                // result is reported through finishedSuccess or finishedNeutral.
                                loadQuestion(quiz)

                                val hashMap: HashMap<String, Any> = HashMap()
                                hashMap["dc_quizId"] = quiz.id
                                hashMap["dc_success"] = "true"

                                // Any exception from loading or tracking is swallowed so the
                                // accept flow cannot crash the screen.
                                AppsFlyerTracker.trackEvent(context, "dc_open_quiz_accept", hashMap)
                            } catch (_: Exception) {
                            }
                        }

                        Status.ERROR -> {
                            acceptObservable.removeObservers(this)
                            // Ends the animation neutrally; quizError stays null here, so
                            // finishedNeutral only reacts to a missing network.
                            viewBinding?.logoProgress?.neutral()
                            try {
                                val hashMap: HashMap<String, Any> = HashMap()
                                hashMap["dc_quizId"] = quiz.id
                                hashMap["dc_success"] = "false"

                                AppsFlyerTracker.trackEvent(context, "dc_open_quiz_accept", hashMap)
                            } catch (_: Exception) {
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * checks the quiz wins
     *
     * @param quiz quiz object
     */
    private fun checkQuizWins(quiz: Quiz) {
        // Guards the menu rebuild so only the first emission that carries data changes the
        // toolbar, even if the wins observable emits again later.
        var wasHandled = false
        // A new QuizPrizeListViewModel is built directly for each call rather than through a
        // ViewModelProvider, so it is not kept across configuration changes.
        QuizPrizeListViewModel(quiz).quizWinsObservable?.observe(this) { dataResource ->
            when (dataResource!!.status) {
                Status.LOADING -> {}

                Status.SUCCESS -> {
                    val quizWins = dataResource.data
                    if (quizWins != null && !wasHandled) {
                        val currentQuizPosition = viewBinding!!.bottomNavigation.currentItem
                        // Only rebuilds the menu while the selected tab maps to a real quiz index.
                        if (currentQuizPosition < viewModel.quizList.size) {
                            viewBinding?.toolbar?.menu?.clear()

                            // The click lambdas below read the current quiz at click time, not the
                            // quiz passed in, so they follow later tab changes.
                            val currentQuiz = viewModel.currentQuiz.get()
                            val hasContentPage = currentQuiz != null && currentQuiz.contentPageUrl != null

                            // On success the gift item appears only when there are wins, and the
                            // instruction item only when the current quiz has a content page; with
                            // no wins and no content page the menu stays empty.
                            if (quizWins.isNotEmpty()) {
                                if (hasContentPage) {
                                    viewBinding?.toolbar?.let { toolbar ->
                                        toolbar.addMenuIcon(
                                            listOf(
                                                ToolbarItem(0, R.drawable.svg_gift, R.string.lottery_toolbar_codes) {
                                                    viewModel.currentQuiz.get()?.let { showQuitPrizes(it) }
                                                },
                                                ToolbarItem(1, R.drawable.svg_info, R.string.lottery_toolbar_instruction) {
                                                    viewModel.currentQuiz.get()?.let { showQuizInstruction(it) }
                                                }
                                            )
                                        )
                                    }
                                }
                                else {
                                    viewBinding?.toolbar?.let { toolbar ->
                                        toolbar.addMenuIcon(
                                            listOf(
                                                ToolbarItem(0, R.drawable.svg_gift, R.string.lottery_toolbar_codes) {
                                                    viewModel.currentQuiz.get()?.let { showQuitPrizes(it) }
                                                }
                                            )
                                        )
                                    }
                                }
                            }
                            else if (hasContentPage) {
                                viewBinding?.toolbar?.let { toolbar ->
                                        toolbar.addMenuIcon(
                                            listOf(
                                                ToolbarItem(1, R.drawable.svg_info, R.string.lottery_toolbar_instruction) {
                                                    viewModel.currentQuiz.get()?.let { showQuizInstruction(it) }
                                                }
                                            )
                                        )
                                }
                            }
                            wasHandled = true
                        }
                    }
                }

                Status.ERROR -> {
                    // On error, cached wins still drive the gift item, while the instruction item
                    // is added in every case; its action does nothing when the quiz has no content
                    // page URL.
                    val quizWins = dataResource.data
                    if (quizWins != null && !wasHandled) {
                        val currentQuizPosition = viewBinding!!.bottomNavigation.currentItem
                        if (currentQuizPosition < viewModel.quizList.size) {
                            viewBinding?.toolbar?.menu?.clear()
                            if (quizWins.isNotEmpty()) {
                                viewBinding?.toolbar?.let { toolbar ->
                                    toolbar.addMenuIcon(
                                        listOf(
                                            ToolbarItem(0, R.drawable.svg_gift, R.string.lottery_toolbar_codes) {
                                                viewModel.currentQuiz.get()?.let { showQuitPrizes(it) }
                                            },
                                            ToolbarItem(1, R.drawable.svg_info, R.string.lottery_toolbar_instruction) {
                                                viewModel.currentQuiz.get()?.let { showQuizInstruction(it) }
                                            }
                                        )
                                    )
                                }
                            } else {
                                viewBinding?.toolbar?.let { toolbar ->
                                    toolbar.addMenuIcon(
                                        listOf(
                                            ToolbarItem(1, R.drawable.svg_info, R.string.lottery_toolbar_instruction) {
                                                viewModel.currentQuiz.get()?.let { showQuizInstruction(it) }
                                            }
                                        )
                                    )
                                }
                            }
                            wasHandled = true
                        }
                    }
                }
            }
        }
    }

    /**
     * is called when the view is created
     *
     * @param inflater inflater object
     * @param container container object
     * @param savedInstanceState saved instance state object
     *
     * @return returns a view object
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Inflated through DataBindingUtil so the layout can bind to the view model assigned in
        // onViewCreated.
        viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_quiz_overview, container, false)
        return viewBinding?.root
    }

    /**
     * is called when the view is created
     *
     * @param view view object
     * @param savedInstanceState saved instance state object
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Gives the layout access to the view model's observable fields, such as the visibility
        // fields set by the overview observer.
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener {
            onBackPressedFragment()
        }

        // Initial menu before any quiz wins are known; checkQuizWins later clears and replaces it
        // for the selected quiz.
        viewBinding?.toolbar?.let { toolbar ->
            toolbar.addMenuIcon(
                listOf(
                    ToolbarItem(1, R.drawable.svg_info, R.string.lottery_toolbar_instruction) {
                        val currentQuiz = viewModel.currentQuiz.get()
                        if (currentQuiz != null && currentQuiz.contentPageUrl != null) {
                            showQuizInstruction(currentQuiz)
                        }
                    }
                )
            )
        }

        viewBinding?.bottomNavigation?.apply {
            // setOnTabSelectedListener routes tab taps to onTabSelected; the other calls only
            // style the tab row.
            setBehaviorTranslationEnabled(false)
            setDefaultBackgroundColor(ContextCompat.getColor(requireContext(), R.color.real_white))
            setAccentColor(ContextCompat.getColor(requireContext(), R.color.dc_primary))
            setInactiveColor(ContextCompat.getColor(requireContext(), R.color.black))
            setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW)
            setOnTabSelectedListener(this@QuizOverviewFragment)
        }

        // Sets the background image's scale type to FitHeightScaleType through the image
        // hierarchy.
        viewBinding?.ivBackground?.hierarchy?.actualImageScaleType = FitHeightScaleType()
    }

    /**
     * is called upon creation
     *
     * @param savedInstanceState saved instance state object
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The factory hands this fragment to the view model as its listener for play and ranking
        // actions; a view model kept over a configuration change gets it below.
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                return QuizOverviewViewModel(this@QuizOverviewFragment) as T
            }
        })[QuizOverviewViewModel::class.java]
        // observeViewModel must come after this assignment, because its observer reads the
        // lateinit viewModel.
        viewModel.listener = this

        observeViewModel()
    }

    override fun onResume() {
        super.onResume()

        AppsFlyerTracker.trackEvent(context, "dc_open_quiz")
        // The finish listener is attached 750 ms after resuming, so the progress view only reports
        // finishes to this fragment after that delay.
        Handler(dcMainLooper).postDelayed({ viewBinding?.logoProgress?.setOnFinishListener(this@QuizOverviewFragment) }, 750L)
    }

    override fun onPause() {
        // Detached before pausing so finishedSuccess and finishedNeutral do not run while the
        // fragment is not resumed.
        viewBinding?.logoProgress?.setOnFinishListener(null)
        super.onPause()
    }

    /**
     * opens the loaded question or shows an error dialog if there is none
     */
    override fun finishedSuccess() {
        // Opens the question container only when a quiz is selected and the stored question has
        // non-empty text and at least one answer; otherwise the no-more-questions dialog is shown.
        viewBinding?.logoProgress?.visibility = View.GONE
        val question = questionDataResource?.data
        val quiz = viewModel.currentQuiz.get()

        val questionText = question?.question ?: ""
        val answers = question?.answers ?: emptyList()
        if (quiz == null || question == null || answers.isEmpty() || questionText.isEmpty()) {
            showErrorDialog(R.string.quiz_btn_no_more_questions)
        } else {
            try {
                // The question screen is added over this fragment on fl_container; exceptions from
                // the transaction, such as a commit after state saving, are swallowed.
                val transaction = activity?.supportFragmentManager?.beginTransaction()
                transaction?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
                transaction?.add(R.id.fl_container, QuizQuestionContainerFragment.newInstance(quiz, question), QuizQuestionContainerFragment.TAG)
                transaction?.addToBackStack(QuizQuestionContainerFragment.TAG)
                transaction?.commit()
            } catch (_: Exception) {
            }
        }
    }

    /**
     * hides the progress and shows the offline or error dialog if needed
     */
    override fun finishedNeutral() {
        viewBinding?.logoProgress?.visibility = View.GONE

        // A null context makes the check null rather than false, so the offline dialog is skipped
        // and only the error check runs.
        if (context?.let { it.isNetworkConnected() } == false) {
            showOfflineDialog()
        } else if (quizError != null) {
          showErrorDialog(quizError?.message ?: getString(R.string.error_txt_somethingiswrong_android))
        }
        // Reset in every case so a stale error is not shown again on the next neutral finish.
        quizError = null
    }

    override fun onTabSelected(position: Int, wasSelected: Boolean): Boolean {
        // Makes the quiz area visible again in case an empty overview hid it.
        viewBinding?.clQuiz?.visibility = View.VISIBLE

        val gameWorldDeeplink = context?.getString(R.string.deeplink_gameWorld) ?: ""
        val lastIndex = viewModel.quizList.size
        // The position equal to the quiz count is handled as the game-world entry: it shows a
        // confirmation dialog whose OK button tracks, leaves this screen and opens the game-world
        // deeplink. Returning false tells the tab row not to select it.
        if (position == lastIndex) {
            baseActivity?.showAlertDialog(R.string.gameworld_dialog_title, R.string.gameworld_dialog_message, R.string.gameworld_dialog_btn_ok, {
                DCTrackingManager.trackAction(DCTrackingManager.ptpMenu, DCTrackingManager.ptpGameWorldLayer.pageName)
                onBackPressedFragment()
                DeeplinkHandler.handle(baseActivity, gameWorldDeeplink)
            }, negativeButtonResId = R.string.gameworld_dialog_btn_cancel)
            return false
        }

        viewModel.position = position
        // The second argument is false so the tab row does not call this listener again while the
        // position is applied programmatically.
        viewBinding?.bottomNavigation?.setCurrentItem(position, false)

        // Holds for every index below the list size, since the equal case returned above.
        if (viewModel.quizList.size >= viewModel.position) {
            viewBinding?.toolbar?.setTitle(viewModel.quizList[viewModel.position].navigationTabName)
            checkQuizWins(viewModel.quizList[viewModel.position])
            // The background uses the quiz's onboarding color string parsed by Color.parseColor,
            // such as "#FF6600", and falls back to dc_primary when there is no onboarding or
            // color.
            viewBinding?.vBackgroundColor?.setBackgroundColor(viewModel.quizList[position].onboarding?.backgroundColor?.let { Color.parseColor(it) } ?: ContextCompat.getColor(requireContext(), R.color.dc_primary))
            return true
        }

        return false
    }

    // QuizOverviewViewModel.QuizOverviewFragmentListener
    override fun showQuizRanking(quiz: Quiz) {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.ranking")

        val quizRankingFragment = QuizRankingFragment.newInstance(quiz)

        val transaction = activity?.supportFragmentManager?.beginTransaction()
        transaction?.setCustomAnimations(R.anim.slide_from_bottom, R.anim.animate_nothing, R.anim.animate_nothing, R.anim.slide_to_bottom)
        // Added over the overview with the same slide animations and back-stack entry as the other
        // overlay screens.
        transaction?.add(R.id.fl_container, quizRankingFragment, QuizRankingFragment.TAG)
        transaction?.addToBackStack(QuizRankingFragment.TAG)
        transaction?.commit()
    }

    override fun playQuiz(quiz: Quiz) {
        DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.play")
        // Quizzes already accepted go straight to loading a question; others go through the terms
        // dialog, whose acceptance calls acceptQuizConditions and then loadQuestion.
        if (quiz.accepted) {
            loadQuestion(quiz)
        } else {
            showTermsDialog(quiz)
        }
    }
}
