/*
 * Presenter that fetches ranking data for an RRanking request and delivers it to the view's
 * setSelfData. The model's response passes through RxUtils.load with the view cast to BaseView.
 * NetListExtFunc then unwraps it into a plain List<RankingE>. Failures go to the injected
 * RxErrorHandler instead of onNext.
 */
package com.zenvevel.news.vip.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.contract.GradeDetailContract
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class GradeDetailPresenter
@Inject constructor(model: GradeDetailContract.Model, rootView: GradeDetailContract.View) : BasePresenter<GradeDetailContract.Model, GradeDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun querySelfData(body: RRanking) {
        // Here the view only needs to be a BaseView, not a BaseListView. The cast still throws if
        // the view does not implement BaseView.
        mModel.queryGradeList(body)
                .compose(RxUtils.load(mRootView as BaseView, this))
                .map(NetListExtFunc<RankingE>())
                .subscribe(object : ErrorHandleSubscriber<List<RankingE>>(mErrorHandler) {
                    // Because of the map step, this list arrives already unwrapped, so the view
                    // never sees the NetListExt wrapper.
                    override fun onNext(t: List<RankingE>) {
                        mRootView.setSelfData(t)
                    }
                })
    }
}
