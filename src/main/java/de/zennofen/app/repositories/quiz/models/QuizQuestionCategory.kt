package de.zennofen.app.repositories.quiz.models

/**
 * Category block of a quiz question as the quiz API sends it. Nothing reads its fields, so it
 * declares none.
 */
class QuizQuestionCategory
