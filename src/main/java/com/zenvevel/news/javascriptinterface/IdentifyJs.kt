/*
 * Exposes methods that page JavaScript can call. Each call either opens an ARouter route directly
 * or passes a code and an optional string back to the host through the two constructor callbacks,
 * and the host decides what to do.
 */
package com.zenvevel.news.javascriptinterface

import android.content.Context
import android.webkit.JavascriptInterface

import com.alibaba.android.arouter.launcher.ARouter
import com.zenvevel.common.config.Constans
import com.zenvevel.common.util.AppLog
import com.zenvevel.news.util.MyPermissionUtil

class IdentifyJs(private val context: Context, val onNetClick: (url: String) -> Unit, val onHandleClick: (type: Int, route: String?) -> Unit) {

    @JavascriptInterface
    fun identityAuth(msg: String?) {
        // When MyPermissionUtil.isNotLand(context) is true, the user is sent to Constans.landPage
        // instead of the certification screen; msg is never read.
        if (MyPermissionUtil.isNotLand(context)) {
            ARouter.getInstance().build(Constans.landPage).navigation()
        } else {
            ARouter.getInstance().build("/app/RealNameCertifyActivity").navigation()
        }
    }

    @JavascriptInterface
    fun routeLink(route: String?) {
        AppLog.e(route)
        // A null route is only logged, and onNetClick is not called.
        route?.apply { onNetClick(route) }
    }

    @JavascriptInterface
    fun InsufficientPoints(msg: String?) {
        // The callback tells the two cases apart by -2 and -3. Here no route is passed, while
        // contact forwards msg unchanged, even if it is null.
        onHandleClick(-2, null)
    }

    @JavascriptInterface
    fun contact(msg: String?) {
        onHandleClick(-3, msg)
    }
}
