/*
 * Presenter for a list of followed authors: it loads pages of entries and follows or unfollows one
 * author by id, passing each server result to the view. The list request uses the loading
 * transformer with its default arguments, while the two follow actions pass false as an extra flag
 * to it.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.entity.AuthorShowE
import com.zenvevel.news.personalcenter.mvp.contract.AuthorFocusesContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class AuthorFocusesPresenter @Inject constructor(model: AuthorFocusesContract.Model, rootView: AuthorFocusesContract.View)
    : BasePresenter<AuthorFocusesContract.Model, AuthorFocusesContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Hands the whole paged wrapper to the view unchanged, so any paging details it carries stay
     * available there.
     */
    fun queryStaffFan(page: Int) {
        mModel.queryStaffFan(page)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<AuthorShowE>>(mErrorHandler) {

                    override fun onNext(t: NetListExt<AuthorShowE>) {
                        mRootView.setQueryAccountWithSubscribedSuc(t)
                    }
                })
    }

    fun uploadStaffFan(accountIdUnion: Int) {
        mModel.uploadStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {

                    // Success carries no data that is used; the response body is ignored.
                    override fun onNext(t: Any) {
                        mRootView.focusSuccess()
                    }
                })
    }

    /**
     * Position is never sent to the server; it is only passed back to focusCancel on success.
     */
    fun delStaffFan(accountIdUnion: Int, position: Int) {
        mModel.delStaffFan(accountIdUnion)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {

                    override fun onNext(t: Any) {
                        mRootView.focusCancel(position)
                    }
                })
    }
}
