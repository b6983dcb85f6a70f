/*
 * Loads a paged list of favorites and deletes favorites for a fragment-scoped video screen, using
 * the same request body types as the article presenter. Each model stream passes through
 * RxUtils.load with the view and this presenter. It is then consumed by an ErrorHandleSubscriber,
 * so failures go to mErrorHandler and the view only sees results.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.CreationArticleFavoriteE
import com.zenvevel.news.personalcenter.mvp.contract.CollectVideoContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@FragmentScope
class CollectVideoPresenter @Inject
constructor(model: CollectVideoContract.Model, rootView: CollectVideoContract.View) :
        BasePresenter<CollectVideoContract.Model, CollectVideoContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    //读取收藏列表
    fun queryCreationArticleFavorite(page: Int, searchKey: String = "") {
        // If no search key is given, an empty string is sent along with the page number.
        mModel.queryCreationArticleFavorite(page, searchKey)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<CreationArticleFavoriteE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<CreationArticleFavoriteE>) {
                        mRootView.setListData(t)
                    }
                })
    }

    //删除收藏
    fun delCreationArticle(articleFavoriteIds: String, position: Int = -1) {
        mModel.delCreationArticle(articleFavoriteIds)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The view gets back exactly the ids it passed and the position. The position
                    // stays -1 unless the caller supplies one, for example delCreationArticle("5")
                    // yields delSuccess("5", -1).
                    override fun onNext(t: Any) {
                        mRootView.delSuccess(articleFavoriteIds, position)
                    }
                })
    }
}
