/*
 * Adds Context helpers for reading, clearing and copying clipboard text, blurring a bitmap or view
 * with RenderScript, dimming an Activity window, and looking up colors and screen size. They also
 * reach objects held by the ArmsUtils app component, looking the component up from the context on
 * every call. isDoubleClick needs no Context and keeps its time and tag in file-level variables.
 */
package com.zenvevel.common.extension

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Bitmap
import android.renderscript.Allocation
import android.renderscript.Element
import android.renderscript.RenderScript
import android.renderscript.ScriptIntrinsicBlur
import android.util.DisplayMetrics
import android.view.View
import android.view.WindowManager

import androidx.core.content.ContextCompat

import com.jess.arms.utils.ArmsUtils

/**
 * Context.getPasteString
 * 获得粘贴板的值
 * return 剪贴板的文字
 */
val Context.pasteString: CharSequence?
    get() {
        // The safe cast gives null instead of throwing when the service is not a ClipboardManager,
        // and only the first clip item's text is returned.
        val cmb = this.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
        val clipData = cmb?.primaryClip
        if (clipData != null && clipData.itemCount > 0) {
            return clipData.getItemAt(0).text
        }
        return null
    }

/**
 * 清空粘贴板的值
 */
fun Context.clearClipboard() {
    val cmb = this.getSystemService(Context.CLIPBOARD_SERVICE) as? ClipboardManager
    val mClipDatas = cmb?.primaryClip
    // Does nothing when the manager or the current clip is missing.
    if (cmb != null && mClipDatas != null) {
        cmb.setPrimaryClip(mClipDatas)
        cmb.text = null
    }
}

/**
 *  Context.copyCharSequenceToCm
 *  复制文字到粘贴板
 *  param value 要复制的文字
 *  return 是否复制成功
 */
fun Context.copyCharSequenceToCm(value: CharSequence): Boolean {
    return try {
        // A failed cast here is caught below too, so any failure yields false.
        val cmb = this.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        //将文本内容放到系统剪贴板
        cmb.setPrimaryClip(ClipData.newPlainText("Label", value))
        true
    } catch (e: Exception) {
        false
    }
}

/**
 * Context.createBlur
 * 生成模糊的bitmap
 * return Bitmap
 */
fun Context.createBlur(bitmap: Bitmap, radius: Float = 20f): Bitmap {

    // The blur reads from inputBmp and writes into the separate result bitmap through two
    // allocations.
    val inputBmp = Bitmap.createScaledBitmap(bitmap, bitmap.width, bitmap.height, false)
    val result = Bitmap.createBitmap(inputBmp)

    val rs = RenderScript.create(this)

    // U8_4 is four 8-bit channels per pixel, and ScriptIntrinsicBlur accepts a radius above 0 up
    // to 25.
    val intrinsicBlur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs))
    val tmpIn = Allocation.createFromBitmap(rs, inputBmp)
    val tmpOut = Allocation.createFromBitmap(rs, result)

    intrinsicBlur.setRadius(radius)
    intrinsicBlur.setInput(tmpIn)
    intrinsicBlur.forEach(tmpOut)

    // Pixels must be copied back into result before the allocations and the RenderScript context
    // are destroyed.
    tmpOut.copyTo(result)
    tmpIn.destroy()
    tmpOut.destroy()
    intrinsicBlur.destroy()
    rs.destroy()
    return result
}

/**
 * Context.createBlur
 * 生成视图生成的模糊的bitmap
 * return Bitmap
 */
fun Context.createBlur(view: View, radius: Float = 20f): Bitmap {
    return createBlur(view.toBitmap(), radius)
}

/**
 * Context.setBackgroundAlpha
 * 设置背景透明度
 */
fun Context.setBackgroundAlpha(alpha: Float) {
    (this as? Activity)?.let { ac ->
        val lp = ac.window.attributes
        // Applies only when the context is an Activity, and other contexts are ignored.
        lp.alpha = alpha
        ac.window.attributes = lp
    }
}

/**
 * Shared by every caller in the process, whatever the tag.
 */
private var lastClickTime: Long = 0
private val SPACE_TIME: Int = 500
private var dialogTag: String? = null

/**
 * Returns true when a click comes within SPACE_TIME ms of the last accepted one, and the time
 * resets only on an accepted click. For example, with one tag, clicks at 0, 300 and 600 ms give
 * false, true, false, since 600 − 0 > 500. A new non-blank tag always gives false, while a null or
 * blank tag skips the tag check.
 */
fun isDoubleClick(tag: String?): Boolean {
    val currentTime = System.currentTimeMillis()
    //非空标签与当前标签不一致时不算重复点击
    if (!tag.isNullOrBlank() && dialogTag != tag) {
        dialogTag = tag
        lastClickTime = currentTime
        return false
    }
    val isDouble = currentTime - lastClickTime <= SPACE_TIME
    if (!isDouble) lastClickTime = currentTime //不是快速点击，设置点击事件
    return isDouble
}


fun Context.getColorInt(colorResource: Int): Int = ContextCompat.getColor(this, colorResource)


/**
 * A null receiver gives null, and otherwise new metrics are filled from the default display.
 */
fun Context?.getDisplayMetrics(): DisplayMetrics? {
    return this?.run { DisplayMetrics().also { (getSystemService(Context.WINDOW_SERVICE) as WindowManager).defaultDisplay.getMetrics(it) } }
}

fun Context?.getScreenWidth(): Int? {
    return this?.run { getDisplayMetrics()?.widthPixels }
}

fun Context?.getScreenHeight(): Int? {
    return this?.run { getDisplayMetrics()?.heightPixels }
}


fun Context.getRepositoryManager() = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager()

fun Context.getRxErrorHandler() = ArmsUtils.obtainAppComponentFromContext(this).rxErrorHandler()

fun Context.getOkHttpClient() = ArmsUtils.obtainAppComponentFromContext(this).okHttpClient()

/**
 * Cancels every queued and running call on the component's OkHttp dispatcher.
 */
fun Context.cancelAllRequest() = getOkHttpClient()?.dispatcher()?.cancelAll()

/**
 * The clipboard text, the same as [pasteString].
 */
@JvmName("pasteText")
fun Context.getPasteString(): CharSequence? = pasteString

val Context.repositoryManager
    @JvmName("repositoryManagerOf") get() = getRepositoryManager()

val Context.rxErrorHandler
    @JvmName("rxErrorHandlerOf") get() = getRxErrorHandler()
