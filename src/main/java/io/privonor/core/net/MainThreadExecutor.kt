/*
 * Posts each task to the main looper, so tasks run on the main thread in posting order. Anything a
 * task throws goes to exceptionHandler instead of propagating.
 */
package io.privonor.core.net

import android.os.Handler
import android.os.Looper

internal class MainThreadExecutor : ThreadPoolDispatcher(parallelism = 1, fair = false) {
    private val handler = Handler(Looper.getMainLooper())

    override fun execute(command: Runnable) {
        handler.post {
            try {
                command.run()
            } catch (t: Throwable) {
                exceptionHandler.invoke(t)
            }
        }
    }
}
