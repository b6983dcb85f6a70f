/*
 * Drives the grade screen. It sends model requests for the user's own ranking, the daily sign-in,
 * the ways of earning grade, the sign-in reminder and the seven-day sign-in record. Each result
 * goes to a matching setter on GradeContract.View. Every request is composed with RxUtils.load
 * before it is subscribed. Errors go to mErrorHandler unless a subscriber overrides onError. Its
 * only own state is signRemindIsLoading, which blocks overlapping reminder requests.
 */
package com.zenvevel.news.vip.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.vip.entity.Day7Sign
import com.zenvevel.news.vip.entity.GetGradeMethodE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.mvp.contract.GradeContract
import com.zenvevel.news.vip.request.R7DaySign
import com.zenvevel.news.vip.request.RGetGradeMethod
import com.zenvevel.news.vip.request.RRanking
import com.zenvevel.news.vip.request.RSignRemind
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class GradePresenter @Inject constructor(model: GradeContract.Model, rootView: GradeContract.View) :
    BasePresenter<GradeContract.Model, GradeContract.View>(model, rootView) {

    /**
     * Field-injected after construction and lateinit, so reading it before injection has run
     * throws.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun querySelfData(body: RRanking) {
        // NetListExtFunc unwraps the response into a plain List<RankingE> before setSelfData is
        // called, so the view may receive an empty list.
        mModel.queryGradeList(body)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<RankingE>>(mErrorHandler) {
                override fun onNext(t: List<RankingE>) {
                    mRootView.setSelfData(t)
                }
            })
    }

    fun sign() {
        mModel.vipSign()
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.setSignResult(true)
                }

                // Because this override does not call super, a failed sign-in is reported only as
                // setSignResult(false) and is not passed on to mErrorHandler.
                override fun onError(t: Throwable) {
                    mRootView.setSignResult(false)
                }
            })
    }

    fun queryGetGradeMethod(body: RGetGradeMethod = RGetGradeMethod()) {
        // Captured once, so onNext delivers to the view that was attached when the request began,
        // not to whatever mRootView holds at callback time.
        val view = mRootView
        mModel.queryGetGradeMethod(body)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<GetGradeMethodE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<GetGradeMethodE>) {
                    view.setGetGradeMethod(t)
                }

                override fun onError(t: Throwable) {
                    // Let the handler deal with the error itself when it is a factory, else default handling
                    val handler: Any = mErrorHandler
                    if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                }
            })
    }

    /**
     * True while a reminder request is in flight. Both onNext and onError clear it, so a later
     * toggle can go through.
     */
    private var signRemindIsLoading = false
    fun signRemind(isRemind: Boolean) {
        // A call made before the previous one finishes is dropped, not queued.
        if (signRemindIsLoading) return
        signRemindIsLoading = true
        // The flag is sent as an integer: true becomes 1 and false becomes 0.
        val remind = RSignRemind(if (isRemind) 1 else 0)
        mModel.signRemind(remind)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.setSignRemind(isRemind)
                    signRemindIsLoading = false
                }

                override fun onError(t: Throwable) {
                    // On failure the view gets the opposite value, so a switch turned on is set
                    // back to off.
                    mRootView.setSignRemind(!isRemind)
                    signRemindIsLoading = false
                }
            })
    }

    fun query7Day(body: R7DaySign) {
        // As in querySelfData, the response is flattened to List<Day7Sign> before set7Day is
        // called.
        mModel.query7Day(body)
            .compose(RxUtils.load(mRootView, this))
            .map(NetListExtFunc())
            .subscribe(object : ErrorHandleSubscriber<List<Day7Sign>>(mErrorHandler) {
                override fun onNext(t: List<Day7Sign>) {
                    mRootView.set7Day(t)
                }
            })
    }

}
