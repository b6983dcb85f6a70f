/*
 * Gates app start behind a user-agreement dialog, then routes the user to the intro pages, login
 * or home. initData shows the dialog unless the stored agreement flag is 1 on a non-first install.
 * Accepting records consent, starts the X5 web core and, except on the "company" channel, waits
 * for the server config before calling goToHome. Returning users reach goToHome from onResume
 * instead. goToHome grants privacy consent to the map, location, Tencent and UMeng SDKs and picks
 * a destination on a zero-delay RxTimer. The shared timer is cancelled before each new one and on
 * destroy, so at most one navigation is pending.
 */
package com.zenvevel.cinctplus.mvp.ui.activity

import android.content.Context
import android.os.Bundle
import com.alibaba.android.arouter.launcher.ARouter
import com.amap.api.location.AMapLocationClient
import com.amap.api.maps.MapsInitializer
import com.amap.api.services.core.ServiceSettings
import com.zenvevel.cinctplus.R
import com.zenvevel.cinctplus.di.component.DaggerLaunchComponent
import com.zenvevel.cinctplus.di.module.LaunchModule
import com.zenvevel.cinctplus.mvp.contract.LaunchContract
import com.zenvevel.cinctplus.mvp.presenter.LaunchPresenter
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.InitAppUtils
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.ui.activity.LoginActivity
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.tencent.smtt.sdk.QbSdk
import com.tencent.tauth.Tencent
import com.umeng.commonsdk.UMConfigure

class LaunchActivity : IBaseActivity<LaunchPresenter>(), LaunchContract.View {

