/*
 * Holds Runnables in first-in, first-out order and runs them on the calling thread; it starts
 * paused, so nothing posted runs until the first resume.
 */
package de.zennofen.app.utils.loading;

import de.zennofen.app.utils.DCLog;

import java.util.LinkedList;
import java.util.Queue;

/**
 * Queues tasks while paused and runs them once resumed.
 */
public class PauseableTaskQueue {

    public static final String TAG = "PauseableTaskQueue";

    private final Queue<Runnable> runnables = new LinkedList<>();

    private boolean paused = true;

    public void pause() {
        this.paused = true;
    }

    public void post(Runnable runnable) {
        if (!this.paused) {
            runnable.run();
        } else {
            DCLog.INSTANCE.d(PauseableTaskQueue.TAG, "Queued runnable, waiting for resume");
            this.runnables.offer(runnable);
        }
    }

    public void resume() {
        this.paused = false;
        while (!this.runnables.isEmpty()) {
            // The whole queue is drained even if a task calls pause; tasks posted after that pause
            // wait for the next resume.
            this.runnables.poll().run();
        }
    }
}
