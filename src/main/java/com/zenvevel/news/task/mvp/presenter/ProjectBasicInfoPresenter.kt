/*
 * Fragment-scoped presenter that only forwards its model and view to BasePresenter and adds no
 * behaviour of its own. Its three lateinit fields come from field injection.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.news.task.mvp.contract.ProjectBasicInfoContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@FragmentScope
class ProjectBasicInfoPresenter
@Inject
constructor(model: ProjectBasicInfoContract.Model, rootView: ProjectBasicInfoContract.View) :
    BasePresenter<ProjectBasicInfoContract.Model, ProjectBasicInfoContract.View>(model, rootView) {

    // Injection sets these fields after the constructor runs, so reading any of them before that
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application//这个类就是context，用来第三方框架需要context的地方

    @Inject
    lateinit var mAppManager: AppManager

}
