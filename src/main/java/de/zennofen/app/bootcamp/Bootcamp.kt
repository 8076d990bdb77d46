/*
 * Contract for running the app's startup work through a single boot call.
 */
package de.zennofen.app.bootcamp

interface Bootcamp {
    fun boot()
}
