/*
 * Shows the instructions for a quiz that arrives as a serialized fragment argument. onCreate reads
 * the quiz, builds a QuizInstructionViewModel through an inline factory, sets this fragment as its
 * listener and pushes the quiz into it. onViewCreated binds the model and sets up a prize pager.
 * For each prize, the image is fetched through the Fresco pipeline and a copy of the bitmap is
 * stored on the prize. The pager then gets a QuizPrizeAdapter and a Timer that advances it every
 * five seconds, wrapping around. onDestroyView cancels the timer. The view model calls back into
 * showTerms to open the terms in WebActivity.
 */
package de.zennofen.app.ui.quiz

import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.facebook.common.executors.CallerThreadExecutor
import com.facebook.common.references.CloseableReference
import com.facebook.datasource.DataSource
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.datasource.BaseBitmapDataSubscriber
import com.facebook.imagepipeline.image.CloseableImage
import com.facebook.imagepipeline.request.ImageRequestBuilder

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentQuizInstructionBinding
import de.zennofen.app.extensions.dpToPx
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.ui.quiz.adapter.QuizPrizeAdapter
import de.zennofen.app.ui.web.WebActivity

import java.util.Timer
import java.util.TimerTask

class QuizInstructionFragment : BaseFragment(), QuizInstructionViewModel.QuizInstructionFragmentListener {

    companion object {
        private const val KEY_QUIZ = "KEY_QUIZ"
        /**
         * Nullable because canonicalName returns null for classes that have no canonical name.
         */
        val TAG: String? = QuizInstructionFragment::class.java.canonicalName

        /**
         * creates new instance of QuizInstructionFragment
         * @param quiz Quiz to show
         */
        fun newInstance(quiz: Quiz): QuizInstructionFragment {

            val bundle = Bundle()
            // onCreate reads the quiz back under the same key, so the fragment must be built
            // through this method.
            bundle.putSerializable(KEY_QUIZ, quiz)

            with(QuizInstructionFragment()) {
                arguments = bundle
                return this
            }
        }
    }

    override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = DCTrackingManager.ptpQuizInfo
    override var trackingViewName: String = ""

    private var viewBinding: FragmentQuizInstructionBinding? = null
    private lateinit var viewModel: QuizInstructionViewModel
    private lateinit var quiz: Quiz
    private var prizeTimer: Timer? = null

    /**
     * init ViewPager for prices
     */
    private fun initPrizesViewPager() {

        for (prize in quiz.prizes) {

            val imagePipeline = Fresco.getImagePipeline()
            imagePipeline.fetchDecodedImage(
                    ImageRequestBuilder.newBuilderWithSource(Uri.parse(prize.image)).build(), context
            ).subscribe(
                    object : BaseBitmapDataSubscriber() {
                        // The bitmap passed to this callback is valid only during the call, so an
                        // immutable copy is kept instead. A null result leaves prize.bitmap null,
                        // and a bitmap without a config is copied as ARGB_8888. The callback runs
                        // on whichever thread delivers the result, because CallerThreadExecutor is
                        // used.
                        override fun onNewResultImpl(bitmap: Bitmap?) {
                            prize.bitmap = bitmap?.let { it.copy(it.config ?: Bitmap.Config.ARGB_8888, false) }
                        }

                        override fun onFailureImpl(dataSource: DataSource<CloseableReference<CloseableImage>>) = Unit
                    }, CallerThreadExecutor.getInstance()
            )
        }

        // The 40 dp side padding, together with clipToPadding set to false, lets the neighbouring
        // pages show at the edges.
        val dpToPx = requireContext().dpToPx(40)
        viewBinding?.vpPrizes?.setPadding(dpToPx, 0, dpToPx, 0)
        viewBinding?.vpPrizes?.clipToPadding = false

        viewBinding?.vpPrizes?.let {
            // Falls back to 20 px when there is no context.
            it.pageMargin = context?.resources?.getDimension(R.dimen.padding)?.toInt() ?: 20
        }

        viewBinding?.vpPrizes?.let {
            // Setting the limit to the prize count keeps every page alive instead of recreating
            // pages while the pager cycles.
            it.offscreenPageLimit = quiz.prizes.size
        }

        viewBinding?.vpPrizes?.let {
            it.adapter = QuizPrizeAdapter(requireContext(), quiz.prizes)
        }

        /*
            slide over pager to show all prizes
         */
        object : TimerTask() {
            /**
             * Runs on the timer's own thread, so the page change is posted to the pager's UI
             * thread. For example, with 3 prizes and current item 2, (2+1) % 3 = 0 returns the
             * pager to the first page.
             */
            override fun run() {

                viewBinding?.vpPrizes?.post {
                    val next = ((viewBinding?.vpPrizes?.currentItem ?: 0) + 1) % quiz.prizes.size
                    viewBinding?.vpPrizes?.currentItem = next
                }
            }
        }.also {
            // Any earlier timer is cancelled first, so only one timer cycles the pager. The first
            // step comes after 5000 ms, and later steps follow every 5000 ms.
            prizeTimer?.cancel()
            prizeTimer = Timer().apply { schedule(it, 5000, 5000) }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The cast fails if the argument is missing, which happens when the fragment is not
        // created through newInstance.
        quiz = arguments?.getSerializable(KEY_QUIZ) as Quiz

        /*
         * create ViewModel by using generic factory
         */
        viewModel = ViewModelProvider(this, object : ViewModelProvider.Factory {
            // The factory ignores the requested class and always builds a QuizInstructionViewModel
            // that holds this fragment.
            override fun <T : ViewModel> create(aClass: Class<T>): T {
                return QuizInstructionViewModel(this@QuizInstructionFragment) as T
            }
        })[QuizInstructionViewModel::class.java]
        // The listener is set again on every onCreate, so a view model kept by the provider calls
        // back into the current fragment.
        viewModel.listener = this

        viewModel.quiz.set(quiz)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        viewBinding = DataBindingUtil.inflate(
                inflater, R.layout.fragment_quiz_instruction, container, false
        )

        return viewBinding?.root
    }

    override fun onDestroyView() {
        // Stops the page cycling before the view and its pager are torn down.
        prizeTimer?.cancel()
        prizeTimer = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model already exists from onCreate, so it can be bound as soon as the view is
        // created.
        viewBinding?.viewModel = viewModel
        viewBinding?.toolbar?.setNavigationOnClickListener { activity?.onBackPressed() }

        initPrizesViewPager()
    }

    /**
     * called from ViewModel
     *
     * @see QuizInstructionViewModel.QuizInstructionFragmentListener
     */
    override fun showTerms(url: String) {
        with(Intent(activity, WebActivity::class.java)) {
            putExtra(WebActivity.KEY_URL_TO_LOAD, url)
            putExtra(WebActivity.KEY_PAGE_TITLE, this@QuizInstructionFragment.getString(R.string.lottery_conditions))
            putExtra(WebActivity.KEY_OVERLAY, true)
            startActivity(this)
        }

        // Applied right after startActivity: the web screen slides in from the bottom while the
        // current screen stays where it is.
        activity?.overridePendingTransition(R.anim.slide_from_bottom, R.anim.animate_nothing)
    }
}
