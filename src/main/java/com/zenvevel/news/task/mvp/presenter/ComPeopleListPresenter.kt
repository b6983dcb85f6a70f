/*
 * Loads one page of people for a company and passes the paged result to the view. The arguments
 * are packed into a string map for the model, and the request is composed with RxUtils.load using
 * the view and this presenter. Each emitted DataListExt of ComPersonE lists goes to findPersonE,
 * while errors go to the injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.ComPersonE
import com.zenvevel.news.task.mvp.contract.ComPeopleListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class ComPeopleListPresenter @Inject constructor(model: ComPeopleListContract.Model, rootView: ComPeopleListContract.View)
    : BasePresenter<ComPeopleListContract.Model, ComPeopleListContract.View>(model, rootView) {
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    /**
     * All six keys are sent on every call. Filters left at their defaults are still included with
     * empty values rather than dropped.
     */
    fun findPersonByCompanyId(page: Int, pageSize: Int, personName: String = "",
                              companyId: String = ""
                              , certificateId: String = "", type: String = "") {
        // The page numbers become strings through templates; for example, page 3 and pageSize 20
        // are sent as "3" and "20".
        mModel.findPersonByCompanyId(mapOf(
            "page" to "$page",
            "pageSize" to "$pageSize",
            "personName" to personName,
            "companyId" to companyId,
            "certificateId" to certificateId,
            "type" to type
        ))
            .compose(RxUtils.load(mRootView, this@ComPeopleListPresenter))
            .subscribe(object : ErrorHandleSubscriber<DataListExt<List<ComPersonE>>>(mErrorHandler) {
                override fun onNext(t: DataListExt<List<ComPersonE>>) {
                    mRootView.findPersonE(t)
                }
            })
    }
}
