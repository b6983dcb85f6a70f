/*
 * Runs the login screen, which offers account-and-password login, phone login with a picture code
 * and an SMS code, and WeChat or QQ login through the Umeng SDK. Three panels
 * (accountPasswordLogin, phoneLogin, verifyCodeLogin) share one layout, and their visibility is
 * switched by btnClick, backListener and showLogin. Editor watchers copy the typed text into the
 * m* fields and enable or dim the matching buttons. Each login path goes through LoginPresenter,
 * which calls back loginSuccessful, loginOff, updatePicCode, codeErr or showLogin. After login the
 * flow goes to phone binding, the risk screen or the home page.
 */
package com.zenvevel.common.view.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.LinkMovementMethod
import android.text.method.PasswordTransformationMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.R
import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.extension.hideSoftKeyBord
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.KeyBoardUtil
import com.zenvevel.common.util.RxTimer
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.md5
import com.zenvevel.common.util.putExtra
import com.zenvevel.common.view.di.component.DaggerLoginComponent
import com.zenvevel.common.view.di.module.LoginModule
import com.zenvevel.common.view.entity.LoginE
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.layer.DialogUtil
import com.zenvevel.common.view.mvp.contract.LoginContract
import com.zenvevel.common.view.mvp.presenter.LoginPresenter
import com.zenvevel.common.view.request.RCancelLoginOff
import com.zenvevel.common.view.request.RNotifyAnnounce
import com.zenvevel.common.view.request.RPermanentLogOff
import com.zenvevel.common.widget.vercode.VerificationAction
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import com.umeng.socialize.UMAuthListener
import com.umeng.socialize.UMShareAPI
import com.umeng.socialize.UMShareConfig
import com.umeng.socialize.bean.SHARE_MEDIA

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern

import kotlinx.android.synthetic.main.activity_login.*

import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

/**
 * 登录
 */
@Route(path = "/common/LoginActivity")
class LoginActivity : IBaseActivity<LoginPresenter>(), LoginContract.View {
    /**
     * Set from the first item returned by queryNotify. A later login opens RiskLoginActivity only
     * when this is non-null and regist equals 1, so a login that finishes before the query returns
     * skips that screen.
     */
    var notify: NotifyAnnounceE? = null//安全提示


    /**
     * Makes sure the picture code is requested automatically only the first time the phone field
     * reaches 11 characters. After that, only btnPicRefresh and tvGetCodeAgain fetch a new one.
     */
    private var hasPic = false
    /**
     * Kept from loginSuccessful so that onActivityResult can make the same risk-or-home decision
     * when phone binding returns.
     */
    private var regist: Int? =null

    /**
     * The next four fields copy the editor contents through their watchers. The button-enable
     * rules read them instead of reading the views again.
     */
    private var mVerifyCode = ""
    private var mTelNumber = ""
    private var mAccount = ""
    private var mPassword = ""
    /**
     * Toggled by ivPassword. initData applies its starting false value, so the password begins
     * masked.
     */
    private var mShowPassword = false

    override fun setupActivityComponent(appComponent: AppComponent) {
        // Builds the Dagger graph with this activity as the view in LoginModule, then injects the
        // presenter used as mPresenter.
        DaggerLoginComponent
            .builder()
            .appComponent(appComponent)
            .loginModule(LoginModule(this))
            .build()
            .inject(this)
    }
    //查询安全提示
    fun queryNotify(){
        // Formats the current time as yyyy-MM-dd HH:mm:ss. The request sends it as the fourth
        // constructor argument.
        val sdf= SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA)
        val datetime=sdf.format(Date())

        val param= RNotifyAnnounce(null, null, null, datetime, null, null, null, null, 1)

