/*
 * Activity that runs several account-security flows chosen by the "type" extra: binding or
 * changing a phone number, setting an email, verifying the stored phone before a password change,
 * and recovering a forgotten password. initData reads the type, and setSureType shows the matching
 * views and attaches text watchers and captcha-refresh listeners. btnClick checks the input and
 * then either asks the presenter for an SMS code or, for email, opens InputCodeActivity directly.
 * The presenter reports back through getVerifyCodeSuccess, updatePicCode and getCodeErr. A
 * successful result from InputCodeActivity (request 2001) is passed on to the caller together with
 * the type.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import com.alibaba.android.arouter.facade.annotation.Route
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.util.FileUtil
import com.zenvevel.common.util.RegularVerificationUtil
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.di.component.DaggerBindPhoneComponent
import com.zenvevel.news.personalcenter.di.module.BindPhoneModule
import com.zenvevel.news.personalcenter.mvp.contract.BindPhoneContract
import com.zenvevel.news.personalcenter.mvp.presenter.BindPhonePresenter
import com.jakewharton.rxbinding2.view.RxView
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.news_activity_bind_phone.*

import java.util.concurrent.TimeUnit

/**
 * 绑定手机、修改手机、修改邮箱、修改密码
 */
@Route(path = "/app/BindPhoneActivity")
class BindPhoneActivity : IBaseActivity<BindPhonePresenter>(), BindPhoneContract.View, TextWatcher {
    /**
     * Flow key that btnClick and onTextChanged branch on; setSureType may replace it, so it always
     * matches the flow actually shown.
     */
    private var type: String = ""
    /**
     * Filled at the end of setSureType from the shown title and returned as the page name; it
     * stays empty until initData has run.
     */
    private var myTitle = ""
    override fun setUmPageName(): String {
        return myTitle
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerBindPhoneComponent
            .builder()
            .appComponent(appComponent)
            .bindPhoneModule(BindPhoneModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_bind_phone
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Throws if the launcher passed no "type" extra; newsIntent always puts one.
        type = intent.getStringExtra("type")!!
        setSureType(type)
    }

    /**
     * Called with "typePassword" when no phone is stored, it sets the field to "typePhone" and
     * calls itself, so the user must bind a phone first.
     */
    private fun setSureType(type: String) {
        // The send button starts disabled; only the stored-phone branch enables it here, while the
        // other flows enable it from onTextChanged.
        setSendCodeEnable(false)
        when (type) {
            "typePassword" -> {
                val trPhone = DataHelper.getStringSF(baseContext, "phone_num")
                if (trPhone.isNullOrBlank()) {
                    this.type = "typePhone"
                    setSureType("typePhone")
                } else {
                    tvChangeTitle.text = getString(R.string.news_safe_verify)
                    tvCurrentPhone.text = getString(R.string.news_ensure_your_account_safe_to_the_next_step)
                    val trPhone = DataHelper.getStringSF(baseContext, "phone_num")
                    // The stored number is shown masked through hide4Number inside the formatted
                    // string.
                    tvCnPhone.text = String.format(getString(R.string.news_cn_phone), RegularVerificationUtil.hide4Number(trPhone))
                    tvCnPhone.visibility = View.VISIBLE
                    viewPicCode.visibility = View.VISIBLE
                    // The stored phone is known up front, so the picture captcha is requested at
                    // once instead of waiting for input.
                    mPresenter?.getPicCode(trPhone)
                    setSendCodeEnable(true)

                    // throttleFirst drops any further taps within 500 ms of a handled tap, and a
                    // refresh is requested only when the stored number has exactly 11 characters.
                    RxView.clicks(btnPicRefresh)//刷新图片验证码
                        .throttleFirst(500, TimeUnit.MILLISECONDS)
                        .subscribe({
                            if (trPhone.length == 11) mPresenter?.getPicCode(trPhone)
                        }, { it.printStackTrace() })
                }
            }
            "typeMail" -> {
                tvChangeTitle.text = getString(R.string.news_set_email)
                tvCurrentPhone.text = getString(R.string.news_can_use_mailbox_password_to_login_after__set_email)
                etEmail.visibility = View.VISIBLE
                viewLine.visibility = View.VISIBLE
                viewPicCode.visibility = View.GONE
                // The email flow has no picture captcha; the watcher only toggles the send button
                // on email validity.
                etEmail.addTextChangedListener(this)
            }
            "typePhone" -> {
                val trPhone = DataHelper.getStringSF(baseContext, "phone_num")
                if (trPhone.isNullOrBlank()) {
                    tvChangeTitle.text = getString(R.string.news_bind_phone)
                    tvCurrentPhone.text = getString(R.string.news_not_bind_phone_please_input_your_phone_number)
                } else {
                    tvChangeTitle.text = getString(R.string.news_to_bind_phone)
                    tvCurrentPhone.text = String.format(getString(R.string.news_your_current_to_input_new_phone), RegularVerificationUtil.hide4Number(DataHelper.getStringSF(baseContext, "phone_num")))
                }
                layoutBindPhone.visibility = View.VISIBLE//输入手机号码
                viewPicCode.visibility = View.VISIBLE
                viewLine.visibility = View.VISIBLE
                // This watcher enables sending and fetches the first captcha once 11 characters
                // are typed.
                etPhone.addTextChangedListener(this)

                RxView.clicks(btnPicRefresh)//刷新图片验证码
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        if (etPhone.text.toString().trim().length == 11) mPresenter?.getPicCode(etPhone.text.toString().trim())
                    }, { it.printStackTrace() })
            }
            "typeForgetPassword" -> {
                tvChangeTitle.text = getString(R.string.news_forget_password)
                tvCurrentPhone.text = getString(R.string.news_ensure_your_account_safe_to_the_next_step)
                layoutBindPhone.visibility = View.VISIBLE//输入手机号码
                viewLine.visibility = View.VISIBLE
                viewPicCode.visibility = View.VISIBLE
                etPhone.addTextChangedListener(this)
                // The watcher is attached before setText, so prefilling the field runs
                // onTextChanged right away.
                etPhone.setText(intent.getStringExtra("phone"))
                // Throws if the "phone" extra is missing; newsIntent defaults it to an empty
                // string, so it is present when launched that way.
                mPresenter?.getPicCode(intent.getStringExtra("phone")!!)
                RxView.clicks(btnPicRefresh)//刷新图片验证码
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({
                        if (etPhone.text.toString().trim().length == 11) mPresenter?.getPicCode(etPhone.text.toString().trim())
                    }, { it.printStackTrace() })
            }
        }
        myTitle = tvChangeTitle.text.toString()
    }

    /**
     * Besides toggling clickability, the button swaps between the full and half-tone blue
     * backgrounds to show its state.
     */
    private fun setSendCodeEnable(isEnable: Boolean) {
        cardSendCode.isClickable = isEnable
        if (isEnable) {
            tvSendCode.setBackgroundResource(R.drawable.news_shape_blue_r40)
        } else {
            tvSendCode.setBackgroundResource(R.drawable.news_shape_blue_half_r40)
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvCancel -> {//取消
                finish()
            }
            R.id.cardSendCode -> {//发送验证码
                DeviceUtils.hideSoftKeyboard(this, cardSendCode)
                when (type) {
                    "typePassword" -> {
                        // True when the captcha text is null or blank, so both cases stop with a
                        // toast.
                        if (tvPicCode.text?.isBlank() != false) {
                            ToastUtil.show(baseContext, "请输入图片验证码")
                            return
                        }
                        val trPhone = DataHelper.getStringSF(baseContext, "phone_num")
                        mPresenter?.getVerifyCode(trPhone, tvPicCode.text.toString().trim())
                    }
                    "typePhone", "typeForgetPassword" -> {
                        // The phone format is checked before the captcha, so an invalid number is
                        // reported first.
                        if (!StringUtil.isTel(etPhone.text.toString())) {
                            ToastUtil.show(this, com.zenvevel.common.R.string.please_input_correct_tel)
                            return
                        }
                        if (tvPicCode.text?.isBlank() != false) {
                            ToastUtil.show(baseContext, "请输入图片验证码")
                            return
                        }
                        val trPhone = etPhone.text.toString().trim()
                        mPresenter?.getVerifyCode(trPhone, tvPicCode.text.toString().trim())
                    }
                    "typeMail" -> {
                        val trEmail = etEmail.text.toString().trim()
                        // Email needs no SMS request, so the code screen opens straight away with
                        // the typed address.
                        startActivityForResult(InputCodeActivity.newsIntent(this, trEmail, type), 2001)
                    }
                    else -> return
                }
            }
            R.id.tvNeedHelp -> {//需要帮助
            }
        }
    }

    /**
     * Presenter callback once the SMS code is sent; request code 2001 is the one onActivityResult
     * waits for.
     */
    override fun getVerifyCodeSuccess(tel: String) {
        startActivityForResult(InputCodeActivity.newsIntent(this, tel, type), 2001)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only an OK result for 2001 closes this screen; data!! throws if that result carries no
        // Intent.
        if (resultCode == RESULT_OK && requestCode == 2001) {
            val intent = Intent()
            intent.putExtra("type", type)
            // "backData" is copied only when InputCodeActivity returned one; "type" is always
            // included.
            data!!.getStringExtra("backData")?.let {
                intent.putExtra("backData", it)
            }
            setResult(RESULT_OK, intent)
            killMyself()
        }
    }

    /**
     * Clears the captcha input after a failed request so the user types the new one.
     */
    override fun getCodeErr() {
        tvPicCode.setText("")
    }

    /**
     * Set once and never reset, so the captcha is fetched automatically only the first time the
     * phone reaches 11 characters; later fetches go through the refresh button.
     */
    private var hasPic = false //是否已发起请求获取图片验证码

    override fun afterTextChanged(s: Editable?) {

    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
    }

    /**
     * The field is read directly instead of s, because this one watcher serves both etPhone and
     * etEmail and branches on type.
     */
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (type) {
            "typePhone", "typeForgetPassword" -> {
                // For example, "1380013800" (10 characters) keeps sending disabled, and typing an
                // 11th digit enables it.
                if (etPhone.text.toString().trim().length < 11) {
                    setSendCodeEnable(false)
                } else {
                    setSendCodeEnable(true)
                    if (!hasPic) {
                        hasPic = true
                        mPresenter?.getPicCode(etPhone.text.toString().trim())
                    }
                }
            }
            "typeMail" -> {
                if (RegularVerificationUtil.isEmail(etEmail.text.toString()))
                    setSendCodeEnable(true)
                else
                    setSendCodeEnable(false)
            }
        }
    }

    override fun updatePicCode(picStr: String) {
        // Keeps everything after the first comma, so "data:image/png;base64,AAA" becomes "AAA";
        // with no comma, indexOf gives -1, plus 1 is 0, and the whole string is used.
        val base64 = picStr.substring(picStr.indexOf(",") + 1)
        val bitmap = FileUtil.base64ToBitmap(base64)
        // A failed decode leaves the previous captcha image in place.
        if (bitmap != null) {
            imgPicCode.setImageBitmap(bitmap)
        }
    }

    companion object {
        /**
         * Builds the launch Intent that initData and setSureType read; phone defaults to "" so the
         * extra is always set.
         */
        fun newsIntent(activity: Activity, type: String, phone: String = ""): Intent {
            val intent = Intent(activity, BindPhoneActivity::class.java)
            intent.putExtra("type", type)
            intent.putExtra("phone", phone)
            return intent
        }
    }

    override fun useNewAnimation(): Boolean {
        return true
    }

}
