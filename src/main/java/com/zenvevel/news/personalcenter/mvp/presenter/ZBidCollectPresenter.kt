/*
 * Fetches a paged list of collected items and sends a new collect request, passing model results
 * to the fragment's view. Each call takes an Observable from the model and composes it with
 * RxUtils.load, using the view (which must also be a BaseListView) and this presenter. It then
 * subscribes with an ErrorHandleSubscriber so that failures reach mErrorHandler. Before sending,
 * the collect request is flattened into a string map that leaves out null or blank fields.
 */
package com.zenvevel.news.personalcenter.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.news.personalcenter.entity.MyCollectE
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.personalcenter.mvp.contract.ZBidCollectContract
import com.zenvevel.news.task.request.Rcollect
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@FragmentScope
class ZBidCollectPresenter
@Inject
constructor(model: ZBidCollectContract.Model, rootView: ZBidCollectContract.View) :
    BasePresenter<ZBidCollectContract.Model, ZBidCollectContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // Passes the paging, user and type arguments to the model unchanged. The value it emits is
    // cast to a page of MyCollectE before it reaches the view.
    fun myCollect(page: Int, pageSize: Int, uid: String, type: String) {
        mModel.myCollect(page, pageSize, uid, type)
            .compose(RxUtils.load(mRootView as BaseListView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    // Generic types are erased, so this cast checks only for DataListExt. The
                    // element type is not verified here.
                    mRootView.getMyCollect(t as DataListExt<List<MyCollectE>>)
                }

                override fun onError(t: Throwable) {
                    // errors go to mErrorHandler
                    super.onError(t)
                }
            })
    }
    fun collect(rCollect: Rcollect) {
        // Keys are the request's field names. putData drops empty values, so a Rcollect with title
        // "" and status null gives a map with no "title" or "status" keys.
        val map = mutableMapOf<String, String>()
        map.putData("id", rCollect.id)
        map.putData("uid", rCollect.uid)
        map.putData("title", rCollect.title)
        map.putData("filedOne", rCollect.filedOne)
        map.putData("filedTwo", rCollect.filedTwo)
        map.putData("source", rCollect.source)
        map.putData("pubTime", rCollect.pubTime)
        map.putData("address", rCollect.address)
        map.putData("relationId", rCollect.relationId)
        map.putData("type", rCollect.type)
        map.putData("status", rCollect.status)
        map.putData("id", rCollect.id)
        map.putData("empty", rCollect.empty)

        mModel.collect(map)
            .compose(RxUtils.load(mRootView as BaseListView, this))
            .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                override fun onNext(t: Any) {
                    // The raw emitted value goes to collectSucc without a cast.
                    mRootView.collectSucc(t)
                }

                // A failure prints a stack trace and is passed on to mErrorHandler.
                override fun onError(t: Throwable) {
                    t.printStackTrace()
                    super.onError(t)
                }
            })
    }
    // Only non-blank values are sent
    private fun MutableMap<String, String>.putData(key: String, string: String?) {
        // isNullOrBlank matches null, "" and whitespace-only strings such as "  ". It also
        // smart-casts string to non-null for the put below.
        if (string.isNullOrBlank()) return
        this.put(key, string)
    }

}
