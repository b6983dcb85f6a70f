/*
 * Fetches one detail record and saves collections for the detail screen, passing model results to
 * the view and errors to the injected RxErrorHandler. getDetail picks one of two requests by type.
 * collect turns an Rcollect into a string map through putData before sending it.
 */
package com.zenvevel.news.proinfo.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.proinfo.GuojiGetBidList
import com.zenvevel.news.proinfo.GuojigetWinBidList
import com.zenvevel.news.proinfo.mvp.contract.ZidDetailGuojiContract
import com.zenvevel.news.task.request.Rcollect
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ZidDetailGuojiPresenter @Inject constructor(model: ZidDetailGuojiContract.Model, rootView: ZidDetailGuojiContract.View) : BasePresenter<ZidDetailGuojiContract.Model, ZidDetailGuojiContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Type 0 requests bid info and any other value requests win-bid info; each result goes to its
     * own view callback.
     */
    fun getDetail(id: String, type: Int) {
        if (type == 0) {
            mModel.getBidInfo(id)
                    .compose(RxUtils.load<GuojiGetBidList>(mRootView, this))
                    .subscribe(object : ErrorHandleSubscriber<GuojiGetBidList>(mErrorHandler) {
                        override fun onNext(t: GuojiGetBidList) {
                            mRootView.updateBid(t)
                        }
                    })
        } else {
            mModel.getWinBidInfo(id)
                    .compose(RxUtils.load<GuojigetWinBidList>(mRootView, this))
                    .subscribe(object : ErrorHandleSubscriber<GuojigetWinBidList>(mErrorHandler) {

                        override fun onNext(t: GuojigetWinBidList) {
                            mRootView.updateBidWin(t)
                        }

                    })
        }
    }

    fun collect(rCollect: Rcollect) {
        // Only fields with non-blank values become keys, so the map may lack any of them; for
        // example, a null title and a blank source leave out both keys.
        val body = mutableMapOf<String, String>()
        body.putData("id", rCollect.id)
        body.putData("uid", rCollect.uid)
        body.putData("docId", rCollect.docId)
        body.putData("title", rCollect.title)
        body.putData("filedOne", rCollect.filedOne)
        body.putData("filedTwo", rCollect.filedTwo)
        body.putData("source", rCollect.source)
        body.putData("pubTime", rCollect.pubTime)
        body.putData("address", rCollect.address)
        body.putData("relationId", rCollect.relationId)
        body.putData("type", rCollect.type)
        body.putData("status", rCollect.status)
        // Writing "id" a second time replaces the earlier entry with the same value, so the map
        // still holds one id.
        body.putData("id", rCollect.id)
        body.putData("empty", rCollect.empty)
        // The map is sent after every field has been filtered, and a success passes the raw result
        // to collectSuc unchanged.
        mModel.collect(body)
                .compose(RxUtils.load<Any>(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {

                    override fun onNext(t: Any) {
                        mRootView.collectSuc(t)
                    }

                    // Collect failures are printed and passed to mErrorHandler; the view
                    // gets no collectSuc call.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }

                })
    }

    /**
     * Skips null, empty and whitespace-only values. After the isNullOrBlank check, Kotlin
     * smart-casts string to non-null, which allows the put.
     */
    private fun MutableMap<String, String>.putData(key: String, string: String?) {
        if (string.isNullOrBlank()) return
        put(key, string)
    }
}
