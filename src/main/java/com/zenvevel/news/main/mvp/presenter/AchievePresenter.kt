/*
 * Drives an achievement screen: it asks the model for achievement sources and for paged
 * achievement lists, and hands the unwrapped data field of each response to the view. Both
 * requests go through RxUtils.load with the view and this presenter, and subscribe with
 * ErrorHandleSubscriber. As a result, failures go to the injected RxErrorHandler and the view only
 * hears about successes.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.AchieveE
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.main.mvp.contract.AchieveContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AchievePresenter @Inject
constructor(model: AchieveContract.Model, rootView: AchieveContract.View) :
        BasePresenter<AchieveContract.Model, AchieveContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * 获取业绩来源
     */
    fun getAchieveSource() {
        mModel.getAchieveSource().compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Data<List<AchieveSourceE>>>(mErrorHandler) {
                    override fun onNext(listData: Data<List<AchieveSourceE>>) {
                        // Only the data field reaches the view; the Data wrapper itself is not
                        // passed on.
                        mRootView.setAchieveSource(listData.data)
                    }
                })
    }

    // The page and the filter strings are forwarded unchanged. The model's last argument is always
    // an empty string here, so callers of this presenter cannot set it.
    fun getAchieve(sourceId: Int, companyId: Int, key: String, page: Int, submittime: String, sectionlength: String, contractprice: String) {
        mModel.getAchieve(sourceId, companyId, key, page, submittime, sectionlength, contractprice, "").compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Data<DataListExt<List<AchieveE>>>>(mErrorHandler) {
                    override fun onNext(listData: Data<DataListExt<List<AchieveE>>>) {
                        mRootView.setListData(listData.data)
                    }

                })
    }

}
