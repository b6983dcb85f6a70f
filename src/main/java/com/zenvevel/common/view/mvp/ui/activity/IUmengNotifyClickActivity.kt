/*
 * Handles push notification clicks. The Umeng base class delivers the message intent to onMessage,
 * which passes its "body" string to handleMsg for MsgUtil to route. Each handled message finishes
 * the activity. A 3-second timer started in onResume opens /app/HomeActivity and finishes, and
 * onDestroy cancels it.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.content.Intent
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.LogUtils
import com.zenvevel.common.R
import com.zenvevel.common.util.MsgUtil
import com.zenvevel.common.util.RxTimer
import com.umeng.message.UmengNotifyClickActivity
import org.json.JSONObject

class IUmengNotifyClickActivity:UmengNotifyClickActivity(){
    private var timer: RxTimer?=null
    private val TAG: String=IUmengNotifyClickActivity::class.java.name
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_i_umeng_notify_click)
    }

    override fun onMessage(intent: Intent?) {
        super.onMessage(intent)
        if (intent==null){
            finish()
            return
        }
        // A message with no "body" extra just closes the activity.
        if (intent?.getStringExtra("body")==null){
            finish()
            return
        }
        handleMsg(intent?.getStringExtra("body"))
    }

    override fun onResume() {
        super.onResume()
        // The old timer is cancelled before a new one starts, so repeated resumes keep only one
        // pending navigation.
        timer?.cancel()
        timer=RxTimer().timer(3000){
            ARouter.getInstance().build("/app/HomeActivity").navigation()
            finish()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        timer?.cancel()
    }

    private fun handleMsg(msg: String?){
        LogUtils.e("消息解析:$msg")
        if (msg==null){
            finish()
            return
        }
        try {
            val json=JSONObject(msg)
            // The parsed JSON goes to MsgUtil only when it has a "body" key; otherwise MsgUtil
            // gets null.
            if (json.has("body")){
                MsgUtil.onMsgClickDeal(this.baseContext, json)
            }else{
                MsgUtil.onMsgClickDeal(this.baseContext,null)
            }
        }catch (e: Exception){
            // JSON that does not parse falls back to opening the home screen.
            ARouter.getInstance().build("/app/HomeActivity").navigation()
            e.printStackTrace()
        }finally {
            // finish runs on every path, including after the fallback navigation.
            finish()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so later getIntent calls see the newest notification.
        setIntent(intent)
    }

}
