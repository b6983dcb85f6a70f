/*
 * Loads one page of honor detail records and passes it to the view. queryList forwards the request
 * body, an id and a page string to the model. It runs the stream through RxUtils.load with the
 * view and this presenter, and a subscriber delivers the DataListExt to setHonorInfoList. Errors
 * are left to the injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.HonorInfoListDetailE
import com.zenvevel.news.task.mvp.contract.HonorInfoListDetailContract
import com.zenvevel.news.task.request.RHonorInfoE
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class HonorInfoListDetailPresenter @Inject constructor(model: HonorInfoListDetailContract.Model, rootView: HonorInfoListDetailContract.View) :
    BasePresenter<HonorInfoListDetailContract.Model, HonorInfoListDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * page is a String here and goes to the model unchanged as its third argument, after id.
     */
    fun queryList(data: RHonorInfoE, id: String, page: String) {
        mModel.queryHonorInfoList(data, id, page)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<DataListExt<List<HonorInfoListDetailE>>>(mErrorHandler) {
                override fun onNext(t: DataListExt<List<HonorInfoListDetailE>>) {
                    mRootView.setHonorInfoList(t)
                }
            })
    }
}
