/*
 * Lazily builds two executors on first access and reuses them afterwards: a fair background pool
 * sized to the processor count, and an executor that runs tasks on the main thread.
 */
package io.privonor.core.net

internal object ExecutorProvider {
    private val defaultExecutorLazy = lazy {
        ThreadPoolDispatcher()
    }

    private val backgroundExecutorLazy = lazy {
        // The pool size is read once, on first access. For example, on an eight-core device it is
        // 8.
        ThreadPoolDispatcher(
            parallelism = Runtime.getRuntime().availableProcessors(),
            fair = true
        )
    }

    private val mainExecutorLazy = lazy {
        MainThreadExecutor()
    }

    val backgroundExecutor: ThreadPoolDispatcher
        get() = backgroundExecutorLazy.value

    val mainExecutor: ThreadPoolDispatcher
        get() = mainExecutorLazy.value
}
