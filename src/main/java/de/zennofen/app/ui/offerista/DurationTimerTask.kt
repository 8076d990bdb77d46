/*
 * Declares a TimerTask whose run body is empty; its constructor is module-internal.
 */
package de.zennofen.app.ui.offerista

import java.util.TimerTask

class DurationTimerTask internal constructor() : TimerTask() {
    override fun run() {
    }
}
