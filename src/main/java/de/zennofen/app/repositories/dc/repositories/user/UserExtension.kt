/*
 * Builds the German greeting from the stored local user and checks a birth date against today's
 * day and month.
 */
package de.zennofen.app.repositories.dc.repositories.user

import de.zennofen.app.repositories.dc.AppRepositories
import java.util.Calendar

/**
 * True for a null user and for a first name that is null, empty or the literal text null.
 */
private fun User?.isFirstNameNull() =
    this?.firstName == "" || this?.firstName == "null" || this?.firstName == null

/**
 * Ignores its receiver and uses the user from getLocalUser. For a first name X and last name Y,
 * the defaults give Hallo X!, and lastName true gives Hallo X Y!. With hello false, both the Hallo
 * and the exclamation mark are dropped.
 */
fun User.userFirstLastName(hello: Boolean = true, lastName: Boolean = false): String {
    val user = AppRepositories.userRepository.getLocalUser()
    return if (user.isFirstNameNull()) {
        "Hallo!"
    } else if (hello) {
        if (lastName) {
            "Hallo ${user?.firstName} ${user?.lastName}!"
        } else {
            "Hallo ${user?.firstName}!"
        }
    } else {
        if (lastName) {
            "${user?.firstName} ${user?.lastName}"
        } else {
            "${user?.firstName}"
        }
    }
}

/**
 * True when day and month of the birth date are today's; false without a birth date.
 */
val User.isTodayBirthday: Boolean
    get() {
        val birthDate = birthDate ?: return false
        val today = Calendar.getInstance()
        val birthday = Calendar.getInstance().apply { time = birthDate }
        // MONTH is zero-based on both sides, so the comparison holds; a 29 February birth date
        // matches only in leap years.
        return today[Calendar.DAY_OF_MONTH] == birthday[Calendar.DAY_OF_MONTH] && today[Calendar.MONTH] == birthday[Calendar.MONTH]
    }
