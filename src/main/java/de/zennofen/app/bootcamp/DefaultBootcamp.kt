/*
 * Calls each module's initialize in list order; an exception stops the later modules.
 */
package de.zennofen.app.bootcamp

import de.zennofen.app.bootcamp.modules.BootcampModule

class DefaultBootcamp(private val modules: List<BootcampModule>) : Bootcamp {
    override fun boot() = modules.forEach { module -> module.initialize() }
}
