/*
 * Fetches a page of HonorInfoListE records through the same queryHonorInfoList model call as the
 * detail list and shows it through the view's setHonorInfoList. The stream passes through
 * RxUtils.load with the view and this presenter, and errors go to the injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.HonorInfoListE
import com.zenvevel.news.task.mvp.contract.HonorInfoListContract
import com.zenvevel.news.task.request.RHonorInfoE
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class HonorInfoListPresenter @Inject constructor(model: HonorInfoListContract.Model, rootView: HonorInfoListContract.View) :
    BasePresenter<HonorInfoListContract.Model, HonorInfoListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The parameter order differs from the model call: type is sent as the second argument and
     * page as the third. type defaults to "2" when the caller omits it.
     */
    fun queryHonorList(data: RHonorInfoE, page: String, type: String = "2") {
        mModel.queryHonorInfoList(data, type, page)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<DataListExt<List<HonorInfoListE>>>(mErrorHandler) {
                override fun onNext(t: DataListExt<List<HonorInfoListE>>) {
                    mRootView.setHonorInfoList(t)
                }
            })
    }
}
