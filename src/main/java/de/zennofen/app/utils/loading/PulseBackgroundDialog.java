package de.zennofen.app.utils.loading;

import android.graphics.Point;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;

import de.zennofen.app.ui.BaseActivity;
import de.zennofen.app.ui.dialogs.DCLoadingDialogFragment;

import java.util.Calendar;

/**
 * An {@link AsyncTask} that shows an animation in its {@link DCLoadingDialogFragment} while running
 * something in background. Starting an instance of this class can be done like this:
 *
 * <pre>{@code
 *     PulseBackgroundDialog<Boolean> pulseBackgroundDialog = new PulseBackgroundDialog<Boolean>(activity, false, null) {
 *         ...
 *     };
 *
 *     pulseBackgroundDialog.run();
 * }</pre>
 *
 * Here, the AsyncTask is run using {@link #executeOnExecutor(java.util.concurrent.Executor, Object[])} with the Executor
 * retrieved from {@link BackgroundDialogExecutor#getInstance()}.
 *
 */
public abstract class PulseBackgroundDialog<ResultType> extends AsyncTask<Void, Integer, ResultType> implements DCLoadingDialogFragment.DismissListener {
	/**
	 * Minimum time in ms between onPreExecute and the start of the outcome animation.
	 */
	private static final long MIN_ANIMATION_TIME = 100;

	protected BaseActivity activity;
	protected DCLoadingDialogFragment loadingFragment;
 	protected Exception error;
	private ResultType result;

	private long startTime;

	public PulseBackgroundDialog(BaseActivity activity) {
		this.activity = activity;
	}

	/**
	 * See {@link #createLoadingFragment(de.zennofen.app.ui.BaseActivity, boolean, android.graphics.Point)}
	 */
	public PulseBackgroundDialog(BaseActivity activity, boolean success) {
		this.activity = activity;
		// The one-argument constructor creates no fragment. Results then bypass any animation and
		// go straight through dismissed().
		createLoadingFragment(activity, success, null);
	}

	/**
	 * Standard constructor for this AsyncTask.
	 * @param activity The {@link BaseActivity} this AsyncTask is executed in
	 * @param success Determines if an success animation shall be played when the task was executed successful
	 * @param targetPosition {@link Point} that can be handed over to success animation as target for bubble animation.
	 */
	public PulseBackgroundDialog(BaseActivity activity, boolean success, Point targetPosition) {
		this.activity = activity;
		createLoadingFragment(activity, success, targetPosition);
	}

	private void handlePostExecute() {
		// Success plays only when runTask did not throw. Otherwise the neutral animation plays.
		if (error == null) {
			showSuccess();
		} else {
			showNeutral();
		}
	}

	protected void showNeutral() {
		// Without a fragment there is nothing to animate, so the result is delivered immediately.
		if (loadingFragment == null) {
			dismissed();
			return;
		}
		loadingFragment.neutral();
	}

	protected void showSuccess() {
		if (loadingFragment == null) {
			dismissed();
			return;
		}
		loadingFragment.success();
	}

	/**
	 * Executes {@link #runTask()}
	 */
	@Override
	protected ResultType doInBackground(Void... params) {
		try {
			return runTask();
		} catch (Exception e) {
			// Kept so it can be reported through onError after the animation.
			error = e;
		}
		return null;
	}

	@Override
	public void dismissed() {
		// Results are delivered only after the dialog is dismissed. After a cancel, result was
		// never set, so onResult gets null unless error is set.
		if (error != null) {
			onError(error);
		} else {
			onResult(result);
		}
	}

	/**
	 * Execute your task here.
	 * @return Result of task. Can be of any type
	 * @throws Exception Any exception that might be thrown while executing task
	 */
	protected abstract ResultType runTask() throws Exception;

	/**
	 * Is called when an error occured in {@link #runTask()}.
	 * @param error Exception that was thrown in {@link #runTask()}
	 */
	protected abstract void onError(Exception error);

	/**
	 * Called when {@link #runTask()} returned the result.
	 * @param result Result returned by {@link #runTask()}, can be <b>null</b>
	 */
	protected abstract void onResult(ResultType result);

	/**
	 * Initializes the {@link DCLoadingDialogFragment} before first use.
	 */
	protected void createLoadingFragment(BaseActivity activity, boolean success, Point targetPosition) {
		this.activity = activity;
		Bundle pulseArgs = new Bundle();
		// Bubble needs both success and a target position. Without a target it is a checkmark, and
		// without success it is neutral.
		String animationType = null;

		if (success) {
			if (targetPosition != null) {
				animationType = DCLoadingDialogFragment.TYPE_BUBBLE;
				pulseArgs.putString(DCLoadingDialogFragment.ANIMATION_TYPE_KEY, animationType);
				pulseArgs.putInt(DCLoadingDialogFragment.X_TARGET_POS_KEY, targetPosition.x);
				pulseArgs.putInt(DCLoadingDialogFragment.Y_TARGET_POS_KEY, targetPosition.y);
			} else {
				animationType = DCLoadingDialogFragment.TYPE_CHECKMARK;
				pulseArgs.putString(DCLoadingDialogFragment.ANIMATION_TYPE_KEY, animationType);
			}
		} else {
			animationType = DCLoadingDialogFragment.TYPE_NEUTRAL;
			pulseArgs.putString(DCLoadingDialogFragment.ANIMATION_TYPE_KEY, animationType);
		}
		loadingFragment = DCLoadingDialogFragment.newInstance(activity, pulseArgs);
		loadingFragment.setDismissListener(this);
	}

	@Override
	protected void onCancelled(ResultType result) {
		BackgroundDialogExecutor.getInstance().finished(this);
		// A cancelled task still plays the neutral animation and ends in dismissed().
		showNeutral();
	}

	@Override
	protected void onPostExecute(ResultType result) {
		BackgroundDialogExecutor.getInstance().finished(this);
		// Stored so that dismissed() can deliver it once the animation finishes.
		this.result = result;

		// For example, a task taking 30 ms waits another 70 ms. If onPreExecute skipped the
		// dialog, startTime is 0 and there is no wait.
		long executionTime = Calendar.getInstance().getTimeInMillis() - startTime;

		if (executionTime < MIN_ANIMATION_TIME) {
			// Wait for minimum animation time before playing animations
			new Handler().postDelayed(new Runnable() {
				@Override
				public void run() {
					handlePostExecute();
				}
			}, MIN_ANIMATION_TIME - executionTime);
		} else {
			handlePostExecute();
		}
	}

	@Override
	protected void onPreExecute() {
		if (activity != null && !activity.isFinishing() && loadingFragment != null) {
			// Showing is posted, so the dialog may appear after the background work has begun.
			// startTime marks the post, not the actual show.
			activity.getTaskQueue().post(new Runnable() {
				@Override
				public void run() {
					loadingFragment.show(activity.getSupportFragmentManager(), DCLoadingDialogFragment.class.getSimpleName());
				}
			});
			startTime = Calendar.getInstance().getTimeInMillis();
		}
	}

	public void run() {
		// Register so that BackgroundDialogExecutor.cancelAll can cancel this task. It shares the
		// single-thread executor with BackgroundDialog.
		BackgroundDialogExecutor.getInstance().started(this);
		executeOnExecutor(BackgroundDialogExecutor.getInstance().getExcecutor());
	}
}
