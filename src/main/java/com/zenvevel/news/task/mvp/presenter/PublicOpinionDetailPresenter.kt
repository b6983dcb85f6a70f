/*
 * Fetches one public-opinion record by id and table name and shows its info text, using
 * RxUtils.load and an ErrorHandleSubscriber bound to the injected RxErrorHandler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.qwcls.PublicOpinion
import com.zenvevel.news.task.mvp.contract.PublicOpinionDetailContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class PublicOpinionDetailPresenter @Inject
constructor(model: PublicOpinionDetailContract.Model, rootView: PublicOpinionDetailContract.View)
    : BasePresenter<PublicOpinionDetailContract.Model, PublicOpinionDetailContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Named arguments tie id and tableName to the model's parameters. showLoading is not passed
    // here, so RxUtils.load uses its default, unlike the calls that pass false.
    fun getInfo(id: String, tableName: String) {
        mModel.findInfo(id = id, tableName = tableName)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<PublicOpinion>(mErrorHandler) {
                    override fun onNext(data: PublicOpinion) {
                        // Only the info field reaches the view, through defaultValue with an
                        // empty-string fallback, and the record's other fields are not used.
                        mRootView.updateInfo(defaultValue(data.info, ""))
                    }

                    // Hands the error to the factory when the handler is one, else default handling
                    override fun onError(t: Throwable) {
                        val handler: Any = mErrorHandler
                        if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                    }
                })
    }

}
