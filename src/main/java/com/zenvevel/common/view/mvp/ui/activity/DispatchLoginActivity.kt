/*
 * Decides how the user signs in. It offers one-tap phone login through UMVerifyHelper when the
 * READ_PHONE_STATE permission is held or granted, and otherwise opens the "/common/LoginActivity"
 * route. Control runs from onCreate, through the permission check or the consent dialog, into
 * initAutoGetPhone, whose environment check leads to either onKeyLogin or toSelfLogin. A token
 * from the login page goes to login, which posts it to selfLogin and passes the first result to
 * loginSuccess to be saved and navigated. queryNotify runs alongside from creation, and the notify
 * value it stores decides whether loginSuccess opens RiskLoginActivity.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.Manifest
import android.content.Intent
import android.content.pm.ActivityInfo
import android.os.Build
import android.os.Bundle
import android.widget.FrameLayout

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity

import com.alibaba.android.arouter.launcher.ARouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.R
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.config.UMVerifyConfig
import com.zenvevel.common.config.UMVerifyTokenResultListener
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.permission.PermissionUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.request.RNotifyAnnounce
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMPreLoginResultListener
import com.umeng.umverify.listener.UMTokenResultListener
import com.umeng.umverify.model.UMTokenRet

import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.Locale

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

class DispatchLoginActivity : AppCompatActivity() {
    /**
     * Created only in initAutoGetPhone, so every ?. call on it does nothing until the permission
     * path has run.
     */
    var verifyHelper: UMVerifyHelper? = null
    private var verifyConfig: UMVerifyConfig? = null
    /**
     * Holds only the selfLogin subscription. The queryNotify request is not stored, so finish
     * cancels only the login call.
     */
    private var dispose: Disposable? = null
    private var listener: UMVerifyTokenResultListener? = null
    /**
     * Set only when the announcement query returns a non-empty list. It stays null if that request
     * fails or has not finished by the time loginSuccess reads it.
     */
    var notify: NotifyAnnounceE? = null
    /**
     * Incremented on each onGetPhoneField callback and never reset.
     */
    var errorCount = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        // Called before super and again in finish, so this activity opens and closes without a
        // transition animation.
        overridePendingTransition(0, 0)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_login_dispatch)

        //Android 8.0 (API 26) 上不设置固定方向
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        // If ActivityUtils already lists another DispatchLoginActivity, this one finishes before
        // any dialog or request, so a repeated launch does not start a second flow.
        if (ActivityUtils.getActivityList().find { it is DispatchLoginActivity && it != this } != null) {
            finish()
            return
        }

        // Tapping the content area finishes the activity without navigating anywhere.
        findViewById<FrameLayout>(android.R.id.content).setOnClickListener { finish() }

        // Issued before the permission branch and never awaited. Login can complete before this
        // response arrives.
        queryNotify()

        //是否授权给当前应用此权限
        if (PermissionUtil.checkPermission(this, Manifest.permission.READ_PHONE_STATE)) {
            initAutoGetPhone()
        } else {
            showTipDialog()
        }
    }

    /**
     * 权限提示
     */
    private fun showTipDialog() {
        // "Reject" falls back to the code-based login route and "Agree" goes on to the system
        // permission request. Both buttons dismiss the dialog first.
        AlertDialog.Builder(this)
            .setTitle("温馨提示")
            .setMessage("我们需要获取您手机号码实现智能一键登录，如果您同意请点击“同意”按钮并允许授权，如果您拒绝请点击“拒绝”按钮，您可以使用常规登录方式。")
            .setNegativeButton("拒绝") { it, which ->
                it.dismiss()
                toSelfLogin()
            }.setPositiveButton("同意") { it, which ->
                it.dismiss()
                requestPermission()
            }
            .show()
    }

    private fun requestPermission() {
        // A grant continues to initAutoGetPhone, and a failure falls back to toSelfLogin, so both
        // outcomes leave this screen or start one-tap login.
        PermissionUtil.requestPermission(this,
            object : PermissionUtil.PermissionCallBack {
                override fun onGranted() {
                    initAutoGetPhone()
                }
                override fun onFail() {
                    toSelfLogin()
                }
            },
            Manifest.permission.READ_PHONE_STATE,
            isShowTip = true,
            isCustomizeSetPermission = false,
            tip = ""
        )
    }

    /**
     * 初始化一键登录手机号码获取
     */
    private fun initAutoGetPhone() {
        // This listener receives the result of checkEnvAvailable. Only a success whose parsed code
        // is "600024" continues to onKeyLogin; any other code or a failure opens the code login.
        verifyHelper = UMVerifyHelper.getInstance(this, object : UMTokenResultListener {
            override fun onTokenFailed(json: String?) {
                toSelfLogin()
            }

            override fun onTokenSuccess(json: String?) {
                val pTokenRet = UMTokenRet.fromJson(json)
                if ("600024" == pTokenRet.code) {
                    onKeyLogin()
                } else {
                    toSelfLogin()
                }
            }
        })
        // Built here, but its init runs only in onKeyLogin, just before the token request.
        verifyConfig = UMVerifyConfig(this, verifyHelper)
        verifyHelper?.setAuthSDKInfo("YOUR_UMVERIFY_AUTH_SDK_INFO")
        // Must run before onKeyLogin can fire, because onKeyLogin passes the listener field to
        // setAuthListener and would otherwise pass null.
        initListener()
        //检查一键登录环境
        verifyHelper?.checkEnvAvailable(2)
    }

    /**
     * Finishes after navigating, so this dispatch screen does not stay in the back stack.
     */
    private fun toSelfLogin() {
        ARouter.getInstance().build("/common/LoginActivity").navigation()
        finish()
    }

    /**
     * 调起一键登录
     */
    private fun onKeyLogin() {
        // Order matters: configure the page, then point auth results at the listener from
        // initListener, then request the token with a 5000 ms timeout.
        verifyConfig?.init()
        verifyHelper?.setAuthListener(listener)
        verifyHelper?.getLoginToken(this, 5000)
    }

    /**
     * 加速拉起授权页
     */
    private fun accelerateLoginPage() {
        verifyHelper?.accelerateLoginPage(10000, object : UMPreLoginResultListener {
            override fun onTokenSuccess(vendor: String?) {

            }
            override fun onTokenFailed(vendor: String?, reason: String?) {

            }

        })
    }

    private fun initListener() {
        listener = UMVerifyTokenResultListener()

        // The token from the authorization page goes straight to the server exchange in login.
        listener?.onTokenBack = {
            login(it)
        }

        // Looks through live activities for any class name containing "MainActivity". If none is
        // found, it opens Constans.homePage before finishing, so closing the page still leads to
        // the home screen.
        listener?.onFinishPage = {
            var activityF = false
            ActivityUtils.getActivityList().forEach {
                val cls = it.javaClass.name
                if (cls.contains("MainActivity")) {
                    activityF = true
                }
            }
            if (activityF) {

            } else {
                NavigateUtil.navigation(this, Constans.homePage)
            }
            finish()
        }

        // Hides the loading indicator and counts the failure. Because errorCount starts at 0 and
        // is incremented first, the first call already satisfies errorCount >= 1.
        listener?.onGetPhoneField = {
            verifyHelper?.hideLoginLoading()
            errorCount++
            if (errorCount >= 1) {
                // Quits the authorization page, opens the code login, and finishes 300 ms later
                // through RxTimer rather than immediately.
                verifyHelper?.quitLoginPage()
                ARouter.getInstance().build("/common/LoginActivity").navigation()
                ToastUtils.showShort("一键登录未成功，已为您打开验证码登录")
                RxTimer().timer(300) {
                    finish()
                }
            } else {
                if (it?.code == "600008") {
                    ToastUtils.showShort("移动数据网络未开启，请重试")
                } else {
                    ToastUtils.showShort("一键登录未成功，请重试")
                }
            }
        }
    }

    private fun login(token: String) {
        // device_token is read from shared preferences and sent with the one-tap token. deviceType
        // is fixed at 5 for this request.
        val deviceToken = DataHelper.getStringSF(this, "device_token")
        val deviceType = 5
        val request = com.zenvevel.common.view.request.RSelfLogin(
            token,
            "",
            "",
            deviceType,
            device_token = deviceToken
        )
        val rxErrorHandler: RxErrorHandler = CommonRequestUtils.getRxErrorHandler(this)
        // The request is mapped through NetResponseFunc and switched by io_main. Its subscription
        // is kept in dispose so that finish can cancel it.
        CommonRequestUtils
            .getRepositoryManager(this)
            .obtainRetrofitService(CommonApi::class.java)
            .selfLogin(request)
            .map(NetResponseFunc())
            .compose(RxUtils.io_main())
            .doOnSubscribe { dispose = it }
            .doOnError {
            }
            .subscribe(
                object : ErrorHandleSubscriber<NetListExt<LoginE>>(
                    rxErrorHandler
                ) {
                    override fun onNext(t: NetListExt<LoginE>) {
                        verifyHelper?.hideLoginLoading()

                        // A null or empty result counts as a failed login: the user stays on the
                        // authorization page with a toast.
                        if (t.result.isNullOrEmpty()) {
                            ToastUtils.showShort("登录失败")
                        } else {
                            DataHelper.setStringSF(
                                baseContext,
                                "ts_delta",
                                t.result?.get(0)?.ts_delta.toString()
                            )
                            // Only the first record is used. The non-empty check above makes the
                            // !! hold.
                            loginSuccess(t.result?.get(0)!!)
                        }
                    }

                    // This override does not call super, so login errors only hide the loading
                    // indicator and show a toast; rxErrorHandler is not consulted here.
                    override fun onError(t: Throwable) {
                        verifyHelper?.hideLoginLoading()
                        ToastUtils.showShort("登录失败")
                    }

                })

    }

    /**
     * Saves the session fields to shared preferences. GradeVip is always written as 2 here,
     * whatever the server returned.
     */
    fun loginSuccess(t: LoginE) {
        DataHelper.setIntergerSF(this, "remember_login", 1)
        DataHelper.setStringSF(this, "account", t.account)
        DataHelper.setIntergerSF(this, "accountId", t.account_id)
        DataHelper.setStringSF(this, "password", t.account_password)
        DataHelper.setStringSF(this, "UserId", t.userid)
        DataHelper.setIntergerSF(this, "GradeVip", 2)
        DataHelper.setStringSF(this, "userName", t.account_name)
        DataHelper.setStringSF(this, "phone_num", t.phone_num)
        DataHelper.setIntergerSF(this, "ArticleType", t.account_type)
        DataHelper.setStringSF(this, "account_phone_time", "${t.account_phone_time}")
        // The key is prefixed with the account id. For example, account_id 42 gives
        // "42account_register_wx_token", and the same pattern applies to the QQ token below.
        DataHelper.setStringSF(
            this,
            "${t.account_id}account_register_wx_token",
            t.account_register_wx_token
        )
        DataHelper.setStringSF(
            this,
            "${t.account_id}account_register_qq_token",
            t.account_register_qq_token
        )
        // Saves the whole LoginE under "user", in addition to the individual fields above.
        DataHelper.saveDeviceData(this, "user", t)

        // RiskLoginActivity opens only when an announcement was loaded and regist equals 1, and
        // this branch does not finish this activity. Otherwise killAll closes the tracked
        // activities before home navigation.
        if (notify != null && t.regist != null && t.regist == 1) {
            startActivity(Intent(this, RiskLoginActivity::class.java))
        } else {
            AppManager.getAppManager().killAll()
            ARouter.getInstance().build(Constans.homePage).navigation()
        }
    }

    /**
     * 公告
     */
    fun queryNotify() {
        // Sends the current time formatted as "yyyy-MM-dd HH:mm:ss" in Locale.CHINA, together with
        // announce_status 1.
        val obj = RNotifyAnnounce(
            announce_now = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(java.util.Date()),
            announce_status = 1
        )

        val rxErrorHandler: RxErrorHandler = CommonRequestUtils.getRxErrorHandler(this)
        CommonRequestUtils
            .getRepositoryManager(this)
            .obtainRetrofitService(CommonApi::class.java)
            .queryNotifyAnnounceList(obj)
            .map(NetResponseFunc())
            .compose(RxUtils.io_main())
            .doOnSubscribe {}
            .doOnError {
            }
            .subscribe(
                object : ErrorHandleSubscriber<NetListExt<NotifyAnnounceE>>(
                    rxErrorHandler
                ) {
                    // Keeps only the first announcement. An empty or null list leaves notify
                    // unchanged.
                    override fun onNext(t: NetListExt<NotifyAnnounceE>) {
                        if (!t.result.isNullOrEmpty()) {
                            notify = t.result?.get(0)
                        }
                    }

                    // Passes the error to handleError when rxErrorHandler is an
                    // ErrorHandlerFactory; otherwise the subscriber's default handling runs.
                    override fun onError(t: Throwable) {
                        val handler: Any = rxErrorHandler
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }

                })

    }

    override fun finish() {
        overridePendingTransition(0, 0)
        // Disposes the login request only while it is still active, so a response cannot arrive
        // after this activity has closed.
        if (dispose != null && dispose?.isDisposed == false) {
            dispose?.dispose()
        }
        super.finish()
    }
}
