/*
 * Presenter for phone binding that delegates code requests to shared request helpers and turns
 * their callbacks into view updates. A failed verify-code request triggers a fresh image code for
 * the same number.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.news.personalcenter.mvp.contract.BindPhoneContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class BindPhonePresenter @Inject constructor(model: BindPhoneContract.Model, rootView: BindPhoneContract.View)
    : BasePresenter<BindPhoneContract.Model, BindPhoneContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getVerifyCode(tel: String, picCode: String) {

        CommonRequestUtils.getVerifyCode(tel, picCode, mApplication, mRootView, {
            mRootView.getVerifyCodeSuccess(tel)
        }, {
            // On failure the view is told first, and then a new image code is requested for the
            // same tel.
            mRootView.getCodeErr()
            getPicCode(tel)
        }, 1)
    }

    fun getPicCode(tel: String) {
        CommonRequestUtils.getPicCode(tel, mApplication, mRootView) { picCode ->
            picCode?.apply {
                if (!isBlank())
                    mRootView.updatePicCode(picCode)
            }
        }
    }
}
