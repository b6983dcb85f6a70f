/*
 * Fetches an author's creation articles one page at a time and passes each result to the view's
 * list. The request goes through the model, and RxUtils.load ties it to the view and this
 * presenter. Failures go to the injected RxErrorHandler.
 */
package com.zenvevel.news.author.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.author.mvp.contract.AuthorVideoContract
import com.zenvevel.news.entity.CreationArticleE
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class AuthorVideoPresenter
@Inject
constructor(model: AuthorVideoContract.Model, rootView: AuthorVideoContract.View) :
    BasePresenter<AuthorVideoContract.Model, AuthorVideoContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    // Passes both arguments straight to the model without building a body object. Each page result
    // goes to setDataList, and errors are left to mErrorHandler. The view must implement
    // BaseListView for the cast to succeed.
    fun queryCreationArticle(accountIdUnion: Int, page: Int) {
        mModel.queryCreationArticle(accountIdUnion, page)
            .compose(RxUtils.load<NetListExt<CreationArticleE>>(mRootView as BaseListView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<CreationArticleE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<CreationArticleE>) {
                    mRootView.setDataList(t)
                }
            })
    }
}
