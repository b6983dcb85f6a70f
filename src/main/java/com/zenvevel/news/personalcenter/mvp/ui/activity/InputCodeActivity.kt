/*
 * Checks a code the user received, for one of several flows chosen by the type string in the
 * launching intent: binding a phone, recovering or resetting a password, or binding an email.
 * initData fills in the prompt for that type, disables the confirm card and starts a 60-second
 * resend countdown. The code field's listener enables confirm once the input reaches six
 * characters. Confirm sends the code to the presenter, which answers through setBindAccountKeySuc,
 * setBindAccountKeyErr or setVerifySmsCodeSuc. After a successful check, the password flows open
 * ChangePwdActivity for a result, and for typePassword this screen then passes RESULT_OK back to
 * its own caller.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.util.RegularVerificationUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.widget.vercode.VerCodeEditText
import com.zenvevel.common.widget.vercode.VerificationAction
import com.zenvevel.news.R
import com.zenvevel.news.personalcenter.di.component.DaggerInputCodeComponent
import com.zenvevel.news.personalcenter.di.module.InputCodeModule
import com.zenvevel.news.personalcenter.mvp.contract.InputCodeContract
import com.zenvevel.news.personalcenter.mvp.presenter.InputCodePresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils

class InputCodeActivity : IBaseActivity<InputCodePresenter>(), InputCodeContract.View {

    /**
     * Filled from Constans.account_id just before ChangePwdActivity is opened.
     */
    private var mAccountId: Int = 0
    /**
     * Set to 1 only for typePhone and sent with bindAccountLoginKey; every other type leaves it at
     * 0.
     */
    private var selfLoginType: Int = 0

    /**
     * Holds the phone number, or the email address for typeMail; it is shown masked and sent along
     * with the code.
     */
    private var phone = ""
    private var type = ""
    /**
     * Latest contents of the code field, kept only to decide whether confirm is enabled.
     */
    private var strVerCode = ""

    companion object {
        /**
         * type should be one of the strings that setSureType matches. Any other value leaves the
         * prompt and button text as the layout has them, and confirm then does nothing.
         */
        fun newsIntent(activity: Activity, phone: String, type: String): Intent {
            val intent = Intent(activity, InputCodeActivity::class.java)
            intent.putExtra("phone", phone)
            intent.putExtra("type", type)
            return intent
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerInputCodeComponent
            .builder()
            .appComponent(appComponent)
            .inputCodeModule(InputCodeModule(this))
            .build()
            .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_input_code
    }

    override fun initData(savedInstanceState: Bundle?) {
        // Missing extras become empty strings, which match no type branch.
        phone = intent.getStringExtra("phone") ?: ""
        type = intent.getStringExtra("type") ?: ""
        setSureType(type)
        // Confirm starts disabled because the field starts empty. The countdown also begins at
        // once, so resend stays blocked for the first minute.
        setDoneEnable(false)
        timerCount.start()
        findViewById<VerCodeEditText>(R.id.etVerCode).setOnVerCodeChangedListener(object :
            VerificationAction.OnVerCodeChangedListener {
            override fun onVerCodeChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                strVerCode = s.toString()
                // Only the length is checked: "12345" keeps confirm disabled and "123456" enables
                // it.
                if (strVerCode.length < 6) {
                    this@InputCodeActivity.setDoneEnable(false)
                } else {
                    this@InputCodeActivity.setDoneEnable(true)
                }
            }

            override fun onInputCompleted(s: CharSequence?) {
            }
        })
    }

    /**
     * The three phone branches use the same prompt, with the number masked by hide4Number, and
     * label the button complete. typeMail uses the email prompt, hideEmail masking and the
     * bind-email label instead.
     */
    private fun setSureType(type: String) {
        when (type) {
            "typePhone" -> { //绑定手机号
                selfLoginType = 1
                findViewById<TextView>(R.id.tvCurrentPhone).text = String.format(
                    getString(R.string.news_sent_verification_code_to_check),
                    RegularVerificationUtil.hide4Number(phone)
                )
                findViewById<TextView>(R.id.tvDone).text =
                    getString(R.string.complete)
            }
            "typePassword" -> { //找回登录密码
                findViewById<TextView>(R.id.tvCurrentPhone).text = String.format(
                    getString(R.string.news_sent_verification_code_to_check),
                    RegularVerificationUtil.hide4Number(phone)
                )
                findViewById<TextView>(R.id.tvDone).text =
                    getString(R.string.complete)
            }
            "typeForgetPassword" -> { //忘记登录密码
                findViewById<TextView>(R.id.tvCurrentPhone).text = String.format(
                    getString(R.string.news_sent_verification_code_to_check),
                    RegularVerificationUtil.hide4Number(phone)
                )
                findViewById<TextView>(R.id.tvDone).text =
                    getString(R.string.complete)
            }
            "typeMail" -> { //绑定邮箱
                findViewById<TextView>(R.id.tvCurrentPhone).text = String.format(
                    getString(R.string.news_sent_email_verification_code_to_check),
                    RegularVerificationUtil.hideEmail(phone)
                )
                findViewById<TextView>(R.id.tvDone).text =
                    getString(R.string.news_confire_bind_email)
            }
        }
    }

    /**
     * Clickability of the card decides whether btnClick's confirm branch can be reached, and the
     * full or half blue background shows that state.
     */
    private fun setDoneEnable(isEnable: Boolean) {
        findViewById<CardView>(R.id.cardDone).isClickable = isEnable
        if (isEnable) {
            findViewById<TextView>(R.id.tvDone).setBackgroundResource(R.drawable.news_shape_blue_r40)
        } else {
            findViewById<TextView>(R.id.tvDone).setBackgroundResource(R.drawable.news_shape_blue_half_r40)
        }
    }

    fun btnClick(view: View) {
        when (view.id) {
            R.id.tvCancel -> finish()
            R.id.cardDone -> {
                // The keyboard is hidden before any request, whatever the type.
                DeviceUtils.hideSoftKeyboard(this@InputCodeActivity, findViewById<CardView>(R.id.cardDone))

                // Phone binding calls bindAccountLoginKey. Both password types call
                // verifLoginSmsCode, whose success comes back through setVerifySmsCodeSuc.
                if (type == "typePhone") {
                    mPresenter?.let {
                        it.bindAccountLoginKey(
                            selfLoginType,
                            phone,
                            findViewById<VerCodeEditText>(R.id.etVerCode).text.toString().trim()
                        )
                    }
                } else if (type == "typePassword") {
                    mPresenter?.let {
                        it.verifLoginSmsCode(
                            phone,
                            findViewById<VerCodeEditText>(R.id.etVerCode).text.toString().trim()
                        )
                    }
                } else if (type == "typeForgetPassword") {
                    mPresenter?.let {
                        it.verifLoginSmsCode(
                            phone,
                            findViewById<VerCodeEditText>(R.id.etVerCode).text.toString().trim()
                        )
                    }
                }

            }
            // Once the countdown has finished and the link is clickable, tapping it closes this
            // screen.
            R.id.tvGetCode -> {
                finish()
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 2001: result of ChangePwdActivity
        if (resultCode == Activity.RESULT_OK && requestCode == 2001) {
            // Only typePassword passes the result and its type back to the caller; for
            // typeForgetPassword this screen stays open.
            if (type == "typePassword") {
                val intent = Intent()
                intent.putExtra("type", type)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun setVerifySmsCodeSuc() {
        if (type == "typePassword" || type == "typeForgetPassword") {
            // The id is read from Constans at the moment verification succeeds.
            mAccountId = Constans.account_id
            // The trimmed code is read from the field again and passed on with the id, type and
            // phone. Request code 2001 links the result back to onActivityResult.
            startActivityForResult(
                ChangePwdActivity.newsIntent(
                    this, findViewById<VerCodeEditText>(R.id.etVerCode).text.toString().trim(), mAccountId, type, phone
                ), 2001
            )
        }
    }

    override fun setBindAccountKeySuc() {
        ToastUtil.show(this, "绑定手机号成功")
        // The bound number is saved under phone_num and returned to the caller as backData.
        DataHelper.setStringSF(this.baseContext, "phone_num", phone)
        val intent = Intent()
        intent.putExtra("backData", phone)
        setResult(Activity.RESULT_OK, intent)
        killMyself()
    }

    override fun setBindAccountKeyErr(message: String) {
        ToastUtil.show(this, message)
        // After showing the presenter's message, the screen closes without setting a result.
        killMyself()
    }

    /**
     * Created along with the activity but started only in initData; it runs for 60000 ms in 1000
     * ms ticks.
     */
    private val timerCount = object : CountDownTimer(60000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            findViewById<TextView>(R.id.tvGetCode).isClickable = false
            findViewById<TextView>(R.id.tvGetCode).setTextColor(ContextCompat.getColor(this@InputCodeActivity, R.color.color_tv_aux))
            // Seconds are rounded down, so 59500 ms left shows 59.
            findViewById<TextView>(R.id.tvGetCode).text = String.format(
                getString(R.string.news_can_be_again_to_get_after_seconds),
                (millisUntilFinished / 1000).toString()
            )
        }

        override fun onFinish() {
            findViewById<TextView>(R.id.tvGetCode).isClickable = true
            findViewById<TextView>(R.id.tvGetCode).setTextColor(ContextCompat.getColor(this@InputCodeActivity, R.color.color_main_blue))
            findViewById<TextView>(R.id.tvGetCode).text = getString(R.string.news_again_to_get_verification_code)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from touching the views of a destroyed activity.
        timerCount.cancel()
    }

    override fun useNewAnimation(): Boolean {
        return true
    }
}
