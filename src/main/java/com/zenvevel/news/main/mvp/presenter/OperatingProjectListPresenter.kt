/*
 * Presenter for the fragment-scoped operating-project list. It holds the injected error handler,
 * app manager and application, plus three private lists that start empty. It defines no request
 * methods of its own.
 */
package com.zenvevel.news.main.mvp.presenter

import android.app.Application
import com.zenvevel.news.entity.TenderAreaE
import com.zenvevel.news.main.mvp.contract.OperatingProjectListContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import javax.inject.Inject

@FragmentScope
class OperatingProjectListPresenter @Inject constructor(model: OperatingProjectListContract.Model, rootView: OperatingProjectListContract.View) :
        BasePresenter<OperatingProjectListContract.Model, OperatingProjectListContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * industryList and areaStrList are mutable string lists, while areaList holds TenderAreaE
     * entries. All three begin empty, so code here must not assume they contain data.
     */
    private var industryList: MutableList<String> = mutableListOf()
    private var areaList: List<TenderAreaE> = emptyList()
    private var areaStrList: MutableList<String> = mutableListOf()

}
