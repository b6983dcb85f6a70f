/*
 * Loads a chain of credit-rating filter options (sources, types, years, levels and a list of
 * strings) from the model and stores each result in a list kept in the companion object. Each
 * query clears its list, subscribes to the model stream wrapped by RxUtils.load, and appends what
 * onNext delivers. The presenter makes no view calls with the data, so callers read the shared
 * lists. The arguments build up step by step: le, then types, then cate, then year. Errors go to
 * the injected handler's handleError when it is an ErrorHandlerFactory, otherwise to the
 * subscriber's default path.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.LevelE
import com.zenvevel.news.task.entity.SourceE
import com.zenvevel.news.task.entity.TypesE
import com.zenvevel.news.task.entity.YearsE
import com.zenvevel.news.task.mvp.contract.CreditRatingContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class CreditRatingPresenter @Inject
constructor(model: CreditRatingContract.Model, rootView: CreditRatingContract.View) : BasePresenter<CreditRatingContract.Model, CreditRatingContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Counts querySource calls so that only the response to the latest call can fill list2.
    private var sourceRequestSeq = 0

    fun querySource(le: String) {
        // Each call takes a new number that its subscriber captures, so the check in onNext can
        // tell whether a newer call has started since.
        val seq = ++sourceRequestSeq
        // Cleared before the request, so list2 keeps nothing from the previous source while the
        // new one loads.
        list2.clear()
        val observable = mModel.querySource(le).compose<List<SourceE>>(RxUtils.load(mRootView, this))
        observable.subscribe(object : ErrorHandleSubscriber<List<SourceE>>(mErrorHandler) {

            override fun onNext(t: List<SourceE>) {
                // Example: querySource("a") gets seq 1, then querySource("b") gets seq 2 and
                // clears list2; if the reply for "a" arrives afterwards, 1 != 2 and it is dropped,
                // leaving only the "b" results.
                if (seq == sourceRequestSeq) {
                    list2.addAll(t)
                }
            }

            override fun onError(t: Throwable) {
                // Casting through Any allows a runtime type check: when the injected handler is
                // also an ErrorHandlerFactory, the error goes straight to its handleError,
                // otherwise the subscriber's own error path runs.
                if ((mErrorHandler as Any) is ErrorHandlerFactory) {
                    ((mErrorHandler as Any) as ErrorHandlerFactory).handleError(t)
                } else {
                    super.onError(t)
                }
            }
        })
    }


    fun queryTypes(le:String,types:String){
        list8.clear()
        val single=mModel.queryType(le,types).compose<List<TypesE>>(RxUtils.load(mRootView,this))
        single.subscribe(object : ErrorHandleSubscriber<List<TypesE>>(mErrorHandler){
            override fun onNext(t: List<TypesE>) {
                list8.addAll(t)
            }

            override fun onError(t: Throwable) {
                if ((mErrorHandler as Any) is ErrorHandlerFactory) {
                    ((mErrorHandler as Any) as ErrorHandlerFactory).handleError(t)
                } else {
                    super.onError(t)
                }
            }

        })
    }

    fun queryYears(le: String, types: String,cate: String?) {
        // Each emission is appended, so several onNext calls on one stream add up in list4.
        list4.clear()
        val observable = mModel.queryYear(le, types,cate).compose<List<YearsE>>(RxUtils.load(mRootView, this))
        observable.subscribe(object : ErrorHandleSubscriber<List<YearsE>>(mErrorHandler) {

            override fun onNext(t: List<YearsE>) {
                list4.addAll(t)
            }

            override fun onError(t: Throwable) {
                if ((mErrorHandler as Any) is ErrorHandlerFactory) {
                    ((mErrorHandler as Any) as ErrorHandlerFactory).handleError(t)
                } else {
                    super.onError(t)
                }
            }
        })
    }

    fun queryLevel(le: String, types: String, cate: String?, year: String) {
        list5.clear()
        val observable = mModel.queryLevel(le, types, cate, year).compose<List<LevelE>>(RxUtils.load(mRootView, this))
        observable.subscribe(object : ErrorHandleSubscriber<List<LevelE>>(mErrorHandler) {

            override fun onNext(t: List<LevelE>) {
                list5.addAll(t)
            }

            override fun onError(t: Throwable) {
                if ((mErrorHandler as Any) is ErrorHandlerFactory) {
                    ((mErrorHandler as Any) as ErrorHandlerFactory).handleError(t)
                } else {
                    super.onError(t)
                }
            }
        })
    }

    // The results are plain strings from the model's queryRNM, and they go into list6.
    fun queryCNM(le: String, types: String,cate:String?, year: String) {
        list6.clear()
        val observable = mModel.queryRNM(le, types,cate, year).compose<List<String>>(RxUtils.load(mRootView, this))
        observable.subscribe(object : ErrorHandleSubscriber<List<String>>(mErrorHandler) {

            override fun onNext(t: List<String>) {
                list6.addAll(t)
            }

            override fun onError(t: Throwable) {
                if ((mErrorHandler as Any) is ErrorHandlerFactory) {
                    ((mErrorHandler as Any) as ErrorHandlerFactory).handleError(t)
                } else {
                    super.onError(t)
                }
            }
        })
    }

    // These lists live in the companion, so each is one instance shared by every presenter: a
    // query from any instance clears and refills the same list that another instance reads.
    companion object {
        // Shared query results, cleared at the start of each query
        val list2 = ArrayList<SourceE>()
        val list8=ArrayList<TypesE>()
        val list4 = ArrayList<YearsE>()
        val list5 = ArrayList<LevelE>()
        val list6 = ArrayList<String>()
    }

}
