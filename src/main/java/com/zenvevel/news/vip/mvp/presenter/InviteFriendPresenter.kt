/*
 * Loads the current user's ranking entry and the invited-friend list for the invite screen, and
 * passes both to InviteFriendContract.View. The ranking entry is kept in selfData for the view to
 * read, while the friend list is forwarded as it arrives.
 */
package com.zenvevel.news.vip.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.vip.entity.InviteFriendE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.contract.InviteFriendContract
import com.zenvevel.news.vip.request.RFriendList
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class InviteFriendPresenter @Inject constructor(model: InviteFriendContract.Model, rootView: InviteFriendContract.View) :
    BasePresenter<InviteFriendContract.Model, InviteFriendContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * Holds the first entry of the last self-data response. It is null before any response arrives
     * and when that list is empty.
     */
    var selfData: RankingE? = null

    fun querySelfData(body: RRanking) {
        mModel.queryGradeList(body)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<RankingE>>(mErrorHandler) {
                override fun onNext(t: List<RankingE>) {
                    // Assigned before setSelfData is called, because setSelfData takes no argument
                    // and the view reads the new value from here.
                    selfData = t.firstOrNull()
                    mRootView.setSelfData()
                }
            })
    }

    fun queryFriendList(body: RFriendList) {
        mModel.queryFriendList(body)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<InviteFriendE>>(mErrorHandler) {

                override fun onNext(t: NetListExt<InviteFriendE>) {
                    // The NetListExt wrapper is passed on whole, unlike querySelfData, which
                    // unwraps its response with NetListExtFunc.
                    mRootView.setFriendList(t)
                }


            })
    }

}
