package de.zennofen.app.utils.loading;

import android.os.AsyncTask;

import de.zennofen.app.utils.DCLog;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Process-wide holder of the shared executor and of the tasks currently registered, so they can be
 * cancelled together.
 */
public class BackgroundDialogExecutor {
	public static final String TAG = "BackgroundDialogExecutor";

	private static BackgroundDialogExecutor instance;

	private ExecutorService executor;
	private Set<AsyncTask> asyncTaskSet;

	private BackgroundDialogExecutor() {
		// A single thread means queued tasks run strictly one after another.
		executor = Executors.newSingleThreadExecutor();
		asyncTaskSet = new HashSet<>();
	}

	public static BackgroundDialogExecutor getInstance() {
		if (instance == null) {
			synchronized (BackgroundDialogExecutor.class) {
				if (instance == null) {
					// Created lazily on first use.
					instance = new BackgroundDialogExecutor();
				}
			}
		}
		return instance;
	}

	/**
	 * Calls {@link AsyncTask#cancel(boolean)} for every running task.
	 */
	public void cancelAll() {
		int count = 0;
		for (AsyncTask task : asyncTaskSet) {
			if (!task.isCancelled()) {
				// cancel(false) does not interrupt a task that is already running. It marks the
				// task, so onCancelled runs instead of onPostExecute.
				task.cancel(false);
				count++;
			}
		}
		DCLog.INSTANCE.d(TAG, "Cancelled " + count + " tasks");
	}

	/**
	 * Called to signal that an AsyncTask has finished.
	 * @param task Finished task
	 */
	public void finished(AsyncTask task) {
		// Removing a task that is not in the set does nothing.
		asyncTaskSet.remove(task);
	}

	public Executor getExcecutor() {
		return executor;
	}

	/**
	 * Called to signal that an AsyncTask has started.
	 * @param task Started task
	 */
	public void started(AsyncTask task) {
		asyncTaskSet.add(task);
	}
}
