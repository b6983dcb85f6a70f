/*
 * Runs the account-and-security screen. It shows the masked phone number and the WeChat/QQ binding
 * state from shared preferences and the cached "user" LoginE, then sends each tap to phone, mail
 * or password change, account cancellation, or a third-party bind or unbind. Binding runs Umeng
 * getPlatformInfo, then the presenter's bindAccountLoginKey, whose success arrives in
 * setBindAccountKeySuc. Unbinding runs the presenter's untieAccountLoginKey, then untieSuccess,
 * then deleteByUm, which revokes the Umeng authorization, clears local state and restarts
 * navigation. Login type 2 means WeChat and 3 means QQ throughout, and typeBind marks a pending
 * Umeng authorization so onActivityResult can forward its result.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.DeviceUtil
import com.zenvevel.common.util.RegularVerificationUtil
import com.zenvevel.common.util.TimeUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.news.R
import com.zenvevel.news.logout.mvp.ui.activity.LoginOut1Activity
import com.zenvevel.news.main.mvp.ui.activity.MainActivity
import com.zenvevel.news.personalcenter.di.component.DaggerAccountSafeComponent
import com.zenvevel.news.personalcenter.di.module.AccountSafeModule
import com.zenvevel.news.personalcenter.mvp.contract.AccountSafeContract
import com.zenvevel.news.personalcenter.mvp.presenter.AccountSafePresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

import per.goweii.anylayer.Layer

/**
 * Serves as the view side of AccountSafeContract; the presenter calls back into logOffSuccess,
 * setBindAccountKeySuc and untieSuccess.
 */
class AccountSafeActivity : IBaseActivity<AccountSafePresenter>(), AccountSafeContract.View {

    /**
     * Set to "typeWechat" or "typeQQ" just before a Umeng authorization starts; onActivityResult
     * forwards one result to UMShareAPI while it is non-empty, then resets it to "".
     */
    private var typeBind  = ""

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Passes this activity into AccountSafeModule so the injected presenter gets this view;
        // the injection fills mPresenter, which the click handlers use.
        DaggerAccountSafeComponent
            .builder()
            .appComponent(appComponent)
            .accountSafeModule(AccountSafeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        // The base class inflates this layout id; the findViewById calls in initData depend on it
        // already being set.
        return R.layout.news_activity_account_safe
    }

    override fun initData(savedInstanceState: Bundle?) {
        setTitle(getString(R.string.news_account_and_safe))
        // If no phone number is stored, the label keeps its layout default.
        val phoneNum = DataHelper.getStringSF(baseContext, "phone_num")
        if (null != phoneNum) {
            val tvPhoneNum: TextView = findViewById(R.id.tvPhoneNumber)
            tvPhoneNum.text = RegularVerificationUtil.hide4Number(phoneNum)
        }
        //显示微信、QQ的绑定状态
        val user = DataHelper.getDeviceData(this, "user") as LoginE
        // WeChat counts as bound if either the token is non-empty or the unionid is non-blank. The
        // label shows the nickname stored under the accountId-prefixed key (accountId 42 gives
        // "42wechat_nickname") and falls back to "已绑定" when that key is absent.
        if (!user?.account_register_wx_token.isNullOrEmpty() ||  !user?.account_register_wx_unionid.isNullOrBlank()) {
            val tvWechat: TextView = findViewById(R.id.tvWechatName)
            tvWechat.text = DataHelper.getStringSF(baseContext, "${DataHelper.getIntergerSF(this, "accountId")}wechat_nickname") ?: "已绑定"
        }

        // QQ binding is judged by the QQ token alone, and the nickname lookup follows the same
        // accountId-prefixed key scheme.
        if (!user?.account_register_qq_token.isNullOrEmpty()) {
            val tvQQ: TextView = findViewById(R.id.tvQQName)
            tvQQ.text = DataHelper.getStringSF(baseContext, "${DataHelper.getIntergerSF(this, "accountId")}qq_nickname") ?: "已绑定"
        }
    }


