/*
 * Configures the one-click login authorization page on a UMVerifyHelper. init() installs the click
 * listener, registers a custom text link that opens the regular login page, and builds the page's
 * UI config: status and nav bars, back icon, logo, carrier slogan, privacy links and orientation.
 * With a null helper init() does nothing. With a null activity the switch view is null and the
 * back and logo drawables are not set, but every other setting still applies. The slogan comes
 * from the helper's current carrier name through getCCName.
 */
package com.zenvevel.common.config

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.os.Build
import android.util.TypedValue
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.zenvevel.common.R
import com.zenvevel.common.extension.dpInt
import com.umeng.umverify.UMVerifyHelper
import com.umeng.umverify.listener.UMCustomInterface
import com.umeng.umverify.view.UMAuthRegisterViewConfig
import com.umeng.umverify.view.UMAuthUIConfig

class UMVerifyConfig(private  val mActivity: Activity?, private  val verifyHelper: UMVerifyHelper?)
{
    //一键登录配置
    @SuppressLint("MissingPermission")
    fun init() {

        verifyHelper?.run {
            // Passing the helper lets the listener close the login page itself.
            setUIClickListener(UMControlClickListener(this))

            //自定义切换登录方式Button
            addAuthRegistViewConfig(
                "switch_msg",
                UMAuthRegisterViewConfig.Builder()
                    .setView(initSwitchView())
                    .setRootViewId(0)
                    .setCustomInterface(object:UMCustomInterface{
                        // Goes straight to ARouter, so this tap skips the login debounce in
                        // NavigateUtil.
                        override fun onClick(context: Context?) {
                            //跳转到登录页
                            ARouter.getInstance().build("/common/LoginActivity").navigation()
                        }
                    })
                    .build()
            )

            //自定义授权页面样式
            val screenOrientation=
                if (Build.VERSION.SDK_INT == 26)
                    // Only SDK level 26 exactly takes BEHIND; every other level gets sensor
                    // portrait.
                    ActivityInfo.SCREEN_ORIENTATION_BEHIND
                    else ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT

            val uiConfig = UMAuthUIConfig.Builder()
                .setStatusBarColor(Color.WHITE)
                .setLightColor(true)
                .setNavColor(Color.WHITE)
                .run {
                    // Inside this run the receiver is the Activity, so resources belong to the
                    // activity, while setNavReturnImgDrawable still resolves to the builder from
                    // the outer run. The outer run returns whatever setNavReturnImgHeight returns,
                    // and the chain keeps using that value as the builder.
                    mActivity?.run {
                        setNavReturnImgDrawable(
                            BitmapDrawable(
                                resources,
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.nav_btn_back
                                )
                            )
                        )
                    }
                    setNavReturnScaleType(ImageView.ScaleType.FIT_XY)
                    setNavReturnImgWidth(12)
                    setNavReturnImgHeight(18)
                }
                .setNavText("")
                .run {
                    // Same receiver arrangement as the back icon: without an activity no logo
                    // drawable is set, but the size and visibility settings still apply.
                    mActivity?.run {
                        setLogoImgDrawable(
                            BitmapDrawable(
                                resources,
                                BitmapFactory.decodeResource(
                                    resources,
                                    R.mipmap.icon_login_logo43
                                )
                            )
                        )
                    }
                    setLogoWidth(180)
                    setLogoHeight(48)
                    setLogoHidden(false)
                }
                .setSloganText(getCCName())
                .setSwitchAccHidden(true)
                .setAppPrivacyOne("《用户协议》","https://docs.app.example/html/agreement.html")
                .setAppPrivacyTwo("《隐私政策》","https://docs.app.example/html/privacy_protection.html")
                .setAppPrivacyColor(Color.GRAY,Color.parseColor("#0041CF"))
                .setWebNavColor(Color.WHITE)
                .setWebNavTextColor(Color.BLACK)
                .setWebViewStatusBarColor(Color.WHITE)
                .setVendorPrivacyPrefix("《")
                .setVendorPrivacySuffix("》")
                .setLogBtnToastHidden(true)
                .setScreenOrientation(screenOrientation)
                .create()
            setAuthUIConfig(uiConfig)
        }
    }

    /**
     * Builds a horizontally centred TextView 50 dp tall, placed marginTop dp from the top. With
     * the default of 350, the top margin is dpInt(350f). Returns null when there is no activity.
     */
    private fun initSwitchView(marginTop: Int = 350): View? {
        mActivity ?: return null
        val view = TextView(mActivity)
        val layoutParams =  RelativeLayout.LayoutParams(
            RelativeLayout.LayoutParams.WRAP_CONTENT,
            dpInt(50f)
        )
        layoutParams.setMargins(
            0,
            dpInt(marginTop.toFloat()),
            0, 0
        )
        layoutParams.addRule(RelativeLayout.CENTER_HORIZONTAL, RelativeLayout.TRUE);
        view.text = "其他登录方式"
        view.setTextColor(Color.parseColor("#0041CF"))
        view.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
        view.layoutParams = layoutParams

        return view
    }

    /**
     * Maps the helper's carrier code to a slogan. An unknown code or a null helper yields an empty
     * slogan.
     */
    private fun getCCName(): String {
        return when(verifyHelper?.currentCarrierName) {
            "CMCC"  -> "中国移动认证"
            "CTCC" -> "中国电信认证"
            "CUCC" -> "中国联通认证"
            else -> ""
        }
    }
}
