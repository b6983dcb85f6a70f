/*
 * Loads industry, area and list data through the model and passes each result to the view, while
 * ErrorHandleSubscriber sends any error to the injected RxErrorHandler. getArea adds its
 * subscription to the presenter itself with addDispose, and the other two calls go through
 * RxUtils.load with this presenter. getUzi also adds one fixed entry to the first page before the
 * view sees it.
 */
package com.zenvevel.news.proinfo.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.proinfo.entity.UziE
import com.zenvevel.news.proinfo.mvp.contract.UziContract
import com.zenvevel.news.proinfo.request.RUzi
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class UziPresenter @Inject constructor(model: UziContract.Model, rootView: UziContract.View) : BasePresenter<UziContract.Model, UziContract.View>(model, rootView) {

    /**
     * Every ErrorHandleSubscriber below needs this; it is lateinit, so no request may start before
     * injection.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    fun getIndustry() {
        mModel.getIndustry()
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.setIndustrySuc(t as List<Nothing>)
                    }
                })
    }

    fun getArea() {
        mModel.getArea()
                .compose(RxUtils.io_main<Any>())
                .doOnSubscribe { addDispose(it) }
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.setAreaSuc(t as TenderAreaListE)
                    }
                })

    }

    fun getUzi(body: RUzi) {
        mModel.getUzi(body)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        val e = t as DataListExt<List<UziE>>
                        // The page is compared as the string "1". Any other page, and a first page
                        // whose list is null or empty, falls through to the unchanged result
                        // below.
                        if (body.page == "1") {//如果是第一页 插入一条 数据
                            val l = e.list
                            if (l != null && l.isNotEmpty()) {
                                // Copies the list so e.list is never changed. With fewer than 4
                                // items the entry is appended, so 2 items put it at index 2.
                                // Otherwise it goes to index 3, so 10 items become 11 and the old
                                // fourth item moves to fifth.
                                val data = ArrayList(l)
                                if (data.size < 4) {
                                    data.add(UziE(null, null, null, null, null, "项目管理系统", 1, "更多应用"))
                                } else {
                                    data.add(3, UziE(null, null, null, null, null, "项目管理系统", 1, "更多应用"))
                                }
                                mRootView.setUzi(e.copy(list = data))
                                // The return keeps the unchanged e from also being sent below.
                                return
                            }
                        }
                        mRootView.setUzi(e)
                    }

                    // Failures are printed here and then passed to mErrorHandler.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                        super.onError(t)
                    }
                })
    }
}
