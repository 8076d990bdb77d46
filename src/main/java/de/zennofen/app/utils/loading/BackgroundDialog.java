/*
 * An AsyncTask base class that runs runTask() off the main thread while an optional ProgressDialog
 * is shown. onPreExecute builds and shows the dialog unless silent is set or no activity is given.
 * doInBackground stores any thrown exception in error. onPostExecute dismisses the dialog and
 * sends either error or the result to exactly one of onError or onResult. run() registers the task
 * with the shared BackgroundDialogExecutor, whose single-thread executor runs tasks one after
 * another, and onPostExecute or onCancelled unregisters it.
 */
package de.zennofen.app.utils.loading;

import android.app.ProgressDialog;
import android.os.AsyncTask;

import de.zennofen.app.R;
import de.zennofen.app.ui.BaseActivity;

import java.net.URL;
import java.util.HashMap;

/**
 * AsyncTask that shows an {@link android.app.ProgressDialog} while running in background and can be cancelled.
 *
 */
public abstract class BackgroundDialog<ResultType> extends AsyncTask<Void, Integer, ResultType> {

	protected ProgressDialog progressDialog;
	protected BaseActivity activity;
	protected HashMap<String, URL> urls = null;
	/**
	 * Turns off the progress dialog
	 */
	public boolean silent = false;
	/**
	 * Set from doInBackground or from a failed show() in onPreExecute; a non-null value makes
	 * onPostExecute call onError instead of onResult.
	 */
	protected Exception error;
	public boolean showProgress = false;

	public BackgroundDialog() {}

	public BackgroundDialog(BaseActivity activity, boolean silent) {
		this.activity = activity;
		this.silent = silent;
	}

	public BackgroundDialog(BaseActivity activity, HashMap<String, URL> urls) {
		this.activity = activity;
		this.urls = urls;
		// Only this constructor turns on showProgress, so only it sets a spinner or horizontal
		// progress style.
		this.showProgress = true;
	}

	protected void dismissProgressDialog() {
		if (!silent && progressDialog != null && activity != null) {
			// Dismissal goes through the activity's task queue rather than directly, and is
			// skipped when silent or when no dialog was created.
			activity.getTaskQueue().post(new Runnable() {
				@Override
				public void run() {
					progressDialog.dismiss();
				}
			});
		}
	}

	@Override
	protected ResultType doInBackground(Void... params) {
		try {
			return runTask();
		} catch (Exception e) {
			error = e;
		}
		return null;
	}

	protected int getMaxProgress() {
		return 0;
	}

	protected String getProgressMessage() {
		if (!silent && activity != null) {
			return activity.getString(R.string.general_lbl_pleasewait_android);
		} else {
			return "";
		}
	}

	protected abstract ResultType runTask() throws Exception;

	protected abstract void onError(Exception error);

	@Override
	protected void onProgressUpdate(Integer... progress) {
		super.onProgressUpdate(progress);
		if (progressDialog != null) {
			progressDialog.setProgress(progress[0]);
		}
	}

	protected abstract void onResult(ResultType result);

	public boolean isCancelable() {
		return false;
	}

	@Override
	protected void onCancelled(ResultType result) {
		// A cancelled task is unregistered and its dialog closed, but neither onError nor onResult
		// is called.
		BackgroundDialogExecutor.getInstance().finished(this);
		dismissProgressDialog();
	}

	@Override
	protected void onPostExecute(ResultType result) {
		BackgroundDialogExecutor.getInstance().finished(this);
		dismissProgressDialog();
		if (error != null) {
			onError(error);
		} else {
			onResult(result);
		}
	}

	@Override
	protected void onPreExecute() {
		if (!silent && activity != null) {
			progressDialog = new ProgressDialog(activity, R.style.ProgressDialogTheme);
			progressDialog.setMessage(getProgressMessage());
			int maxProgress = getMaxProgress();
			// A negative maximum makes the bar indeterminate; the default 0 keeps it determinate
			// with a maximum of 0.
			if (maxProgress < 0) {
				progressDialog.setIndeterminate(true);
			} else {
				progressDialog.setIndeterminate(false);
			}
			progressDialog.setMax(getMaxProgress());
			progressDialog.setCancelable(isCancelable());
			if (showProgress) {
				// Horizontal style needs a positive maximum; with the default 0 a spinner is used
				// instead.
				if (maxProgress > 0) {
					progressDialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
				} else {
					progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
				}
			}
			try {
				progressDialog.show();
			} catch (Exception e) {
				// A failed show() is recorded as the task's error, so runTask still runs but
				// onError is called afterwards.
				error = e;
			}
		}
	}

	public void run() {
		BackgroundDialogExecutor.getInstance().started(this);
		executeOnExecutor(BackgroundDialogExecutor.getInstance().getExcecutor());
	}
}
