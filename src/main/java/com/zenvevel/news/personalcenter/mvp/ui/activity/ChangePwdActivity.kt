/*
 * Lets the user set a new password after an SMS step, taking an SMS code, account id, type and
 * phone from the extras that newsIntent writes. Text watchers on both fields enable the submit
 * card only while each field holds at least six characters after trimming. On submit, both fields
 * must match once trimmed. Then the "typeForgetPassword" type calls the presenter's
 * smsUpdatePassword and any other type calls updatePwd. Each success callback swaps to the success
 * layout and plays a GIF. It then clears stored login data, closes every activity through
 * AppManager, and opens either MainActivity or the Constans.landPage route.
 */
package com.zenvevel.news.personalcenter.mvp.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View

import com.zenvevel.common.base.IBaseActivity
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.GlideUtil
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.common.util.md5
import com.zenvevel.news.R
import com.zenvevel.news.main.mvp.ui.activity.MainActivity
import com.zenvevel.news.personalcenter.di.component.DaggerChangePwdComponent
import com.zenvevel.news.personalcenter.di.module.ChangePwdModule
import com.zenvevel.news.personalcenter.mvp.contract.ChangePwdContract
import com.zenvevel.news.personalcenter.mvp.presenter.ChangePwdPresenter
import com.jess.arms.di.component.AppComponent
import com.jess.arms.integration.AppManager
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import kotlinx.android.synthetic.main.news_activity_change_pwd.*

class ChangePwdActivity : IBaseActivity<ChangePwdPresenter>(), ChangePwdContract.View {


    // Starts true, so the new-password field opens in plain text; the ivNewPwd branch of btnClick
    // flips it.
    private var isShowPsw:Boolean = true   //是否显示密码
    // Same as isShowPsw, but for the confirm field, toggled by ivAgainNewPwd.
    private var isShowAgainPsw:Boolean = true
    // Stays 0 when the intent has no "account_id" extra; only smsUpdatePassword sends it.
    private var accountId:Int = 0
    private var smsCode:String = ""
    // Only the exact value "typeForgetPassword" selects the SMS reset call; "" or any other value
    // falls through to updatePwd.
    private var type:String = ""
    private var phone:String = ""

