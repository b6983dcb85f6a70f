/*
 * Fetches the grade ranking list for the given request and passes the unwrapped entries to the
 * view.
 */
package com.zenvevel.news.vip.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.contract.VipServiceContract
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class VipServicePresenter @Inject constructor(model: VipServiceContract.Model, rootView: VipServiceContract.View)
    : BasePresenter<VipServiceContract.Model, VipServiceContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * After RxUtils.load, NetListExtFunc strips the response wrapper, so onNext receives a
     * List<RankingE> with no cast needed.
     */
    fun querySelfData(body: RRanking) {
        mModel.queryGradeList(body)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<List<RankingE>>(mErrorHandler) {
                    // No onError override is present, so failures go only to mErrorHandler and the
                    // view is never told.
                    override fun onNext(t: List<RankingE>) {
                        mRootView.setSelfData(t)
                    }
                })
    }
}
