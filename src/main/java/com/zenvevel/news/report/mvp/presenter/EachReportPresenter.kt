/*
 * Activity-scoped counterpart of the industry presenter. It wraps seven filter values into a
 * QueryDefineLectureBody, runs the model query through RxUtils.load with the view and this
 * presenter, and delivers each emitted list to the view's setQueryDefineLectureSuc.
 */
package com.zenvevel.news.report.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.report.mvp.contract.EachReportContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class EachReportPresenter @Inject constructor(model: EachReportContract.Model, rootView: EachReportContract.View) :
    BasePresenter<EachReportContract.Model, EachReportContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryDefineLecture(
        lectureDefineIdUnion: Int = 0,
        year: Int = 0,
        halfYear: Int = 0,
        quarter: Int = 0,
        month: Int = 0,
        rule: Int = 0,
        keywords: String = ""
    ) {
        // Positional arguments: two Int filters swapped here would still compile but would send
        // the wrong values.
        mModel.queryDefineLecture(
            QueryDefineLectureBody(
                lectureDefineIdUnion,
                year,
                halfYear,
                quarter,
                month,
                rule,
                keywords
            )
        )
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryDefineLectureE>>(mErrorHandler) {
                // Called for each emitted result, passing the whole NetListExt to the view
                // unchanged.
                override fun onNext(t: NetListExt<QueryDefineLectureE>) {
                    mRootView.setQueryDefineLectureSuc(t)
                }
            })
    }
}
