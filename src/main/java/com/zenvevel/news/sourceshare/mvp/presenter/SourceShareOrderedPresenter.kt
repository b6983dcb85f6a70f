/*
 * Loads the contribution types and a page of purchased contributions for a fragment-scoped view,
 * and reports a download to the server. Each method starts a request on the model, passes it
 * through RxUtils transformers and hands the result to the view inside an ErrorHandleSubscriber.
 * Errors go to the injected RxErrorHandler unless the subscriber overrides onError. The view is
 * cast to BaseView or BaseListView for loading, so it must implement the matching interface or the
 * cast throws.
 */
package com.zenvevel.news.sourceshare.mvp.presenter

import android.app.Application
import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.sourceshare.QueryVipContributePrice
import com.zenvevel.news.sourceshare.QueryVipContributePriceR
import com.zenvevel.news.sourceshare.QueryVipContributeType
import com.zenvevel.news.sourceshare.mvp.contract.SourceShareOrderedContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.functions.Function
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import org.simple.eventbus.EventBus
import javax.inject.Inject

@FragmentScope
class SourceShareOrderedPresenter @Inject constructor(model: SourceShareOrderedContract.Model, rootView: SourceShareOrderedContract.View)
    : BasePresenter<SourceShareOrderedContract.Model, SourceShareOrderedContract.View>(model, rootView) {

    /**
     * Injected after construction, so it must be set before any request method runs, since every
     * subscriber here is built with it.
     */
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getType() {
        // Captured at call time, so onNext uses this reference rather than reading mRootView when
        // the list arrives.
        val view = mRootView
        // NetListExtFunc first unwraps the response into a plain list, then GetTypeFunc prepends
        // the extra entry, so the view gets one item more than the server sent: three server types
        // arrive as four.
        mModel.queryVipContributeTypeList().compose(RxUtils.load(mRootView as BaseView, this, true))
                .map(NetListExtFunc())
                .map(GetTypeFunc)
                .subscribe(object : ErrorHandleSubscriber<List<QueryVipContributeType>>(mErrorHandler) {
                    override fun onNext(t: List<QueryVipContributeType>) {
                        view.updateType(t)
                    }
                })
    }

    // Puts an "all" entry in front of the loaded types
    private object GetTypeFunc : Function<List<QueryVipContributeType>, List<QueryVipContributeType>> {
        /**
         * Works on a mutable copy, so the list from the previous step is left unchanged even if it
         * is read-only.
         */
        override fun apply(it: List<QueryVipContributeType>): List<QueryVipContributeType> {
            return it.toMutableList().apply {
                // Index 0 puts the entry first whatever the server order; an empty server list
                // yields a list holding only this entry.
                add(0, QueryVipContributeType(contribute_type_id = 0, contribute_type = "全部"))
            }
        }
    }

    fun getData(r: QueryVipContributePriceR) {
        val view = mRootView
        // Unlike getType, the whole NetListExt wrapper is passed on unmapped, so the view reads
        // the items and any list data around them itself.
        mModel.queryVipPurchasedContribute(r).compose(RxUtils.load(mRootView as BaseListView, this))
                .subscribe(object : ErrorHandleSubscriber<NetListExt<QueryVipContributePrice>>(mErrorHandler) {
                    override fun onNext(t: NetListExt<QueryVipContributePrice>) {
                        view.updateData(t)
                    }
                })
    }

    /**
     * The mapped reply value is ignored; only reaching onNext matters.
     */
    fun downCount(id: Int) {
        mModel.downloadVipContribute(id).map(NetResponseFunc()).compose(RxUtils.io_main())
                .subscribe(object : ErrorHandleSubscriber<Any>(mErrorHandler) {
                    override fun onNext(t: Any) {
                        // On success, the value 1 is posted on the default EventBus under the tag
                        // "source_share_preview", so only subscribers for that tag react; this
                        // presenter's view is not called.
                        EventBus.getDefault().post(1, "source_share_preview")
                    }

                    // Overriding onError keeps the error away from mErrorHandler, so a failed call
                    // only prints its stack trace and posts no event.
                    override fun onError(t: Throwable) {
                        t.printStackTrace()
                    }
                })
    }

}
