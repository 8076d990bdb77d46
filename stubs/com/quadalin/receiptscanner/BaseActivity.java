// Stand-in for the receipt scanner SDK's host activity of the old flow (maker's code, not in the checkout): it
// shows the scanner's welcome screen, ReceiptScannerFragment.
package com.quadalin.receiptscanner;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.scanner.ui.ReceiptScannerFragment;

public class BaseActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(android.R.id.content, new ReceiptScannerFragment())
                    .commit();
        }
    }
}
