/*
 * Thin wrappers over android.util.Log. Each level writes under one fixed tag, except for the e
 * overload that takes a caller's tag.
 */
package com.zenvevel.common.util

import android.util.Log

class AppLog {
    companion object {
        private fun getValidMsg(msg: String?): String {
            // Null, empty and whitespace-only messages are all logged as the literal text null.
            return if (msg.isNullOrBlank()) "null" else msg!!
        }

        fun v(msg: String?) {
            Log.v("hmily", getValidMsg(msg))
        }

        fun i(msg: String?) {
            Log.i("hmily", getValidMsg(msg))
        }

        fun d(msg: String?) {
            Log.d("hmily", getValidMsg(msg))
        }

        fun w(msg: String?) {
            Log.w("hmily", getValidMsg(msg))
        }

        fun e(msg: String?) {
            Log.e("hmily", getValidMsg(msg))
        }

        fun e(tag: String, msg: String?) {
            Log.e(tag, getValidMsg(msg))
        }
    }

}
