/*
 * ExecutorBase defaulting to parallelism 1 and fair mode, with a handler that discards throwables.
 */
package io.privonor.core.net

internal open class ThreadPoolDispatcher(parallelism: Int = 1, fair: Boolean = true) :
    ExecutorBase(
        parallelism = parallelism,
        fair = fair,
        exceptionHandler = { throwable -> }
    )
