/*
 * Activity helpers for sharing text to QQ, checking for installed packages, watching and hiding
 * the soft keyboard, plus package-name constants.
 */
package com.zenvevel.common.extension

import android.app.Activity
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.view.inputmethod.InputMethodManager

fun Activity.shareTextToQQ(text: String) {
    val wxInstalled = isInstallApp(APP_QQ)
    // If QQ is not installed, nothing happens and no error is shown.
    if (wxInstalled) {
        //创建发送信息的Intent
        val shareIntent = Intent()
        //设置分享行为
        shareIntent.action = Intent.ACTION_SEND
        //设置分享内容的类型
        shareIntent.type = "text/plain"
        //添加分享内容主题
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "分享")
        //添加分享内容
        shareIntent.putExtra(Intent.EXTRA_TEXT, text)
        // The new-task flag starts QQ's activity in its own task.
        shareIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        //指定由QQ接收分享
        shareIntent.component = ComponentName(
                APP_QQ,
                "com.tencent.mobileqq.activity.JumpActivity"
        )
        // The component is fixed to QQ's share activity, so no chooser is shown.
        startActivity(shareIntent)
    }
}

fun Activity.isInstallApp(appName: String): Boolean {
    // Lists every installed package and compares names one by one, stopping at the first match.
    val packageInfo = packageManager.getInstalledPackages(0)
    packageInfo?.let {
        for (i in packageInfo.indices) {
            if (appName == packageInfo[i].packageName)
                return true
        }
    }
    return false
}

fun Activity.addSoftKeyboardListener(block: (Boolean) -> Unit) {
    val decorView = window.decorView
    // Adds a new listener on each call and never removes it, and it fires on every layout pass, so
    // block can receive the same value many times.
    decorView.getViewTreeObserver().addOnGlobalLayoutListener {
        //获取当前窗口可视区域大小
        val r = Rect()
        decorView.getWindowVisibleDisplayFrame(r)
        //获取当前根视图在屏幕上的显示高度
        val screenHeight = decorView.getRootView().getHeight()
        //根视图高度与可视区域底部的差值
        val heightDifference = screenHeight - r.bottom
        block(heightDifference < 200) // 差值小于200时认为键盘未弹出
    }
}

fun Activity.hideSoftKeyBord() {
    // 隐藏输入法
    val localInputMethodManager = getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    // Does nothing when no view has focus, since the window token comes from the focused view.
    if (localInputMethodManager != null && localInputMethodManager.isActive) {
        currentFocus?.apply {
            localInputMethodManager.hideSoftInputFromWindow(windowToken, 2) //关闭输入法
        }
    }
}

const val APP_WECHAT = "com.tencent.mm"

const val APP_QQ = "com.tencent.mobileqq"

const val APP_SINA = "com.sina.weibo"
