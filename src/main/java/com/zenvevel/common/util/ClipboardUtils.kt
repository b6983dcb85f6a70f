/*
 * Extracts a ClipboardBody from text that carries a marker. The ";@"-separated key:value pairs are
 * turned into a JSON-like object and parsed with Gson, and input that fails to parse yields null.
 */
package com.zenvevel.common.util

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils

object ClipboardUtils {

    fun getClipboardBody(str: CharSequence): ClipboardBody? {
        if (str.isBlank() || !str.contains("JiJianTong@")) return null
        // The payload starts right after the first "JiJianTong@" marker.
        val i = str.indexOf("JiJianTong@") + "JiJianTong@".length
        if (i <= 0) return null
        val split = str.subSequence(i, str.length).split(*arrayOf(";@")).toMutableList()
        // Walks backwards so that removeAt does not shift entries still to be visited; segments
        // that are empty or end in ':' are dropped.
        for (i in split.indices.reversed()) {
            if (split[i].indexOf(':') != split[i].lastIndex && split[i].isNotEmpty()
            ) {
                if (split[i].startsWith("article_id") || split[i].startsWith("docId")) {
                    // Quotes the value, so article_id:77 becomes article_id:"77".
                    split[i] = "${split[i].replace(":", ":\"")}\""
                }
            } else {
                split.removeAt(i)
            }
        }
        val joinToString = split.joinToString(prefix = "{", postfix = "}")
        return try {
            GsonUtils.fromJson(joinToString, ClipboardBody::class.java)
        } catch (e: Exception) {
            LogUtils.e("剪切板数据解析失败！")
            null
        }
    }
}
