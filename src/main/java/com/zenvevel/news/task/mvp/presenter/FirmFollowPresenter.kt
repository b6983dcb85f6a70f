/*
 * Declares a presenter for the FirmFollow contract that adds only three injected fields and no
 * methods of its own. BasePresenter keeps the model and view.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.FirmFollowContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@ActivityScope
class FirmFollowPresenter @Inject constructor(model: FirmFollowContract.Model, rootView: FirmFollowContract.View) :
        BasePresenter<FirmFollowContract.Model, FirmFollowContract.View>(model, rootView){
/**
 * Filled by field injection after construction. Reading it earlier throws
 * UninitializedPropertyAccessException.
 */
@Inject
lateinit var mErrorHandler: RxErrorHandler
@Inject
lateinit var mAppManager: AppManager
@Inject
lateinit var mApplication: Application
}
