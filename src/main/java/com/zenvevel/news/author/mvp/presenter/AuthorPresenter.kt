/*
 * Presenter for the author fragment that adds no behaviour of its own: it only holds the error
 * handler, application and app manager that Dagger injects into its fields after construction,
 * alongside the base model and view.
 */
package com.zenvevel.news.author.mvp.presenter

import android.app.Application
import com.zenvevel.news.author.mvp.contract.AuthorContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@FragmentScope
class AuthorPresenter
@Inject
constructor(model: AuthorContract.Model, rootView: AuthorContract.View) :
    BasePresenter<AuthorContract.Model, AuthorContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager
}
