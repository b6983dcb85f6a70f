/*
 * Loads one page of HonestyListDetailE items for a filter object and an id through the model.
 * RxUtils.load ties the request to the view and this presenter. The paged reply goes to the view
 * as a whole, and failures go to the injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.HonestyListDetailE
import com.zenvevel.news.task.mvp.contract.HonestyListDetailContract
import com.zenvevel.news.task.request.RHonesty
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class HonestyListDetailPresenter @Inject constructor(model: HonestyListDetailContract.Model, rootView: HonestyListDetailContract.View) :
        BasePresenter<HonestyListDetailContract.Model, HonestyListDetailContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * data, id and page go to the model exactly as given, and no range or paging check is made
     * here.
     */
    fun queryList(data: RHonesty, id:String, page:Int) {
        mModel.queryList(data, id, page)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<DataListExt<List<HonestyListDetailE>>>(mErrorHandler) {
                    override fun onNext(t: DataListExt<List<HonestyListDetailE>>) {
                        // The DataListExt wrapper is passed on without unpacking, so the view gets
                        // totals and page counts along with the items.
                        mRootView.setList(t)
                    }
                })
    }

}
