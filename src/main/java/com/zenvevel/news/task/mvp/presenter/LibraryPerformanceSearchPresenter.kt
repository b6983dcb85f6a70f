/*
 * Fetches achievement search results through the model and passes each successful result to the
 * view's setAchievement. Each public method calls one model query, either with an RGetAchievement
 * or with a regional entity plus companyId, page and uid. It composes that query with
 * RxUtils.load, using the root view and this presenter, and subscribes with an
 * ErrorHandleSubscriber built on the injected mErrorHandler. All seven methods feed the same view
 * callback, so the view cannot tell which query produced a result. Callers need a view attached
 * and the injected fields set before calling any method.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.news.task.entity.GetAchievementE
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.mvp.contract.LibraryPerformanceSearchContract
import com.zenvevel.news.task.request.RGetAchievement
import com.zenvevel.news.taskassay.entity.ChongQE
import com.zenvevel.news.taskassay.entity.JiangSuE
import com.zenvevel.news.taskassay.entity.JiangXE
import com.zenvevel.news.taskassay.entity.ShuiLiE
import com.zenvevel.news.taskassay.entity.ZheJE
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class LibraryPerformanceSearchPresenter @Inject constructor(model: LibraryPerformanceSearchContract.Model, rootView: LibraryPerformanceSearchContract.View) : BasePresenter<LibraryPerformanceSearchContract.Model, LibraryPerformanceSearchContract.View>(model, rootView) {
    /**
     * This is lateinit and every subscriber reads it, so calling any query before injection throws
     * UninitializedPropertyAccessException when that subscriber is built.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Runs the model's getAchievement with the request object unchanged; the presenter adds no
     * paging or filtering of its own.
     */
    fun getAchievement(rGetAchievement: RGetAchievement) {
        // the subscriber keeps the view that was attached when the request started
        val view = mRootView
        // The model query is created first; then mRootView!! throws NullPointerException if no
        // view is attached, before anything subscribes.
        mModel.getAchievement(rGetAchievement).compose(RxUtils.load(mRootView!!, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // Only the DataListExt part of this cast is checked at run time. The
                        // List<GetAchievementE> type argument is erased, so an emission holding
                        // other element types passes here and fails only where its items are read.
                        view.setAchievement(t as DataListExt<List<GetAchievementE>>)
                    }

                    // Failures are printed and passed on to mErrorHandler. The view gets no
                    // setAchievement call on failure and must not wait for one.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }
                })
    }
    /**
     * Same flow as getAchievement with the same request type, but through the model's
     * getAchievementQG query.
     */
    fun getAchievementQG(rGetAchievement: RGetAchievement) {
        val view = mRootView
        mModel.getAchievementQG(rGetAchievement).compose(RxUtils.load(mRootView!!, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        view.setAchievement(t as DataListExt<List<GetAchievementE>>)
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }
                })
    }

    /**
     * The regional queries pass data, companyId, page and uid to the model unchanged. The
     * presenter keeps no page counter, so the caller must track which page it requested.
     */
    fun getAchievementZJ(data: ZheJE, companyId: Int, page: Int, uid: String) {
        val view = mRootView
        mModel.getAchievementZJ(data, companyId, page, uid).compose(RxUtils.load(mRootView!!, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        view.setAchievement(t as DataListExt<List<GetAchievementE>>)
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }
                })
    }

    /**
     * Same regional flow with a ShuiLiE entity, through the model's getAchievementShuiLi query.
     */
    fun getAchievementShuiLi(data: ShuiLiE, companyId: Int, page: Int, uid: String) {
        val view = mRootView
        mModel.getAchievementShuiLi(data, companyId, page, uid).compose(RxUtils.load(mRootView!!, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        view.setAchievement(t as DataListExt<List<GetAchievementE>>)
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }
                })
    }

    /**
     * Same regional flow with a ChongQE entity, through the model's getAchievementCQ query.
     */
    fun getAchievementCQ(data: ChongQE, companyId: Int, page: Int, uid: String) {
        val view = mRootView
        mModel.getAchievementCQ(data, companyId, page, uid).compose(RxUtils.load(mRootView!!, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        view.setAchievement(t as DataListExt<List<GetAchievementE>>)
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }
                })
    }

    /**
     * Same regional flow with a JiangSuE entity, through the model's getAchievementJS query.
     */
    fun getAchievementJS(data: JiangSuE, companyId: Int, page: Int, uid: String) {
        val view = mRootView
        mModel.getAchievementJS(data, companyId, page, uid).compose(RxUtils.load(mRootView!!, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        view.setAchievement(t as DataListExt<List<GetAchievementE>>)
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }
                })
    }

    /**
     * Same regional flow with a JiangXE entity, through the model's getAchievementJX query. Its
     * results reach the same setAchievement as every other query.
     */
    fun getAchievementJX(data: JiangXE, companyId: Int, page: Int, uid: String) {
        val view = mRootView
        mModel.getAchievementJX(data, companyId, page, uid).compose(RxUtils.load(mRootView!!, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        view.setAchievement(t as DataListExt<List<GetAchievementE>>)
                    }

                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }
                })
    }
}
