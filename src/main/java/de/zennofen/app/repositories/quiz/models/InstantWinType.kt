/*
 * Lists the three instant win kinds that QuizInstantWin maps its type string onto.
 */
package de.zennofen.app.repositories.quiz.models

enum class InstantWinType(type: String) {
    COUPON("COUPON"),
    CHANCE("CHANCE"),
    POINTS("POINTS")
}
