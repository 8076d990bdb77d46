/*
 * Carries one quiz question with its answer options, the correct and chosen answer ids, scores and
 * game history. All properties are vals, so bound views read values that stay fixed for each
 * instance.
 */
package de.zennofen.app.repositories.quiz.models

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import java.io.Serializable

class QuizQuestion(
    val correctAnswerId: String?,
    val userAnswerId: String?,
    val score: Double,
    val scoreCard: Double,
    val gameHistory: List<Double>,
    val questionIndex: Int,
    val questionId: Int,
    @field:Bindable val question: String?,
    val questionCategory: QuizQuestionCategory?,
    @field:Bindable val answers: List<QuizAnswer>?,
    val instantwin: QuizInstantWin?
) : BaseObservable(), Serializable
