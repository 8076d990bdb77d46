/*
 * Turns quiz model lists into JSON text for Room columns and back again, through a shared Gson
 * instance. Each element type has one to and one from converter, and reading a column never throws
 * but falls back to an empty list.
 */
package de.zennofen.app.repositories.quiz.persistance

import androidx.room.TypeConverter
import com.google.gson.reflect.TypeToken
import de.zennofen.app.extensions.safeFromJson
import de.zennofen.app.repositories.quiz.models.Quiz
import de.zennofen.app.repositories.quiz.models.QuizPrize
import de.zennofen.app.repositories.quiz.models.QuizProgress
import de.zennofen.app.repositories.quiz.models.QuizUser
import de.zennofen.app.repositories.quiz.models.QuizWins
import de.zennofen.app.utils.gsonInstance

class QuizDatabaseConverters {
    @TypeConverter
    fun fromQuizList(quizList: List<Quiz>) = listToString(quizList) ?: ""

    @TypeConverter
    fun fromQuizPrizeList(quizPrizeList: List<QuizPrize>) = listToString(quizPrizeList) ?: ""

    @TypeConverter
    fun fromQuizProgressList(quizProgressList: List<QuizProgress>) = listToString(quizProgressList) ?: ""

    /**
     * This converter and the wins converter accept a null list, which Gson writes as the literal
     * text null; reading that text back gives an empty list, not null.
     */
    @TypeConverter
    fun fromQuizUserList(quizUserList: List<QuizUser>?) = listToString(quizUserList) ?: ""

    @TypeConverter
    fun fromQuizWinsList(quizWinsList: List<QuizWins>?) = listToString(quizWinsList) ?: ""

    @TypeConverter
    fun toQuizList(quizListString: String) = stringToList(object : TypeToken<List<Quiz>>() {}, quizListString)

    @TypeConverter
    fun toQuizPrizeList(quizPrizeListString: String) = stringToList(object : TypeToken<List<QuizPrize>>() {}, quizPrizeListString)

    @TypeConverter
    fun toQuizProgressList(quizProgressListString: String) = stringToList(object : TypeToken<List<QuizProgress>>() {}, quizProgressListString)

    @TypeConverter
    fun toQuizUserList(quizUserListString: String) = stringToList(object : TypeToken<List<QuizUser>>() {}, quizUserListString)

    @TypeConverter
    fun toQuizWinsList(quizWinsListString: String) = stringToList(object : TypeToken<List<QuizWins>>() {}, quizWinsListString)

    private fun <T> listToString(value: List<T>?): String? {
        return gsonInstance.toJson(value)
    }

    /**
     * The anonymous TypeToken subclass carries the full generic type, so Gson builds real element
     * objects rather than generic maps.
     */
    private fun <T> stringToList(type: TypeToken<List<T>>, value: String?): List<T> {
        try {
            // A null result, or a result that is not a List, becomes emptyList, and so does any
            // exception during parsing, so a corrupt column reads as having no entries.
            return (gsonInstance.safeFromJson(value, type.type) as? List<T>) ?: emptyList()
        } catch (e: Exception) {
            return emptyList()
        }
    }
}