    /**
     * Dispatches on the tapped view's id; taps on any other id do nothing.
     */
    fun btnClick(view: View) {
        if (view.id == R.id.layoutPhoneNumber) {

            //判断本月是否更换过
            val phoneChangeSeconds:String = DataHelper.getStringSF(this,"account_phone_time")
            // The stored value is in seconds, so it is scaled to milliseconds before formatting as
            // year-month; a stored "60" becomes 60000 ms.
            var phoneTime = TimeUtil.getDateStr(phoneChangeSeconds.toLong() * 1000,"yyyy-MM")
            if (TimeUtil.isNowMonth(phoneTime)){
                ToastUtil.show(this,"你本月已更改过一次手机账号")

            }else{
              // Confirmation layer: tvEnsure starts the phone change with request code 2001 and
              // closes the layer, while tvCancel only dismisses it.
              DialogUtil.getLayerCenter(this, R.layout.news_layer_change_bind_phone, width = DeviceUtil.getDialogWidthInTV(this), dataBinder = Layer.DataBinder { layer ->
                layer.getView<TextView>(R.id.tvEnsure).setOnClickListener {
                    startActivityForResult(
                        BindPhoneActivity.newsIntent(
                            this@AccountSafeActivity,
                            "typePhone"
                        ), 2001
                    )
                    layer.dismiss()
                }
            }, dismissIds = *intArrayOf(R.id.tvCancel)).show()
            }


        } else if (view.id == R.id.layoutMailBox) {
            // Mail change skips the monthly check but shares request code 2001, so
            // onActivityResult tells the two apart by the returned "type" extra.
            startActivityForResult(BindPhoneActivity.newsIntent(this, "typeMail"), 2001)
        } else if (view.id == R.id.layoutWechat) {

            //绑定微信
            val user = DataHelper.getDeviceData(this, "user") as LoginE
            // This is the exact negation of the bound test in initData. typeBind must be set
            // before loginByUm so the authorization result is forwarded in onActivityResult.
            if (user?.account_register_wx_token.isNullOrEmpty() &&  user?.account_register_wx_unionid.isNullOrBlank()) {
                typeBind="typeWechat"
                loginByUm(SHARE_MEDIA.WEIXIN,2)
            } else {
                // Reuses the phone-change layout, overwriting its tip text and hiding the
                // description line.
                DialogUtil.showCustomDialog(this, R.layout.news_layer_change_bind_phone, Layer.DataBinder { layer ->
                    //提示
                    val llTip = layer.getView<TextView>(R.id.tvTip)
                    llTip.text = "是否解绑已绑定的微信"

                    val tvTipDes = layer.getView<TextView>(R.id.tvTipDes)
                    tvTipDes.visibility = View.GONE

                    layer.getView<TextView>(R.id.tvEnsure).setOnClickListener {
                        // Only asks the server to unbind; the Umeng revoke and the label reset
                        // happen later in untieSuccess.
                        mPresenter?.untieAccountLoginKey(2)
                        layer.dismiss()
                    }
                }, gravity = Gravity.CENTER, dismissIds = R.id.tvCancel)
            }
        } else if (view.id == R.id.layoutQQ) {

            //绑定QQ
            val token = DataHelper.getStringSF(baseContext, "${DataHelper.getIntergerSF(this, "accountId")}account_register_qq_token")
            if (token.isNullOrEmpty()) {
                typeBind="typeQQ"
                loginByUm(SHARE_MEDIA.QQ,3)
            } else {
                DialogUtil.showCustomDialog(this, R.layout.news_layer_change_bind_phone, Layer.DataBinder { layer ->
                  //提示
                  val llTip = layer.getView<TextView>(R.id.tvTip)
                  llTip.text = "是否解绑已绑定的QQ"

                  val tvTipDes = layer.getView<TextView>(R.id.tvTipDes)
                  tvTipDes.visibility = View.GONE
                  layer.getView<TextView>(R.id.tvEnsure).setOnClickListener {
                      mPresenter?.untieAccountLoginKey(3)
                      layer.dismiss()
                  }
                }, gravity = Gravity.CENTER, dismissIds = R.id.tvCancel)
            }
        } else if (view.id == R.id.layoutPassword) {
            // Password change uses the same target activity, but without a result, so no label is
            // refreshed afterwards.
            launchActivity(BindPhoneActivity.newsIntent(this, "typePassword"))
        } else if (view.id == R.id.layoutCancellation) {
            launchActivity(LoginOut1Activity::class.java)
        }
    }

