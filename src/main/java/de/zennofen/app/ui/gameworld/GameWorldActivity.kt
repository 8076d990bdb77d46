/*
 * Hosts the game-world fragment and starts the Playtime SDK, publishing its progress through
 * privoNorInitState. onCreate picks the tutorial or the plain fragment, then either starts
 * initialisation or sets the state to INITIALIZED directly. initPrivoNorSDK moves the state to
 * LOADING, and the SDK callbacks or a thrown exception then settle it on INITIALIZED or FAILED.
 */
package de.zennofen.app.ui.gameworld

import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import de.zennofen.api.APILib
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultBinding
import de.zennofen.app.extensions.just
import de.zennofen.app.ui.SubActivity
import de.zennofen.app.utils.SessionManager
import de.zennofen.app.utils.Utils

import io.privonor.sdk.Playtime
import io.privonor.sdk.PlaytimeInitialisationListener
import io.privonor.sdk.PlaytimeOptions

class GameWorldActivity: SubActivity() {

    companion object {
        val TAG: String? = GameWorldActivity::class.java.canonicalName
        const val KEY_TUTORIAL = "KEY_TUTORIAL"
    }

    /**
     * Starts at NONE and stays there when Play services are missing, because initPrivoNorSDK then
     * changes nothing.
     */
    val privoNorInitState: MutableLiveData<PrivoNorInitState> = just(PrivoNorInitState.NONE)

    private lateinit var viewBinding: ActivityDefaultBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_default)

        // Only the presence of the key counts; its value is never read.
        if(intent?.extras?.containsKey(KEY_TUTORIAL) == true) {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_container, GameWorldFragment.newInstance(true), GameWorldFragment.TAG)
                .commit()
        } else {
            supportFragmentManager
                .beginTransaction()
                .replace(R.id.fl_container, GameWorldFragment(), GameWorldFragment.TAG)
                .commit()
        }

        // Initialises only when the SDK is not yet set up and a card number exists, since that
        // number becomes the SDK user id; in every other case, including an empty card number, the
        // state jumps straight to INITIALIZED.
        if (!Playtime.isInitialized() && SessionManager.getUserCardNumber().isNotEmpty()) {
            initPrivoNorSDK()
        }
        else {
            privoNorInitState.value = PrivoNorInitState.INITIALIZED
        }
    }

    private fun initPrivoNorSDK() {
        if (Utils.isGooglePlayServicesAvailable()) {
            privoNorInitState.value = PrivoNorInitState.LOADING
            val playtimeoptions = PlaytimeOptions()
                .setUserId(SessionManager.getUserCardNumber())

            try {
                Playtime.init(
                    applicationContext, APILib().getPlaytimeSDKHash(), playtimeoptions,
                    object : PlaytimeInitialisationListener {
                        override fun onInitialisationFinished() {
                            privoNorInitState.value = PrivoNorInitState.INITIALIZED

                            // Stores the permission answer as the strings "TRUE" or "FALSE".
                            if (Playtime.hasAcceptedUsagePermission(applicationContext)) {
                                SessionManager.setPrivoNorHasAcceptedUsagePermission("TRUE")
                            } else {
                                SessionManager.setPrivoNorHasAcceptedUsagePermission("FALSE")
                            }
                        }

                        override fun onInitialisationError(exception: Exception?) {
                            privoNorInitState.value = PrivoNorInitState.FAILED
                        }
                    }
                )
            }
            catch (e: Exception) {
                // Covers errors thrown by init itself, as opposed to those reported through
                // onInitialisationError.
                privoNorInitState.value = PrivoNorInitState.FAILED
            }
        }
    }
}
