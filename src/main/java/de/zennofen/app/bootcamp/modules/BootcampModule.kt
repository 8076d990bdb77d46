/*
 * Contract for one startup step that DefaultBootcamp runs during application boot.
 */
package de.zennofen.app.bootcamp.modules

interface BootcampModule {
    fun initialize()
}
