/*
 * Declares the quiz HTTP endpoints as a Retrofit interface, and QuizRepositories creates its
 * implementation. Every call returns LiveData wrapping an ApiResponse, so the Retrofit instance
 * needs a call adapter that yields that type. Card number and quiz id travel as query parameters.
 * Registration, acceptance and next-question data are sent as request bodies.
 */
package de.zennofen.app.repositories.quiz

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.quiz.models.QuizOverviewResponse
import de.zennofen.app.repositories.quiz.models.QuizQuestion
import de.zennofen.app.repositories.quiz.models.QuizQuestionRequest
import de.zennofen.app.repositories.quiz.models.QuizRanking
import de.zennofen.app.repositories.quiz.models.QuizWins
import de.zennofen.app.repositories.quiz.models.RegistrationResponse
import okhttp3.ResponseBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query
import java.util.HashMap

interface QuizService {

    @GET("quiz-api/rest/quiz/overview")
    fun getQuizOverview(@Query("cardNumber") cardNumber: String)
            : LiveData<ApiResponse<QuizOverviewResponse>>

    @GET("quiz-api/rest/quiz/wins")
    fun getQuizWins(@Query("cardNumber") cardNumber: String,
                    @Query("quizId") id: Long)
            : LiveData<ApiResponse<List<QuizWins>>>

    @GET("quiz-api/rest/quiz/toplist")
    fun getQuizRanking(@Query("cardNumber") cardNumber: String,
                       @Query("quizId") id: Long)
            : LiveData<ApiResponse<QuizRanking>>

    @POST("quiz-api/rest/quiz/registry")
    fun registerNickname(@Body body: Map<String, String>)
            : LiveData<ApiResponse<RegistrationResponse>>

    /**
     * The reply is handed back as a raw ResponseBody rather than parsed into a model, and values
     * in the map may be null.
     */
    @POST("quiz-api/rest/accept")
    fun acceptConditions(@Body body: HashMap<String, Any?>)
            : LiveData<ApiResponse<ResponseBody>>

    /**
     * Asks for a question with POST and a request object rather than with query parameters.
     */
    @POST("quiz-api/rest/quiz/next")
    fun getQuizQuestion(@Body questionRequest: QuizQuestionRequest)
            : LiveData<ApiResponse<QuizQuestion>>
}
