/*
 * Plays a video full screen from a URI string that newInstance stores in the fragment arguments
 * under KEY_URI. onCreateView inflates the binding. onViewCreated then reads that argument, hands
 * it to the video view together with a media controller, and starts playback once the player
 * reports it is prepared. While the fragment is resumed the activity may take any orientation; on
 * pause it is locked back to portrait.
 */
package de.zennofen.app.ui.video

import android.annotation.SuppressLint
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.MediaController

import androidx.databinding.DataBindingUtil

import de.zennofen.app.R
import de.zennofen.app.databinding.FragmentFullscreenVideoBinding
import de.zennofen.app.tracking.DCTrackingManager
import de.zennofen.app.ui.BaseFragment

class FullscreenVideoViewFragment : BaseFragment() {

	override var pageTrackingParameter: DCTrackingManager.PageTrackingParameter? = null
	override var trackingViewName = ""

	private var viewBinding: FragmentFullscreenVideoBinding? = null

	override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

		// Return view
		viewBinding = DataBindingUtil.inflate(inflater, R.layout.fragment_fullscreen_video, container, false)
		return viewBinding?.root
	}

	@SuppressLint("SourceLockedOrientationActivity")
	override fun onPause() {
		super.onPause()
		// Locks the activity back to portrait when the fragment leaves the foreground, undoing the
		// unspecified orientation that onResume sets.
		activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
	}

	override fun onResume() {
		super.onResume()
		activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		// Playback starts only from this callback, once the video has been prepared; nothing else
		// calls start.
		viewBinding?.videoView?.setOnPreparedListener { viewBinding?.videoView?.start() }

		viewBinding?.videoView?.setVideoURI(Uri.parse(arguments?.getString(KEY_URI)))

		// Set mediacontroller to videoview
		val videoMediaController = MediaController(requireContext())
		// The controller is created per view, so its play, pause and seek controls act on this
		// video view only.
		viewBinding?.videoView?.setMediaController(videoMediaController)
	}

	companion object {

		private const val KEY_URI = "KEY_URI"
		val TAG = FullscreenVideoViewFragment::class.java.name

		/**
		 * Get new instance for fullscreen video view.
		 */
		fun newInstance(uriString: String): FullscreenVideoViewFragment {
			val args = Bundle()
			args.putString(KEY_URI, uriString)

			val f = FullscreenVideoViewFragment()
			f.arguments = args
			return f
		}
	}
}
