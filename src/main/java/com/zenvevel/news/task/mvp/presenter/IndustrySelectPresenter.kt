/*
 * Fetches the industry list and passes it to the view after removing a leading server entry that
 * stands for all industries.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.task.entity.IndustryE
import com.zenvevel.news.task.mvp.contract.IndustrySelectContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class IndustrySelectPresenter @Inject constructor(
    model: IndustrySelectContract.Model,
    rootView: IndustrySelectContract.View
) :
    BasePresenter<IndustrySelectContract.Model, IndustrySelectContract.View>(
        model,
        rootView
    ) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application

    fun getIndustryList() {
        mModel.getIndustryList()
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Data<List<IndustryE>>>(mErrorHandler) {
                override fun onNext(t: Data<List<IndustryE>>) {
                    // A null data field or an empty list leaves the view untouched, and only the
                    // first element is checked, so a matching entry further down the list stays.
                    t.data?.let {
                        if (it.isNotEmpty()) {
                            // Drop the leading "all" entry returned by the server
                            if (it[0].industry == "全部") {
                                (it as MutableList<IndustryE>).removeAt(0)
                            }
                            // The removal changes t.data in place, so this sends the trimmed list:
                            // entries 全部, A, B reach the view as A, B, and a list holding only 全部
                            // arrives empty.
                            mRootView.setIndustryData(t.data)
                        }
                    }
                }
            })
    }
}