        // NetResponseFunc unwraps the response body, and RxUtils.io_main runs the call off the
        // main thread and delivers the results on it.
        val obser=CommonRequestUtils.getRepositoryManager(this)
            .obtainRetrofitService(CommonApi::class.java)
            .queryNotifyAnnounceList(param)
            .map(NetResponseFunc())
            .compose(RxUtils.io_main())
            .doOnSubscribe{
            }.doOnError{
            }
        val handler=CommonRequestUtils.getRxErrorHandler(this)
        obser.subscribe(object : ErrorHandleSubscriber<Any>(handler){
            override fun onNext(t: Any) {
                // Keeps only the first announcement. A null or empty list leaves notify as it was.
                val r=t as NetListExt<*>
                if(r.result!=null && r.result.isNotEmpty()){
                    notify = r.result[0] as NotifyAnnounceE
                }
            }

            // Sends the error to the shared handler when it is an ErrorHandlerFactory, and
            // otherwise uses the subscriber's default handling.
            override fun onError(t: Throwable) {
                val errorHandler: Any = handler
                if(errorHandler is ErrorHandlerFactory){
                    errorHandler.handleError(t)
                }else{ super.onError(t) }
            }
        })
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.activity_login
    }

    override fun initData(savedInstanceState: Bundle?) {
        showPassword(mShowPassword)

        // LinkMovementMethod lets the ClickableSpans set below receive taps. The transparent
        // highlight stops the tapped span from being tinted.
        tvAgreement.movementMethod = LinkMovementMethod.getInstance()
        tvAgreement.highlightColor = ContextCompat.getColor(this, R.color.transparent)
        tvAgreement.text = setSpannableString(getString(R.string.agreement2))

        // The timer must exist before countDownTime runs. onDestroy cancels it and clears it.
        timer=RxTimer()

        // The query is asynchronous, and its result is read only later, when a login succeeds.
        queryNotify()

        initWidget()

        // Stores the agreement state as 1 or 0 under "ISAGREETOADEAL". This class only writes the
        // value and does not restore the checkbox from it.
        agreementCheckBox.setOnCheckedChangeListener { _, isChecked ->
            DataHelper.setIntergerSF(this, "ISAGREETOADEAL", if (isChecked) 1 else 0)
        }
    }

    /**
     * Returns whether the agreement box is ticked. The toast appears only when the box is unticked
     * and show is true, and every caller here uses the default of true.
     */
    private fun checkAgreement(show: Boolean = true): Boolean {
        if (!agreementCheckBox.isChecked && show) {
            ToastUtils.showShort("请先同意协议")
        }
        return agreementCheckBox.isChecked
    }

    private fun initWidget() {
        // The password login button is clickable only when both account and password are
        // non-blank. Each watcher checks its own new text against the other field's cached value.
        etAccount.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mAccount = s.toString()
                if (mAccount.isBlank() || mPassword.isBlank()) {
                    setBtnEnable(false, btnPasswordLogin)
                } else {
                    setBtnEnable(true, btnPasswordLogin)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        etPassword.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mPassword = s.toString()
                if (mAccount.isBlank() || mPassword.isBlank()) {
                    setBtnEnable(false, btnPasswordLogin)
                } else {
                    setBtnEnable(true, btnPasswordLogin)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }
        })

        // throttleFirst drops extra taps within 500 ms. A picture code is requested only for a
        // trimmed 11-character phone number, and the empty error consumer swallows stream errors.
        RxView.clicks(btnPicRefresh).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe({
                val tel = etTel.text.toString()
                if (tel.trim().length == 11) {
                    mPresenter?.getPicCode(tel.trim())
                }
            }, { })

        etTel.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                mTelNumber = s.toString()
                // The length is checked without trimming here, while the refresh button trims
                // first.
                if (mTelNumber.length == 11) {
                    setBtnEnable(true, btnSendVerificationCode)
                    if (!hasPic) {
                        hasPic = true
                        mPresenter?.getPicCode(mTelNumber)
                    }
                } else {
                    setBtnEnable(false, btnSendVerificationCode)
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

        })

        etVerifyCode.setOnVerCodeChangedListener(object : VerificationAction.OnVerCodeChangedListener {
            override fun onVerCodeChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                mVerifyCode = s.toString()
                // The login button is enabled at 6 or more characters and dimmed below that.
                if (mVerifyCode.length < 6) {
                    setBtnEnable(false, btnVerifyCodeLogin)
                } else {
                    setBtnEnable(true, btnVerifyCodeLogin)
                }
            }

            override fun onInputCompleted(s: CharSequence?) {
            }

        })

        // The switch is turned on at every start, and its state is passed to every login call as
        // the remember flag.
        switchCompat.isChecked = true

        // Prefills the account from phone_num, or from account when phone_num is empty, or leaves
        // it empty. The saved password is filled in only when an account was found.
        val accountL =
            if (!DataHelper.getStringSF(this, "phone_num").isNullOrEmpty())
                DataHelper.getStringSF(this, "phone_num")
            else if (!DataHelper.getStringSF(this, "account").isNullOrEmpty())
                DataHelper.getStringSF(this, "account")
            else ""
        etAccount.setText(accountL)

        if (!accountL.isNullOrBlank()) {
            etPassword.setText(DataHelper.getStringSF(this, "PasswordT"))
        }
    }

    /**
     * Changes only clickability and opacity (dimmed to 0.5). The enabled state of the view is left
     * alone.
     */
    private fun setBtnEnable(enable: Boolean, btn: TextView) {
        btn.isClickable = enable
        btn.alpha = if (enable) 1.0f else 0.5f
    }

    private fun showPassword(show: Boolean) {

        // Sets the typeface back to the default on every toggle. The transformation then decides
        // whether the characters show or are masked.
        etPassword.typeface = Typeface.DEFAULT
        if (show) {
            ivPassword.setImageResource(R.mipmap.btn_login_password_on)
            etPassword.transformationMethod = HideReturnsTransformationMethod.getInstance()
        } else {
            ivPassword.setImageResource(R.mipmap.btn_login_password_off)
            etPassword.transformationMethod = PasswordTransformationMethod.getInstance()
        }

        //切换后将EditText光标置于末尾
        etPassword.setSelection(etPassword.text.toString().trim().length)

    }

    /**
     * Wraps every 《…》 match in text, brackets included, in a clickable span drawn in color. For
     * example, "read 《A》 and 《B》" gets two spans, each covering its term and its brackets.
     */
    private fun setSpannableString(text: String, color: Int = ContextCompat.getColor(this, R.color.color_main_blue)): SpannableString {

        val ss = SpannableString(text)

        val pattern = Pattern.compile("《(.*?)》")
        val matcher = pattern.matcher(text)

        while (matcher.find()) {

            val start = matcher.start()
            val end = matcher.end()
            // group() includes the brackets, so the agreement3 and agreement4 strings must include
            // them to match. Any other bracketed term gets type 3.
            val type = when (matcher.group()) {
                getString(R.string.agreement3) -> 1
                getString(R.string.agreement4) -> 2
                else -> 3
            }

            val clickableSpan = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    // Each type opens TBSWebViewActivity with its own title. Types 2 and 3 load
                    // the same page address.
                    when (type) {
                        1 -> {
                            val title= getString(R.string.agreement3_user)
                            val url="https://news.example/app/html/agreement.html"
                            launchActivity(TBSWebViewActivity.newIntent(this@LoginActivity,title,url))
                        }
                        2 -> {
                            val title= getString(R.string.agreement4_privacy)
                            val url="https://news.example/app/html/privacy_protection.html"
                            launchActivity(TBSWebViewActivity.newIntent(this@LoginActivity,title,url))
                        }
                        3 -> {
                            val title= getString(R.string.agreement5_tianyi_service)
                            val url="https://news.example/app/html/privacy_protection.html"
                            launchActivity(TBSWebViewActivity.newIntent(this@LoginActivity,title,url))
                        }
                    }
                }

                // Removes the underline and paints the link in the color given, which defaults to
                // main blue.
                override fun updateDrawState(ds: TextPaint) {
                    super.updateDrawState(ds)
                    ds.isUnderlineText = false//去掉下划线
                    ds.color = color
                }
            }

            // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of the span outside it.
            ss.setSpan(clickableSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

        }
        return ss
    }

    /**
     * Sends clicks to a handler by view id. Every login path, whether password, SMS code or
     * third-party, first calls checkAgreement and stops if the box is unticked.
     */
    fun btnClick(v: View) {
        when (v.id) {
            R.id.btnBack -> {
                backListener()
            }
            // loginType 2 marks WeChat and 3 marks QQ. loginByUm uses it to decide whether unionid
            // and openid are forwarded.
            R.id.ivWechatLogin -> {  //微信授权登录
                if(!checkAgreement()){ return }
                showLoading()
                loginByUm(SHARE_MEDIA.WEIXIN, 2)
            }
            R.id.ivQQLogin -> { //QQ授权登录
                if(!checkAgreement()){ return }
                showLoading()
                loginByUm(SHARE_MEDIA.QQ,3);
            }
            R.id.tvNeedHelp -> {
                DialogUtil.showKfDialog(this)
            }
            // Switches from the account-password panel to the phone panel and hides the keyboard
            // for both of that panel's editors.
            R.id.tvFreePasswordLogin -> {
                accountPasswordLogin.visibility = View.GONE
                phoneLogin.visibility = View.VISIBLE

                if (toolbar.visibility == View.GONE) {
                    toolbar.visibility = View.VISIBLE
                }
                tvFreePasswordLogin.visibility = View.GONE

                KeyBoardUtil.hideSoftInput(this, etAccount)
                KeyBoardUtil.hideSoftInput(this, etPassword)
            }
            R.id.ivPassword -> {
                mShowPassword = !mShowPassword
                showPassword(mShowPassword)
            }
            R.id.btnForgetPassword -> { //忘记密码
                // Forwards the typed account as "phone", so the bind screen starts with it.
                NavigateUtil.newIntent("/app/BindPhoneActivity")
                    .putExtra("phone", etAccount.text.toString())
                    .putExtra("type", "typeForgetPassword")
                    ?.navigation(this)
            }
            R.id.btnPasswordLogin -> { //密码登录
                hideSoftKeyBord()
                if(!checkAgreement()){ return }
                if (etAccount.text.isNullOrBlank()) {
                    ToastUtil.show(this, getString(R.string.please_input_account))
                    return
                }
                if ((etPassword.text.isNullOrBlank())) {
                    ToastUtil.show(this, getString(R.string.please_input_password))
                    return
                }
                // The presenter receives the trimmed account, the md5 of the trimmed password, the
                // remember flag and the trimmed plain password.
                mPresenter?.login(
                    etAccount.text.toString().trim(), etPassword.text.toString().trim().md5(),
                    switchCompat.isChecked, etPassword.text.toString().trim()
                )
            }
            R.id.btnSendVerificationCode -> { //发送验证码
                hideSoftKeyBord()
                if(!checkAgreement()){ToastUtil.show(baseContext, "请阅读并勾选协议");return}
                // Checks run in this order: agreement, picture code, then whether the phone is
                // blank, then the phone format. The first failure shows a toast and stops the
                // send.
                if (tvPicCode.text.isNullOrBlank()) {
                    ToastUtil.show(baseContext, "请输入图片验证码")
                    return
                }
                if (mTelNumber.isBlank()) {
                    ToastUtil.show(this, getString(R.string.please_input_phone_number))
                    return
                }
                if (!StringUtil.isTel(mTelNumber)) {
                    ToastUtil.show(this, getString(R.string.please_input_correct_tel))
                    return
                }

                //显示登录

                phoneLogin.visibility = View.GONE
                verifyCodeLogin.visibility = View.VISIBLE
                llOtherLogin.visibility = View.GONE
                tvNeedHelp.visibility = View.VISIBLE
                if (toolbar.visibility == View.GONE) {
                    toolbar.visibility = View.VISIBLE
                }
                if (tvFreePasswordLogin.visibility == View.VISIBLE) {
                    tvFreePasswordLogin.visibility = View.GONE
                }

                // Fills the hint with the phone number masked by StringUtil.hideTel.
                tvTips.text = String.format(getString(R.string.login_tips_6), StringUtil.hideTel(mTelNumber))

                countDownTime()

                KeyBoardUtil.hideSoftInput(this, etTel)

                etVerifyCode.requestFocus()

                KeyBoardUtil.showSoftInput(etVerifyCode)

                // Sends the phone number with the typed picture code. The field is cleared
                // afterwards, so the next send needs a new code to be typed.
                mPresenter?.getVerifyCode(mTelNumber, tvPicCode.text.toString().trim())

                tvPicCode.setText("")
            }
            R.id.tvGoLogin -> { // 返回密码登录
                phoneLogin.visibility = View.GONE
                accountPasswordLogin.visibility = View.VISIBLE

                if (toolbar.visibility == View.GONE) {
                    toolbar.visibility = View.VISIBLE
                }
                tvFreePasswordLogin.visibility = View.GONE

                etTel.setText("")
                KeyBoardUtil.hideSoftInput(this, etTel)
            }
            R.id.btnVerifyCodeLogin -> {//免密码登录
                hideSoftKeyBord()
                if(!checkAgreement()){ return }
                // Phone login uses loginType 1, with the phone number first and the SMS code
                // third. The name, icon, unionid and openid slots are left empty.
                mPresenter?.selfLogin(
                    mTelNumber, "", etVerifyCode.text.toString().trim(), 1,
                    "", null, switchCompat.isChecked,null
                )
            }
            R.id.tvGetCodeAgain -> {//重新获取验证码
                // Goes back to the phone panel through backListener, which also cancels the
                // countdown, and then fetches a new picture code. Unlike the watcher, this path
                // does not check the phone length.
                backListener()
                val tel = etTel.text.toString()
                mPresenter?.getPicCode(tel.trim())
            }
        }
    }

    /**
     * Disables and greys tvGetCodeAgain, then runs a 60-step interval that writes each tick's
     * number into the label. The trailing block makes the button clickable again, blue, with its
     * normal text.
     */
    private fun countDownTime() {
        tvGetCodeAgain.isClickable = false
        tvGetCodeAgain.setTextColor(ContextCompat.getColor(this, R.color.color_tv_aux))
        timer?.intervalRange(count = 60, next = object : RxTimer.IRxNext {
            override fun doNext(number: Long) {
                tvGetCodeAgain.text = String.format(getString(R.string.retrieve_verification_code_1), number.toString())
            }
        }) {
            tvGetCodeAgain.isClickable = true
            tvGetCodeAgain.setTextColor(ContextCompat.getColor(this, R.color.color_main_blue))
            tvGetCodeAgain.text = getString(R.string.retrieve_verification_code)
        }
    }

    /**
     * Steps back one panel. From the SMS-code panel it returns to the phone panel, cancels the
     * timer and clears the code. When the phone panel is hidden it shows the phone panel.
     * Otherwise it leaves the screen through finishMyself.
     */
    private fun backListener() {
        if (verifyCodeLogin.visibility == View.VISIBLE) {
            verifyCodeLogin.visibility = View.GONE
            phoneLogin.visibility = View.VISIBLE
            llOtherLogin.visibility = View.VISIBLE
            tvNeedHelp.visibility = View.GONE
            if(toolbar.visibility == View.GONE){
                toolbar.visibility = View.VISIBLE
            }
            if (tvFreePasswordLogin.visibility == View.VISIBLE) {
                tvFreePasswordLogin.visibility = View.GONE
            }
            timer?.cancel()
            etVerifyCode.setText("")
            KeyBoardUtil.hideSoftInput(this, etVerifyCode)

        } else if (phoneLogin.visibility == View.GONE) {
            accountPasswordLogin.visibility = View.GONE
            phoneLogin.visibility = View.VISIBLE

            if(toolbar.visibility == View.GONE){
                toolbar.visibility = View.VISIBLE
            }
            tvFreePasswordLogin.visibility = View.GONE

            KeyBoardUtil.hideSoftInput(this, etAccount)
            KeyBoardUtil.hideSoftInput(this, etPassword)
        } else {
            finishMyself()
        }
    }

    //自己实现关闭Activity 防止关闭未登陆的MainActivity

    private fun finishMyself(){
        DataHelper.removeSF(this, "accountId")
        DataHelper.removeSF(this, "UserId")
        DataHelper.removeSF(this, "user")
        val activityList = ActivityUtils.getActivityList()
        var main = false
        for (activity in activityList) {
            val name = activity.javaClass.name
            if (name.contains("MainActivity")) {
                main = true
            }
        }
        if (main) {
            killMyself()
        } else {
            AppManager.getAppManager().killAll()
            NavigateUtil.navigation(this, Constans.homePage)
        }

    }



    /**
     * The system back key skips the panel steps of backListener and always leaves through
     * finishMyself.
     */
    override fun onBackPressed() {
        finishMyself()
    }

    /**
     * With no stored phone_num, opens phone binding with request code 8181 and isLogin set, and
     * onActivityResult finishes the flow. Otherwise it opens the risk screen or clears the stack
     * and goes home right away.
     */
    override fun loginSuccessful(regist: Int?) {
        this.regist=regist
        //关闭键盘
        KeyBoardUtil.hideSoftInput(this, etVerifyCode)
        KeyBoardUtil.hideSoftInput(this, etAccount)
        KeyBoardUtil.hideSoftInput(this, etPassword)
        KeyBoardUtil.hideSoftInput(this, etTel)

        val phone = DataHelper.getStringSF(baseContext, "phone_num")
        if (phone.isNullOrBlank()) {
            NavigateUtil.newIntent("/app/BindPhoneActivity")
                .putExtra("type", "typePhone")
                .putExtra("isLogin", true)
                ?.navigation(this, 8181)
        } else {
            if(notify!=null && regist!=null && regist==1){
                launchActivity(RiskLoginActivity::class.java)
            }else{
                AppManager.getAppManager().killAll()
                NavigateUtil.navigation(this, Constans.homePage)
            }
        }
    }

    /**
     * A null result shows a failure toast. Otherwise it stores the userid in
     * Constans.serviceAccount and offers a dialog whose first action cancels the pending log-off
     * for loginE, whose second makes it permanent, and whose third does nothing.
     */
    override fun loginOff(loginE: LoginE?) {
        if (loginE == null) {
            ToastUtils.showShort("登录失败")
            return
        }
        Constans.serviceAccount = loginE.userid
        DialogUtil.showLoginOffDialog(this, {
            mPresenter?.cancelLoginOff(RCancelLoginOff(), loginE)
        }, {
            mPresenter?.permanentLogOff(RPermanentLogOff())
        }, { })
    }

    /**
     * Repeats the two panel-switching branches of backListener but never leaves the screen.
     */
    override fun showLogin() {
        if (verifyCodeLogin.visibility == View.VISIBLE) {
            verifyCodeLogin.visibility = View.GONE
            phoneLogin.visibility = View.VISIBLE
            llOtherLogin.visibility = View.VISIBLE
            tvNeedHelp.visibility = View.GONE
            if(toolbar.visibility == View.GONE){
                toolbar.visibility = View.VISIBLE
            }
            if (tvFreePasswordLogin.visibility == View.VISIBLE) {
                tvFreePasswordLogin.visibility = View.GONE
            }
            timer?.cancel()
            etVerifyCode.setText("")
            KeyBoardUtil.hideSoftInput(this, etVerifyCode)

        } else if (phoneLogin.visibility == View.GONE) {
            accountPasswordLogin.visibility = View.GONE
            phoneLogin.visibility = View.VISIBLE

            if(toolbar.visibility == View.GONE){
                toolbar.visibility = View.VISIBLE
            }
            tvFreePasswordLogin.visibility = View.GONE

            KeyBoardUtil.hideSoftInput(this, etAccount)
            KeyBoardUtil.hideSoftInput(this, etPassword)
        }
    }

    /**
     * The config must be set before getPlatformInfo, with auth required when fetching user info.
     * Each outcome (complete, cancel or error) calls hideLoading to match the showLoading in
     * btnClick.
     */
    private fun loginByUm(platform: SHARE_MEDIA, loginType: Int) {
        val config = UMShareConfig()
        config.isNeedAuthOnGetUserInfo(true)
        UMShareAPI.get(baseContext).setShareConfig(config)

        UMShareAPI.get(baseContext).getPlatformInfo(this, platform, object : UMAuthListener {
            override fun onStart(platform: SHARE_MEDIA?) {

            }

            override fun onComplete(platform: SHARE_MEDIA?, action: Int, data: MutableMap<String, String>) {
                // toString on a missing key gives the text "null" instead of a Kotlin null, so
                // these values are never null.
                val uid: String = data["uid"].toString()
                val name: String = data["name"].toString()
                val iconUrl: String = data["iconurl"].toString()

                hideLoading()
                // only the keys are logged, the values hold access tokens
                AppLog.e(data.keys.toString())
                // unionid and openid are forwarded only for WeChat (loginType 2). QQ sends null
                // for both.
                mPresenter?.selfLogin(
                    uid, name, "", loginType, iconUrl,
                    if (loginType == 2) data["unionid"] else null, switchCompat.isChecked,
                    if(loginType==2)data["openid"] else null
                )

            }

            override fun onCancel(platform: SHARE_MEDIA?, action: Int) {
                hideLoading()
            }

            override fun onError(platform: SHARE_MEDIA?, action: Int, t: Throwable?) {
                ToastUtil.show(baseContext, "登录失败：${t?.message}")
                hideLoading()
            }

        })
    }

    /**
     * Passes every result to UMShareAPI so the SDK can finish authorization. A successful 8181
     * return with a stored phone continues to the risk or home screen. Every other case, including
     * unrelated results, falls through and removes UserId, accountId and user.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        UMShareAPI.get(baseContext).onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == 8181) {
            val phone = DataHelper.getStringSF(baseContext, "phone_num")
            if (!phone.isNullOrBlank()) {
                if(notify!=null && regist!=null && regist==1){
                    launchActivity(RiskLoginActivity::class.java)
                }else{
                    AppManager.getAppManager().killAll()
                    NavigateUtil.navigation(this, Constans.homePage)
                }
                return
            }
        }

        DataHelper.removeSF(baseContext, "UserId")
        DataHelper.removeSF(baseContext, "accountId")
        DataHelper.removeSF(baseContext, "user")
    }

    /**
     * Cancels the countdown before the views go away, so tick callbacks stop touching them.
     */
    override fun onDestroy() {
        timer?.cancel()
        timer=null
        super.onDestroy()
    }

    /**
     * Drops everything up to the first comma before decoding, so "data:image/png;base64,AAAA"
     * becomes "AAAA". With no comma, indexOf returns -1 and the whole string is used. A failed
     * decode keeps the previous image.
     */
    override fun updatePicCode(picCode: String) {
        val picStr = picCode.substring(picCode.indexOf(",") + 1)
        val bitmap = FileUtil.base64ToBitmap(picStr)
        if (bitmap != null) {
            imgPicCode.setImageBitmap(bitmap)
        }

    }

    /**
     * A rejected code takes the user back one panel, which cancels the countdown and clears the
     * SMS-code field.
     */
    override fun codeErr() {
        backListener()
    }

    override fun useNewAnimation(): Boolean {
        return false
    }

    override fun useStatusBarDarkFont(): Boolean {
        return true
    }


}
