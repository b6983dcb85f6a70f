/*
 * Hides the blank moment when the assistant tab is shown again. Before hiding, it snapshots the
 * Flutter surface to a bitmap. On showing, it lays that bitmap over the container as a full-size,
 * non-interactive ImageView. An AssistantMembershipTextureFrameAwaiter removes the overlay through
 * its callback, and it is told when the container's layout is ready.
 */
package com.zenvevel.news.main.widget

import android.graphics.Bitmap
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.core.view.ViewCompat

internal class AssistantTabFrameCover(private val container: StableAssistantViewport) {
  private var cover: ImageView? = null
  private var awaiter: AssistantMembershipTextureFrameAwaiter? = null
  private var frame: Bitmap? = null

  /**
   * Captures only while the container is visible. A failed snapshot yields null, while an
   * invisible container keeps the previous frame.
   */
  fun captureBeforeHide() {
    dismiss()
    if (container.visibility != View.VISIBLE) return
    container.flutterSurface?.let { surface ->
      frame = runCatching { AssistantMembershipFlutterSurface().snapshot(container, surface) }.getOrNull()
    }
  }

  fun showUntilTextureFrame() {
    dismiss()
    // Nothing is shown without both a captured frame and a current surface.
    val captured = frame ?: return
    val surface = container.flutterSurface ?: return
    cover = ImageView(container.context).apply {
      scaleType = ImageView.ScaleType.FIT_XY
      setImageBitmap(captured)
      isClickable = false
      importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
    }
    container.addView(cover, FrameLayout.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT,
    ))
    val next = AssistantMembershipTextureFrameAwaiter(surface, { dismiss() })
    awaiter = next
    next.start(2)
    // When layout is still pending, layoutReady waits for the next layout pass. The identity check
    // drops the call if this awaiter was cancelled or replaced since.
    if (!ViewCompat.isLaidOut(container) || container.isLayoutRequested) {
      container.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
          view: View,
          left: Int,
          top: Int,
          right: Int,
          bottom: Int,
          oldLeft: Int,
          oldTop: Int,
          oldRight: Int,
          oldBottom: Int,
        ) {
          view.removeOnLayoutChangeListener(this)
          if (awaiter === next) next.layoutReady()
        }
      })
    } else {
      if (awaiter === next) next.layoutReady()
    }
  }

  private fun dismiss() {
    awaiter?.cancel()
    awaiter = null
    // The view drops its bitmap, but frame is kept for reuse until dispose.
    cover?.also { container.removeView(it); it.setImageDrawable(null) }
    cover = null
  }

  fun dispose() {
    dismiss()
    frame = null
  }
}
