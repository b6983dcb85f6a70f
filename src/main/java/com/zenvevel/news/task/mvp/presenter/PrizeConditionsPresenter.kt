/*
 * Activity-scoped presenter that holds the model and view passed to BasePresenter and defines no
 * methods of its own. Its only extra state is three framework objects filled by field injection.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.PrizeConditionsContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class PrizeConditionsPresenter
@Inject
constructor(model: PrizeConditionsContract.Model, rootView: PrizeConditionsContract.View) :
    BasePresenter<PrizeConditionsContract.Model, PrizeConditionsContract.View>(model, rootView) {

    // These lateinit fields are set by injection after construction, so reading one before
    // injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application//这个类就是context，用来第三方框架需要context的地方
    @Inject
    lateinit var mAppManager: AppManager


}
