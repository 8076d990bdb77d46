/*
 * One quiz question with three answer options and the correct answer; only myAnswer is mutable and
 * starts as null.
 */
package de.zennofen.app.lotteries.lottery_2019_10_halloween.models

import java.util.Date

class HalloweenQuestion(
    val key: String,
    val date: Date,
    val question: String,
    val answer01: String,
    val answer02: String,
    val answer03: String,
    val correctAnswer: String,
    var myAnswer: String? = null
)
