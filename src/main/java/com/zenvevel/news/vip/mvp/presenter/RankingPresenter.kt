/*
 * Loads ranking data for the ranking screen and uses the same model call, queryGradeList, in two
 * ways. One way fills the list with the full NetListExt response. The other extracts the current
 * user's entries as a plain list. Both requests are composed with RxUtils.load and report failures
 * to mErrorHandler.
 */
package com.zenvevel.news.vip.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.contract.RankingContract
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class RankingPresenter @Inject constructor(model: RankingContract.Model, rootView: RankingContract.View) :
    BasePresenter<RankingContract.Model, RankingContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Sends the same request as querySelfData; only the shape delivered to the view differs.
     */
    fun queryGradeList(body: RRanking) {
        mModel.queryGradeList(body)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<RankingE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<RankingE>) {
                    mRootView.setListData(t)
                }

            })
    }

    fun querySelfData(body: RRanking) {
        // NetListExtFunc reduces the response to List<RankingE>, which setSelfData receives as is,
        // including when it is empty.
        mModel.queryGradeList(body)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<RankingE>>(mErrorHandler) {
                override fun onNext(t: List<RankingE>) {
                    mRootView.setSelfData(t)
                }

            })
    }

}
