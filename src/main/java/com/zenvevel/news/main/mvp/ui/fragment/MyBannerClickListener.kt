/*
 * Handles a banner tap by logging the ad's Android route and navigating to it with the fragment's
 * context, which requireContext throws on if the fragment is not attached.
 */
package com.zenvevel.news.main.mvp.ui.fragment

import android.view.View
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AppLog

internal class MyBannerClickListener(private val adapter: DataFragment.MyBannerAdapter, private val item: DataFragment.BannerItem) : View.OnClickListener {

    override fun onClick(view: View) {
        val path = item.ad.announce_android_route
        // A null or blank route is skipped, so tapping such a banner does nothing.
        if (path?.isNotBlank() == true) {
            AppLog.e("path = $path")
            NavigateUtil.navigation(adapter.fragment.requireContext(), path)
        }
    }
}
