package de.zennofen.app.repositories.dc.repositories.user

import de.zennofen.app.repositories.dc.AppRepositories

/**
 * Treats null, an empty string and the literal text "null" as having no first name.
 */
private fun User?.isFirstNameNull() =
    this?.firstName == "" || this?.firstName == "null" || this?.firstName == null

/**
 * The receiver is not read. The name always comes from the repository's local user, and any first
 * name counted as missing gives just "Hallo!".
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
