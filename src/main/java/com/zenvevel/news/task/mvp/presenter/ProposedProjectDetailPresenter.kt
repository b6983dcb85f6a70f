/*
 * Drives a project detail screen with two independent calls: one loads a key project's details,
 * the other sends a collect request. Each call gets an observable from the model, passes it
 * through RxUtils.load with showLoading = false, and subscribes with an ErrorHandleSubscriber
 * bound to the injected RxErrorHandler. Results go straight to the view, through
 * setKeyProjectDetail or collectSucc. collect builds its request map with putData so that only
 * filled fields are sent.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.proinfo.entity.KeyProjectDetailE
import com.zenvevel.news.task.mvp.contract.ProposedProjectDetailContract
import com.zenvevel.news.task.request.Rcollect
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import javax.inject.Inject

@ActivityScope
class ProposedProjectDetailPresenter @Inject
constructor(model: ProposedProjectDetailContract.Model, rootView: ProposedProjectDetailContract.View)
    : BasePresenter<ProposedProjectDetailContract.Model, ProposedProjectDetailContract.View>(model, rootView) {

    // These are field-injected after construction and declared lateinit, so reading one before
    // injection throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Both ids go to the model unchanged, and the emitted KeyProjectDetailE reaches the view
    // unmodified.
    fun getKeyProjectDetail(id: String, uid: String) {
        mModel.getKeyProjectDetail(id, uid)
                .compose(RxUtils.load(mRootView, this, showLoading = false))
                .subscribe(object : ErrorHandleSubscriber<KeyProjectDetailE>(mErrorHandler) {
                    override fun onNext(data: KeyProjectDetailE) {
                        mRootView.setKeyProjectDetail(data)
                    }

                    // Hands the error to the factory when the handler is one, else default handling
                    override fun onError(t: Throwable) {
                        val handler: Any = mErrorHandler
                        if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                    }
                })
    }

    fun collect(request: Rcollect) {
        // Only the ten listed Rcollect fields are considered, and each is added only when it holds
        // text. For example, title = "  " and address = null leave both keys out, and if every
        // field is blank the map sent is empty.
        val json = mutableMapOf<String, String>()
        putData(json, "uid", request.uid)
        putData(json, "docId", request.docId)
        putData(json, "title", request.title)
        putData(json, "filedOne", request.filedOne)
        putData(json, "filedTwo", request.filedTwo)
        putData(json, "pubTime", request.pubTime)
        putData(json, "address", request.address)
        putData(json, "type", request.type)
        putData(json, "status", request.status)
        putData(json, "empty", request.empty)

        // The reply is typed Any and handed to collectSucc without being inspected.
        mModel.collect(json)
                .compose(RxUtils.load(mRootView, this, showLoading = false))
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(data: Any) {
                        mRootView.collectSucc(data)
                    }

                    // Hands the error to the factory when the handler is one, else default handling
                    override fun onError(t: Throwable) {
                        val handler: Any = mErrorHandler
                        if (handler is ErrorHandlerFactory) handler.handleError(t) else super.onError(t)
                    }
                })
    }

    // A value is stored only when it is neither null nor blank, so a missing field is omitted from
    // the map rather than sent empty.
    private fun putData(json: MutableMap<String, String>, key: String, value: String?) {
        if (!value.isNullOrBlank()) json[key] = value
    }

}
