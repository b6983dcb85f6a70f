/*
 * Looks up companies by name and submits a new project as a multipart upload. getCompanyByName
 * passes the key and uid to the model and gives the returned list to the view. addProject turns
 * each non-null parameter into a text/plain RequestBody and pairs that map with the picture paths
 * under the part name "pic". It calls addSuc on the view once the model emits. Both streams go
 * through RxUtils.load, false for the lookup and true for the upload, and report errors through
 * mErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application

import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.task.mvp.contract.CapitalConstructionAddContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter

import javax.inject.Inject

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

import okhttp3.MediaType
import okhttp3.RequestBody

@ActivityScope
class CapitalConstructionAddPresenter @Inject
constructor(model: CapitalConstructionAddContract.Model, rootView: CapitalConstructionAddContract.View) : BasePresenter<CapitalConstructionAddContract.Model, CapitalConstructionAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getCompanyByName(key: String, uid: String) {
        mModel.getCompanyByName(key, uid)
                .compose(RxUtils.load(mRootView, this, false))
                .subscribe(object : ErrorHandleSubscriber<List<GetCompanyByNameE>>(mErrorHandler) {
                    override fun onNext(t: List<GetCompanyByNameE>) {
                        mRootView.setListData(t)
                    }
                })
    }

    fun addProject(params: Map<String, Any?>, pic: List<String>) {
        val map = HashMap<String, RequestBody>()
        // Null values are dropped before conversion, because toString on a null Any? yields the
        // text "null". For example, {name="A", area=null} produces a single part, name.
        val newParam = params.filter { entry -> entry.value != null }
        for (entity in newParam.entries) {
            AppLog.e("key = ${entity.key} value = ${entity.value}")
            map[entity.key] = getRequestBody(entity.value.toString())
        }
        mModel.addProjectCheck(map, RxUtils.getFileUploadParamsWithPaths(pic, "pic"))
                .compose(RxUtils.load(mRootView, this, true))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        mRootView.addSuc()
                    }
                })
    }

    private fun getRequestBody(value: String): RequestBody {
        return RequestBody.create(MediaType.parse("text/plain"), value)
    }
}
