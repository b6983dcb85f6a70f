/*
 * Presenter for the detail screen. getDetail fetches a contribution's price details and shows them
 * in the view, and downCount records a download by id. Only getDetail uses RxUtils.load with the
 * view, while downCount reports success through the event bus via CountSubscriber and only prints
 * its errors.
 */
package com.zenvevel.news.sourceshare.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class SourceShareDetailPresenter @Inject
constructor(model: SourceShareDetailContract.Model, rootView: SourceShareDetailContract.View) :
BasePresenter<SourceShareDetailContract.Model, SourceShareDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getDetail(r: QueryVipContributePriceR) {
        mModel.queryVipPurchasedContribute(r)
                .compose(RxUtils.load(mRootView, this))
                .map(NetAnyFunc())
                .subscribe(DetailSubscriber(mErrorHandler, mErrorHandler, mRootView))
    }

    // Uses RxUtils.io_main and no view, so callers learn of completion only from the
    // "source_share_preview" event.
    fun downCount(id: Int) {
        mModel.downloadVipContribute(id)
                .map(NetResponseFunc())
                .compose(RxUtils.io_main())
                .subscribe(CountSubscriber(mErrorHandler, mErrorHandler))
    }
}
