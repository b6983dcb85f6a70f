/*
 * Lets a Flutter-rendered view take part in the membership surface: snapshot paints a root view
 * into a bitmap, and connect finds the FlutterView under original, records it and its attached
 * engine, and hands reparenting to the session. restore has the session put the view back and
 * waits for a texture frame before it clears that state and calls onFrame. popRoute and restore
 * use what connect recorded, so they do nothing engine-specific before a successful connect.
 */
package com.zenvevel.news.main.widget

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import io.flutter.embedding.android.FlutterView
import io.flutter.embedding.engine.FlutterEngine

internal class AssistantMembershipFlutterSurface : AssistantMembershipSurface {
    private val session = AssistantMembershipReparentSession()
    private var engine: FlutterEngine? = null
    private var rendering: FlutterView? = null
    private var frameAwaiter: AssistantMembershipTextureFrameAwaiter? = null

    override fun snapshot(root: View, original: View): Bitmap? {
        // A zero-sized root yields null, because Bitmap.createBitmap rejects a width or height of
        // zero.
        if (root.width <= 0 || root.height <= 0) return null
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        root.draw(canvas)
        val rootLocation = IntArray(2).also(root::getLocationInWindow)
        // TextureView content is not captured by View.draw, so copy it in at its window position.
        fun draw(view: View) {
            if (view is TextureView && view.isAvailable) {
                view.bitmap?.let {
                    val location = IntArray(2).also(view::getLocationInWindow)
                    // Offsets are relative to root: a TextureView at window position (40, 300)
                    // under a root at (0, 100) is drawn at (40, 200), scaled to the view's size.
                    val left = location[0] - rootLocation[0]
                    val top = location[1] - rootLocation[1]
                    canvas.drawBitmap(it, null, Rect(left, top, left + view.width, top + view.height), Paint(Paint.FILTER_BITMAP_FLAG))
                    it.recycle()
                }
            } else if (view is ViewGroup) for (index in 0 until view.childCount) draw(view.getChildAt(index))
        }
        draw(original)
        return bitmap
    }

    private fun findFlutterView(view: View): FlutterView? = when {
        view is FlutterView -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { findFlutterView(view.getChildAt(it)) }
        else -> null
    }

    override fun connect(original: View, parent: FrameLayout, onFrame: () -> Unit): Boolean {
        val view = findFlutterView(original)
        // Without a FlutterView or an attached engine, this returns false and leaves the recorded
        // state unchanged.
        val attached = view?.attachedFlutterEngine ?: return false
        engine = attached
        rendering = view
        return session.connect(view, parent, onFrame)
    }

    override fun restore(onFrame: () -> Unit) {
        frameAwaiter?.cancel()
        val view = rendering
        val complete = {
            engine = null
            rendering = null
            frameAwaiter = null
            onFrame()
        }
        // When nothing was connected there is no frame to wait for, so complete runs as soon as
        // the session restores.
        if (view == null) {
            session.restore(complete)
            return
        }
        val awaiter = AssistantMembershipTextureFrameAwaiter(view, complete)
        frameAwaiter = awaiter
        awaiter.start()
        session.restore(awaiter::layoutReady)
    }

    override fun popRoute() { engine?.navigationChannel?.popRoute() }
}
