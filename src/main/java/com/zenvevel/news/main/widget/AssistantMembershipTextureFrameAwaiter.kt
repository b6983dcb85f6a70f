/*
 * Waits until the source is laid out and, when its subtree holds a TextureView, until enough
 * frames from the current surface arrive, then runs onReady once on a later animation frame; a 600
 * ms timeout forces completion. start chains a listener onto the first TextureView found and must
 * come before layoutReady, because a completion check before start sees no texture and skips the
 * frame wait. finish and cancel are idempotent and both put the previous listener back.
 */
package com.zenvevel.news.main.widget

import android.graphics.SurfaceTexture
import android.os.Handler
import android.os.Looper
import android.view.TextureView
import android.view.View
import android.view.ViewGroup

/**
 * Calls onReady once the source is laid out and its TextureView, if any, has
 * delivered the required number of frames, or after a timeout.
 */
class AssistantMembershipTextureFrameAwaiter(
    private val source: View,
    private val onReady: () -> Unit
) {
    private val handler = Handler(Looper.getMainLooper())
    private var finished = false
    private var laidOut = false
    private var frame = false
    private var frames = 0
    private var requiredFrames = 1
    private var scheduled = false
    private var texture: TextureView? = null
    private var previous: TextureView.SurfaceTextureListener? = null

    /**
     * Searches depth-first in child order, so the first TextureView found wins.
     */
    private fun findTexture(view: View): TextureView? {
        if (view is TextureView) return view
        if (view is ViewGroup) {
            for (index in 0 until view.childCount) {
                val found = findTexture(view.getChildAt(index))
                if (found != null) return found
            }
        }
        return null
    }

    private val timeout = Runnable { finish() }

    private val listener = object : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            // Any surface change resets the count, so only frames of the current surface are
            // counted.
            frame = false
            frames = 0
            previous?.onSurfaceTextureAvailable(surface, width, height)
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            frame = false
            frames = 0
            previous?.onSurfaceTextureSizeChanged(surface, width, height)
        }

        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            frame = false
            frames = 0
            // Returns true when there is no prior listener to decide whether the surface is
            // released.
            return previous?.onSurfaceTextureDestroyed(surface) ?: true
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            previous?.onSurfaceTextureUpdated(surface)
            frame = true
            frames += 1
            completeWhenReady()
        }
    }

    fun start() {
        start(requiredFrameCount = 1)
    }

    fun start(requiredFrameCount: Int) {
        // A zero or negative count throws IllegalArgumentException.
        require(requiredFrameCount > 0)
        this.requiredFrames = requiredFrameCount

        val nextTexture = findTexture(source)
        texture = nextTexture
        previous = nextTexture?.surfaceTextureListener
        nextTexture?.surfaceTextureListener = listener

        handler.postDelayed(timeout, 600L)
    }

    fun layoutReady() {
        laidOut = true
        completeWhenReady()
    }

    private fun completeWhenReady() {
        if (finished || scheduled || !laidOut) return
        // With requiredFrames 2, the first update leaves frames at 1 and returns, and the second
        // posts finish. Without a texture, layout alone is enough.
        if (texture != null && (!frame || frames < requiredFrames)) return
        // Stops repeated frame updates from posting more finishes.
        scheduled = true
        source.postOnAnimation { finish() }
    }

    private fun cleanup() {
        handler.removeCallbacks(timeout)
        val owned = texture
        // The identity check leaves alone a listener that something else installed after start.
        if (owned != null && owned.surfaceTextureListener === listener) {
            owned.surfaceTextureListener = previous
        }
        texture = null
        previous = null
    }

    private fun finish() {
        if (finished) return
        finished = true
        cleanup()
        onReady()
    }

    fun cancel() {
        if (finished) return
        finished = true
        cleanup()
    }
}
