/*
 * Sends password changes to the model and tells the view when one succeeds. The view calls either
 * updatePwd or smsUpdatePassword. Each one wraps its arguments in a request body, passes the
 * model's stream through RxUtils.load with the view and this presenter, and subscribes with an
 * ErrorHandleSubscriber. Only a success reaches the view, through a method-specific callback.
 * Failures go to the injected RxErrorHandler.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.SmsUpdatePasswordBody
import com.zenvevel.news.entity.UpdatePasswordBody
import com.zenvevel.news.personalcenter.mvp.contract.ChangePwdContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ChangePwdPresenter @Inject
constructor(model: ChangePwdContract.Model, rootView: ChangePwdContract.View) :
        BasePresenter<ChangePwdContract.Model, ChangePwdContract.View>(model, rootView) {
    // This is set by member injection after construction. Both methods read it when they
    // subscribe, so calling them before injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * 修改密码
     */
    fun updatePwd(newPwd: String, sms_code: String, psw: String) {
         mModel.updatePassword(UpdatePasswordBody(newPwd, sms_code, psw))
                 .compose(RxUtils.load(mRootView, this))
                 .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                     // Any emitted value counts as success, and its content is ignored.
                     override fun onNext(success: Any) {
                         mRootView.setUpdatePwdSuc()
                     }
                 })
    }


    /**
     * 短信验证修改密码
     */
    fun smsUpdatePassword(md5: String, smsCode: String,
                                  phone: String, accountId: Int, psw: String) {
        mModel.smsUpdatePassword(SmsUpdatePasswordBody(md5, smsCode, phone, accountId, psw))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(success: Any) {
                        mRootView.setSmsUpdatePwdSuc()
                    }
                })
    }

}
