/*
 * Forwards QQ sharing and installed-app checks to the fragment's activity.
 */
package com.zenvevel.common.extension

import androidx.fragment.app.Fragment

fun Fragment.shareTextToQQ(text: String) {
    this.activity?.shareTextToQQ(text)
}

fun Fragment.isInstallApp(appName: String): Boolean {
    // A fragment with no activity gives false.
    return this.activity?.isInstallApp(appName) ?: false
}
