package com.zenvevel.common.view.mvp.ui.activity

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.widget.MediaController
import android.widget.VideoView
import androidx.appcompat.app.AppCompatActivity

/**
 * Plays one video, local or remote, full screen with the system's playback controls.
 */
class VideoPreviewActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val videoView = VideoView(this)
        setContentView(videoView)
        videoView.setMediaController(MediaController(this))
        videoView.setVideoURI(Uri.parse(intent.getStringExtra(PATH) ?: ""))
        videoView.start()
    }

    companion object {
        private const val PATH = "path"

        fun Intent(context: Context, path: String) =
            android.content.Intent(context, VideoPreviewActivity::class.java).putExtra(PATH, path)
    }
}
