/*
 * Presenter that loads grade detail entries for an RGradeDetail request and hands them to the
 * view. The model's stream passes through RxUtils.load with the view and this presenter. The whole
 * NetListExt result then goes to setListData. Errors are routed to the injected RxErrorHandler.
 */
package com.zenvevel.news.vip.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.vip.entity.GradeDetailE
import com.zenvevel.news.vip.mvp.contract.GradeDeContract
import com.zenvevel.news.vip.request.RGradeDetail
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class GradeDePresenter
@Inject constructor(model: GradeDeContract.Model, rootView: GradeDeContract.View) : BasePresenter<GradeDeContract.Model, GradeDeContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryListData(body: RGradeDetail) {
        // The injected view must also be a BaseListView. If it is not, the cast throws
        // ClassCastException before the stream is subscribed, so no request is sent.
        mModel.queryGradeDetailList(body)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<GradeDetailE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<GradeDetailE>) {
                        // The view gets the full NetListExt wrapper, not just its list, so it can
                        // read any extra fields the wrapper carries.
                        mRootView.setListData(t)
                    }
                })
    }
}
