/*
 * Plays one video full-screen with ExoPlayer from a URI passed in the launching intent, and starts
 * it as soon as it is prepared. The close button stops playback and finishes the activity. Back
 * only finishes it. onDestroy stops and releases the player in every case.
 */
package de.zennofen.app.ui.contentpages

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.media3.common.MediaItem
import androidx.media3.exoplayer.ExoPlayer
import de.zennofen.app.R
import de.zennofen.app.databinding.ActivityContentPageVideoBinding
import de.zennofen.app.ui.SubActivity

class ContentPageVideoActivity : SubActivity() {

    private lateinit var viewBinding: ActivityContentPageVideoBinding
    private lateinit var exoPlayer: ExoPlayer
    private var videoUri = ""
    private var trackingName = ""

    companion object {
        const val KEY_VIDEO_URL = "KEY_VIDEO_URL"
        const val KEY_TRACKING_NAME = "KEY_TRACKING_NAME"
        fun createIntent(activity: Activity?, videoUri: String, trackingName: String): Intent {
            return Intent(activity, ContentPageVideoActivity::class.java).apply {
                putExtra(KEY_VIDEO_URL, videoUri)
                putExtra(KEY_TRACKING_NAME, trackingName)
            }
        }
    }

    /**
     * Builds a new player each time and attaches it to playerView. exoPlayer is lateinit, so this
     * must run before stopVideo or onDestroy touch it.
     */
    private fun playVideo(videoUri: Uri) {
        val mediaItem = MediaItem.fromUri(videoUri)
        exoPlayer = ExoPlayer.Builder(this).build()
        exoPlayer.playWhenReady = true
        exoPlayer.setMediaItem(mediaItem)
        exoPlayer.prepare()
        viewBinding.playerView.player = exoPlayer
    }

    /**
     * Stops playback, finishes and applies the exit transition in one step. onDestroy also calls
     * this before it releases the player.
     */
    private fun stopVideo() {
        exoPlayer.stop()
        finish()
        overrideActivityTransition()
    }

    @SuppressLint("MissingSuperCall")
    @Suppress("DEPRECATION")
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        // Playback is not stopped here. Stopping and release happen in onDestroy.
        finish()
        overrideActivityTransition()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // ViewBinding
        viewBinding = DataBindingUtil.setContentView(this, R.layout.activity_content_page_video)

        // Data
        intent.getStringExtra(KEY_VIDEO_URL)?.let { videoUri = it }
        intent.getStringExtra(KEY_TRACKING_NAME)?.let { trackingName = it }

        viewBinding.ivClose.setOnClickListener { stopVideo() }

        // Runs after the extras are read, so videoUri already holds the passed value.
        playVideo(Uri.parse(videoUri))
    }

    override fun onDestroy() {
        // Stops playback and releases the player so it does not continue after the activity is gone.
        stopVideo()
        exoPlayer.release()
        super.onDestroy()
    }
}
