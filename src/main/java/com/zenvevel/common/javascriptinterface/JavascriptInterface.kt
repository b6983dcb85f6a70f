/*
 * Exposes native actions to JavaScript in a WebView page: each annotated method is a bridge entry
 * point that the page can call by name. A few methods act directly: they open an image preview,
 * route to a login page or to real-name certification, clear the saved login, or post refresh
 * events on the EventBus. The rest only forward to the owner's clickHandle callback with a fixed
 * negative code from -1 to -7 plus the page's message, so the host screen decides what to do.
 * WebView calls these methods on its own background thread, not the main thread.
 */
package com.zenvevel.common.javascriptinterface

import android.app.Activity
import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.view.mvp.ui.activity.PicturePreviewActivity
import com.jess.arms.utils.DataHelper
import org.simple.eventbus.EventBus
import java.util.Locale

/**
 * context is also cast to Activity in saveImage, so only an Activity should be passed when images
 * may be previewed.
 */
class JavascriptInterface(private val context: Context, val clickHandle: (Int, String?) -> Unit) {

    @android.webkit.JavascriptInterface
    fun saveImage(imgUrl: String?) {
        imgUrl?.let {
            val imgList = arrayListOf<String>()
            // The check ignores case and is a prefix test, so both http and https URLs pass; other
            // schemes are dropped silently.
            if (imgUrl.toLowerCase(Locale.ROOT).startsWith("http")) {
                imgList.add(imgUrl)
                context.startActivity(PicturePreviewActivity.newIntent(context as Activity, imgList))
            }
        }
    }

    @android.webkit.JavascriptInterface
    fun identityAuth(msg: String?){
        // Login state is judged only by whether device data stored under the key user exists.
        val isLogin = DataHelper.getDeviceData<Any>(context,"user") != null
        if(!isLogin){
            NavigateUtil.navigation(context, Constans.landPage)
        }else{
            ARouter.getInstance().build("/app/RealNameCertifyActivity").navigation()
        }
    }

    @android.webkit.JavascriptInterface
    fun collectionNoticeApp(msg: String?){
        // The event carries the value 1 under this tag; subscribers match on the tag string.
        EventBus.getDefault().post(1, "rencai_collect_refresh")
    }

    @android.webkit.JavascriptInterface
    fun LoginOut(msg: String?) {
        // Both saved credentials are removed before navigating, so they are gone even if
        // navigation throws.
        DataHelper.removeSF(context,"user")
        DataHelper.removeSF(context,"password")
        try {
            NavigateUtil.navigation(context, "/common/LoginActivity")
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @android.webkit.JavascriptInterface
    fun routeBack(msg: String?) {
        AppLog.e("routeBack")
        // Code -1 carries no payload; the codes -2 to -7 below pass msg through unchanged.
        clickHandle.invoke(-1,null)
    }

    @android.webkit.JavascriptInterface
    fun InsufficientPoints(msg: String?) {
        clickHandle.invoke(-2,msg)
    }

    @android.webkit.JavascriptInterface
    fun contact(msg: String?) {
        AppLog.e("打电话："+msg)
        clickHandle.invoke(-3,msg)
    }

    @android.webkit.JavascriptInterface
    fun chooseMap(msg: String?) {
        AppLog.e("chooseMap")
        clickHandle.invoke(-4,msg)
    }

    @android.webkit.JavascriptInterface
    fun share(msg: String?) {
        clickHandle.invoke(-5,msg)
    }

    @android.webkit.JavascriptInterface
    fun NavTo(msg: String?) {
        AppLog.e("跳转规则："+msg)
        clickHandle.invoke(-6,msg)
    }

    @android.webkit.JavascriptInterface
    fun mapRoute(msg: String?) {
        AppLog.e("跳转导航:"+msg)
        clickHandle.invoke(-7,msg)
    }
    @android.webkit.JavascriptInterface
    fun refreshHome(msg: String?) {
        // Posts the value 1 under a different tag from collectionNoticeApp.
        EventBus.getDefault().post(1, "refresh_rencai_home")
    }
}
