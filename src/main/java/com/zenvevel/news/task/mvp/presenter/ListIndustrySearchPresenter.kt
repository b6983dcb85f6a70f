/*
 * Runs a keyword search against the model and reports the result to the view. queryDefineLecture
 * builds the request body, asks mModel for it, passes the stream through RxUtils.load with the
 * view and this presenter, then subscribes. Errors go to the injected RxErrorHandler through
 * ErrorHandleSubscriber, so on failure the view gets no success call.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.task.mvp.contract.ListIndustrySearchContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ListIndustrySearchPresenter @Inject constructor(model: ListIndustrySearchContract.Model, rootView: ListIndustrySearchContract.View) :
    BasePresenter<ListIndustrySearchContract.Model, ListIndustrySearchContract.View>(model, rootView) {
    /**
     * Dagger fills these lateinit fields by member injection after the constructor runs; reading
     * one before that throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Searches the reports by key; the first six fields are sent as 0 and the rest keep their
     * defaults.
     */
    fun queryDefineLecture(key: String) {
        mModel.queryDefineLecture(QueryDefineLectureBody(0, 0, 0, 0, 0, 0, key))
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryDefineLectureE>>(mErrorHandler) {
                // Runs for each emitted result and hands the NetListExt to the view unchanged.
                override fun onNext(t: NetListExt<QueryDefineLectureE>) {
                    mRootView.setQueryDefineLectureSuc(t)
                }
            })
    }
}
