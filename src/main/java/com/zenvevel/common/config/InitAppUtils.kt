/*
 * Both entry points read the UMeng app key and the channel from string resources. init also passes
 * the phone device type and the message secret, then registers the push agent. The push
 * registration result is only logged: the device token is not kept anywhere here, and a failed
 * registration is not retried.
 */
package com.zenvevel.common.config

import android.app.Application
import com.umeng.commonsdk.UMConfigure
import com.umeng.message.IUmengRegisterCallback
import com.umeng.message.PushAgent
import com.zenvevel.common.R
import com.zenvevel.common.util.AppLog

/**
 * Starts the UMeng statistics and push SDKs: preInit is allowed before the user agrees, init and
 * the push agent only after.
 */
object InitAppUtils {

    fun preInit(application: Application) {
        UMConfigure.preInit(application, application.getString(R.string.umeng_app_key), channel(application))
    }

    fun init(application: Application) {
        UMConfigure.init(application, application.getString(R.string.umeng_app_key), channel(application),
            UMConfigure.DEVICE_TYPE_PHONE, application.getString(R.string.umeng_message_secret))
        initPushAgent(application)
    }

    fun initPushAgent(application: Application) {
        // Success and failure arrive through this callback; each one only writes a log line.
        PushAgent.getInstance(application).register(object : IUmengRegisterCallback {
            override fun onSuccess(deviceToken: String) {
                AppLog.e("push device token: $deviceToken")
            }

            override fun onFailure(code: String, message: String) {
                AppLog.e("push register failed: $code $message")
            }
        })
    }

    /**
     * The channel name comes from the my_channel_name string resource, so a build can change it by
     * overriding that resource.
     */
    private fun channel(application: Application) = application.getString(R.string.my_channel_name)
}
