package com.zenvevel.common.util

import android.content.Context
import android.widget.Toast

object ToastUtil {
    private var toast: Toast? = null

    /** Shows msg briefly, replacing a toast still on screen; a null context or blank text shows nothing. */
    fun show(context: Context?, msg: CharSequence?) {
        if (context == null || msg.isNullOrBlank()) return
        toast?.cancel()
        toast = Toast.makeText(context.applicationContext, msg, Toast.LENGTH_SHORT).apply { show() }
    }

    /** Shows the string resource msg, as show(context, text) does. */
    fun show(context: Context?, msg: Int) {
        show(context, context?.getString(msg))
    }
}
