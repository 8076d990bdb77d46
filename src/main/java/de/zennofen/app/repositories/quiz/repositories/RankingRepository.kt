/*
 * Caches a quiz's ranking and the current card's wins in that quiz, each through a mediator that
 * reads the local table and stores the network response. The server objects are stamped with the
 * card number and quiz id before they are inserted, so the local queries, which filter on those
 * two keys, can find them. Wins are replaced as a whole set on each save, and each win gets a
 * display text chosen by its type and a formatted date string.
 */
package de.zennofen.app.repositories.quiz.repositories

import androidx.lifecycle.LiveData
import de.zennofen.app.repositories.architecturecomponents.ApiResponse
import de.zennofen.app.repositories.architecturecomponents.resources.DataResource
import de.zennofen.app.repositories.architecturecomponents.resources.mediator.LocalNetworkResourceMediator
import de.zennofen.app.repositories.quiz.QuizService
import de.zennofen.app.repositories.quiz.models.QuizRanking
import de.zennofen.app.repositories.quiz.models.QuizWins
import de.zennofen.app.repositories.quiz.persistance.QuizDatabase
import de.zennofen.app.utils.SessionManager
import java.text.SimpleDateFormat
import java.util.Locale

class RankingRepository(private val quizService: QuizService, private val quizDatabase: QuizDatabase) {
    val TAG = RankingRepository::class.java.name
    private val rankingDao = quizDatabase.rankingDao()
    private val quizWinsDao = quizDatabase.quizWinsDao()

    fun loadRanking(quizId: Long): LiveData<DataResource<QuizRanking>> {
        return object : LocalNetworkResourceMediator<QuizRanking, QuizRanking>(quizDatabase) {
            override fun queryLocalData(): LiveData<QuizRanking> {
                return rankingDao.getRanking(SessionManager.userCardNumber, quizId)
            }

            override fun createApiCall(localData: QuizRanking?): LiveData<ApiResponse<QuizRanking>> {
                return quizService.getQuizRanking(SessionManager.userCardNumber, quizId)
            }

            /**
             * The ranking from the server is stored as it comes, with only its keys set. A null
             * body returns false and keeps the old row.
             */
            override fun saveApiCallResult(apiResponse: ApiResponse<QuizRanking>, localData: QuizRanking?): Boolean {
                val newItem = apiResponse.body
                return if (newItem != null) {
                    newItem.cardNumber = SessionManager.userCardNumber
                    newItem.quizId = quizId
                    rankingDao.insert(newItem)
                    true
                } else false
            }
        }
    }

    fun loadWins(quizId: Long): LiveData<DataResource<List<QuizWins>>> {
        return object : LocalNetworkResourceMediator<List<QuizWins>, List<QuizWins>>(quizDatabase) {
            override fun queryLocalData(): LiveData<List<QuizWins>> {
                return quizWinsDao.getWins(SessionManager.userCardNumber, quizId) as LiveData<List<QuizWins>>
            }

            override fun createApiCall(localData: List<QuizWins>?): LiveData<ApiResponse<List<QuizWins>>> {
                return quizService.getQuizWins(SessionManager.userCardNumber, quizId)
            }

            override fun saveApiCallResult(apiResponse: ApiResponse<List<QuizWins>>, localData: List<QuizWins>?): Boolean {

                val newItems = apiResponse.body
                return if (newItems != null) {
                    // Deleting before inserting removes wins that the server no longer returns. An
                    // empty list clears every stored win for this card and quiz.
                    quizWinsDao.deleteWins(SessionManager.userCardNumber, quizId)
                    newItems.forEach {
                        it.cardNumber = SessionManager.userCardNumber
                        it.quizId = quizId
                        // Wins of any other type keep whatever text they arrived with.
                        if (it.type == "CHANCE")
                            it.text = "Gewinnchance"
                        else if (it.type == "COUPON")
                            it.text = "Gewinn-Coupon"

                        // The date is formatted as day.month.year in the device's default locale,
                        // with a new formatter for each item.
                        it.defTimeDate = SimpleDateFormat("dd.MM.yyyy", Locale.getDefault()).format(it.defTime)
                        quizWinsDao.insert(it)
                    }
                    true
                } else false
            }
        }
    }

}
