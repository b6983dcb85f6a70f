/*
 * Fragment presenter that builds a lecture filter from its arguments, asks the model for matching
 * lectures and hands the list to the view. The request passes through the shared RxUtils.load
 * transformer tied to the view and this presenter, and failures go to the injected RxErrorHandler
 * instead of reaching onNext.
 */
package com.zenvevel.news.report.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.zenvevel.news.report.mvp.contract.EachIndustryContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class EachIndustryPresenter @Inject constructor(model: EachIndustryContract.Model, rootView: EachIndustryContract.View) :
    BasePresenter<EachIndustryContract.Model, EachIndustryContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Every filter defaults to 0 and keywords to empty, so queryDefineLecture(month = 3) sends a
     * body with month 3 and every other value 0.
     */
    fun queryDefineLecture(
        lectureDefineIdUnion: Int = 0,
        year: Int = 0,
        halfYear: Int = 0,
        quarter: Int = 0,
        month: Int = 0,
        rule: Int = 0,
        keywords: String = ""
    ) {
        // Arguments reach QueryDefineLectureBody by position, so their order here must match its
        // constructor.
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
                override fun onNext(t: NetListExt<QueryDefineLectureE>) {
                    mRootView.setQueryDefineLectureSuc(t)
                }
            })
    }
}
