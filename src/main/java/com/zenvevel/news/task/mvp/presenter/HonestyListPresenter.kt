/*
 * Loads one page of HonestyListE records for an RHonesty request and hands the page result to the
 * view. The model's stream passes through RxUtils.load with the view and this presenter. An
 * ErrorHandleSubscriber then delivers the DataListExt to setList and sends failures to the
 * injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.HonestyListE
import com.zenvevel.news.task.mvp.contract.HonestyListContract
import com.zenvevel.news.task.request.RHonesty
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class HonestyListPresenter @Inject constructor(model: HonestyListContract.Model, rootView: HonestyListContract.View) :
    BasePresenter<HonestyListContract.Model, HonestyListContract.View>(model, rootView) {
    /**
     * Dagger sets this through member injection after the constructor runs, so reading it any
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The RHonesty body and the page number go to the model unchanged.
     */
    fun queryList(data: RHonesty, page: Int) {
        mModel.queryList(data, page)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<DataListExt<List<HonestyListE>>>(mErrorHandler) {
                override fun onNext(t: DataListExt<List<HonestyListE>>) {
                    mRootView.setList(t)
                }
            })
    }
}
