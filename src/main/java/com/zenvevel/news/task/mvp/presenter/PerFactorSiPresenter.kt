/*
 * Fetches four option lists and uploads one PerFactorSi record through the model, each on a
 * subscription that reports its result back into this presenter or its view. getType picks one of
 * four lists by its type code and refills it from the response strings, each wrapped in a
 * SimpleMultipleData. Views read these lists through the getters. uploadOneData copies the
 * returned keys onto the record it was given and can close the screen after success.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.extension.toArrayList
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.comm.entity.SimpleMultipleData
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.task.entity.PerFactorSi
import com.zenvevel.news.task.mvp.contract.PerFactorSiContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class PerFactorSiPresenter @Inject constructor(model: PerFactorSiContract.Model, rootView: PerFactorSiContract.View) :
    BasePresenter<PerFactorSiContract.Model, PerFactorSiContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * The four lists are created once and refilled in place by getType, so references handed out
     * earlier see the new contents; the private setter keeps the instances from being swapped.
     */
    var purposesList = arrayListOf<SimpleMultipleData>() //目的
        private set
    var constructionList = arrayListOf<SimpleMultipleData>() //过程资料期
        private set
    var projectList = arrayListOf<SimpleMultipleData>()//评估对象
        private set
    var resultsList = arrayListOf<SimpleMultipleData>()//结果
        private set

    /**
     * Type 1 gets a new list without entries whose str is "施工"; any other type gets the live
     * resultsList itself, so caller edits change presenter state. Example: results ["施工","A"] with
     * type 1 gives ["A"].
     */
    fun getResultsList(type: Int) =
        if (type == 1) {
            resultsList.filter { it.str != "施工" }.toArrayList()
        } else {
            resultsList
        }

    /**
     * -type 1目的 2过程资料期 3评估对象 4结果
     */
    fun getType(type: String) {
        mModel.getType(type)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<Data<List<String>>>(mErrorHandler) {
                override fun onNext(t: Data<List<String>>) {
                    // Each branch clears its list before adding, so a repeated call replaces
                    // rather than appends; a code other than "1" to "4" leaves every list
                    // untouched.
                    when (type) {
                        "1" -> {
                            purposesList.clear()
                            t.data.forEach { purposesList.add(SimpleMultipleData(it)) }
                        }
                        "2" -> {
                            constructionList.clear()
                            t.data.forEach { constructionList.add(SimpleMultipleData(it)) }
                        }
                        "3" -> {
                            projectList.clear()
                            t.data.forEach { projectList.add(SimpleMultipleData(it)) }
                        }
                        "4" -> {
                            resultsList.clear()
                            t.data.forEach { resultsList.add(SimpleMultipleData(it)) }
                        }
                    }
                }

                // Only prints the stack trace; super is not called, so mErrorHandler never sees
                // failures of this request.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                }
            })
    }

    fun uploadOneData(data: PerFactorSi, id: Int, needFinish: Boolean = false) {
        mModel.getCompanyList(data, id)
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<FactorE>(mErrorHandler) {
                override fun onNext(t: FactorE) {
                    // Writes the response keys back into the caller's own object, so later uploads
                    // of the same instance carry them.
                    data.keys = t.keys
                    // finishAc runs only after a successful response; on error the screen stays
                    // open.
                    if (needFinish)
                        mRootView.finishAc()
                }

                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    // Unlike getType, the error is passed on to mErrorHandler after printing.
                    super.onError(t)
                }
            })
    }
}
