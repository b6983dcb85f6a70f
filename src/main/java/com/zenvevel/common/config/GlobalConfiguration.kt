/*
 * Configures the framework the app is built on. applyOptions sets the base URL, HTTP handlers, the
 * Gson converter, and the OkHttp timeouts and cookie store. The inject methods add app, activity
 * and fragment lifecycle callbacks to lists that the framework passes in. When the app is created,
 * the added AppLifecycles sets up screen adaptation, area data, the default refresh header,
 * permissions and utilities, push setup gated on user consent, and a global RxJava error handler.
 * The consent flag stored under "ISAGREETOADEAL" gates both the push setup and the X5 browser
 * setup, and only the value 1 enables that work.
 */
package com.zenvevel.common.config

import android.app.Application
import android.content.Context
import android.text.TextUtils
import android.util.Log
import androidx.fragment.app.FragmentManager
import com.zenvevel.common.config.netconfig.CookieJarImpl
import com.zenvevel.common.config.netconfig.MemoryCookieStore
import com.zenvevel.common.config.netconfig.MyGsonConverterFactory
import com.google.gson.Gson

import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.AppMonitor
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.widget.AreaParser
import com.zenvevel.common.widget.GifRefreshHeaderView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.jess.arms.base.delegate.AppLifecycles
import com.jess.arms.di.module.GlobalConfigModule
import com.jess.arms.http.log.RequestInterceptor
import com.jess.arms.integration.ConfigModule
import com.jess.arms.utils.DataHelper
import com.tencent.smtt.sdk.QbSdk
import com.umeng.commonsdk.utils.UMUtils
import io.reactivex.exceptions.UndeliverableException
import io.reactivex.plugins.RxJavaPlugins
import me.jessyan.autosize.AutoSize
import me.jessyan.autosize.AutoSizeConfig
import me.jessyan.autosize.unit.Subunits
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.util.concurrent.TimeUnit

class GlobalConfiguration :ConfigModule{

    override fun applyOptions(context: Context, builder: GlobalConfigModule.Builder) {//app 相关框架的配置信息
       // HTTP logging is off. Each request passes through GlobalHttpHandlerImpl, and failures go
       // to ResponseErrorListenerImpl. Responses are parsed by MyGsonConverterFactory wrapping a
       // default Gson, while the empty Gson lambda leaves the framework's own Gson unchanged.
       builder.printHttpLogLevel(RequestInterceptor.Level.NONE)
                .baseurl("https://news.zenvevel.com/")
                .globalHttpHandler(GlobalHttpHandlerImpl(context))
                .responseErrorListener(ResponseErrorListenerImpl())
                .gsonConfiguration { _, _ -> }
                .retrofitConfiguration { _, retrofitBuilder -> retrofitBuilder.addConverterFactory(MyGsonConverterFactory(Gson())) }
                .okhttpConfiguration { _, okhttpBuilder ->
                    okhttpBuilder.connectTimeout(60, TimeUnit.SECONDS)
                            .writeTimeout(60, TimeUnit.SECONDS)
                            .readTimeout(60, TimeUnit.SECONDS)
                            .cookieJar(CookieJarImpl(MemoryCookieStore()))//使用内存保持
                            .eventListenerFactory(ListNetworkTiming.factory())
                }
                .rxCacheConfiguration { _, _ -> null }


    }

    override fun injectAppLifecycle(context: Context, lifecycles: MutableList<AppLifecycles>) {
        // A single AppLifecycles object is added here, and only its onCreate does any work.
        lifecycles.add(object : AppLifecycles {
            override fun attachBaseContext(base: Context) {

            }

            override fun onCreate(application: Application) {
                AutoSize.initCompatMultiProcess(application)//初始化屏幕适配框架
                // AutoSize logging is off and dp and sp adaptation are disabled, so only the MM
                // subunit is adapted.
                AutoSizeConfig.getInstance().setLog(false)
                        .unitsManager.setSupportDP(false)
                        .setSupportSP(false)
                        .setSupportSubunits(Subunits.MM)

                AreaParser.initAreaData(application)

                // A SmartRefreshLayout that sets no header gets the app's own, so its pull-down refreshes.
                SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> GifRefreshHeaderView(context) }

                addAppStateListener(context)

                PermissionUtil.init(application)

                // PermissionUtil and InitAppUtils.preInit receive the application before the
                // consent-gated push setup below runs.
                InitAppUtils.preInit(application)

                // Push setup needs two things: the stored consent value must be exactly 1, and
                // UMUtils must report that this is not the main process. Any other stored value
                // skips it.
                if (DataHelper.getIntergerSF(application, "ISAGREETOADEAL") == 1 &&
                        !UMUtils.isMainProgress(application)) {
                    InitAppUtils.initPushAgent(application)
                }

                // RxJava routes errors that cannot reach a subscriber to this handler. An
                // UndeliverableException is only logged. Every other error is passed to the
                // current thread's uncaught-exception handler, so it is not silently dropped.
                RxJavaPlugins.setErrorHandler { e: Throwable? ->
                    if (e is UndeliverableException) {
                        Log.e("RxJavaPlugins", "UndeliverableException:" + e.message)
                    } else {
                        val thread = Thread.currentThread()
                        thread.uncaughtExceptionHandler.uncaughtException(thread, e)
                    }
                }
            }

            override fun onTerminate(application: Application) {}
        })
    }

    /**
     * If the consent value is not 1, QbSdk is told to avoid sensitive APIs and no X5 environment
     * is started. Otherwise the TBS settings are applied before initX5Environment, whose callbacks
     * only log whether the X5 core is in use and when core setup finishes.
     */
    private fun initX5Sdk(application: Application) {
        //判断用户是否同意了隐私协议
        if (DataHelper.getIntergerSF(application, "ISAGREETOADEAL") != 1) {
            QbSdk.disableSensitiveApi()
        }else {

            val map = HashMap<String, Any>()
                    map["use_speedy_classloader"] = true
            map["use_dexloader_service"] = true
            QbSdk.initTbsSettings(map)
            QbSdk.initX5Environment(application, object : QbSdk.PreInitCallback{

                override fun onViewInitFinished(isX5Core: Boolean) {
                    AppLog.e("是否为腾讯X5内核$isX5Core")
                }

                override fun onCoreInitFinished() {
                    AppLog.e("腾讯X5初始化完成")
                }

            })
        }
    }

    private fun addAppStateListener(context: Context) {

        AppMonitor.registerAppStateChangeListener(context, {})

    }

    override fun injectActivityLifecycle(context: Context, lifecycles: MutableList<Application.ActivityLifecycleCallbacks>) {
        AppLog.e("injectFragmentLifecycle" + "1")
        lifecycles.add(ActivityLifecycleCallbacksImpl())
    }

    override fun injectFragmentLifecycle(context: Context, lifecycles: MutableList<FragmentManager.FragmentLifecycleCallbacks>) {
        AppLog.e("injectFragmentLifecycle" + "1")
        lifecycles.add(FragmentLifecycleCallbacksImpl())
    }


    private fun getProcessName(pid: Int): String? {
        var reader: BufferedReader? = null
        try {
            reader = BufferedReader(FileReader("/proc/$pid/cmdline"))
            var processName = reader.readLine()
            if (!TextUtils.isEmpty(processName)) {
                processName = processName.trim { it <= ' ' }
            }
            return processName
        } catch (throwable: Throwable) {
            throwable.printStackTrace()
        } finally {
            try {
                reader?.close()
            } catch (exception: IOException) {
                exception.printStackTrace()
            }

        }
        return null
    }
}
