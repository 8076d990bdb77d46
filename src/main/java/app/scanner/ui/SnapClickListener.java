/*
 * Handles the snap button: it counts the click, then checks each camera permission listed by
 * ReceiptScannerFragment. If any is not granted, the owner's permission launcher asks for the
 * whole set again; otherwise the owner's receipt menu opens from the snap button.
 */
package app.scanner.ui;

import android.content.pm.PackageManager;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.imaging.AppState;

public final class SnapClickListener implements View.OnClickListener{

    public final ReceiptScannerFragment owner;
    public SnapClickListener(ReceiptScannerFragment owner) {this.owner = owner;}

    @Override
    public void onClick(View view) {
        AppState.track("Snap a Receipt Clicks");

        String[] CAMERA_PERMISSIONS = ReceiptScannerFragment.CAMERA_PERMISSIONS;

        boolean permissionsGranted = true;
        // There is no break, but one missing permission is enough to make the flag false for the
        // whole check.
        for (String s : CAMERA_PERMISSIONS) {
            if (ContextCompat.checkSelfPermission(this.owner.getContext(), s) != PackageManager.PERMISSION_GRANTED) {
                permissionsGranted = false;
            }
        }

        if (!permissionsGranted) {
            this.owner.cameraPermissionLauncher.launch(ReceiptScannerFragment.CAMERA_PERMISSIONS);
        } else {
            this.owner.showReceiptMenu(this.owner.binding.snapBtn).show(70, 10);
        }
    }
}