    /**
     * True once the agreement is stored or accepted; onResume and the config callbacks only
     * navigate when it is set.
     */
    internal var readAgreement = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerLaunchComponent.builder()
            .appComponent(appComponent)
            .launchModule(LaunchModule(this))
            .build()
            .inject(this)
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Both keys are reset on every launch, before any agreement check.
        DataHelper.setIntergerSF(baseContext, "Hide_RCSC", 0)
        DataHelper.setIntergerSF(baseContext, "rebootAdId", -1)
        // The dialog keeps appearing until it has been accepted once, since only acceptance writes
        // the -2 marker.
        if (isFirstInstallApk()) {
            showAgreementDialog()
        } else {
            if (DataHelper.getIntergerSF(baseContext, "ISAGREETOADEAL") == 1) {
                readAgreement = true
            } else {
                showAgreementDialog()
            }
        }
    }

    private fun showAgreementDialog() {
        DialogUtil.showAgreementDialog(
            this,
            {
                //同意
                DataHelper.setIntergerSF(baseContext, "ISAGREETOADEAL", 1)
                // -2 is the value isFirstInstallApk treats as "not first install".
                DataHelper.setIntergerSF(baseContext, "isFirstInstall", -2)
                readAgreement = true
                initX5Sdk(applicationContext)
                val chanel = resources.getString(R.string.my_channel_name)
                // Only non-"company" channels fetch server config, and navigation then waits for
                // that request's callback.
                if(chanel != "company"){
                    CommonRequestUtils.getServerConfig(baseContext, chanel) {
                        if (readAgreement) {
                            timer = goToHome()
                        }
                    }
                }else{
                    if (readAgreement) {
                        timer = goToHome()
                    }
                }
            },
            {
                //不同意
                DataHelper.setIntergerSF(baseContext, "ISAGREETOADEAL", 0)
                // Declining stores 0, so the next launch takes the else branch in initData and
                // shows the dialog again.
                finish()
            })
    }

    /**
     * 初始化腾讯X5内核，未同意协议时关闭敏感接口
     */
    internal fun initX5Sdk(application: Context) {
        val map = HashMap<String, Any>()// 设置x5初始化
        // On the accept path the flag was just set to 1, so sensitive APIs stay enabled there.
        if (DataHelper.getIntergerSF(application, "ISAGREETOADEAL") != 1) {
            QbSdk.disableSensitiveApi()
        }
        map["use_speedy_classloader"] = true
        map["use_dexloader_service"] = true
        QbSdk.initTbsSettings(map)
        QbSdk.initX5Environment(application, object : QbSdk.PreInitCallback {
            override fun onViewInitFinished(isX5Core: Boolean) {
                AppLog.e("是否为腾讯X5内核$isX5Core")// x5內核初始化完成的回調，参数表示是否使用了x5的Webview
            }

            override fun onCoreInitFinished() {
                AppLog.e("腾讯X5初始化完成")
            }
        })
    }

    /**
     * On a fresh start with a stored agreement, initData sets readAgreement, so this is the
     * navigation path for returning users. While the dialog is open the flag is false and nothing
     * happens here.
     */
    override fun onResume() {
        super.onResume()
        if (readAgreement) {
            val chanel = resources.getString(R.string.my_channel_name)
            if(chanel != "company"){
                CommonRequestUtils.getServerConfig(baseContext,chanel){
                    timer = goToHome()
                }
            }else{
                timer = goToHome()
            }
        }
    }

    /**
     * Any stored value other than -2 counts as a first install.
     */
    private fun isFirstInstallApk(): Boolean {
        val version = DataHelper.getIntergerSF(baseContext, "isFirstInstall")
        return version != -2
    }

    internal fun goToHome(): RxTimer {
        ARouter.init(this.application)
        MapsInitializer.updatePrivacyShow(baseContext, true, true);
        MapsInitializer.updatePrivacyAgree(baseContext, true);
        AMapLocationClient.updatePrivacyShow(baseContext, true, true);
        AMapLocationClient.updatePrivacyAgree(baseContext, true);
        ServiceSettings.updatePrivacyShow(baseContext, true, true);
        ServiceSettings.updatePrivacyAgree(baseContext, true);
        Tencent.setIsPermissionGranted(true)
        UMConfigure.submitPolicyGrantResult(this, true);
        // Cancels a pending timer from an earlier onResume or dialog callback, so two navigations
        // are not queued.
        timer?.cancel()
        // The zero delay defers the routing until after the current call returns.
        return RxTimer().timer(0) {
            // A versionCode of 0 or below marks a first run. Writing 185 makes later launches skip
            // the intro pages.
            if (DataHelper.getIntergerSF(this, "versionCode") <= 0) {//初次安装
                InitAppUtils.init(this.application)
                DataHelper.setIntergerSF(this, "versionCode", 185)
                launchActivity(LeaderActivity::class.java)
            } else {
                // Routing: if any login data is missing, the user goes home. If all login data is
                // present but no phone number is stored, the ids and user are cleared and
                // LoginActivity opens. Otherwise the user goes home.
                if (!hasNotLogin()) {
                    if (DataHelper.getStringSF(baseContext, "phone_num").isNullOrBlank()) { //没有登录过app
                        InitAppUtils.init(this.application)
                        DataHelper.removeSF(baseContext, "UserId")
                        DataHelper.removeSF(baseContext, "accountId")
                        DataHelper.removeSF(baseContext, "user")
                        launchActivity(LoginActivity::class.java)
                    } else {
                        NavigateUtil.navigation(this, Constans.homePage)
                    }
                } else {
                    NavigateUtil.navigation(this, Constans.homePage)

                }
            }
            // Every branch ends by closing the launch screen.
            killMyself()
        }
    }

    /**
     * True when any one of these is missing: the UserId string is blank, accountId is 0 or below,
     * or no user object is stored.
     */
    private fun hasNotLogin(): Boolean {
        val userId = DataHelper.getStringSF(baseContext, "UserId")
        val accountId = DataHelper.getIntergerSF(baseContext, "accountId")
        val user = DataHelper.getDeviceData(baseContext, "user") as LoginE?
        return userId.isNullOrBlank() || accountId <= 0 || user == null
    }

    /**
     * Cancels the timer so its callback cannot start another activity after this one is destroyed.
     */
    override fun onDestroy() {
        timer?.cancel()
        super.onDestroy()
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_launch
    }

    override fun finish() {
        super.finish()
        // Passing 0 and 0 removes the exit transition animation.
        overridePendingTransition(0, 0)
    }
}
