/*
 * Uploads one RoadNetDesign through the model's getCompanyList call. The returned keys go to the
 * caller's onKeys callback, and the record itself is not changed. The call runs through the
 * RxUtils.load transformer bound to the view and this presenter. Results reach an
 * ErrorHandleSubscriber that uses the injected mErrorHandler.
 */
package com.zenvevel.news.taskassay.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.taskassay.entity.RoadNetDesign
import com.zenvevel.news.taskassay.mvp.contract.QuanGuoRoadNet1Contract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class QuanGuoRoadNet1Presenter @Inject
constructor(model: QuanGuoRoadNet1Contract.Model, rootView: QuanGuoRoadNet1Contract.View) :
        BasePresenter<QuanGuoRoadNet1Contract.Model, QuanGuoRoadNet1Contract.View>(model, rootView) {
    // This field is injected after construction and must be set before uploadOneData subscribes
    // with it.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    // onKeys runs at most once per call, and only on success. It receives t.keys unchanged, and
    // its parameter type allows null.
    fun uploadOneData(data: RoadNetDesign, id: Int, needFinish: Boolean = false, onKeys: (keys: String?) -> Unit) {
        mModel.getCompanyList(data, id)
                .compose(RxUtils.load(mRootView, this@QuanGuoRoadNet1Presenter))
                .subscribe(object : ErrorHandleSubscriber<FactorE>(mErrorHandler) {
                    override fun onNext(t: FactorE) {
                        onKeys.invoke(t.keys)
                        // The view is finished after onKeys has run, so the callback sees the keys
                        // before the view closes.
                        if (needFinish) mRootView.finishWithData()
                    }

                    // The base subscriber's handling runs through the super call. onKeys
                    // is never invoked and the view stays open.
                    override fun onError(t: Throwable) {
                        // The order here is the reverse of the other presenters: the base handling
                        // runs first, then the stack trace is printed.
                        super.onError(t)
                        t.printStackTrace()
                    }
                })

    }
}
