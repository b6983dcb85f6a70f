/*
 * Fetches comments matching a QueryMyCreationCommentBody from the model and passes the resulting
 * NetListExt to the view. The request goes through RxUtils.load with the view and this presenter
 * before it is subscribed, and any error is routed to the injected RxErrorHandler rather than to
 * the view.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.MyCreationCommentE
import com.zenvevel.news.entity.QueryMyCreationCommentBody
import com.zenvevel.news.task.mvp.contract.MyCommentListContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class MyCommentListPresenter @Inject constructor(model: MyCommentListContract.Model, rootView: MyCommentListContract.View)
    : BasePresenter<MyCommentListContract.Model, MyCommentListContract.View>(model, rootView) {
    /**
     * Set by field injection after the constructor runs, so queryMyCreationComment must not be
     * called before injection is done; reading this lateinit field earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    fun queryMyCreationComment(body: QueryMyCreationCommentBody) {
        mModel.queryMyCreationComment(body).compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<MyCreationCommentE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<MyCreationCommentE>) {
                        // Runs only on success, so the view's list is left unchanged when the
                        // request fails.
                        mRootView.setCreationCommentList(t)
                    }
                })
    }
}
