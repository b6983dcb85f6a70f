/*
 * Loads the companies a user follows, one page at a time, and follows or unfollows a company. Each
 * request goes through the injected model, RxUtils.load with the view, and an
 * ErrorHandleSubscriber bound to mErrorHandler. The model emits Any, so each success value is cast
 * to the type the view expects, and the model's emissions must match those casts.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.personalcenter.entity.FocusCompanyE
import com.zenvevel.news.personalcenter.mvp.contract.CompaniesFocusContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class CompaniesFocusPresenter @Inject
constructor(model: CompaniesFocusContract.Model, rootView: CompaniesFocusContract.View) :
        BasePresenter<CompaniesFocusContract.Model, CompaniesFocusContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    fun findFocus(page: Int, pageSize: Int, uid: String) {
        mModel.findFocus(page, pageSize, uid)
                .compose(RxUtils.load(mRootView as BaseListView, this))

                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(it: Any) {
                        // Generic arguments are erased at runtime, so this cast only checks for
                        // DataListExt; if the element type is wrong, the failure shows up later,
                        // where the view reads the items.
                        val list = it as DataListExt<List<FocusCompanyE>>
                        mRootView.getFocusList(list)
                    }

                    // This onError keeps ErrorHandleSubscriber's handling, so a failed
                    // load reaches mErrorHandler.
                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }
    //取消关注或关注企业
    fun followCompany(uid: String, companyId: String, status: String, empty: String, company_type: String?=null) {
        // All five arguments reach the model unchanged; company_type is null when callers omit it.
        mModel.followCompany(uid, companyId, status, empty, company_type)
                .compose(RxUtils.load(mRootView as BaseListView, this))

                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(it: Any) {
                        // The emission must be a Boolean at runtime, and it is passed to the view
                        // as the follow result without further checks.
                        mRootView.isFollowCompany(it as Boolean)
                    }

                    override fun onError(t: Throwable) {
                        super.onError(t)
                    }
                })
    }
}
