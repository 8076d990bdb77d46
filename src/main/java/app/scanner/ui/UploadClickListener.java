/*
 * Handles the upload button: it counts the click, then checks each storage permission listed by
 * ReceiptScannerFragment. If any is missing, the owner's launcher asks for all of them again;
 * otherwise an UploadPickDialog tagged "upload" opens in the activity's fragment manager.
 */
package app.scanner.ui;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.imaging.AppState;

public final class UploadClickListener implements View.OnClickListener {
    public final ReceiptScannerFragment owner;
    public UploadClickListener(ReceiptScannerFragment owner) {this.owner = owner;}

    @Override
    public void onClick(View view) {
        AppState.track("Upload File Clicks");

        String[] STORAGE_PERMISSIONS = ReceiptScannerFragment.STORAGE_PERMISSIONS;

        boolean permissionsGranted = true;
        // There is no early exit; a single denied permission is enough to trigger the request.
        for (String s : STORAGE_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this.owner.getContext(), s) != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false;
            }
        }

        if (!permissionsGranted) {
            this.owner.storagePermissionLauncher.launch(ReceiptScannerFragment.STORAGE_PERMISSIONS);
        } else {
            new UploadPickDialog(this.owner).show(this.owner.getActivity().getSupportFragmentManager(), "upload");
        }
    }
}
