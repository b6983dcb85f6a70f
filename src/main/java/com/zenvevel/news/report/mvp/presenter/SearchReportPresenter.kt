/*
 * Runs a keyword search for lectures by building a request body, asking the injected model for
 * results and handing them to the view. The stream passes through RxUtils.load with the view and
 * this presenter before subscription. Failures go to the injected RxErrorHandler, not onNext. The
 * lateinit fields are filled by injection after construction, so calling queryDefineLecture
 * earlier throws UninitializedPropertyAccessException.
 */
package com.zenvevel.news.report.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.report.mvp.contract.SearchReportContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class SearchReportPresenter @Inject constructor(model: SearchReportContract.Model, rootView: SearchReportContract.View)
    : BasePresenter<SearchReportContract.Model, SearchReportContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * Keywords pass through unchanged, so an empty string is still sent as a query.
     */
    fun queryDefineLecture(keywords:String) {
        // The first six fields are sent as 0; the fields after keywords keep their defaults
        mModel.queryDefineLecture(QueryDefineLectureBody(0, 0, 0, 0, 0, 0, keywords))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryDefineLectureE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<QueryDefineLectureE>) {
                        // The whole NetListExt wrapper goes to the view, not just the list it
                        // carries.
                        mRootView.setQueryDefineLectureSuc(t)
                    }
                })
    }

}
