package com.zenvevel.common.util

import android.content.Context
import com.jess.arms.utils.DataHelper

/** The web host of the app's H5 pages (the paths the callers give start with "/html/"). */
const val H5_HOST = "https://news.example"

/**
 * The full address of an H5 page: the host, [path] (which ends in "?" or "&"), then the stored
 * user's ids and the page [type], so the page knows who opened it.
 */
fun addUrlFix(path: String, context: Context, type: Int = 0): String {
    val userId = DataHelper.getStringSF(context, "UserId").orEmpty()
    val accountId = DataHelper.getIntergerSF(context, "accountId")
    return "$H5_HOST${path}userid=$userId&account_id=$accountId&type=$type"
}

/** The same address with the path as receiver: "/html/...?".addUrlFix(context, type). */
@JvmName("addUrlFixTo")
fun String.addUrlFix(context: Context, type: Int = 0): String = addUrlFix(this, context, type)
