/*
 * Fetches industry, area, proposed-project and key-project data from the model for a fragment's
 * view and hands each result to the matching view setter. Each request runs through an RxUtils
 * transformer and is subscribed with an ErrorHandleSubscriber that is built on mErrorHandler.
 * getProposed also changes the first page of results before the view sees it. getProposed and
 * getKeyProjects override onError, so their failures are only printed.
 */
package com.zenvevel.news.proinfo.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.proinfo.entity.KeyProjectPageE
import com.zenvevel.news.proinfo.entity.ProposedE
import com.zenvevel.news.proinfo.mvp.contract.ProposedContract
import com.zenvevel.news.proinfo.request.RProposed
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class ProposedPresenter @Inject constructor(model: ProposedContract.Model, rootView: ProposedContract.View) :
    BasePresenter<ProposedContract.Model, ProposedContract.View>(model, rootView) {
    /**
     * Injected after construction, so a get call made before injection throws
     * UninitializedPropertyAccessException when its subscriber is built.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * The result reaches the view through an unchecked cast, so a model item of another type fails
     * only at runtime inside onNext.
     */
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
            .compose(RxUtils.io_main<TenderAreaListE>())
            .doOnSubscribe { addDispose(it) }
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    mRootView.setAreaSuc(t as TenderAreaListE)
                }
            })
    }

    fun getProposed(body: RProposed) {
        mModel.getProposed(body)
            .compose(RxUtils.loadResponsiveList(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    val dataList = t as DataListExt<List<ProposedE>>
                    // Only a page value equal to the string "1" with a non-null, non-empty list is
                    // changed; later pages and empty first pages pass through as they are.
                    if (body.page == "1" && !dataList.list.isNullOrEmpty()) {
                        // The entry is added to a new mutable copy, so the list held by dataList
                        // is not modified.
                        val list = dataList.list.toMutableList()

                        // On the first page an extra entry is inserted at the fourth position (or appended)
                        if (list.size < 4) {
                            // With two items the entry ends up third, at index 2.
                            list.add(
                                ProposedE(
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    "经营投标系统",
                                    0,
                                    "更多应用"
                                )
                            )
                        } else {
                            // With ten items the entry goes to index 3, moving the former items 3
                            // to 9 to indexes 4 to 10, for eleven items in all.
                            list.add(
                                3,
                                ProposedE(
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    null,
                                    "经营投标系统",
                                    0,
                                    "更多应用"
                                )
                            )
                        }
                        // copy keeps every other field of the page and replaces only its list.
                        mRootView.setProposed(dataList.copy(list = list))
                    } else {
                        mRootView.setProposed(dataList)
                    }
                }

                // Overriding onError replaces the handling that goes to mErrorHandler, so a failed
                // load only prints its stack trace and the view is not told.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                }

            })
    }

    fun getKeyProjects(body: RProposed) {
        mModel.getKeyProjects(body)
            .compose(RxUtils.loadResponsiveList(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    // The page is passed on as it arrives, with no first-page insertion.
                    mRootView.setKeyProjects(t as KeyProjectPageE)
                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                }

            })
    }
}
