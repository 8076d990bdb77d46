/*
 * Fetches the next quiz question from QuizService through a NetworkResourceMediator, which callers
 * observe as LiveData of DataResource. Before the body is passed on, any instant-win image is
 * prefetched. A coupon the device does not yet hold triggers a refresh of the coupon list.
 */
package de.zennofen.app.repositories.quiz.repositories

import androidx.lifecycle.LiveData

import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.imagepipeline.request.ImageRequest

import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.NetworkResourceMediator
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.quiz.QuizService
import de.zennofen.app.repositories.quiz.models.InstantWinType
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizQuestion
import de.zennofen.app.repositories.quiz.models.QuizQuestionRequest
import de.zennofen.app.utils.SessionManager

class QuestionRepository(private val quizService: QuizService) {

    val TAG: String = QuestionRepository::class.java.name

    /**
     * Called with only the quiz, it sends no answer and a time of 1 millisecond.
     */
    fun loadQuestion(
            quiz: Quiz,
            answerId: String? = null,
            usedTimeInMilliSeconds: Long = 1
    ): LiveData<DataResource<QuizQuestion>> {

        return object : NetworkResourceMediator<QuizQuestion, QuizQuestion>() {

            override fun getNetworkSource(): LiveData<ApiResponse<QuizQuestion>> {
                // The card number is read from SessionManager when the network source is built,
                // not when loadQuestion is called.
                val questionRequest = QuizQuestionRequest(SessionManager.userCardNumber, quiz.id, answerId, usedTimeInMilliSeconds)

                return quizService.getQuizQuestion(questionRequest)

            }

            override fun handleApiCallResult(apiResponse: ApiResponse<QuizQuestion>): QuizQuestion? {

                // Preload image if there is one
                apiResponse.body?.instantwin?.image?.let {
                    val imagePipeline = Fresco.getImagePipeline()
                    val imageRequest = ImageRequest.fromUri(it)
                    imagePipeline.prefetchToBitmapCache(imageRequest!!, null)
                }

                // A refresh happens only for a coupon instant win whose local lookup by card
                // number and promotion id finds nothing. A null promotion id is looked up as an
                // empty string.
                if (apiResponse.body?.instantwin?.getInstantWinType() == InstantWinType.COUPON &&
                        AppRepositories.couponRepository.getLocalCouponWithPublicPromotionId(
                                SessionManager.userCardNumber,
                                apiResponse.body!!.instantwin!!.publicPromotionId ?: ""
                                 ) == null) {

                    AppRepositories.couponRepository.refreshCouponList(SessionManager.userCardNumber)
                }

                // The prefetch and coupon check above run whenever a body exists, even if the call
                // failed. Only the return value depends on isSuccessful.
                return if (apiResponse.isSuccessful)
                    apiResponse.body
                else
                    null
            }

        }

    }
}
