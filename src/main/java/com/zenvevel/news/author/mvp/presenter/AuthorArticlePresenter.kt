/*
 * Fetches a page of an author's articles and forwards it to the view. queryCreationArticle hands
 * the author id, page and isBid to the model, runs the result through RxUtils.load with this
 * presenter, and calls setDataList from onNext. Errors go to the injected RxErrorHandler, so the
 * view receives no list call when a request fails. Paging state stays with the caller, since each
 * call supplies its own page.
 */
package com.zenvevel.news.author.mvp.presenter

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.author.mvp.contract.AuthorArticleContract
import com.zenvevel.news.entity.CreationArticleE
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class AuthorArticlePresenter
@Inject
constructor(model: AuthorArticleContract.Model, rootView: AuthorArticleContract.View) : BasePresenter<AuthorArticleContract.Model, AuthorArticleContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // isBid is passed through untouched, so its effect on the list is settled by the model and
    // server.
    fun queryCreationArticle(accountIdUnion: Int, page: Int, isBid: Int){
        mModel.queryCreationArticle(accountIdUnion = accountIdUnion, page = page, isBid = isBid)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object: ErrorHandleSubscriber<NetListExt<CreationArticleE>>(mErrorHandler){
                    override fun onNext(t: NetListExt<CreationArticleE>) {
                        mRootView.setDataList(t)
                    }
                })
    }
}
