/*
 * Hosts the quiz screen and picks its first fragment from the loaded quiz overview. onCreate
 * inflates the layout through data binding, reads an optional quiz id from the intent, and then
 * observes the overview resource. A loading status shows the shared loading dialog. An error hides
 * it and shows an alert whose OK button finishes the activity. A success hides it and places
 * either the overview fragment or the onboarding fragment into fl_container.
 */
package de.zennofen.app.ui.quiz

import android.os.Bundle

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityQuizBinding
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.quiz.QuizRepositories
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.utils.loading.LoadingDialogViewer

class QuizActivity : SubActivity() {

    companion object {
        const val KEY_QUIZ_ID = "KEY_QUIZ_ID"

        val TAG: String? = QuizActivity::class.java.canonicalName
    }

    // PRIVATE PROPERTIES
    private var viewBinding: ActivityQuizBinding? = null

    // PUBLIC PROPERTIES
    var deeplinkQuizId: Long? = null

    // LIFECYCLE
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // INITIALIZE VIEWBINDING
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_quiz)

        // GET EXTRA
        intent?.extras?.let {
            if (it.containsKey(KEY_QUIZ_ID)) {
                // The id arrives as a String extra and is parsed to Long. A non-numeric value, or
                // an extra stored under another type, leaves deeplinkQuizId null.
                deeplinkQuizId = intent?.extras?.getString(KEY_QUIZ_ID)?.toLongOrNull()
            }
        }

        // LOAD DATA
        QuizRepositories.quizRepository().run {
            val quizOverview = this.loadQuizOverview(true)

            quizOverview.observe(this@QuizActivity) { resource ->
                // INFORM LOADING DIALOG VIEWER ABOUT STATUS CHANGE
                when (resource.status) {
                    DataResource.Status.SUCCESS -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                        resource.data?.let {
                            // A non-null nickname selects the overview fragment and a null one
                            // selects the onboarding fragment. Both branches stop observing before
                            // the transaction so that later emissions cannot replace the fragment
                            // again. If a success carries no data, observation continues and no
                            // fragment is placed.
                            if (it.nickname != null) {
                                quizOverview.removeObservers(this@QuizActivity)
                                supportFragmentManager.beginTransaction().run {
                                    replace(R.id.fl_container, QuizOverviewFragment(), QuizOverviewFragment.TAG)
                                    commit()
                                }
                            } else {
                                quizOverview.removeObservers(this@QuizActivity)
                                supportFragmentManager.beginTransaction().run {
                                    replace(R.id.fl_container, QuizOnboardingFragment(), QuizOnboardingFragment.TAG)
                                    commit()
                                }
                            }
                        }
                    }

                    DataResource.Status.LOADING -> {
                        LoadingDialogViewer.getInstance().startLoadingDialog(this@QuizActivity)
                    }

                    DataResource.Status.ERROR -> {
                        LoadingDialogViewer.getInstance().stopLoadingDialogNeutral()

                        showAlertDialog(R.string.error_txt_somethingiswrong_android, null, R.string.general_lbl_ok, { finish() })
                    }
                }
            }
        }
    }
}
