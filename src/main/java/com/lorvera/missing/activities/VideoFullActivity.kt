/*
 * Plays one video full screen from a path passed in the launching intent, with a back button and a
 * single play/pause toggle. Three fields are shared by the listeners: isStarted tells the first
 * prepare apart from later ones, isPlaying decides what the toggle does and which icon it shows,
 * and lastPosition is saved in onPause so a later prepare can seek back to it. When the video
 * completes, it returns to the start in the paused state.
 */
package com.lorvera.missing.activities

import android.media.MediaPlayer.OnCompletionListener
import android.media.MediaPlayer.OnPreparedListener
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.lorvera.missing.R
import com.lorvera.missing.databinding.ActivityVideoFullBinding

class VideoFullActivity : AppCompatActivity() {
    private lateinit var binding: ActivityVideoFullBinding

    /**
     * Mirrors whether the video is running, so the toggle knows whether to pause or start; the
     * listeners and onPause keep it in step with the icon.
     */
    private var isPlaying = false
    /**
     * Set once on the first prepare and never cleared, so every later prepare only seeks.
     */
    private var isStarted = false
    /**
     * Milliseconds, written in onPause and read only by a later prepare.
     */
    private var lastPosition = 0

    var VideoUrl = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_video_full)

        binding!!.back.setOnClickListener { v -> onBackPressed() }

        // When the extra is absent, the current VideoUrl stays as it is.
        VideoUrl = intent.getStringExtra("VideoUrl") ?: VideoUrl
        binding!!.videoView.setVideoPath(VideoUrl)
        // Playback starts on its own the first time the source is prepared, which also hides the
        // progress bar and switches the button to the pause icon. A later prepare returns to the
        // last position and stays paused.
        binding!!.videoView.setOnPreparedListener(OnPreparedListener { mediaPlayer ->
            binding!!.progressBar.setVisibility(View.GONE)
            if (isStarted) {
                binding!!.videoView.seekTo(lastPosition)
                return@OnPreparedListener
            }
            isStarted = true
            binding!!.videoView.start()
            isPlaying = true
            binding!!.playButton.setImageResource(R.drawable.pause1)
        })
        binding!!.videoView.setOnCompletionListener(OnCompletionListener { mediaPlayer ->
            isPlaying = false
            binding!!.playButton.setImageResource(R.drawable.play_button1)
            // Seeks to 1 ms, so the next press of the toggle plays from near the start.
            binding!!.videoView.seekTo(1)
        })

        binding!!.playButton.setOnClickListener {
            if (isPlaying) {
                binding!!.videoView.pause()
                isPlaying = false
                binding!!.playButton.setImageResource(R.drawable.play_button1)
            } else {
                binding!!.videoView.start()
                isPlaying = true
                binding!!.playButton.setImageResource(R.drawable.pause1)
            }
        }

    }

    override fun onPause() {
        super.onPause()
        // Captured before pausing; for example, leaving at 42000 ms makes a later prepare seek to
        // 42000.
        lastPosition = binding!!.videoView.currentPosition
        binding!!.videoView.pause()
        isPlaying = false
        binding!!.playButton.setImageResource(R.drawable.play_button1)
    }
}