    //注销回调
    override fun logOffSuccess() {

        // Clearing depends on whether the user chose to remember the login.
        ToastUtil.show(baseContext,"已成功注销账户")
        val remember:Int = DataHelper.getIntergerSF(this,"remember_login")
        // A value of 1 keeps the saved credentials; any other value, including an absent one,
        // removes them.
        if (remember != 1) {  //等于1代表记住密码
            DataHelper.removeSF(this, "remember_login")  //勾选记住密码保存的标志
            DataHelper.removeSF(this, "account")
            DataHelper.removeSF(this, "UserId")
            DataHelper.removeSF(this, "userName")
            DataHelper.removeSF(this, "user")
            DataHelper.removeSF(this, "password")
            DataHelper.removeSF(this, "PasswordT")
        }
        // These keys are cleared in both cases, so the next screen starts without an account id or
        // cached user.
        DataHelper.removeSF(this, "phone_num")
        DataHelper.removeSF(this, "accountId")  // 清除accountId
        DataHelper.removeSF(this, "UserId")
        DataHelper.removeSF(this, "user")
        // Every activity is finished before MainActivity is launched, so the back stack holds no
        // screen of the cancelled account.
        AppManager.getAppManager().killAll() //杀死所有Activity
        launchActivity(MainActivity::class.java)
    }

    // 友盟三方登录
    //登录type 2微信登录 3QQ登录
    private fun loginByUm(platform: SHARE_MEDIA,loginType: Int) {
        // Every callback except onStart hides this loading state again.
        showLoading()

        val config = UMShareConfig()
        // Set on the shared UMShareAPI instance before the call, so fetching user info also
        // requests authorization.
        config.isNeedAuthOnGetUserInfo(true)  //GET INFO
        UMShareAPI.get(baseContext).setShareConfig(config)

        UMShareAPI.get(baseContext).getPlatformInfo(this, platform, object : UMAuthListener {
            override fun onComplete(media: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>) {
                val uid = data["uid"]
                val name = data["name"]
                val iconurl= data["iconurl"]
                val gender= data["gender"]   //性别   QQ m 男   微信 1 男
                // unionid and openid are taken only for WeChat (type 2); QQ passes null for both.
                val unionid  =if (loginType==2){data["unionid"]}else{null}
                val openid =if (loginType==2){data["openid"]}else{null}

                hideLoading()
                //绑定微信或QQ
                mPresenter?.bindAccountLoginKey(loginType,uid.toString(),name,unionid,openid)
            }

            override fun onStart(media: SHARE_MEDIA?) {

            }

            override fun onCancel(media: SHARE_MEDIA?, action: Int) {
                hideLoading()
            }

            override fun onError(media: SHARE_MEDIA?, action: Int, t: Throwable?) {
                hideLoading()
                // On failure nothing is sent to the presenter, so the binding labels stay
                // unchanged.
                ToastUtil.show(baseContext,"登录失败")
            }

        })
    }

