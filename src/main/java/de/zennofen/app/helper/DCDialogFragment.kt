package de.zennofen.app.helper

import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.fragment.app.DialogFragment
import java.io.Serializable

/**
 * Base dialog fragment that gives subclasses version-aware Serializable readers.
 */
open class DCDialogFragment : DialogFragment() {

	/**
	 * Reads a serializable value in the way fitting the
	 * Android version.
	 */
	inline fun <reified T: Serializable> Bundle.serializable(key: String): T? = when {
		// From API 33 the typed overload is used. On older versions as? returns null for a wrong
		// type instead of throwing.
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializable(key, T::class.java)
		else -> @Suppress("DEPRECATION") getSerializable(key) as? T
	}

	/**
	 * Reads a serializable extra in the way fitting the
	 * Android version.
	 */
	inline fun <reified T: Serializable> Intent.serializable(key: String): T? = when {
		// Same rule for intent extras: a missing key or a wrong type gives null.
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> getSerializableExtra(key, T::class.java)
		else -> @Suppress("DEPRECATION") getSerializableExtra(key) as? T
	}
}
