/*
 * Shows the start screen for receipt scanning, with upload and snap buttons backed by runtime
 * permission requests. Both click listeners are created along with the fragment. The permission
 * launchers are registered in field initializers, so registration happens before the fragment
 * starts, as AndroidX requires, and a full grant calls the matching listener's onClick with the
 * fragment's view. The view binding is valid only between onCreateView and onDestroyView. Picking
 * an item from the receipt menu resets shared AppState and opens ScanActivity, and the close
 * button hands control to a close listener kept in AppState.
 */
package app.scanner.ui;

import android.Manifest.permission;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPopupHelper;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;

import com.quadalin.receiptscanner.R;
import com.quadalin.receiptscanner.activities.ScanActivity;
import com.quadalin.receiptscanner.interfaces.CloseRunnable;
import com.quadalin.receiptscanner.view.TileButton;

import app.imaging.AppState;
import app.scan.ScreenHeading;
import app.welcome.FragmentWelcomeBinding;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

public class ReceiptScannerFragment extends Fragment {

    @NonNull
    public final UploadClickListener uploadClickListener = new UploadClickListener(this);
    @NonNull
    public final SnapClickListener snapClickListener = new SnapClickListener(this);

    @NonNull
    public static final String[] CAMERA_PERMISSIONS = Arrays.asList(permission.CAMERA).toArray(new String[0]);

    /**
     * A one-element array: on API 33 and above image access uses READ_MEDIA_IMAGES, on older
     * versions READ_EXTERNAL_STORAGE.
     */
    @NonNull
    public static final String[] STORAGE_PERMISSIONS = Arrays.asList(
            Build.VERSION.SDK_INT >= 33 ? permission.READ_MEDIA_IMAGES : permission.READ_EXTERNAL_STORAGE
    ).toArray(new String[0]);

    /**
     * Counts returned entries that are storage permissions and were granted. Only when every
     * storage permission is granted does the upload click run, with getView() as its view, which
     * is null once the view is destroyed. Otherwise a short denial toast appears.
     */
    public final ActivityResultLauncher<String[]> storagePermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            map -> {
                int count = 0;

                for (final Map.Entry<String, Boolean> entry : map.entrySet()) {
                    if (Arrays.asList(STORAGE_PERMISSIONS).contains(entry.getKey()) && entry.getValue()) {
                        count++;
                    }
                }

                if (STORAGE_PERMISSIONS.length == count) {
                    uploadClickListener.onClick(getView());
                } else {
                    Toast.makeText(getContext(), "Permission request denied", Toast.LENGTH_SHORT).show();
                }
            }
    );

    /**
     * Counts granted camera permissions and compares the count with STORAGE_PERMISSIONS.length.
     * Both arrays hold one entry, so a single camera grant runs the snap click, and anything less
     * shows the denial toast.
     */
    public final ActivityResultLauncher<String[]> cameraPermissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestMultiplePermissions(),
            map -> {
                int count = 0;

                for (final Map.Entry<String, Boolean> entry : map.entrySet()) {
                    if (Arrays.asList(CAMERA_PERMISSIONS).contains(entry.getKey()) && entry.getValue()) {
                        count++;
                    }
                }

                if (STORAGE_PERMISSIONS.length == count) {
                    snapClickListener.onClick(getView());
                } else {
                    Toast.makeText(getContext(), "Permission request denied", Toast.LENGTH_SHORT).show();
                }
            }
    );

	public FragmentWelcomeBinding binding;

	@Override
	public final View onCreateView(
			LayoutInflater inflater,
			ViewGroup container,
			Bundle savedInstanceState
	) {
		binding = FragmentWelcomeBinding.inflate(inflater, container);

		return binding.rootView;
	}

	@Override
	public final void onDestroyView() {
		super.onDestroyView();

		// Cleared so the destroyed view hierarchy is not held; any use of binding after this point
		// throws NullPointerException.
		binding = null;
	}

	@Override
	public final void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

        binding.uploadBtn.setOnClickListener(uploadClickListener);
        binding.snapBtn.setOnClickListener(snapClickListener);

        // Sent on every view creation, so returning to this fragment counts as another page view.
        AppState.track("Receipt Upload Page Views");

		binding.showTutorial.setOnClickListener(v -> {
			TutorialDialog bottomSheetDialogFragment = new TutorialDialog();

			bottomSheetDialogFragment.show(getActivity().getSupportFragmentManager(), "tutorial");
		});

		binding.close.setOnClickListener(this::onCloseClick);

		// Heading texts from AppState replace the layout's defaults only when a value is present;
		// missing keys leave the inflated text.
		final HashMap<ScreenHeading, String> eventProperties = AppState.eventProperties;
		final String title = eventProperties.get(ScreenHeading.initialScreenHeading);

		if (title != null) {
			binding.title.setText(title);
		}

		final String subtitle = eventProperties.get(ScreenHeading.initialScreenSubHeading);

		if (subtitle != null) {
			binding.subtitle.setText(subtitle);
		}
	}

    /**
     * Builds, but does not show, a popup for choosing the receipt type. The PopupMenu only
     * inflates the menu and attaches the item listener, while a MenuPopupHelper over the same menu
     * forces icons and centres it. The caller must call show on the returned helper.
     */
    @NonNull
    public final MenuPopupHelper showReceiptMenu(final TileButton button) {
        final PopupMenu popup = new PopupMenu(new ContextThemeWrapper(getContext(), R.style.PopupMenu), button);

        popup.getMenuInflater().inflate(R.menu.reciept_choser_menu, popup.getMenu());
        popup.setOnMenuItemClickListener(this::onReceiptMenuItemClick);

        final MenuPopupHelper menuHelper = new MenuPopupHelper(
                new ContextThemeWrapper(getContext(), R.style.PopupMenu),
                (MenuBuilder) popup.getMenu(),
                button
        );

        menuHelper.setForceShowIcon(true);
        menuHelper.setGravity(Gravity.CENTER_HORIZONTAL);

        return menuHelper;
    }

    public final boolean onReceiptMenuItemClick(@NonNull final MenuItem item) {
        final int regularMenuId = R.id.regular_receipt_menu;

        // Any item other than the regular receipt turns scanActive on.
        AppState.scanActive = item.getItemId() != regularMenuId;

        // Earlier images are released and cleared, trackedOnce is emptied and scanMode is reset to
        // 0 before ScanActivity opens, so the new scan starts from empty state.
        AppState.recycleBitmaps();
        AppState.clearImage();

        final Context context = getActivity();

        AppState.hasImage = true;
        AppState.trackedOnce.clear();
        AppState.scanMode = 0;

        context.startActivity(new Intent(context, ScanActivity.class));

        // Returning true marks the menu click as handled.
        return true;
    }

	/**
	 * Does nothing when AppState holds no close listener.
	 */
	public final void onCloseClick(final View view) {
		final Context context = getContext();
		final CloseRunnable closeRunnable = AppState.closeListener;

		if (closeRunnable != null) {
			closeRunnable.onClose(context);
		}
	}
}