    // Builds the Dagger component with a ChangePwdModule bound to this view and injects this
    // activity, which supplies the mPresenter used in btnClick.
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerChangePwdComponent.builder()
                .appComponent(appComponent)
                .changePwdModule(ChangePwdModule(this))
                .build()
                .inject(this)
    }

    override fun initView(savedInstanceState: Bundle?): Int {
        return R.layout.news_activity_change_pwd
    }


    override fun initData(savedInstanceState: Bundle?) {

        // These keys must match the ones newsIntent writes; a missing string extra becomes ""
        // rather than null.
        smsCode = intent.getStringExtra("sms_code") ?: ""
        type = intent.getStringExtra("type") ?: ""
        phone = intent.getStringExtra("phone") ?: ""
        accountId = intent.getIntExtra("account_id", 0)

        // Submit starts disabled because both fields are empty, and the two toggle calls make the
        // eye icons and transformation methods match the starting flags.
        setSubmitEnable(false)
        setShowNewPwd(isShowPsw)
        setShowAgainNewPwd(isShowAgainPsw)

        etNewPwd.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s:Editable) {

            }

            override fun beforeTextChanged(s:CharSequence, start:Int, count:Int, after:Int) {

            }

            // Submit is enabled only when both fields reach six characters after trimming:
            // "abc123" with " abc12 " stays disabled, because the second trims to five.
            override fun onTextChanged(s:CharSequence, start:Int, before:Int, count:Int) {
                val newPwd = etNewPwd.text.toString()
                if (newPwd.trim().length < 6){
                    setSubmitEnable(false)
                }else{
                    val againNewPwd = etAgainNewPwd.text.toString()
                    if (againNewPwd.trim().length < 6){
                        setSubmitEnable(false)
                    }else{
                        setSubmitEnable(true)
                    }
                }
            }
        })
        etAgainNewPwd.addTextChangedListener(object :TextWatcher{
            override fun afterTextChanged(s:Editable) {

            }

            override fun beforeTextChanged(s:CharSequence, start:Int, count:Int, after:Int) {

            }

            // Mirrors the first watcher, so editing either field re-checks both lengths.
            override fun onTextChanged(s:CharSequence, start:Int, before:Int, count:Int) {
                val  againNewPwd = etAgainNewPwd.text.toString()
                if (againNewPwd.trim().length < 6){
                    setSubmitEnable(false)
                }else{
                    val newPwd = etNewPwd.text.toString()
                    if (newPwd.trim().length < 6){
                        setSubmitEnable(false)
                    }else{
                        setSubmitEnable(true)
                    }
                }
            }
        })
    }

    fun btnClick(view:View){
        when(view.id){
            R.id.tvCancel -> finish()
            R.id.ivNewPwd -> {
                isShowPsw = !isShowPsw
                setShowNewPwd(isShowPsw)
            }
            R.id.ivAgainNewPwd -> {
                isShowAgainPsw = !isShowAgainPsw
                setShowAgainNewPwd(isShowAgainPsw)
            }
            R.id.cardSubmit -> {
                // The keyboard is hidden before the match check, so it closes even when the
                // passwords differ.
                DeviceUtils.hideSoftKeyboard(this, cardSubmit)
                if (checkPwd()){
                    if (type == "typeForgetPassword") {
                        // The confirm field's trimmed text is sent both MD5-hashed and in plain
                        // form; checkPwd has already made it equal to the trimmed new-password
                        // field. Only this path also passes phone and accountId.
                        mPresenter?.smsUpdatePassword(etAgainNewPwd.string.trim().md5(), smsCode, phone, accountId, etAgainNewPwd.string.trim())
                    } else {
                        // This path sends just the hashed and plain password plus the SMS code,
                        // with no phone or account id.
                        mPresenter?.updatePwd(etAgainNewPwd.string.trim().md5(), smsCode, etAgainNewPwd.string.trim())
                    }
                }
            }
        }
    }

    /**
     * 设置可点击状态
     */
    private fun setSubmitEnable(isEnable:Boolean){
        // Only isClickable changes; the full-colour or half-tone background shows the state to the
        // user.
        cardSubmit.isClickable = isEnable
        if(isEnable){
            tvSubmit.setBackgroundResource(R.drawable.news_shape_blue_r40)
        }else{
            tvSubmit.setBackgroundResource(R.drawable.news_shape_blue_half_r40)
        }
    }

    /**
     * 新密码明文显示
     */
    private fun setShowNewPwd(isShow:Boolean){
        // The typeface is reset each time, before choosing between plain and masked display, so
        // both states use the same font.
        etNewPwd.typeface =Typeface.DEFAULT
        if(isShow){
            ivNewPwd.setImageResource(R.mipmap.btn_login_password_on)
            //显示密码
            etNewPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }else{
            ivNewPwd.setImageResource(R.mipmap.btn_login_password_off)
            //隐藏密码
            etNewPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        //若不重新设置光标至字符末尾,则会默认在文本首位.
        etNewPwd.setSelection(etNewPwd.text.toString().trim().length)
    }

    /**
     * 再次输入新密码明文显示
     */
    private fun setShowAgainNewPwd(isAgainShow:Boolean){
        // Mirrors setShowNewPwd for the confirm field, driven by its own flag.
        etAgainNewPwd.typeface =Typeface.DEFAULT
        if(isAgainShow){
            ivAgainNewPwd.setImageResource(R.mipmap.btn_login_password_on)
            //显示密码
            etAgainNewPwd.transformationMethod = HideReturnsTransformationMethod.getInstance()
        }else{
            ivAgainNewPwd.setImageResource(R.mipmap.btn_login_password_off)
            //隐藏密码
            etAgainNewPwd.transformationMethod = PasswordTransformationMethod.getInstance()
        }
        //若不重新设置光标至字符末尾,则会默认在文本首位.
        etAgainNewPwd.setSelection(etAgainNewPwd.text.toString().trim().length)
    }

    /**
     * 检查两次输入的密码是否相同
     */
    private fun checkPwd():Boolean{
        // Trimmed text is compared, so "abc123 " and "abc123" count as equal; on a mismatch a
        // toast is shown and no request is made.
        if (etNewPwd.string.trim()  != etAgainNewPwd.string.trim()){
            ToastUtil.show(this, R.string.news_two_pwd_are_different)
            return false
        }
        return true
    }

    // Hides the form and shows the success layout, displaying the GIF with a count of 1; the
    // lambda given to displayCountGif then logs the user out to MainActivity.
    override fun setUpdatePwdSuc() {
        layoutContent.visibility = View.GONE
        layoutSuccess.visibility = View.VISIBLE
        GlideUtil.displayCountGif(this@ChangePwdActivity, com.zenvevel.common.R.drawable.default_success, ivSuccess, 1) {
            loginOutSuccessful()
        }
    }

    // Same success display as setUpdatePwdSuc, but its callback navigates to the Constans.landPage
    // route through NavigateUtil instead of launching MainActivity.
    override fun setSmsUpdatePwdSuc() {
        layoutContent.visibility = View.GONE
        layoutSuccess.visibility = View.VISIBLE
        GlideUtil.displayCountGif(this@ChangePwdActivity, com.zenvevel.common.R.drawable.default_success, ivSuccess, 1) {
            removeData()
            AppManager.getAppManager().killAll()
            NavigateUtil.navigation(this@ChangePwdActivity, Constans.landPage)
        }
    }

    /**
     * 退出登录
     */
    private fun loginOutSuccessful(){
        // Stored data is cleared before every activity is closed and MainActivity is launched, so
        // the new screen reads already-cleared preferences.
        removeData()
        AppManager.getAppManager().killAll()
        launchActivity(MainActivity::class.java)
    }

    /**
     * 删除数据
     */
    private fun removeData(){
        // A stored remember_login of 1 keeps the saved account and password keys; any other value
        // removes every key listed here.
        if (DataHelper.getIntergerSF(this@ChangePwdActivity, "remember_login") != 1) {
            DataHelper.removeSF(this@ChangePwdActivity, "remember_login") // 移除用户是否记住密码
            DataHelper.removeSF(this@ChangePwdActivity, "account") //移除account
            DataHelper.removeSF(this@ChangePwdActivity, "phone_num")
            DataHelper.removeSF(this@ChangePwdActivity, "accountId") //移除accountId
            DataHelper.removeSF(this@ChangePwdActivity, "UserId") //移除userId
            DataHelper.removeSF(this@ChangePwdActivity, "userName") //移除userName
            DataHelper.removeSF(this@ChangePwdActivity, "user") //移除user
            DataHelper.removeSF(this@ChangePwdActivity, "password")
            DataHelper.removeSF(this@ChangePwdActivity, "PasswordT")
        }
        // UserId and user are removed in both cases; when the branch above ran, these two removals
        // repeat it.
        DataHelper.removeSF(this@ChangePwdActivity, "UserId")
        DataHelper.removeSF(this@ChangePwdActivity, "user")
    }

    override fun useNewAnimation() = true

    companion object {
        /**
         * The keys written here are the ones initData reads; accountId goes in as an Int, matching
         * getIntExtra with default 0.
         */
        fun newsIntent(activity: Activity, sms_code: String, accountId: Int, type: String, phone: String): Intent {
            val intent = Intent(activity, ChangePwdActivity::class.java)
            intent.putExtra("sms_code", sms_code)
            intent.putExtra("account_id", accountId)
            intent.putExtra("type", type)
            intent.putExtra("phone", phone)
            return intent
        }
    }
}

/** The field's text as a String, as this screen reads its password fields. */
private val android.widget.TextView.string: String get() = text.toString()
