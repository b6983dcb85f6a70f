/*
 * Extension helpers for Android views: visibility changes and checks, click wiring for view
 * groups, drawing a view into a bitmap, editing layout params, measuring height via reflection,
 * tinting backgrounds, copying TextView text to the clipboard, and RecyclerView and EditText
 * callbacks. The helpers are mostly independent: the vararg and conditional visibility helpers
 * build on visible and gone, onSearch hides the keyboard before running its action, and clipboard
 * and clipboard2 share the same copy-and-toast steps, the first deferred to each click.
 */
package com.zenvevel.common.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.click as throttleClick
import com.jess.arms.utils.DeviceUtils

inline fun View.gone() {
    visibility = View.GONE
}

inline fun View.visible() {
    visibility = View.VISIBLE
}

inline fun View.invisible() {
    visibility = View.INVISIBLE
}

/** Shows every one of views. */
fun visible(view: View, vararg views: View) {
    view.visible()
    views.forEach { it.visible() }
}

/** Hides every one of views. */
fun gone(view: View, vararg views: View) {
    view.gone()
    views.forEach { it.gone() }
}

/**
 * True maps to VISIBLE and false to GONE, never INVISIBLE.
 */
inline fun View.visibleWith(b: Boolean) {
    if (b) visible() else gone()
}

inline fun View.visibleWith(block: () -> Boolean) {
    block().let {
        if (it) visible() else gone()
    }
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.isGone(): Boolean = visibility == View.GONE

fun View.isInvisible(): Boolean = visibility == View.INVISIBLE

inline fun setOnClickWithGroup(views: Array<View>, crossinline click: (View) -> Unit) {
    views.forEach {
        it.setOnClickListener {
            click(it)
        }
    }
}

/**
 * Both group helpers compile to static methods taking an array and a function, so this one needs a
 * distinct JVM name to avoid a signature clash.
 */
@JvmName("setOnClickWithArray")
inline fun Array<out View>.setOnClickWithGroup(crossinline click: (View) -> Unit) = forEach { view -> view.setOnClickListener { click(it) } }

@JvmOverloads
fun View.toBitmap(config: Bitmap.Config = Bitmap.Config.ARGB_8888): Bitmap {
    // Uses the current width and height, so the view must already be laid out; a zero size makes
    // bitmap creation throw.
    val bitmap = Bitmap.createBitmap(width, height, config)
    val canvas = Canvas(bitmap)
    this.draw(canvas)
    return bitmap
}


/**
 * Mutates the existing params in place, then assigns them back so the view requests a new layout.
 */
inline fun View.setViewLayoutParams(block: ViewGroup.LayoutParams.() -> Unit) {
    val params = layoutParams
    params.block()
    params.run {
        layoutParams = this
    }
}

/***
  ** 获取View的实际高度   如果View不占据布局 对View调用getMeasuredHeight方法时会返回0 因此做此扩展方法
 ***/
fun View.getRealHeight(): Int {
    try {
        // View's onMeasure, called on this view, runs the view's own override. Any failure here,
        // including a missing parent, is swallowed, and the last measured height is returned
        // unchanged.
        val method = View::class.java.getDeclaredMethod("onMeasure", Int::class.java, Int::class.java)
        method.isAccessible = true
        // Width is capped at the parent's measured width and height is unspecified, so the view
        // reports its full desired height.
        method.invoke(this, View.MeasureSpec.makeMeasureSpec((this.parent as View).measuredWidth, View.MeasureSpec.AT_MOST), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
    } catch (e: Exception) {
    }

    return measuredHeight
}

@JvmOverloads
fun View.setBgTint(colorInt: Int, mode: PorterDuff.Mode = PorterDuff.Mode.DARKEN) {
    val drawable = this.background
    drawable.setColorFilter(PorterDuffColorFilter(colorInt, mode)) }

fun TextView.clipboard() {
    setOnClickListener {
        // Returns when text is null (null != false) or blank, e.g. "  ".
        if (text?.isBlank() != false) return@setOnClickListener

        val cm = context.applicationContext.getSystemService("clipboard") as ClipboardManager
        cm.setPrimaryClip(ClipData.newPlainText("text", text.toString()))

        ToastUtil.show(context, "内容已复制到剪切板")
    }
}

fun TextView.clipboard2() {
    // Unlike clipboard, copies immediately instead of installing a click listener.
    if (text?.isBlank() != false) return

    val cm = context.applicationContext.getSystemService("clipboard") as ClipboardManager
    cm.setPrimaryClip(ClipData.newPlainText("text", text.toString()))

    ToastUtil.show(context, "内容已复制到剪切板")
}


inline fun RecyclerView.addOnScrollStateChanged(crossinline onScrollStateChanged: (Int) -> Unit) {
    // Each call adds another listener; none is removed here.
    addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            onScrollStateChanged.invoke(newState)
        }
    })
}

fun TextView.textOrNull() = text?.run {
    // Null text yields null via the safe call; "  ab " yields "ab".
    if (isNullOrBlank()) null else trim().toString()
}

fun EditText.hideSoftKeyboard() {
    DeviceUtils.hideSoftKeyboard(context, this)
}

fun EditText.onSearch(action: (String?) -> Unit) {
    setOnEditorActionListener { _, actionId, _ ->
        var done = false
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            val keyword = this.text?.toString()?.trim()
            hideSoftKeyboard()
            action(keyword)
            done = true
        }
        // Returns true only for the search action, leaving other IME actions to default handling.
        return@setOnEditorActionListener done
    }
}

/**
 * Runs block on a click, dropping clicks within 500 ms of the last accepted one.
 */
fun View.click(block: (View) -> Unit) = throttleClick(block)
