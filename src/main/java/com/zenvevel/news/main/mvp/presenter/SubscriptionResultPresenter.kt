/*
 * Fetches the data behind a subscription result screen and passes it to the View contract: a paged
 * second-level list, areas, industries and an older project query. Each method asks the model for
 * an observable, applies RxUtils.load with the view and this presenter, and subscribes with an
 * ErrorHandleSubscriber built on the injected RxErrorHandler. Successful values reach a setter on
 * the view, and failures go to that error handler. The methods share no state beyond the injected
 * fields, so they may be called in any order.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.ProjectList
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.SecondSubListE
import com.zenvevel.news.main.entity.SubProjectE
import com.zenvevel.news.main.mvp.contract.SubscriptionResultContract
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.entity.IndustryE
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class SubscriptionResultPresenter @Inject constructor(model: SubscriptionResultContract.Model, rootView: SubscriptionResultContract.View) : BasePresenter<SubscriptionResultContract.Model, SubscriptionResultContract.View>(model, rootView) {
    /**
     * All subscribers here are built from this handler. Because it is lateinit, calling a request
     * method before injection finishes throws instead of subscribing.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager


    /**
     * All four arguments, page included, go to the model unchanged as strings. The whole
     * ListPageCount reaches the view without being unwrapped.
     */
    fun getSecondSubList(uid: String, subId: String, keyword: String, page: String) {
        // onNext uses this local copy, so it calls the view that was held when the request
        // started, even if the presenter's field changes later.
        var view = mRootView
        val handler = mErrorHandler
        mModel.getSecondSubList(uid, subId, keyword, page)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<ListPageCount<SecondSubListE>>(handler) {
                    override fun onNext(t: ListPageCount<SecondSubListE>) {
                        view.setSecondSubList(t)
                    }

                    // This override changes error routing for this request only. Every other
                    // method here keeps the subscriber's default onError.
                    override fun onError(t: Throwable) {
                        // Hand the error to the handler directly when it is itself a factory
                        val errorHandler: Any = handler
                        if (errorHandler is ErrorHandlerFactory) {
                            errorHandler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }


    /**
     * Marking it deprecated only makes callers get a warning. The method still sends the request
     * and passes the inner ProjectList from the Data wrapper to setProject.
     */
    @Deprecated("想不到吧！又改了。还是不要。")
    fun getProject(phone: String, page: Int, followId: Int) {
        mModel.getProject(phone, page, followId)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Data<ProjectList<List<SubProjectE>>>>(mErrorHandler) {
                    override fun onNext(t: Data<ProjectList<List<SubProjectE>>>) {
                        mRootView.setProject(t.data)
                    }
                })
    }

    /**
     * The area list goes to the view exactly as the model emits it. getIndustryList, by contrast,
     * unwraps a Data envelope first.
     */
    fun getArea() {
        mModel.getArea(1)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<AreaE>>(mErrorHandler) {
                    override fun onNext(data: List<AreaE>) {
                        mRootView.setArea(data)
                    }
                })
    }

    fun getIndustryList() {
        mModel.getIndustryList()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Data<List<IndustryE>>>(mErrorHandler) {
                    // Only the inner data of the Data wrapper reaches setIndustryData, and the
                    // wrapper itself is dropped.
                    override fun onNext(data: Data<List<IndustryE>>) {
                        mRootView.setIndustryData(data.data)
                    }
                })
    }
}
