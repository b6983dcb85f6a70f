/*
 * Shows the signed-in user's settings screen, with cache size, app version, name and avatar, plus
 * shortcuts to other screens. User data is read from the "user" entry in DataHelper device
 * storage. An avatar change goes from PicSelUtil's picker result through onActivityResult to the
 * presenter's updatePic. The presenter reports back through updatePicSuccessful, which rewrites
 * the stored LoginE and posts an "update_main_head" event. Logout is confirmed in a dialog, sent
 * to the presenter, and closes the activity through loginOutSuccessful.
 */
package com.zenvevel.common.view.mvp.ui.activity

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View

import com.zenvevel.common.R
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CacheClearUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.PicSelUtil
import com.zenvevel.common.util.PushUtil
import com.zenvevel.common.util.toStr
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.di.component.DaggerSettingComponent
import com.zenvevel.common.view.di.module.SettingModule
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.contract.SettingContract
import com.zenvevel.common.view.mvp.presenter.SettingPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.activity_setting.*

import org.simple.eventbus.EventBus

class SettingActivity : IBaseActivity<SettingPresenter>(), SettingContract.View {


    /**
     * The Dagger build injects mPresenter, and SettingModule receives this activity as the
     * contract view, so presenter calls depend on this having run.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSettingComponent.builder().appComponent(appComponent).settingModule(SettingModule(this)).build().inject(this)
    }

    /**
     * Returns the layout resource id for the base class to use instead of inflating a view here.
     */
    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_setting
    }

    override fun initData(savedInstanceState: Bundle?) {
        // The cache size is read once on load and re-read in btnClick after clearing.
        tvCache.text = CacheClearUtil.getCacheSize(applicationContext)
        tvVersionName.text = DeviceUtils.getVersionName(applicationContext)
        // With no stored "user" entry, loginE is null and the name, time and avatar keep their
        // layout defaults.
        val loginE = DataHelper.getDeviceData(baseContext, "user") as LoginE?
        loginE?.let {
            tvName.text = loginE.account_name
            // Shows the current moment at load, formatted like "2020-01-31 09:05", not a stored
            // time.
            tvTime.text = TimeUtil.now.toStr("yyyy-MM-dd HH:mm")
            val url = loginE.account_pic
            GlideUtil.display(baseContext, url, imageHead, R.mipmap.img_personal_mine)
        }
        pushSwitch.setOnCheckedChangeListener { _, _ -> }
        // The battery row appears only on API 23 (M) and above, the same bound checked before the
        // whitelist request in btnClick.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            batteryRl.visibility = View.VISIBLE
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A null path skips everything; otherwise only the first path is used, for both the
        // immediate preview and the upload.
        val path = PicSelUtil.parseIntent(requestCode, resultCode, data)
        if (path != null) {
            GlideUtil.display(baseContext, path[0], imageHead, R.mipmap.img_personal_mine)
            if (mPresenter != null) {
                mPresenter.updatePic(path[0])
            }
        }
    }

    /**
     * Dispatches on the clicked view's id; ids not listed and ids with empty branches do nothing.
     */
    fun btnClick(view: View) {
        when (view.id) {
            R.id.btnOutLogin -> {
                DialogUtil.showAskDialog(this@SettingActivity, "是否退出当前账号？", object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        if (mPresenter != null) {
                            mPresenter.loginOut()
                        }
                    }
                })
            }
            R.id.btnHardware -> {
                ToastUtil.show(baseContext, "正在开发中...")
            }
            R.id.btnPermission -> {
                ToastUtil.show(baseContext, "正在开发中...")
            }
            R.id.btnVersion -> {
            }
            R.id.btnResetPsw -> {
                launchActivity(ResetPasswordActivity::class.java)
            }
            R.id.btnClearCache -> {
                // The label is refreshed right after clearing so it shows what remains.
                CacheClearUtil.clearCache(applicationContext)
                tvCache.text = CacheClearUtil.getCacheSize(applicationContext)
            }
            R.id.imageHead -> {
                // The chosen picture comes back through onActivityResult.
                PicSelUtil.selPicture(this, 1)
            }
            R.id.btnFastAdd -> {
            }
            R.id.btnCustomize -> {
            }
            R.id.btnSign -> {
                NavigateUtil.navigation(this@SettingActivity, "/attend/HomeActivity")
            }
            R.id.btnWorkMsg -> {
                NavigateUtil.navigation(this@SettingActivity, "/msg/HomeActivity")
            }
            R.id.btnWorkLog -> {
            }
            R.id.backgroundRl -> {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    PushUtil.requestWhiteList(this@SettingActivity)
                }
            }
            R.id.batteryRl -> {
                // Only confirming the dialog requests background power; dismissing it leaves
                // settings unchanged.
                DialogUtil.showAskDialog(this@SettingActivity, "为使您能更好的收到消息，避免漏过重要信息，建议您打开后台权限", object : DialogUtil.ConfirmListener {
                    override fun onConfirm() {
                        PushUtil.requestBackstagePower(this@SettingActivity)
                    }
                })
            }
        }
    }

    /**
     * Does nothing for a null URL or a missing stored user. Otherwise it saves the new URL into
     * the stored LoginE so later reads of "user" see it, then posts value 1 tagged
     * "update_main_head" for any subscriber.
     */
    override fun updatePicSuccessful(picUrl: String?) {
        if (picUrl != null) {
            val loginE = DataHelper.getDeviceData(baseContext, "user") as LoginE?
            if (loginE != null) {
                loginE.account_pic = picUrl
                DataHelper.saveDeviceData(baseContext, "user", loginE)
                EventBus.getDefault().post(1, "update_main_head")
            }
        }
    }

    /**
     * Called after the presenter finishes logging out, and closes this screen.
     */
    override fun loginOutSuccessful() {
        finish()
    }

}
