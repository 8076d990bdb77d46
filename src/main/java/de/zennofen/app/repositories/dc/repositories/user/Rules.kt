/*
 * One password rule: a regular expression plus the messages shown when it passes or fails.
 */
package de.zennofen.app.repositories.dc.repositories.user

class Rules(
        val regEx: String,
        val successMessage: String,
        val errorMessage: String
)
