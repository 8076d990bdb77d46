// Stand-in for the games offer wall SDK's missing core pieces the present core.net files use:
// the executor base, the event channel and the success notice to the app's listener.
package io.privonor.core.net

import java.util.concurrent.Executor
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit

/** A fixed pool of `parallelism` threads (FIFO queue when fair); a task's throw goes to exceptionHandler. */
internal open class ExecutorBase(
    parallelism: Int,
    fair: Boolean,
    val exceptionHandler: (Throwable) -> Unit,
) : Executor {
    private val pool by lazy {
        ThreadPoolExecutor(parallelism, parallelism, 30, TimeUnit.SECONDS, LinkedBlockingQueue()).apply {
            allowCoreThreadTimeOut(true)
        }
    }

    override fun execute(command: Runnable) {
        pool.execute {
            try {
                command.run()
            } catch (t: Throwable) {
                exceptionHandler(t)
            }
        }
    }
}

internal enum class PlaytimeChannel { USER, SDK }

internal object SuccessNotifier : () -> Unit {
    override fun invoke() {
        PlaytimeInitialisationState.listener?.onInitialisationFinished()
    }
}
