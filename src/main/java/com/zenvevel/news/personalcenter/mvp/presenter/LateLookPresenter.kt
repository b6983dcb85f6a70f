/*
 * Backs a "view later" article list: one call loads the list and hands the paged result to the
 * view, and another deletes one entry and tells the view on success. Both requests go through the
 * model and are wrapped by RxUtils.load with the view cast to BaseListView. Failures are routed to
 * the injected RxErrorHandler rather than to a view callback.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.DelLookBody
import com.zenvevel.news.entity.PageBody
import com.zenvevel.news.entity.QueryLookE
import com.zenvevel.news.personalcenter.mvp.contract.LateLookContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class LateLookPresenter
@Inject
constructor(model: LateLookContract.Model, rootView: LateLookContract.View)
    : BasePresenter<LateLookContract.Model, LateLookContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    //获取稍后查看列表
    fun queryCreationArticleView() {
        //索引这里不从0开始
        var page = 1
        // page is never changed after it is set, so each call asks for page 1 and repeated calls
        // reload the same first page.
        val pageB = PageBody(page = page)
        mModel.queryCreationArticleView(pageB)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryLookE>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<QueryLookE>) {
                        mRootView.setQueryCreationArticleViewSuc(t)
                    }
                })
    }

    // 单条删除我的稍后查看文章
    fun delCreationArticleView(delLookBody: DelLookBody) {
        // The response value is ignored; the view only receives an argument-free signal that the
        // delete succeeded.
        mModel.delCreationArticleView(delLookBody)
                .compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.setDelCreationArticleView()
                    }
                })
    }


}
