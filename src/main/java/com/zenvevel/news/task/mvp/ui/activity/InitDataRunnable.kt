/*
 * Sets up the top of the activity according to membership. Non-members get a mask below the top
 * bar, and tapping it leads either to phone binding or to the grade exchange screen. Members get
 * top buttons only when the activityLevel flag is set.
 */
package com.zenvevel.news.task.mvp.ui.activity

import android.widget.LinearLayout
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.activityLevel
import com.zenvevel.news.comm.view.addMask
import com.zenvevel.news.comm.view.callService
import com.zenvevel.news.comm.view.goHomeBlock
import com.zenvevel.news.comm.view.showTopButton
import com.zenvevel.news.personalcenter.mvp.ui.activity.BindPhoneActivity
import com.zenvevel.news.util.MyPermissionUtil
import com.zenvevel.news.vip.mvp.ui.activity.GradeExchangeActivity

internal class InitDataRunnable(private val activity: PerformanceScreenListActivity) : Runnable{

    override fun run() {
        val vip = MyPermissionUtil.isVip(activity.baseContext)
        if(!vip){
            val view = activity.findViewById<LinearLayout>(R.id.ll_top)
            // The mask starts at the top bar's bottom edge, which is 0 until layout has run. The
            // returned view is stored on the activity.
            activity.maskView =  activity.addMask(view.bottom, true){
                // Without a bound phone, a toast explains why, and the bind screen opens with the
                // "typePhone" argument.
                if(!MyPermissionUtil.havePhone(activity)){
                    ToastUtil.show(activity.getBaseContext(),activity.getString(R.string.news_need_bind_phone))
                    activity.launchActivity(BindPhoneActivity.newsIntent(activity,"typePhone"))
                }else
                    activity.launchActivity(GradeExchangeActivity::class.java)
            }
        }else if (activityLevel) {
            // The returned top-button view is kept on the activity.
            activity.topView = activity.showTopButton(goHomeBlock, activity.callService)
        }
    }


}
