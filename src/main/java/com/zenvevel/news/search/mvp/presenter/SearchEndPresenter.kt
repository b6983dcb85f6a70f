/*
 * Loads related hot words, industries, areas and countries for the search end screen. Each method
 * asks the model for an Observable, applies RxUtils.load with the view and this presenter, and
 * subscribes with an ErrorHandleSubscriber that passes the result to one matching view callback.
 * The industry, area and country calls cast the untyped result to a list. They send errors
 * straight to the injected handler when it is an ErrorHandlerFactory, and otherwise to the
 * subscriber's default handling.
 */
package com.zenvevel.news.search.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.proinfo.Country
import com.zenvevel.news.search.mvp.contract.SearchEndContract
import com.zenvevel.news.task.entity.AreaE
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class SearchEndPresenter @Inject
constructor(model: SearchEndContract.Model, rootView: SearchEndContract.View) :
        BasePresenter<SearchEndContract.Model, SearchEndContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun queryRelatedHotWord() {
        // Always asks for page 0. It passes false as RxUtils.load's third argument, while the
        // other calls use the two-argument form.
        mModel.queryRelatedHotWord(HotWordBody(page = 0))
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<HotWordE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<HotWordE>) {
                        mRootView.setQueryHotWordSuc(t)
                    }
                })
    }

    fun getIndustry(){
        // Typed as Any so that onError can test it against ErrorHandlerFactory at runtime.
        val handler: Any = mErrorHandler
        mModel.getIndustry()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // The cast checks only that t is a List, because element types are erased.
                        // A non-String element fails only later, when it is read as a String.
                        mRootView.setIndustrySuc(t as List<String>)
                    }

                    // Route errors to the handler itself when it can handle them, otherwise fall back to the default
                    override fun onError(t: Throwable) {
                        if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                    }
                })
    }

    // Both uid and type default to "1". The type is passed back to setAreaSuc together with the
    // list.
    fun getAreaList(uid: String = "1", type: String = "1", selPos : List<Int>? = null){
        val handler: Any = mErrorHandler
        mModel.findArea(uid, type)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any){
                        (t as List<AreaE>).also {
                            // Marks the listed positions as selected on the items themselves, and
                            // getOrNull skips any out-of-range position. For example, selPos [0,
                            // 5] on three areas selects only the first, and a null selPos selects
                            // none.
                            selPos?.forEach { pos ->
                                it.getOrNull(pos)?.isSelect = true
                            }
                            mRootView.setAreaSuc(type, it)
                        }
                    }

                    // Route errors to the handler itself when it can handle them, otherwise fall back to the default
                    override fun onError(t: Throwable) {
                        if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                    }
                })
    }

    fun getCountry() {
        val handler: Any = mErrorHandler
        // The view is captured before subscribing, and onNext uses this local reference instead of
        // reading mRootView again.
        val rootView = mRootView
        mModel.getInterRegion()
                .compose(RxUtils.load(mRootView,this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler){
                    override fun onNext(t: Any) {
                        rootView.updateCountry(t as List<Country>)
                    }

                    // Route errors to the handler itself when it can handle them, otherwise fall back to the default
                    override fun onError(t: Throwable) {
                        if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                    }
                })
    }
}
