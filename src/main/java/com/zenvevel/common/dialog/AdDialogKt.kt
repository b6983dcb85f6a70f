/*
 * Decides whether to show the startup AdDialog for one announcement and shows it at most once per
 * fragment manager. The content must be non-null and the fragment manager must not be saved or
 * destroyed. No fragment may already carry the "AdDialog" tag.
 * StartupPromptPolicy.activityEligible then judges the stored per-announcement preferences. After
 * a successful show, the couponDialogDay() value is saved under the announcement key, and the call
 * returns true.
 */
@file:JvmName("AdDialogKt")

package com.zenvevel.common.dialog

import android.content.Context

import androidx.fragment.app.FragmentManager

import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.jess.arms.utils.DataHelper

/**
 * 启动广告弹窗是否要弹出由 [StartupPromptPolicy] 统一判断。
 *
 * [coldStart]：是否进程冷启动。
 */
fun showAdDialog(context: Context, fragmentManager: FragmentManager, data: NotifyAnnounceE,
                 coldStart: Boolean = true): Boolean{

    StartupPromptPolicy.content(data)?:return false
    // Showing a fragment after state is saved throws IllegalStateException, so the call returns
    // false instead.
    if(fragmentManager.isStateSaved ||fragmentManager.isDestroyed){
        return false
    }
    if(fragmentManager.findFragmentByTag("AdDialog") == null){
        // The string preference keyed by announce_id holds the last saved couponDialogDay() value
        // for that announcement.
        val appSF ="StartupActivity_${data?.announce_id}"
        val value = couponDialogDay()
        val today = DataHelper.getStringSF(context, appSF)
        // A stored value of -2 under "ad" plus the id is treated as already seen, the same as a
        // non-empty saved day.
        val adContain = DataHelper.getIntergerSF(context,"ad${data?.announce_id}")
        if( !StartupPromptPolicy.activityEligible(
                data?.announce_avaliable,
                !today.isNullOrEmpty() || adContain == -2,
                today,
                value,
                coldStart,
            )){
            return false
        }
        val dialog = AdDialog.newInstance()
        dialog.data = data
        // showNow commits at once, so the tag lookup above finds this dialog on a repeat call.
        dialog.showNow(fragmentManager, "AdDialog")
        DataHelper.setStringSF(context, appSF, value)
        return true
    }
    return false
}

/**
 * Prefixes a viewport head whose onload script sets every image's width to 100%, and styles tables
 * to full width with no padding or margin.
 */
fun adaptWebViewForHtml(htmlStr: String): String{
    val style ="<html><head><meta charset=\"utf-8\"><meta id=\"viewport\" name=\"viewport\" content=\"width=device-width,initial-scale=1.0,maximum-scale=1.0,user-scalable=false\" /><meta name=\"apple-mobile-web-app-capable\" content=\"yes\" /><meta name=\"apple-mobile-web-app-status-bar-style\" content=\"black\" /><meta name=\"black\" name=\"apple-mobile-web-app-status-bar-style\" /><script type='text/javascript'>window.onload = function(){\n"+
            "var maxwidth=document.body.clientWidth;\n"+
            "for(i=0;i <document.images.length;i++){\n"+
            "var myimg = document.images[i];\n"+
            "myimg.style.width = '100%';\n"+
            "}\n"+
            "}\n"+
            "</script>\n"+
            "<style>table{width:100%;}*{padding:0;margin:0;}</style><title>webview</title>"

    return style+htmlStr
}
