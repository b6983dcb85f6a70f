/*
 * Settings screen that shows cache size, app version, notification state and login state, and
 * sends taps on its rows to other screens, cache clearing, the version query or logout. initData
 * fills the views and wires the three switches. onCheckedChanged stores the image and video
 * choices, while the push switch always mirrors the system notification state; checkPush re-reads
 * that state in onResume and when the settings screen returns with request code 1024. Version
 * lookup and logout go through the injected presenter, and this class implements the View
 * callbacks updateVersionInfo and loginOutSuccessful that show their results.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.widget.CompoundButton
import android.widget.TextView

import com.azhon.appupdate.config.UpdateConfiguration
import com.azhon.appupdate.manager.DownloadManager
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CacheClearUtil
import com.zenvevel.common.util.NotificationUtil
import com.zenvevel.common.util.OpenAppMarketUtil
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.invoice.mvp.ui.activity.AddressListActivity
import com.zenvevel.news.invoice.mvp.ui.activity.TaiTouListActivity
import com.zenvevel.news.main.mvp.ui.activity.MainActivity
import com.zenvevel.news.main.mvp.ui.activity.SinglePageWebActivity
import com.zenvevel.news.personalcenter.di.component.DaggerSettingComponent
import com.zenvevel.news.personalcenter.di.module.SettingModule
import com.zenvevel.news.personalcenter.mvp.contract.SettingContract
import com.zenvevel.news.personalcenter.mvp.presenter.SettingPresenter
import com.zenvevel.news.util.MyPermissionUtil
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils

import kotlinx.android.synthetic.main.news_activity_setting.*

import per.goweii.anylayer.Layer

class SettingActivity : IBaseActivity<SettingPresenter>(), SettingContract.View,
    CompoundButton.OnCheckedChangeListener {
    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger component from the app-wide AppComponent and a SettingModule that
        // wraps this activity as the view, then injects into this activity.
        DaggerSettingComponent
            .builder()
            .appComponent(appComponent)
            .settingModule(SettingModule(this)) //请将SettingModule()第一个参数传入此类的View类型的参数
            .build()
            .inject(this)
    }

    /**
     * Returns the layout for the base class to use; the synthetic view references such as tvCache
     * and switchPush resolve against it.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_setting
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.news_setting))
        // The cache size is read once here and read again after clearing in btnClick.
        tvCache.text = CacheClearUtil.getCacheSize(applicationContext)
        tvVersion.text = DeviceUtils.getVersionName(applicationContext)
        checkPush()
        // Each tap first resets the switch to the real notification state, so a tap never flips it
        // by itself. When notifications are off, a dialog opens: tvOpen calls requestPush and
        // dismisses, and tvNotNeed only dismisses. When they are on, the system settings open
        // directly so they can be turned off there.
        switchPush.setOnClickListener {
            switchPush.isChecked = NotificationUtil.isNotificationEnabled(this)
            if (!switchPush.isChecked) {
                DialogUtil.showCustomDialog(this,
                    R.layout.news_dialog_open_push,
                    Layer.DataBinder { layer ->
                        layer?.getView<TextView>(R.id.tvOpen)
                            ?.setOnClickListener {
                                requestPush()
                                layer.dismiss()
                            }
                    },
                    cancelableOnTouchOutside = true,
                    cancelableOnClickKeyBack = true,
                    dismissIds = R.id.tvNotNeed)
            } else {
                requestPush()
            }
        }
        // A stored -1 is treated as never set, so the first run writes 1 and the video switch
        // starts on. Example: on a fresh install -1 is read, 1 is written, and the switch is
        // checked.
        if (DataHelper.getIntergerSF(this@SettingActivity, "switchVideo") == -1)
            DataHelper.setIntergerSF(this@SettingActivity, "switchVideo", 1)
        switchVideo.isChecked =
            DataHelper.getIntergerSF(this@SettingActivity, "switchVideo") == 1
        switchImage.isChecked = Constans.isNeedImgTip
        // Listeners are attached after the initial isChecked assignments, so those assignments do
        // not trigger writes in onCheckedChanged. The push switch's id falls into the empty else
        // branch there.
        switchPush.setOnCheckedChangeListener(this)
        switchImage.setOnCheckedChangeListener(this)
        switchVideo.setOnCheckedChangeListener(this)
        // A null or empty stored UserId counts as logged out, which matches the branch btnClick
        // takes for tvLogin.
        if (DataHelper.getStringSF(this, "UserId").isNullOrEmpty()) {
            tvLogin.text = getString(R.string.login)
        } else {
            tvLogin.text = getString(R.string.login_out)
        }

    }

    /**
     * buttonView is asserted non-null. The image choice is written to Constans.isNeedImgTip, and
     * the video choice is stored as 1 or 0 under "switchVideo", the key initData reads.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView!!.id) {
            R.id.switchImage -> Constans.isNeedImgTip = isChecked
            R.id.switchVideo ->
                DataHelper.setIntergerSF(
                    this@SettingActivity,
                    "switchVideo",
                    if (isChecked) 1 else 0
                )
            else -> {

            }
        }
    }

    /**
     * Dispatches on the clicked view's id; ids not listed here do nothing.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.layoutAccountSafe -> {
                // When MyPermissionUtil.isNotLand returns true, the user goes to Constans.landPage
                // instead of the account security screen.
                if (MyPermissionUtil.isNotLand(this@SettingActivity)) {
                    NavigateUtil.navigation(this@SettingActivity, Constans.landPage)
                } else {
                    launchActivity(AccountSafeActivity::class.java)
                }
            }
            R.id.layoutClearCache -> {
                // The size is read again after clearing so the label shows what remains.
                CacheClearUtil.clearCache(applicationContext)
                tvCache.text = CacheClearUtil.getCacheSize(applicationContext)
            }
            R.id.layoutAboutUs ->
                launchActivity(
                    SinglePageWebActivity.newIntent(
                        this@SettingActivity,
                        getString(R.string.news_about_us), 3
                    )
                )

            R.id.layoutIdeaBack -> {
                launchActivity(IdeaBackActivity::class.java)
            }
            R.id.layoutScoreUs -> {
                OpenAppMarketUtil.byIntentOpen(this@SettingActivity)
            }
            R.id.layoutUserAgreement -> {
                // The web route gets title and url extras; because of the safe call, navigation is
                // skipped if the chain yields null.
                NavigateUtil.newIntent("/web/TBSWebViewActivity")
                    .putExtra("title", getString(R.string.news_user_agreement))
                    .putExtra("url", "https://news.example/app/html/agreement.html")
                    ?.navigation(this@SettingActivity)
            }
            R.id.layoutPrivacyPolicy -> {
                NavigateUtil.newIntent("/web/TBSWebViewActivity")
                    .putExtra("title",getString(R.string.agreement4_privacy))
                    .putExtra("url", "https://news.example/app/html/privacy_protection.html")
                    ?.navigation(this@SettingActivity)
            }
            R.id.rlUpdate -> {
                // The result is shown by updateVersionInfo, the View method for this query.
                mPresenter?.queryVersion()
            }
            R.id.tvLogin -> {
                // A logged-out user goes to the login page. A logged-in user has to confirm in a
                // dialog before mPresenter.loginOut runs.
                if (DataHelper.getStringSF(this, "UserId").isNullOrEmpty()) {
                    NavigateUtil.navigation(this@SettingActivity, Constans.landPage)
                } else {
                    DialogUtil.showAskDialog(
                        this@SettingActivity,
                        getString(R.string.news_to_login_out_or_not),
                        object : DialogUtil.ConfirmListener {
                            override fun onConfirm() {
                                mPresenter?.loginOut()
                            }
                        })
                }
            }
            R.id.layoutAddress -> {
                launchActivity(AddressListActivity::class.java)
            }
            R.id.layoutTaiTou -> {
                launchActivity(TaiTouListActivity::class.java)
            }
        }
    }

    /**
     * Opens this app's system details page in a new task under request code 1024, which
     * onActivityResult matches to call checkPush.
     */
    fun requestPush() {
        val intent = Intent()
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
        intent.data = Uri.fromParts("package", packageName, null)
        startActivityForResult(intent, 1024)
    }

    /**
     * Sets the push switch to the system state and shows tvPushDes only while notifications are
     * off.
     */
    private fun checkPush() {
        switchPush.isChecked = NotificationUtil.isNotificationEnabled(this)
        if (switchPush.isChecked)
            tvPushDes.visibility = View.GONE
        else
            tvPushDes.visibility = View.VISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            1024 -> checkPush()
            else -> {

            }
        }
    }

    /**
     * Checking on every resume picks up changes made in system settings, however the user comes
     * back.
     */
    override fun onResume() {
        super.onResume()
        checkPush()
    }

    /**
     * If remember_login is not 1, every stored login key is removed, including account and the two
     * password keys. Otherwise those keys stay.
     */
    override fun loginOutSuccessful() {
        if (DataHelper.getIntergerSF(this, "remember_login") != 1) {
            DataHelper.removeSF(this, "remember_login")
            DataHelper.removeSF(this, "account")
            DataHelper.removeSF(this, "UserId")
            DataHelper.removeSF(this, "userName")
            DataHelper.removeSF(this, "user")
            DataHelper.removeSF(this, "password")
            DataHelper.removeSF(this, "PasswordT")
        }
        // These keys are removed in both cases. Example: with remember_login 1, account and
        // password are kept, but UserId is cleared, so this screen's login check will read logged
        // out.
        DataHelper.removeSF(this, "phone_num")
        DataHelper.removeSF(this, "accountId")
        DataHelper.removeSF(this, "UserId")
        DataHelper.removeSF(this, "user")
        DataHelper.removeSF(this, "ISAGREETOADEAL")
        // Finishes the tracked activities, then opens MainActivity.
        AppManager.getAppManager().killAll()
        launchActivity(MainActivity::class.java)
    }

    /**
     * Shows content and front_version in the dialog, and must_update == 1 marks the update as
     * forced. On confirm, the block downloads front_package as the app name plus ".apk", showing a
     * notification and moving on to the install page.
     */
    override fun updateVersionInfo(versionInfo: VersionE) {
        DialogUtil.showVersionUpdate(
            this,
            versionInfo.content,
            versionInfo.front_version, versionInfo.must_update == 1
        ) {
            val configuration = UpdateConfiguration()
            configuration.setJumpInstallPage(true)
                .setShowNotification(true)
                .setShowBgdToast(false)
                .setForcedUpgrade(versionInfo.must_update == 1)

            DownloadManager.getInstance(this@SettingActivity)
                .setApkName(getString(R.string.app_name) + ".apk")
                .setApkUrl(versionInfo.front_package)
                .setSmallIcon(R.mipmap.icon_512)
                .setConfiguration(configuration)
                .download()
        }
    }

    /**
     * Asks the base class for dark status bar text.
     */
    override fun useStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * Returns a fixed page name string to the base class.
     */
    override fun setUmPageName(): String {
        return "设置"    }
}
