/*
 * Loads the current card's quiz overview from the local database and the network, and sends a
 * card's acceptance of a quiz's conditions to the server. loadQuizOverview and
 * acceptQuizConditions each return an anonymous mediator. Its overridden hooks supply the local
 * query, the API call and the step that stores or reads the response, while the base mediator
 * class decides when those hooks run. Every hook reads SessionManager.userCardNumber at the moment
 * it runs, so both the stored and the fetched data follow whichever card is current then.
 * refreshData starts a background reload by keeping one observer attached to the newest overview
 * LiveData.
 */
package de.zennofen.app.repositories.quiz.repositories

import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.livedata.nullableFirstValue
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalNetworkResourceMediator
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.NetworkResourceMediator
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.quiz.QuizRepositories
import de.zennofen.app.repositories.quiz.QuizService
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizOverview
import de.zennofen.app.repositories.quiz.models.QuizOverviewResponse
import de.zennofen.app.repositories.quiz.models.toQuizOverview
import de.zennofen.app.repositories.quiz.persistance.QuizDatabase
import de.zennofen.app.utils.SessionManager
import kotlinx.coroutines.runBlocking
import okhttp3.ResponseBody
import org.json.JSONException
import org.json.JSONObject

/**
 * The overview DAO and the refresh fields below are shared by all calls on one instance, so
 * overlapping refreshData calls replace each other's source.
 */
class QuizOverviewRepository(private val quizService: QuizService, private val quizDatabase: QuizDatabase) {
    private val quizOverviewDao = quizDatabase.quizOverviewDao()
    /**
     * The LiveData that refreshObserver is attached to; it is null until the first refreshData
     * call.
     */
    private var refreshSource: LiveData<DataResource<QuizOverview>>? = null
    /**
     * The observer does nothing with the values it receives; attaching it only keeps the source
     * LiveData active.
     */
    private val refreshObserver = Observer<DataResource<QuizOverview>> { }

    /**
     * With onDemand false, shouldMakeApiCall returns false whatever is stored, so only the local
     * overview is served. The default of true asks for a network call even when local data exists.
     */
    fun loadQuizOverview(onDemand: Boolean = true): LiveData<DataResource<QuizOverview>> {
        return object : LocalNetworkResourceMediator<QuizOverview, QuizOverviewResponse>(quizDatabase) {
            override fun shouldMakeApiCall(localData: QuizOverview?): Boolean {
                return onDemand
            }

            override fun queryLocalData(): LiveData<QuizOverview> {
                return quizOverviewDao.getQuizOverview(SessionManager.userCardNumber) as LiveData<QuizOverview>
            }

            override fun createApiCall(localData: QuizOverview?): LiveData<ApiResponse<QuizOverviewResponse>> {
                return quizService.getQuizOverview(SessionManager.userCardNumber)
            }

            /**
             * Returns true only when the response has a body, and the overview is stored only in
             * that case. A null body returns false and leaves the existing row as it was.
             */
            override fun saveApiCallResult(apiResponse: ApiResponse<QuizOverviewResponse>, localData: QuizOverview?): Boolean {
                val quizOverviewResponse = apiResponse.body
                if (quizOverviewResponse != null) {
                    // Prefetch quiz and prize images into the bitmap cache
                    quizOverviewResponse.quizzes?.forEach {
                        // Images for which fromUri gives no request are skipped. Prefetching runs
                        // before the database insert.
                        ImageRequest.fromUri(it.image)?.let { request -> Fresco.getImagePipeline().prefetchToBitmapCache(request, null) }
                        // Each quiz's prize images are queued for prefetch the same way as the
                        // quiz image.
                        it.prizes.forEach { prize ->
                            ImageRequest.fromUri(prize.image)?.let { request -> Fresco.getImagePipeline().prefetchToBitmapCache(request, null) }
                        }
                    }
                }
                return if (quizOverviewResponse != null) {
                    // The response is converted with toQuizOverview before insert, so the table
                    // holds the model type that queryLocalData reads back.
                    val quizOverview = quizOverviewResponse.toQuizOverview()
                    quizOverviewDao.insert(quizOverview)
                    true
                } else false
            }
        }
    }

    /**
     * Builds a request from the card number and quiz id, sends it, and writes the returned
     * "accepted" flag into the locally stored overview for that quiz.
     */
    fun acceptQuizConditions(quiz: Quiz, email: String): LiveData<DataResource<Boolean>> {
        return object : NetworkResourceMediator<Boolean, ResponseBody>() {
            override fun getNetworkSource(): LiveData<ApiResponse<ResponseBody>> {
                val requestParams: HashMap<String, Any?> = hashMapOf("cardNumber" to SessionManager.userCardNumber, "quizId" to quiz.id)

                // The email and formId are added only when the card has not yet accepted the
                // newsletter terms and an email was given. If the terms are already accepted, the
                // request carries just cardNumber and quizId, and any email passed in is ignored.
                if (!AppRepositories.dataProtectionRepository.userAcceptedNewsletterTerms(SessionManager.userCardNumber) && email.isNotEmpty()) {
                    requestParams["email"] = email
                    requestParams["formId"] = "quiz-fuchs-nl-app"
                }

                return quizService.acceptConditions(requestParams)
            }

            /**
             * Yields false for an unsuccessful response or a missing body, the parsed "accepted"
             * value for readable JSON, and true when the JSON cannot be read.
             */
            override fun handleApiCallResult(apiResponse: ApiResponse<ResponseBody>): Boolean {
                return if (apiResponse.isSuccessful) {
                    val resultJson = apiResponse.body?.string()
                    if (resultJson != null) {
                        try {
                            val jsonObj = JSONObject(resultJson)
                            val accepted = jsonObj.getBoolean("accepted")

                            // The stored overview is read by observing the DAO LiveData until its
                            // first emission. When the card has none, the flag is still returned but
                            // nothing is written.
                            val quizOverview = runBlocking { quizOverviewDao.getQuizOverview(SessionManager.userCardNumber).nullableFirstValue() }
                            if (quizOverview != null) {
                                // singleOrNull gives null when no quiz has this id, or when more
                                // than one does. In that case no flag changes, but the overview is
                                // still written back by update.
                                val changedQuiz = quizOverview.quizzes.singleOrNull { quiz.id == it.id }
                                changedQuiz?.accepted = accepted

                                quizOverviewDao.update(quizOverview)
                            }
                            accepted
                        } catch (e: JSONException) {
                            // A malformed body, or one without the "accepted" key, which makes
                            // getBoolean throw, counts as accepted. The stored overview is then
                            // left unchanged.
                            true
                        }
                    } else false
                } else false
            }
        }
    }

    /**
     * Each call detaches the observer from the previous source before attaching it to the new one,
     * so at most one refresh source is held at a time.
     */
    fun refreshData() {
        //Refresh quiz overview:
        val quizOverviewObserver = QuizRepositories.quizRepository().loadQuizOverview()
        // The empty observer keeps the mediator active so that it fetches and stores the overview.
        // It is removed when the next refresh starts.
        refreshSource?.removeObserver(refreshObserver)
        quizOverviewObserver.observeForever(refreshObserver)
        refreshSource = quizOverviewObserver
    }
}
