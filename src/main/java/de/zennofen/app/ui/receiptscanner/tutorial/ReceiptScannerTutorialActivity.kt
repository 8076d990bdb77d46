/*
 * Opens the receipt scanner tutorial as its own screen. onCreate sets the default container layout
 * and puts a new ReceiptScannerSDKTutorialFragment into fl_container, registered under that
 * fragment's TAG.
 */
package de.zennofen.app.ui.receiptscanner.tutorial

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultBinding
import de.zennofen.app.ui.SubActivity

class ReceiptScannerTutorialActivity : SubActivity() {
	private lateinit var viewBinding: ActivityDefaultBinding

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_default)

		val fm = supportFragmentManager
		val transaction = fm.beginTransaction()
		// replace removes any fragment already in fl_container before adding this one.
		transaction.replace(R.id.fl_container, ReceiptScannerSDKTutorialFragment(), ReceiptScannerSDKTutorialFragment.TAG)
		transaction.commit()
	}
}
