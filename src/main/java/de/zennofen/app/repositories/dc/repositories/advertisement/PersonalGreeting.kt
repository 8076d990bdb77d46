/*
 * Builds a greeting list item whose text, image and optional name suffix are fixed once, in init,
 * from the greeting type and the locally stored user. The type picks a string and a drawable
 * resource. For MORNING, DAY, EVENING, BIRTHDAY, VALENTINES_DAY, CHRISTMAS and WELCOME_BACK,
 * pgName becomes the first name plus "!" when one is known. The other branches leave it empty.
 * Callers read textResID, imageResID and name; they cannot change them.
 */
package de.zennofen.app.repositories.dc.repositories.advertisement

import de.zennofen.app.R
import de.zennofen.app.helper.provider.PersonalGreetingProvider
import de.zennofen.app.repositories.dc.AppRepositories
import de.zennofen.app.repositories.dc.repositories.BaseListItem
import de.zennofen.app.repositories.dc.repositories.user.User
import de.zennofen.app.utils.SessionManager

class PersonalGreeting (type: Int, personalGreetingType: PersonalGreetingProvider.PersonalGreetingType)
    : BaseListItem(type) {

    /**
     * Stays 0 only if the type matches none of the branches in init.
     */
    var textResID: Int = 0
        private set
    var imageResID: Int = 0
        private set
    /**
     * Holds either "" or a first name followed by "!"; only init writes it.
     */
    private var pgName = ""
    /**
     * Always starts with a space: a first name of "Kim" gives " Kim!", and an empty pgName gives a
     * single space.
     */
    val name: String
        get() = " $pgName"

    /**
     * Returns true for a null user, a null first name, an empty string or the literal text "null";
     * in each of those cases no name is shown.
     */
    private fun isFirstNameNull(user: User?): Boolean {
        return user?.firstName == "" || user?.firstName == "null" || user?.firstName == null
    }

    init {
        // Read once, synchronously, while the object is built; a later change to the stored user
        // does not update this item.
        var user = AppRepositories.userRepository.getLocalUser()

        // Each branch below sets all three values, so every field is written exactly once per
        // matched type.
        when ( personalGreetingType ) {

            PersonalGreetingProvider.PersonalGreetingType.MORNING -> {
                textResID = R.string.personal_greeting_morning
                // The check above ensures user and firstName are non-null here, so the
                // concatenation cannot yield "null!".
                pgName = if ( !isFirstNameNull(user) ) {
                    user?.firstName + "!"
                } else {
                    ""
                }
                imageResID = R.drawable.ic_personal_greeting_morning
            }

            PersonalGreetingProvider.PersonalGreetingType.DAY -> {
                textResID = R.string.personal_greeting_day
                pgName = if ( !isFirstNameNull(user) ) {
                    user?.firstName + "!"
                } else {
                    ""
                }
                imageResID = R.drawable.ic_personal_greeting_day
            }

            PersonalGreetingProvider.PersonalGreetingType.EVENING -> {
                textResID = R.string.personal_greeting_evening
                pgName = if ( !isFirstNameNull(user) ) {
                    user?.firstName + "!"
                } else {
                    ""
                }
                imageResID = R.drawable.ic_personal_greeting_evening
            }

            // Seasonal greetings like this one never include the name, so name returns just " ".
            PersonalGreetingProvider.PersonalGreetingType.NEW_YEAR -> {
                textResID = R.string.personal_greeting_new_year
                pgName = ""
                imageResID = R.drawable.ic_personal_greeting_new_year
            }

            // Like the time-of-day greetings, the birthday branch adds the first name when one is
            // known.
            PersonalGreetingProvider.PersonalGreetingType.BIRTHDAY -> {
                textResID = R.string.personal_greeting_birthday
                pgName = if ( !isFirstNameNull(user) ) {
                    user?.firstName + "!"
                } else {
                    ""
                }
                imageResID = R.drawable.ic_personal_greeting_birthday
            }

            PersonalGreetingProvider.PersonalGreetingType.VALENTINES_DAY -> {
                textResID = R.string.personal_greeting_valentines_day
                pgName = if ( !isFirstNameNull(user) ) {
                    user?.firstName + "!"
                } else {
                    ""
                }
                imageResID = R.drawable.ic_personal_greeting_valentines_day
            }

            PersonalGreetingProvider.PersonalGreetingType.SPRING_START -> {
                textResID = R.string.personal_greeting_spring_start
                pgName = ""
                imageResID = R.drawable.ic_personal_greeting_spring_start
            }

            PersonalGreetingProvider.PersonalGreetingType.EASTER -> {
                textResID = R.string.personal_greeting_easter
                pgName = ""
                imageResID = R.drawable.ic_personal_greeting_easter
            }

            PersonalGreetingProvider.PersonalGreetingType.MOTHERS_DAY -> {
                textResID = R.string.personal_greeting_mothers_day
                pgName = ""
                imageResID = R.drawable.ic_personal_greeting_mothers_day
            }

            PersonalGreetingProvider.PersonalGreetingType.FATHERS_DAY-> {
                textResID = R.string.personal_greeting_fathers_day
                pgName = ""
                imageResID = R.drawable.ic_personal_greeting_fathers_day
            }

            PersonalGreetingProvider.PersonalGreetingType.SUMMER_START -> {
                textResID = R.string.personal_greeting_summer_start
                pgName = ""
                imageResID = R.drawable.ic_personal_greeting_summer_start
            }

            PersonalGreetingProvider.PersonalGreetingType.HALLOWEEN -> {
                textResID = R.string.personal_greeting_halloween
                pgName = ""
                imageResID = R.drawable.ic_personal_greeting_halloween
            }

            // CHRISTMAS is the only named greeting among the later seasonal types.
            PersonalGreetingProvider.PersonalGreetingType.CHRISTMAS -> {
                textResID = R.string.personal_greeting_christmas
                pgName = if ( !isFirstNameNull(user) ) {
                    user?.firstName + "!"
                } else {
                    ""
                }
                imageResID = R.drawable.ic_personal_greeting_christmas
            }

            // With a missing first name, this greeting still shows its text and image, and name is
            // only a space.
            PersonalGreetingProvider.PersonalGreetingType.WELCOME_BACK -> {
                textResID = R.string.personal_greeting_welcome_back
                pgName = if ( !isFirstNameNull(user) ) {
                    user?.firstName + "!"
                } else {
                    ""
                }
                imageResID = R.drawable.ic_personal_greeting_welcome_back
            }
        }
    }
}
