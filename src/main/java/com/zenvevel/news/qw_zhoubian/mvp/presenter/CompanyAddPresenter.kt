/*
 * Presenter that maps local file paths through RxUtils.getFileName into company add and edit
 * requests, submits them through the model and reports success to the view. add and edit start
 * from the license-file step and chain the optional store-image step onto it with flatMap. Both
 * apply RxUtils.load with the view and this presenter, then subscribe with a handler-aware
 * subscriber. getCompanyByName fetches matching companies for the view's list. The injected fields
 * must be set before any method runs.
 */
package com.zenvevel.news.qw_zhoubian.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.zenvevel.news.qw_zhoubian.mvp.contract.CompanyAddContract
import com.zenvevel.news.qwcls.RCompanyAdd
import com.zenvevel.news.qwcls.RCompanyEdit
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class CompanyAddPresenter @Inject constructor(model: CompanyAddContract.Model, rootView: CompanyAddContract.View) :
    BasePresenter<CompanyAddContract.Model, CompanyAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mApplication: Application

    @Inject
    lateinit var mAppManager: AppManager


    fun add(r: RCompanyAdd, zhizhao: String, imgs: List<String>? = null) {
        // getFileName can return null here; then request stays null, every later ?. step is
        // skipped, and nothing is uploaded or reported. Only the pair's first element becomes
        // merchant_lics_file.
        var request = RxUtils.getFileName(mApplication, zhizhao, "HrmMerchant")?.map { s ->
            r.copy(merchant_lics_file = s.first)
        }
        // A null or empty imgs list leaves merchant_store_file as it was in r.
        if (!imgs.isNullOrEmpty())
            request = request?.flatMap { r1 ->
                RxUtils.getFileName(mApplication, imgs, null, "HrmMerchant").map {
                    r1.copy(merchant_store_file = it)
                }
            }
        // Captured so onError can check the handler's runtime type.
        val handler = mErrorHandler
        request?.flatMap { mModel.uploadHrmMerchant(it) }
            ?.compose(RxUtils.load(mRootView, this))
            ?.subscribe(object : ErrorHandleSubscriber<Any>(handler) {
                override fun onError(t: Throwable) {
                    val factory: Any = handler
                    // A handler that is also an ErrorHandlerFactory handles the error itself;
                    // otherwise the base subscriber's handling runs.
                    if (factory is ErrorHandlerFactory) factory.handleError(t)
                    else super.onError(t)
                }

                override fun onNext(t: Any) {
                    mRootView.addSuc()
                }

            })
    }

    fun edit(r: RCompanyEdit, oldImgs: String? = null, zhizhao: String? = null, imgs: List<String>? = null) {
        // A null or blank zhizhao keeps r's license file.
        var request = if (!zhizhao.isNullOrBlank()) {
            RxUtils.getFileName(mApplication, zhizhao, "HrmMerchant")
                ?.map { s ->
                    r.copy(content = r.content.copy(merchant_lics_file = s.first))
                }
        } else {
            // Emits r once, so the image step and the submit step still have a source.
            Observable.create<RCompanyEdit> { emitter ->
                emitter.onNext(r)
                emitter.onComplete()
            }
        }
        // Upload only when at least one image is not already a remote url
        if (imgs != null && imgs.firstOrNull { !it.startsWith("http") } != null)
            request = request?.flatMap { r1 ->
                RxUtils.getFileName(mApplication, imgs, oldImgs, "HrmMerchant")
                    .map {
                        r1.copy(content = r1.content.copy(merchant_store_file = it))
                    }
            }
        val handler = mErrorHandler
        request?.flatMap { mModel.setHrmMerchant(it) }
            ?.compose(RxUtils.load(mRootView, this))
            ?.subscribe(object : ErrorHandleSubscriber<Any>(handler) {
                override fun onError(t: Throwable) {
                    val factory: Any = handler
                    if (factory is ErrorHandlerFactory) factory.handleError(t)
                    else super.onError(t)
                }

                override fun onNext(t: Any) {
                    mRootView.editSuc()
                }

            })
    }

    fun getCompanyByName(key: String, uid: String) {
        // Errors go straight to mErrorHandler, without the factory check used in add and edit.
        // Results reach setListData as a mutable copy.
        mModel.getCompanyByName(key, uid)
            .compose(RxUtils.load(mRootView, this, false))
            .subscribe(object : ErrorHandleSubscriber<List<GetCompanyByNameE>>(mErrorHandler) {
                override fun onNext(t: List<GetCompanyByNameE>) {
                    mRootView.setListData(t.toMutableList())
                }

            })

    }

}
