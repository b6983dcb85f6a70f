/*
 * Fragment-scoped presenter that turns view requests into model calls for a list of subscriptions
 * and their removal, and sends each result back to the view. Every call goes through the same
 * chain: a model Observable, then RxUtils.load bound to the view and this presenter, then an
 * ErrorHandleSubscriber built on the injected mErrorHandler. Two methods carry @Deprecated and
 * talk to older follow endpoints through the same view callbacks.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.FollowList
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.SubListE
import com.zenvevel.news.main.entity.SubProjectAllE
import com.zenvevel.news.task.mvp.contract.ProjectSubListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@FragmentScope
class ProjectSubListPresenter
@Inject
constructor(model: ProjectSubListContract.Model, rootView: ProjectSubListContract.View) :
    BasePresenter<ProjectSubListContract.Model, ProjectSubListContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application//这个类就是context，用来第三方框架需要context的地方
    @Inject
    lateinit var mAppManager: AppManager

    // Loads one page of the list for uid, and the view always gets exactly one setSubList call:
    // the page when it succeeds, or null when it fails.
    fun getSubList(uid: String, page: Int) {
        mModel.queryList(uid, page)
            .compose(RxUtils.load<ListPageCount<SubListE>>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<ListPageCount<SubListE>>(mErrorHandler) {
                override fun onNext(subList: ListPageCount<SubListE>?) {
                    mRootView.setSubList(subList)
                }

                // Overriding without calling super skips the shared error handler, so the view
                // receives null and must handle it as the failure case.
                override fun onError(t: Throwable) {
                    mRootView.setSubList(null)
                }

            })
    }

    // Deletes subscription subId for uid and calls removeFollowSucc on success, the same callback
    // the older removeFollow uses, so the view handles both paths in one place.
    fun del(
        uid: String,
        subId: String
    ) {
        mModel.del(uid, subId).compose(RxUtils.load<Any>(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onError(t: Throwable) {
                    // Hand the error straight to the handler when it is a factory, otherwise use the default handling
                    val handler: Any = mErrorHandler
                    if (handler is ErrorHandlerFactory) {
                        handler.handleError(t)
                    } else {
                        super.onError(t)
                    }
                }

                override fun onNext(t: Any) {
                    mRootView.removeFollowSucc()
                }
            })
    }

    @Deprecated("换新的了")
    fun getAllFollow(phone: String) {
        mModel.getAllFollow(phone).compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(o: Any) {
                    // The payload arrives typed as Any and is cast to the follow-list wrapper
                    // before its followList is passed to the view.
                    val mFollowList = o as FollowList<List<SubProjectAllE>>
                    mRootView.setAllFollow(mFollowList.followList)
                }
            })
    }

    @Deprecated("换新的了")
    fun removeFollow(id: Int) {
        // Only a successful emission reaches the view; failures go to the default handling of
        // mErrorHandler.
        mModel.removeFollow(id).compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<FollowList<Any>>(mErrorHandler) {
                override fun onNext(o: FollowList<Any>) {
                    mRootView.removeFollowSucc()
                }
            })
    }
}
