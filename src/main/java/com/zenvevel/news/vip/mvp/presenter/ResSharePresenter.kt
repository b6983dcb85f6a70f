/*
 * Loads the contribute-price list and the resource counts from the model and hands each result to
 * the view. Both queries run through RxUtils.load with the view and this presenter. On failure,
 * each request checks the injected handler's type: an ErrorHandlerFactory handles the error
 * itself, and any other handler falls back to the subscriber's default handling.
 */
package com.zenvevel.news.vip.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.sourceshare.QueryVipContributePriceE
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.vip.entity.ResCountE
import com.zenvevel.news.vip.mvp.contract.ResShareContract
import com.zenvevel.news.vip.request.RResCount
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class ResSharePresenter @Inject constructor(model: ResShareContract.Model, rootView: ResShareContract.View)
    : BasePresenter<ResShareContract.Model, ResShareContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The whole NetListExt wrapper reaches the view unchanged, so the view must unpack it itself.
     */
    fun queryListData(body: QueryVipContributePriceR) {
        mModel.queryList(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any?) {
                        // The cast is unchecked for the element type, so a wrong element type
                        // shows up only when the view reads an item.
                        val t = t as NetListExt<QueryVipContributePriceE>
                        mRootView.setListData(t)
                    }

                    override fun onError(t: Throwable) {
                        // Widening to Any lets the when test the handler's runtime type; when it
                        // is not an ErrorHandlerFactory, super.onError handles the error.
                        val handler: Any = mErrorHandler
                        when (handler) {
                            is ErrorHandlerFactory -> {
                                handler.handleError(t)
                            }
                            else -> super.onError(t)
                        }
                    }
                })
    }

    /**
     * Unlike queryListData, NetListExtFunc unwraps the response after the load step, so the view
     * gets a plain list rather than the wrapper.
     */
    fun queryCount(body: RResCount) {
        mModel.queryCount(body)
                .compose(RxUtils.load(mRootView, this))
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any?) {
                        // The element type in this cast is not checked at runtime.
                        val t = t as List<ResCountE>
                        mRootView.setData(t)
                    }

                    override fun onError(t: Throwable) {
                        // The handler is checked the same way as in queryListData.
                        val handler: Any = mErrorHandler
                        when (handler) {
                            is ErrorHandlerFactory -> {
                                handler.handleError(t)
                            }
                            else -> super.onError(t)
                        }
                    }
                })
    }

}
