package io.privonor.core.net

internal object ExecutorTasks {
    /**
     * Runs a task on the background executor.
     *
     * @param f Task to run.
     */
    @JvmStatic
    fun runInBackground(f: () -> Unit) {
        ExecutorProvider.backgroundExecutor.execute(f)
    }

    /**
     * Runs a task on the main thread executor.
     *
     * @param f Task to run.
     */
    @JvmStatic
    fun runOnMainThread(f: () -> Unit) {
        // Always posted, even when called from the main thread.
        ExecutorProvider.mainExecutor.execute(f)
    }
}
