/*
 * Runs the area and type requests from BaKuApi through the app's repository manager and applies
 * the RxUtils.io_main transformer. When a view is given, the request also drives that view's
 * loading indicator and is tied to its lifecycle. NetResponseFunc then unwraps the response, and
 * the payload goes to the caller's callback, while errors go to the shared Rx error handler.
 */
package com.zenvevel.news.qw_zhoubian

import android.content.Context
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.jess.arms.mvp.IView
import com.jess.arms.utils.RxLifecycleUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

object BaKuNet {
    fun getArea(context: Context, id: Int, view: IView? = null, onNext: ((List<AreaE>) -> Unit)) {
        var observable = CommonRequestUtils.getRepositoryManager(context)
            .obtainRetrofitService(BaKuApi::class.java)
            .getArea(id)
            .compose(RxUtils.io_main())
        // The loading indicator is hidden in doFinally, so it clears on success, error or
        // disposal. Without a view, nothing shows loading and the request is not bound to a
        // lifecycle.
        if (view != null) observable = observable
            .doOnSubscribe { view.showLoading() }
            .doFinally { view.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(view))
        observable
            .map(NetResponseFunc())
            .subscribe(object : ErrorHandleSubscriber<List<AreaE>>(CommonRequestUtils.getRxErrorHandler(context)) {
                // Only onNext is forwarded to the caller, so failures never reach the callback.
                override fun onNext(t: List<AreaE>) = onNext(t)
            })
    }

    /**
     * Same flow as getArea, with the same loading and lifecycle rules, but for the type list.
     */
    fun getType(context: Context, type: Int, view: IView? = null, onNext: ((List<TypeE>) -> Unit)) {
        var observable = CommonRequestUtils.getRepositoryManager(context)
            .obtainRetrofitService(BaKuApi::class.java)
            .getType(type)
            .compose(RxUtils.io_main())
        if (view != null) observable = observable
            .doOnSubscribe { view.showLoading() }
            .doFinally { view.hideLoading() }
            .compose(RxLifecycleUtils.bindToLifecycle(view))
        observable
            .map(NetResponseFunc())
            .subscribe(object : ErrorHandleSubscriber<List<TypeE>>(CommonRequestUtils.getRxErrorHandler(context)) {
                override fun onNext(t: List<TypeE>) = onNext(t)
            })
    }
}
