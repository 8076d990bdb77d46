/*
 * Shows one of two fallback screens for a deep link, picked by an enum passed as a serializable
 * intent extra. onCreate inflates the layout, binds itself as handler, then reads the extra and
 * passes it to showFallbackFragment. That method swaps the matching fragment into the container
 * with slide animations. Callers build the extra with assembleBundle. A missing or mistyped value
 * falls back to the update screen.
 */
package de.zennofen.app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityDefaultHandlerBinding
import de.zennofen.app.utils.deeplinking.DeeplinkFallbackFragment
import de.zennofen.app.utils.deeplinking.DeeplinkFallbackGuestModeFragment

class DeeplinkFallbackActivity : SubActivity() {

    private lateinit var viewBinding: ActivityDefaultHandlerBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_default_handler)
        viewBinding.handler = this

        // The as? cast yields null when the extra is absent or of another type, and null later
        // selects the update fragment.
        val targetLayer = intent.getSerializableExtra(KEY_TARGET_LAYER) as? DeeplinkFallbackTargetLayer
        showFallbackFragment(targetLayer)
    }

    /**
     * Shows the fallback fragment for the given target layer.
     */
    private fun showFallbackFragment(targetLayer: DeeplinkFallbackTargetLayer?) {
        val slideInTransaction = supportFragmentManager.beginTransaction()
        // The order is enter, exit, pop enter, pop exit: the new fragment slides in from the right
        // and, when popped, comes back from the left.
        slideInTransaction.setCustomAnimations(
            R.anim.slide_from_right,
            R.anim.slide_to_left,
            R.anim.slide_from_left,
            R.anim.slide_to_right
        )

        when(targetLayer) {
            DeeplinkFallbackTargetLayer.GUEST_MODE -> {
                slideInTransaction.replace(
                    R.id.fl_container,
                    DeeplinkFallbackGuestModeFragment(),
                    DeeplinkFallbackGuestModeFragment.TAG
                )
            }
            // Null is grouped with UPDATE so that an activity started without the extra still
            // shows a screen and the when stays exhaustive.
            DeeplinkFallbackTargetLayer.UPDATE, null -> {
                slideInTransaction.replace(
                    R.id.fl_container,
                    DeeplinkFallbackFragment(),
                    DeeplinkFallbackFragment.TAG
                )
            }
        }
        slideInTransaction.commit()
    }

    @SuppressLint("MissingSuperCall")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Back goes through the dispatcher rather than super, and then overrideActivityTransition
        // applies the exit transition.
        onBackPressedDispatcher.onBackPressed()
        overrideActivityTransition()
    }

    companion object {
        const val KEY_TARGET_LAYER = "KEY_TARGET_LAYER"

        enum class DeeplinkFallbackTargetLayer {
            UPDATE,
            GUEST_MODE
        }

        /**
         * The bundle uses the same key that onCreate reads, so it only takes effect once it
         * becomes this activity's intent extras.
         */
        fun assembleBundle(targetLayer: DeeplinkFallbackTargetLayer): Bundle {
            val bundle = Bundle()
            bundle.putSerializable(KEY_TARGET_LAYER, targetLayer)
            return bundle
        }
    }
}
