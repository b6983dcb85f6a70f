/*
 * Loads one page of an author's lectures for a list fragment. The caller passes the author id and
 * page number, and the model runs the query. RxUtils.load wraps the stream with the list view and
 * this presenter, and a successful page is handed back to the view.
 */
package com.zenvevel.news.author.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.author.mvp.contract.AuthorReportContract
import com.zenvevel.news.entity.QueryDefineLectureBody
import com.zenvevel.news.entity.QueryDefineLectureE
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class AuthorReportPresenter
@Inject
constructor(model: AuthorReportContract.Model, rootView: AuthorReportContract.View) :
    BasePresenter<AuthorReportContract.Model, AuthorReportContract.View>(model, rootView) {
    // Filled in by field injection after construction. The subscriber in queryDefineLecture passes
    // every error to it, since that subscriber overrides only onNext.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager

    // Only page and account_id_union change per call, and every other body argument is fixed. So
    // page 3 for author 42 sends the same constants with page = 3. The view must also implement
    // BaseListView, or the cast throws.
    fun queryDefineLecture(accountIdUnion: Int, page: Int) {
        mModel.queryDefineLecture(
            QueryDefineLectureBody(0, 0, 0, 0, 0, 2, page = page, account_id_union = accountIdUnion)
        )
            .compose(RxUtils.load<NetListExt<QueryDefineLectureE>>(mRootView as BaseListView, this))
            .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryDefineLectureE>>(mErrorHandler) {
                override fun onNext(t: NetListExt<QueryDefineLectureE>) {
                    mRootView.setQueryDefineLectureSuc(t)
                }
            })
    }
}
