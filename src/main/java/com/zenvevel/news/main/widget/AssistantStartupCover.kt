/*
 * Covers the activity content with a startup layout until the assistant's FlutterView can show
 * real pixels, then removes the cover and calls onReady 250 ms later. A repeating runnable checks
 * for a ready surface every 32 ms. Once it finds one, it checks that the same view is still ready
 * after one animation frame and again after beforeReveal finishes, and only then reveals. If the
 * cover is still up after 8 seconds, a button is added that opens the native home. If the surface
 * is already ready at construction, no cover is added. dispose cancels all pending work.
 */
package com.zenvevel.news.main.widget

import android.app.Activity
import android.os.Process
import android.os.SystemClock
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import androidx.core.view.children
import com.zenvevel.news.R
import io.flutter.embedding.android.FlutterView

internal class AssistantStartupCover(
  activity: Activity,
  private val onReady: () -> Unit = {},
  private val beforeReveal: (() -> Unit) -> Unit = { done -> done() },
  private val openNativeHome: () -> Unit
) {
  private val hostContentView = activity.findViewById<ViewGroup>(android.R.id.content)
  private var cover: View? = null
  private var isDisposed = false
  // Skipped after dispose, and dispose also removes any pending post, so onReady cannot run
  // afterwards.
  private val finishWarmup = Runnable { if (!isDisposed) onReady() }
  private val awaitCurrentSurface = object : Runnable {
    override fun run() {
      if (isDisposed || cover == null) return
      val visible = readySurface()
      // Polls every 32 ms until a FlutterView passes every readiness check.
      if (visible == null) { hostContentView.postDelayed(this, 32); return }
      hostContentView.postOnAnimation {
        if (isDisposed || cover == null) return@postOnAnimation
        // The surface is compared by identity after the animation frame and again after
        // beforeReveal. Either delay could replace the FlutterView, and a mismatch restarts
        // polling instead of revealing a different view.
        if (readySurface() !== visible) { hostContentView.postDelayed(this, 32); return@postOnAnimation }
        beforeReveal {
          if (isDisposed || cover == null) return@beforeReveal
          if (readySurface() !== visible) { hostContentView.postDelayed(this, 32); return@beforeReveal }
          Log.i("AssistantStartup", "startup_complete_ms=${SystemClock.elapsedRealtime() - Process.getStartElapsedRealtime()}")
          dismiss()
          hostContentView.postDelayed(finishWarmup, 250L)
        }
      }
    }
  }
  // Offers a way into the native home when the assistant surface takes too long to appear.
  private val recovery = Runnable {
    (cover as? FrameLayout)?.let { layout ->
      val action = Button(layout.context).apply {
        text = "助手加载较慢，进入商机"
        // Takes the same exit as a normal reveal: the cover is removed and onReady still follows
        // 250 ms later.
        setOnClickListener { openNativeHome(); dismiss(); hostContentView.postDelayed(finishWarmup, 250L) }
      }
      val density = layout.resources.displayMetrics.density
      // The button is 240 by 48 dp, 115 dp above the bottom. At density 3 that is 720 by 144 px
      // with a 345 px margin. It is added only if the inflated root is a FrameLayout.
      layout.addView(action, FrameLayout.LayoutParams((240 * density).toInt(), (48 * density).toInt(), Gravity.CENTER_HORIZONTAL or Gravity.BOTTOM).apply { bottomMargin = (115 * density).toInt() })
    }
  }

  init {
    if (readySurface() == null) {
      // Inflated without attaching, then added with -1 in both dimensions (MATCH_PARENT) so it
      // fills the content view.
      cover = LayoutInflater.from(activity).inflate(R.layout.news_assistant_startup_cover, hostContentView, false).apply { tag = "assistant-complete-frame-cover" }
      hostContentView.addView(cover, ViewGroup.LayoutParams(-1, -1))
      hostContentView.post(awaitCurrentSurface)
      // Fires after 8 seconds unless dismiss removes it first.
      hostContentView.postDelayed(recovery, 8_000L)
    }
    else hostContentView.post(finishWarmup)
  }

  // Looks only at direct children of the assistant container and returns the first FlutterView.
  // The view must have an available TextureView as its first child, be shown, attached and
  // non-zero in size, be attached to its engine and have rendered its first frame. Otherwise the
  // result is null.
  private fun readySurface(): FlutterView? = hostContentView.findViewById<ViewGroup>(R.id.newsFlutterAssistantContainer)
    ?.children?.filterIsInstance<FlutterView>()?.firstOrNull()
    ?.takeIf {
      (it.getChildAt(0) as? android.view.TextureView) != null &&
        it.isShown && it.isAttachedToWindow && it.width > 0 && it.height > 0 &&
        it.getChildAt(0)?.let { child -> (child as? TextureView)?.isAvailable } == true &&
        it.isAttachedToFlutterEngine && it.hasRenderedFirstFrame()
    }

  // Removing awaitCurrentSurface cannot reach an already queued postOnAnimation block, which is
  // why that block re-checks cover for null. finishWarmup is deliberately left pending.
  private fun dismiss() {
    if (isDisposed) return
    hostContentView.removeCallbacks(recovery)
    hostContentView.removeCallbacks(awaitCurrentSurface)
    cover?.let(hostContentView::removeView)
    cover = null
  }

  // The flag is set after dismiss, because dismiss does nothing once disposed.
  fun dispose() {
    dismiss()
    isDisposed = true
    hostContentView.removeCallbacks(finishWarmup)
  }
}
