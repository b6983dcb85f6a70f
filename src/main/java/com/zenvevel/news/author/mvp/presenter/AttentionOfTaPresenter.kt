/*
 * Drives a follow/fan list for a given account. queryStaffFan fetches the list and hands it to the
 * view, while uploadStaffFan and delStaffFan follow or unfollow one account and tell the view
 * which row changed. Every request passes through RxUtils.load with this presenter, and the view
 * hears back only from ErrorHandleSubscriber.onNext. Failures therefore go to the injected
 * RxErrorHandler, and the view gets no success callback for them. The two toggle calls pass an
 * extra false to load that the list query leaves at its default.
 */
package com.zenvevel.news.author.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.author.mvp.contract.AttentionOfTaContract
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.entity.QueryStaffFanBody
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.utils.DataHelper

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class AttentionOfTaPresenter
@Inject
constructor(model: AttentionOfTaContract.Model, rootView: AttentionOfTaContract.View) : BasePresenter<AttentionOfTaContract.Model, AttentionOfTaContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // The stored accountId is read on every call, so rule follows whoever is logged in at that
    // moment. For example, viewing id 42 while stored as 42 sends rule 1, and any other id sends
    // 2. typeFans goes out unchanged as fan_or_be_fan, choosing which side of the relation is
    // listed.
    fun queryStaffFan(account_id_union:Int, typeFans:Int){
        // 1 when querying the logged-in user's own list, otherwise 2
        val type = if (account_id_union == DataHelper.getIntergerSF(mApplication, "accountId")) 1 else 2
        mModel.queryStaffFan(QueryStaffFanBody(account_id_union=account_id_union, rule=type, fan_or_be_fan=typeFans))
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object: ErrorHandleSubscriber<NetListExt<AuthorShowE>>(mErrorHandler){
                    override fun onNext(t: NetListExt<AuthorShowE>) {
                        mRootView.setQueryStaffFanSuc(t)
                    }
                })
    }

    // position is never sent to the server; it is only echoed back to the view with true after a
    // successful follow so the view can update that row. On failure the view is not called, so the
    // row keeps its old state.
    fun uploadStaffFan(accountIdUnion: Int, position: Int)
    {
        mModel.uploadStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object: ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        mRootView.setStaffFanSuc(true, position)
                    }
                })
    }

    // Mirrors uploadStaffFan: on success the view gets false for the same position, and on failure
    // it is not told anything.
    fun delStaffFan(accountIdUnion: Int, position: Int){
        mModel.delStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object: ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        mRootView.setStaffFanSuc(false, position)
                    }
                })
    }
}
