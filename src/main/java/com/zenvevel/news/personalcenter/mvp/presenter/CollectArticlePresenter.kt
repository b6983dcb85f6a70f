/*
 * Loads a paged list of favorited articles and deletes favorites for a fragment-scoped screen.
 * Each call goes to the model, then through RxUtils.load with the view and this presenter, then
 * into an ErrorHandleSubscriber bound to the injected RxErrorHandler. Errors therefore reach that
 * handler, and only results reach the view.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.CreationArticleFavoriteE
import com.zenvevel.news.personalcenter.mvp.contract.CollectArticleContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class CollectArticlePresenter @Inject
constructor(model: CollectArticleContract.Model, rootView: CollectArticleContract.View) :
        BasePresenter<CollectArticleContract.Model, CollectArticleContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    //读取收藏的文章列表
    fun queryCreationArticleFavorite(page: Int, keyword: String = "") {
        // When called with only a page, keyword defaults to an empty string and is passed to the
        // model as it is.
        mModel.queryCreationArticleFavorite(page, keyword)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CreationArticleFavoriteE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<CreationArticleFavoriteE>) {
                        mRootView.setListData(t)
                    }
                })
    }

    //删除收藏的文章
    fun delCreationArticle(articleFavoriteIds: String, position: Int = -1) {
        mModel.delCreationArticle(articleFavoriteIds)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The same ids string and position are handed back to the view unchanged. With
                    // the default position, delCreationArticle("3") ends in delSuccess("3", -1).
                    override fun onNext(t: Any) {
                        mRootView.delSuccess(articleFavoriteIds, position)
                    }
                })
    }
}
