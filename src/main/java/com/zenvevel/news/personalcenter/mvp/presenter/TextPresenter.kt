/*
 * Activity-scoped presenter for TextContract that adds no behaviour of its own: it passes the
 * model and view to BasePresenter, and the error handler, application and app manager are
 * field-injected after construction.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.news.personalcenter.mvp.contract.TextContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler

@ActivityScope
class TextPresenter
@Inject
constructor(model: TextContract.Model, rootView: TextContract.View) :
    BasePresenter<TextContract.Model, TextContract.View>(model, rootView) {
    // These lateinit fields throw UninitializedPropertyAccessException if read before injection
    // finishes.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

}
