/*
 * Fetches option lists and company matches for a performance screening screen, then either keeps
 * them for the view to read or hands them straight to it. Every request goes through RxUtils.load
 * with the view and this presenter. Each is subscribed with an ErrorHandleSubscriber built on the
 * injected mErrorHandler. The lists below are filled only when a response arrives, so they keep
 * their old contents until then.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.comm.entity.SimpleMultipleData
import com.zenvevel.news.main.entity.AchieveSourceE
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.mvp.contract.PerformanceScreeningContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PerformanceScreeningPresenter
@Inject
constructor(model: PerformanceScreeningContract.Model, rootView: PerformanceScreeningContract.View) :
    BasePresenter<PerformanceScreeningContract.Model, PerformanceScreeningContract.View>(model, rootView) {

    // These lists are read from outside but set only here. Each response clears and refills the
    // same list object, so a reference taken earlier sees the new contents.
    var achieveSourceList = mutableListOf<AchieveSourceE>()
        private set
    var waterSourceList = mutableListOf<AchieveSourceE>()
        private set
    var purposesList = ArrayList<SimpleMultipleData>()
        private set
    var constructionList = ArrayList<SimpleMultipleData>()
        private set
    var projectList = ArrayList<SimpleMultipleData>()
        private set
    var resultsList = ArrayList<SimpleMultipleData>()
        private set

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getAchieveSource(type: String, mold: String) {
        mModel.getAchieveSource(type, mold)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<List<AchieveSourceE>>(mErrorHandler) {
                override fun onNext(t: List<AchieveSourceE>) {
                    // The mold argument picks the target list: "1" fills achieveSourceList, "2"
                    // fills waterSourceList, and any other value drops the result.
                    when (mold) {
                        "1" -> achieveSourceList.run { clear();addAll(t) }
                        "2" -> waterSourceList.run { clear();addAll(t) }
                    }
                }
            })
    }

    fun getType(type: String) {
        mModel.getType(type)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Data<List<String>>>(mErrorHandler) {
                override fun onNext(data: Data<List<String>>) {
                    // Each string becomes one SimpleMultipleData. For example, type "3" with data
                    // ["a", "b"] leaves projectList holding two entries, while an unmatched type
                    // changes no list.
                    when (type) {
                        "1" -> purposesList.run { clear();data.data.forEach { add(SimpleMultipleData(it)) } }
                        "2" -> constructionList.run { clear();data.data.forEach { add(SimpleMultipleData(it)) } }
                        "3" -> projectList.run { clear(); data.data.forEach { add(SimpleMultipleData(it)) } }
                        "4" -> resultsList.run { clear(); data.data.forEach { add(SimpleMultipleData(it)) } }
                    }
                }

                // Errors here are only printed, so they do not reach mErrorHandler, and the target
                // list keeps its earlier contents.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                }

            })
    }

    // Unlike the other calls, RxUtils.load gets a third argument of false here, and the result is
    // passed to the view's setListData rather than stored.
    fun getCompanyByName(key: String, uid: String) {
        mModel.getCompanyByName(key, uid)
            .compose(RxUtils.load(mRootView, this, false))
            .subscribe(object : ErrorHandleSubscriber<List<GetCompanyByNameE>>(mErrorHandler) {
                override fun onNext(t: List<GetCompanyByNameE>) {
                    mRootView.setListData(t)
                }
            })
    }


}
