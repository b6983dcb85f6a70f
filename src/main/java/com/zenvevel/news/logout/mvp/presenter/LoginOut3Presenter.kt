/*
 * Presenter for the final logout step. It sends a log-off request built by the caller through the
 * model, then either tells the view the request succeeded or shows a toast when it fails.
 */
package com.zenvevel.news.logout.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.ToastUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.LogOffBody
import com.zenvevel.news.logout.mvp.contract.LoginOut3Contract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class LoginOut3Presenter @Inject constructor(model: LoginOut3Contract.Model, rootView: LoginOut3Contract.View) : BasePresenter<LoginOut3Contract.Model, LoginOut3Contract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Runs the model's logOff stream through RxUtils.load with this view and presenter. Every
     * emitted item counts as success whatever its value, so logOffSuccess is called once per item.
     */
    fun logOff(body: LogOffBody) {
        mModel.logOff(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.logOffSuccess()
                    }

                    // Overrides onError without calling super, so for a failure only this toast
                    // runs here.
                    override fun onError(t: Throwable) {
                        ToastUtils.showShort("注销失败")
                    }
                })
    }
}
