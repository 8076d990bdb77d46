/*
 * Offers a thumbs-up and a thumbs-down choice, and each tap first logs a tracked action. Thumbs-up
 * opens the store link from string resources as an ACTION_VIEW intent. Thumbs-down passes a fixed
 * in-app deep link to DeeplinkHandler.
 */
package de.zennofen.app.ui.rating

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentRatingBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.tracking.DCTrackingManager.PageTrackingParameter
import de.zennofen.app.ui.BaseFragment
import de.zennofen.app.utils.deeplinking.DeeplinkHandler

class RatingFragment : BaseFragment(R.layout.fragment_rating) {

    private var _binding: FragmentRatingBinding? = null
    /**
     * This non-null accessor is valid only after onViewCreated has bound the view. It throws while
     * _binding is still null.
     */
    private val binding get() = _binding!!

    override var trackingViewName = ""
    override var pageTrackingParameter: PageTrackingParameter? = DCTrackingManager.ptpRating

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        _binding = FragmentRatingBinding.bind(view)
        binding.rlThumbUp.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.positive")
            val uri = Uri.parse(getString(R.string.deeplink_playstore))
            val intent = Intent(Intent.ACTION_VIEW, uri)
            // activity is null once the fragment is detached, and the safe call then drops the
            // click without a message.
            activity?.startActivity(intent)
        }
        binding.rlThumbDown.setOnClickListener {
            DCTrackingManager.trackAction(pageTrackingParameter, "buttonClick.negative")
            val uri = "dc://openview?name=myProfile&openChatbot=true"
            DeeplinkHandler.handle(activity, uri)
        }
    }

    companion object {
        /**
         * canonicalName is nullable, which is why the type is String?. RatingActivity uses this
         * value as the fragment's tag.
         */
        val TAG: String? = RatingFragment::class.java.canonicalName
    }
}
