package de.zennofen.app.ui.dialogs;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

import de.zennofen.app.R;
import de.zennofen.app.ui.BaseActivity;
import de.zennofen.app.utils.DCLog;
import de.zennofen.app.utils.loading.BubbleSuccessLogoProgress;
import de.zennofen.app.utils.loading.LogoProgress;
import de.zennofen.app.utils.loading.SuccessLogoProgress;

/**
 * Displays a loading animation until a success or neutral animation is played.
 * If a BackgroundTask shall be used, use {@link de.zennofen.app.utils.loading.PulseBackgroundDialog}
 *
 */
public class DCLoadingDialogFragment extends DialogFragment implements LogoProgress.OnFinishListener {
	private static final String TAG = DCLoadingDialogFragment.class.getName();

	public static final String TYPE_NEUTRAL = "neutral";
	public static final String TYPE_CHECKMARK = "checkmark";
	public static final String TYPE_BUBBLE = "bubble";

	public static final String ANIMATION_TYPE_KEY = "animationType.key";
	public static final String X_TARGET_POS_KEY = "xTargetPos.key";
	public static final String Y_TARGET_POS_KEY = "yTargetPos.key";
	public static final String DIALOG_CANCELABLE = "cancelable";

	private DismissListener dismissListener;

	private LogoProgress logoProgress;
	private BaseActivity activity;

	public interface DismissListener {
		void dismissed();
	}

	/**
	 * Constructor
	 */
	public DCLoadingDialogFragment() {}

	/**
	 * Return a {@link DCLoadingDialogFragment} that will be showed. The arguments must be passed to this method.
	 * @param activity Activity that contains fragment manager
	 * @param arguments Bundle with arguments.
	 * @return {@link DCLoadingDialogFragment}
	 */
	public static DCLoadingDialogFragment newInstance(BaseActivity activity, Bundle arguments) {
		DCLoadingDialogFragment dialog = new DCLoadingDialogFragment();
		// The activity is set here and again in onCreate. scheduleDismiss needs its task queue.
		dialog.setBaseActivity(activity);
		dialog.setArguments(arguments);
		return dialog;
	}

	/**
	 * Called when neutral animation has finished.
	 */
	@Override
	public void finishedNeutral() {
		scheduleDismiss();
	}

	/**
	 * Called to indicate that success animation has finished.
	 */
	@Override
	public void finishedSuccess() {
		scheduleDismiss();
	}

	/**
	 * Schedules the dismissal of the fragment on the activity's task queue and
	 * notifies the dismiss listener afterwards.
	 */
	protected void scheduleDismiss() {
		// Dismissal runs later on the activity's task queue, not inline. The listener fires only
		// after dismissAllowingStateLoss, so it always sees the dialog gone. State loss is
		// allowed, so this does not throw after the state has been saved.
		activity.getTaskQueue().post(() -> {
			dismissAllowingStateLoss();
			if (dismissListener != null)
				dismissListener.dismissed();
		});
	}

	/**
	 * Plays neutral animation.
	 */
	public void neutral() {
		// If there is no view yet, skip the animation and dismiss at once, so the dismiss listener
		// still fires.
		if (logoProgress == null) {
			DCLog.INSTANCE.d(TAG, "logoProgress == null, neutral without animation");
			finishedNeutral();
			return;
		}
		logoProgress.neutral();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if (getActivity() instanceof BaseActivity)
			activity = (BaseActivity) getActivity();
		setStyle(STYLE_NORMAL, R.style.FullscreenDialog);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		// Keep the view so that neutral() and success() can drive its animation.
		logoProgress = setupProgressView(getArguments());
		return logoProgress;
	}

	protected void setBaseActivity(BaseActivity activity) {
		this.activity = activity;
	}

	public void setDismissListener(DismissListener listener) {
		dismissListener = listener;
	}

	public LogoProgress setupProgressView(Bundle args) {
		// A missing type falls back to neutral. A missing flag makes the dialog non-cancelable.
		String type = args.getString(ANIMATION_TYPE_KEY, TYPE_NEUTRAL);
		setCancelable(args.getBoolean(DIALOG_CANCELABLE, false));

		// -1 is the value when a key is absent, and it is passed unchanged to setTargetPosition.
		int targetXPosition = args.getInt(X_TARGET_POS_KEY, -1);
		int targetYPosition = args.getInt(Y_TARGET_POS_KEY, -1);

		LogoProgress progressView;
		if (type.equals(TYPE_CHECKMARK)) {
			progressView = new SuccessLogoProgress(getActivity());
			((SuccessLogoProgress)progressView).setTargetPosition(targetXPosition, targetYPosition);
		} else if (type.equals(TYPE_BUBBLE)) {
			// BubbleSuccessLogoProgress extends SuccessLogoProgress, so the cast below holds.
			progressView = new BubbleSuccessLogoProgress(getActivity());
			((SuccessLogoProgress)progressView).setTargetPosition(targetXPosition, targetYPosition);
		} else {
			progressView = new LogoProgress(getActivity());
		}
		logoProgress = progressView;

		// This fragment receives finishedNeutral/finishedSuccess and uses them to dismiss itself.
		progressView.setOnFinishListener(this);
		progressView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
				ViewGroup.LayoutParams.WRAP_CONTENT));

		progressView.setBackgroundColor(Color.TRANSPARENT);

		// The loading animation starts as soon as the view is built.
		progressView.start();

		return progressView;
	}

	/**
	 * Called to play success animation.
	 */
	public void success() {
		if (logoProgress == null) {
			DCLog.INSTANCE.d(TAG, "logoProgress == null, success without animation");
			finishedSuccess();
			return;
		}
		logoProgress.success();
	}
}
