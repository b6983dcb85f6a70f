/*
 * Uploads two chosen files and then submits a share record for them, reporting success or failure
 * to the view. The screen sets file1Path and file2Path before calling uploadFile. Each path is
 * resolved through RxUtils.getFileName, and the two results are zipped so the share request is
 * sent only once both have arrived.
 */
package com.zenvevel.news.vip.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.vip.mvp.contract.ResShareAddContract
import com.zenvevel.news.vip.request.RResShareAdd
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class ResShareAddPresenter @Inject constructor(model: ResShareAddContract.Model, rootView: ResShareAddContract.View)
    : BasePresenter<ResShareAddContract.Model, ResShareAddContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    /**
     * Both paths must be set before uploadFile runs; if either is null the call returns at once
     * and the view gets no result.
     */
    var file1Path: String? = null
    var file2Path: String? = null

    fun uploadFile(title: String) {
        if (file1Path == null || file2Path == null)
            return
        // getFileName yields Pairs and only each Pair's first is used; the request takes
        // file2Path's value (index 1 of the zipped list) before file1Path's (index 0).
        val f1 = RxUtils.getFileName(mApplication, file1Path!!, "Vip")
        val f2 = RxUtils.getFileName(mApplication, file2Path!!, "Vip")
        // Collect both uploaded file names, then submit the share request with them
        Observable.zip(f1, f2, BiFunction { t1: Pair<String, String>, t2: Pair<String, String> -> ArrayList<Pair<String, String>>().apply { this.add(t1);this.add(t2) } })
                ?.flatMap { RResShareAdd(it[1].first, it[0].first, title).let { r -> mModel.uploadShare(r) } }
                ?.compose(RxUtils.load(mRootView, this))
                ?.subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    // The response is cast to NetListExt but never read, so any emission counts as
                    // success.
                    override fun onNext(t: Any?) {
                        val t = t as NetListExt<*>
                        mRootView.setUploadResult(true)
                    }

                    // This replaces the subscriber's default error handling without calling super,
                    // so a failure is only reported to the view as false.
                    override fun onError(t: Throwable) {
                        mRootView.setUploadResult(false)
                    }
                })
    }

}
