/*
 * Turns a tapped push message into a screen navigation. The JSON's body.custom object is parsed
 * into a UMExtra. If the app already has activities open, the message's msg_type picks a route
 * through ARouter or NavigateUtil, with extras taken from message_redirect_link or batch_ext. If
 * no activity is open, or the only one is an IUmengNotifyClickActivity, the app opens the home
 * page instead and hands it the raw JSON.
 */
package com.zenvevel.common.util

import android.content.Context
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.LogUtils
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.orZero
import com.zenvevel.common.view.mvp.ui.activity.IUmengNotifyClickActivity
import com.jess.arms.integration.AppManager
import org.json.JSONObject

object MsgUtil {
    /**
     * Every path ends in exactly one navigation. Either a typed route runs and the method returns
     * inside the block, or control falls out of the run block to the home-page route at the end.
     */
    fun onMsgClickDeal(context: Context, json: JSONObject?) {
        var umExtra: UMExtra? = null
        try {
            // Both the body key and the body.custom key must be present. Otherwise umExtra stays
            // null, and later code treats that as "no routing data".
            if (json?.has("body") == true && json.getJSONObject("body").has("custom")) {
                umExtra = GsonUtils.fromJson(json.getJSONObject("body").getJSONObject("custom").toString(), UMExtra::class.java)
            }
        } catch (e: Exception) {
            // Any parse or cast failure is only logged. umExtra then stays null, so an open app
            // falls back to the message list rather than crashing.
            LogUtils.e("友盟消息json转换失败：json = $json")
        }
        // AppManager's activity list decides the strategy. An empty list means the app is not
        // running, so the home page must be started first.
        AppManager.getAppManager().activityList.run {//之前已经打开过主界面了，不再通过友盟服务唤起
            if (isNotEmpty()) {
                if (size == 1) {
                    // return@run leaves only the run block, not the method. A lone notify-click
                    // activity therefore falls through to the home-page route, as if no screen
                    // were open.
                    if (firstOrNull() is IUmengNotifyClickActivity)//主界面是通过友盟服务唤起的，还需再通过友盟服务跳转到其他界面
                        return@run
                }

                // An open app with no parsable extra always lands on the message list.
                if (umExtra == null) {
                    ARouter.getInstance().build("/msg/MessageActivity").navigation()
                    return
                }

                when (umExtra.msg_type) {
                    20 -> {//订阅
                        // A non-numeric or missing link gives a null followId. That sends the user
                        // to the message list instead of the subscription result screen.
                        val followId = umExtra.message_redirect_link?.toIntOrNull()
                        if (followId != null) {
                            ARouter.getInstance().build("/msg/SubscriptionResultActivity").withInt("followId", followId).navigation(context)
                        } else {
                            ARouter.getInstance().build("/msg/MessageActivity").navigation()
                        }
                    }
                    // These five types share one system-message screen and take no extras from the
                    // message.
                    21, //账号注销
                    22, //货物车辆异常
                    10, //系统通知
                    11, //更换手机号
                    1/*价格更变*/ -> ARouter.getInstance().build("/msg/MessageSystemActivity").navigation()
                    // The link is used as the company id, and cur is fixed at 7. The elvis
                    // fallback cannot be reached, because the blank check above has already
                    // excluded null.
                    23 -> {
                        if (!umExtra.message_redirect_link.isNullOrBlank()) {
                            ARouter.getInstance().build("/msg/BusinessInformationActivity")
                                    .withString("company_Id", umExtra.message_redirect_link
                                            ?: "")
                                    .withInt("cur", 7).navigation()
                        } else {
                            ARouter.getInstance().build("/msg/MessageActivity").navigation(context)
                        }
                    }
                    24 -> {//研报发布
                        // Only a null batch_ext takes the fallback. A non-numeric value such as
                        // "abc" gives null from toIntOrNull and is then passed through orZero as
                        // the article id.
                        if (umExtra.batch_ext != null) {
                            NavigateUtil.newIntent("/msg/MainDetailActivity")
                                    .putExtra("article_id", umExtra.batch_ext?.toIntOrNull().orZero())
                                    .putExtra("type", 1)
                                    ?.navigation()
                        } else {
                            ARouter.getInstance().build("/msg/MessageActivity").navigation()
                        }
                    }
                    25 -> {//研报轮播图
                        // This is the same pattern as type 24, but the destination reads the key
                        // articleId rather than article_id.
                        if (umExtra.batch_ext != null) {
                            NavigateUtil.newIntent("/msg/ResearchReportDetailActivity")
                                    .putExtra("articleId", umExtra.batch_ext?.toIntOrNull().orZero())
                                    .putExtra("isFromOrder", false)
                                    ?.navigation()
                        } else {
                            ARouter.getInstance().build("/msg/MessageActivity").navigation()
                        }
                    }
                    26 -> {//添加人脉
                        NavigateUtil.newIntent("/msg/CommonDataActivity")
                                .putExtra("umMsgType", 1)
                                ?.navigation()
                    }
                    27 -> {//跳转到评分页
                        NavigateUtil.newIntent("/msg/GradeActivity")
                                .putExtra("needSubmit", false)
                                ?.navigation()
                    }
                    29 -> {
                        ARouter.getInstance().build("/msg/VipServiceActivity")
                                .withBoolean("show", false)
                                .navigation()
                    }
                    // Types 30 to 35, except 34, open the same web container. Each builds its URL
                    // from addUrlFix plus isAppClick=1. Type 30 also appends the current location,
                    // and types 30 to 32 append the redirect link as id.
                    30 -> //我的招工
                        NavigateUtil.newIntent("/news/RecCaiWebActivity")
                            .putExtra("title", "我的招工")
                            .putExtra("hideActionBar", true)
                            .putExtra("url", "${addUrlFix("/html/hrm/index.html#/pagesIn/work/work?isMyWork=1&", context, 0)}&isAppClick=1&latitude=${LocateUtil.getLocateLatLng(context).latitude}&longitude=${LocateUtil.getLocateLatLng(context).longitude}&id=${umExtra?.message_redirect_link}")
                            ?.navigation()
                    31 -> {//个人找活
                        NavigateUtil.newIntent("/news/RecCaiWebActivity")
                                .putExtra("title", "个人找活")
                                .putExtra("hideActionBar", true)
                                .putExtra("url", "${addUrlFix("/html/hrm/index.html#/pagesIn/work/workerCard?", context, 0)}&isAppClick=1&id=${umExtra?.message_redirect_link}")
                                ?.navigation()
                    }
                    32 -> {//班组找活
                        NavigateUtil.newIntent("/news/RecCaiWebActivity")
                                .putExtra("title", "班组找活")
                                .putExtra("hideActionBar", true)
                                .putExtra("url", "${addUrlFix("/html/hrm/index.html#/pagesIn/work/teamCard?", context, 0)}&isAppClick=1&id=${umExtra?.message_redirect_link}")
                                ?.navigation()
                    }
                    33 -> {//企业认证
                        NavigateUtil.newIntent("/news/RecCaiWebActivity")
                                .putExtra("title", "企业认证")
                                .putExtra("hideActionBar", true)
                                .putExtra("url", "${addUrlFix("/html/hrm/index.html#/pagesIn/companyAuth/companyAuth?showSelect=0&", context, 0)}&isAppClick=1")
                                ?.navigation()
                    }
                    34 ->
                        ARouter.getInstance().build("/app/MyCompanyActivity").navigation()
                    35 -> {//我的订阅
                        NavigateUtil.newIntent("/news/RecCaiWebActivity")
                                .putExtra("title", "我的订阅")
                                .putExtra("hideActionBar", true)
                                .putExtra("url", "${addUrlFix("/html/hrm/index.html#/pagesIn/work/subscribeList?", context, 0)}&isAppClick=1")
                                ?.navigation()
                    }
                    else -> ARouter.getInstance().build("/msg/MessageActivity").navigation()
                }
                // This return is what stops a routed message from also triggering the home-page
                // launch below.
                return
            }
        }
        // The home-page route is reached when no activity is open, or when the only open activity
        // is an IUmengNotifyClickActivity.
        val postcard = NavigateUtil.newIntent(Constans.homePage)
        // The raw push JSON is forwarded as a string under pushMsg. A null json simply omits the
        // extra.
        json?.let { postcard.putExtra("pushMsg", it.toString()) }
        postcard.navigation()
    }
}
