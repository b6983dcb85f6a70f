/*
 * Drives an SMS code screen. One method asks a shared helper to send a code, one checks an entered
 * code for an account, and one binds a login key using a code. Each model request is wrapped by an
 * RxUtils transformer bound to the view and presenter. Success is reported through its own view
 * callback, and only the key binding passes failures back to the view.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.BindAccountKeyBody
import com.zenvevel.news.entity.VerifySmsCodeBody
import com.zenvevel.news.personalcenter.mvp.contract.InputCodeContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class InputCodePresenter
@Inject
constructor(model: InputCodeContract.Model, rootView: InputCodeContract.View)
    : BasePresenter<InputCodeContract.Model, InputCodeContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    //获取验证码
    fun getVerifyCode(tel: String, picCode: String) {
        // Sends everything to CommonRequestUtils, handing it the view directly; this presenter's
        // mModel is not used for this request.
        CommonRequestUtils.getVerifyCode(tel, picCode, mApplication, mRootView, null, null, 0)
    }

    //    账号登录 校验短信验证码
    fun verifLoginSmsCode(account: String, sms_code: String) {
        mModel.verifLoginSmsCode(VerifySmsCodeBody(account, sms_code))
                .compose(RxUtils.load(mRootView as BaseView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.setVerifySmsCodeSuc()
                    }
                })
    }

    //    账号登录 绑定登录key
    fun bindAccountLoginKey(self_login_type: Int, login_key: String, sms_code: String) {
        mModel.bindAccountLoginKey(BindAccountKeyBody(self_login_type, login_key, sms_code))
                .compose(RxUtils.loadOnce(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.setBindAccountKeySuc()
                    }

                    // Overriding onError without calling super keeps this failure away from
                    // mErrorHandler. A null message reaches the view as the text "null" through
                    // toString.
                    override fun onError(t: Throwable) {
                        mRootView.setBindAccountKeyErr(t.message.toString())
                    }
                })
    }


}
