/*
 * Fragment presenter that fetches a paged record list and an area list from its model and passes
 * each one to the view. Neither subscriber overrides onError, so failures take the default
 * ErrorHandleSubscriber path on mErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.RecordE
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.mvp.contract.RecordAssContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class RecordAssPresenter @Inject constructor(
        model: RecordAssContract.Model,
        rootView: RecordAssContract.View)
    : BasePresenter<RecordAssContract.Model, RecordAssContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    /**
     * areaId may be null, and it is passed to the model unchanged along with companyId and page.
     */
    fun getRecord(companyId: Int, page: Int, areaId: Int?) {
        mModel.getRecord(companyId, page, areaId)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Data<DataListExt<List<RecordE>>>>(mErrorHandler) {
                override fun onNext(t: Data<DataListExt<List<RecordE>>>) {
                    // The response is unwrapped here, so the view receives only the inner
                    // DataListExt and not the Data envelope.
                    mRootView.setListData(t.data)
                }
            })
    }

    fun getArea() {
        // The area request always passes the fixed argument 1, so callers cannot choose it.
        mModel.getArea(1)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<List<AreaE>>(mErrorHandler) {
                override fun onNext(t: List<AreaE>) {
                    mRootView.setArea(t)
                }
            })
    }

}