    /**
     * Revokes the Umeng authorization for one platform, then clears the local binding and
     * navigates away.
     */
    private fun deleteByUm(platform: SHARE_MEDIA ) {
        UMShareAPI.get(baseContext).deleteOauth(this, platform, object : UMAuthListener {
            override fun onComplete(media: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>?) {
                 // Any media other than WeChat is treated as QQ.
                 if (media== SHARE_MEDIA.WEIXIN){
                     DataHelper.removeSF(this@AccountSafeActivity, "${DataHelper.getIntergerSF(this@AccountSafeActivity,"accountId")}account_register_wx_token")
                     findViewById<TextView>(R.id.tvWechatName).text = getString(R.string.news_no_bind)
                     findViewById<TextView>(R.id.tvWechatName).setTextColor(ContextCompat.getColor(this@AccountSafeActivity, com.zenvevel.common.R.color.color_tv_hint))
                     ToastUtil.show(this@AccountSafeActivity,"微信解绑成功")
                 }else{
                     DataHelper.removeSF(this@AccountSafeActivity, "${DataHelper.getIntergerSF(this@AccountSafeActivity,"accountId")}account_register_qq_token")
                     findViewById<TextView>(R.id.tvQQName).text = getString(R.string.news_no_bind)
                     findViewById<TextView>(R.id.tvQQName).setTextColor(ContextCompat.getColor(this@AccountSafeActivity,com.zenvevel.common.R.color.color_tv_hint))
                     ToastUtil.show(this@AccountSafeActivity,"QQ解绑成功")
                 }
                // After unbinding, all activities are finished and navigation goes to
                // Constans.landPage.
                AppManager.getAppManager().killAll() //杀死所有Activity
                NavigateUtil.navigation(this@AccountSafeActivity, Constans.landPage)
            }

            override fun onStart(media: SHARE_MEDIA?) {

            }

            override fun onCancel(media: SHARE_MEDIA?, action: Int) {
                // Cancelling only hides loading; the token preference and label stay as they were.
                hideLoading()
            }

            override fun onError(media: SHARE_MEDIA?, action: Int, t: Throwable?) {
                hideLoading()
                // Failure reuses the completion path with the requested platform and null data, so
                // the local unbinding, label reset and navigation still happen.
                onComplete(platform, action, null)
            }

        })
    }

    @SuppressLint("SetTextI18n")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The forwarding runs before the request-code check, because Umeng results do not use code
        // 2001. Resetting typeBind keeps later results from being forwarded.
        if (typeBind == "typeQQ" ||typeBind == "typeWechat"){
            UMShareAPI.get(baseContext).onActivityResult(requestCode, resultCode, data)
            typeBind=""
        }
        if (resultCode == RESULT_OK && requestCode == 2001) {

            // Expects the result intent to carry a "type" extra, either "typePhone" or "typeMail",
            // and an optional "backData".
            val type = data!!.getStringExtra("type")
            val backData = data.getStringExtra("backData")

            if (type == "typePhone" && backData != null) {
                val tvPhoneNum: TextView = findViewById(R.id.tvPhoneNumber)
                // Shows the returned new phone number masked by hide4Number.
                tvPhoneNum.text = RegularVerificationUtil.hide4Number(backData)
            }
            if (type == "typeMail") {
                val tvMail: TextView = findViewById(R.id.tvMailBox)
                // Builds the mail label from a fixed address passed to hideEmail, not from
                // backData.
                tvMail.text = "${RegularVerificationUtil.hideEmail("user@mail.example")}修改邮箱"
            }
        }

    }

    //成功绑定微信QQ回调
    override fun setBindAccountKeySuc(loginType: Int,name:String?) {
        // Stores the nickname under the accountId-prefixed key that initData reads on the next
        // visit, then switches the label to the main text color.
        if (loginType == 2){
            DataHelper.setStringSF(this, "${DataHelper.getIntergerSF(this,"accountId")}wechat_nickname", name)
            findViewById<TextView>(R.id.tvWechatName).text = name
            findViewById<TextView>(R.id.tvWechatName).setTextColor(ContextCompat.getColor(this, R.color.color_tv_main))
        }
        // Any loginType other than 2 or 3 changes nothing.
        if (loginType == 3){
            DataHelper.setStringSF(this, "${DataHelper.getIntergerSF(this,"accountId")}qq_nickname", name)
            findViewById<TextView>(R.id.tvQQName).text = name
            findViewById<TextView>(R.id.tvQQName).setTextColor(ContextCompat.getColor(this, R.color.color_tv_main))
        }
    }


    override fun untieSuccess(selfLoginType: Int) {
        //成功解绑QQ微信回调
        if (selfLoginType ==2){
            // Type 2 revokes WeChat; any other value revokes QQ.
            deleteByUm(SHARE_MEDIA.WEIXIN)
        }else{
            deleteByUm(SHARE_MEDIA.QQ)
        }
    }

    override fun setUmPageName(): String {
        // Gives the base class this screen's page name.
        return "账号与安全"
    }

    override fun useStatusBarDarkFont(): Boolean {
        // Asks the base class for dark status-bar icons.
        return true
    }
}
