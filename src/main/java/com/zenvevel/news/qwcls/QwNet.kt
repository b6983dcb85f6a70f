/*
 * Wraps several backend requests as helpers that report their results through callbacks instead of
 * returning streams. Each method gets a Retrofit service from the context's repository manager and
 * moves the work to a background thread with io_main or load. When a view is passed, its loading
 * indicator is tied to the subscription. The response is unwrapped and handed to an
 * ErrorHandleSubscriber. Four of the six methods turn a failure into a null or empty callback
 * value, while companyReport and filterWord pass failures to the error handler, so their callbacks
 * run only on success.
 */
package com.zenvevel.news.qwcls

import android.content.Context
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.extension.getList
import com.zenvevel.common.extension.getListFirst
import com.zenvevel.common.extension.getRepositoryManager
import com.zenvevel.common.extension.getRxErrorHandler
import com.zenvevel.common.extension.load
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.news.DataApi
import com.zenvevel.news.QWApi
import com.jess.arms.mvp.IView
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.RxLifecycleUtils
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory

object QwNet {
    /**
     * Passes back the requested class_tree_node with the node's leaves, so a caller that fires
     * several of these requests can match each result to its node; on failure the same id comes
     * back with null leaves.
     */
    fun getPlanTree(context: Context, class_tree_node: Int, view: IView? = null, onNext: (Int, List<ClassTreeE>?) -> Unit) {
        var observable = CommonRequestUtils.getRepositoryManager(context)
                .obtainRetrofitService(QWApi::class.java)
                .queryClassTreeTree(RTreeType(class_tree_node = class_tree_node))
                .compose(RxUtils.io_main())
        // Only when a view is given: loading is shown on subscribe and hidden in doFinally, which
        // runs after success, error or disposal, and the subscription is bound to the view's
        // lifecycle.
        view?.let { observable = observable.doOnSubscribe { view.showLoading() }.doFinally { view.hideLoading() }.compose(RxLifecycleUtils.bindToLifecycle(view)) }
        observable.map(NetResponseFunc()).map(NetAnyFunc<ClassTreeE>())
                .subscribe(object : ErrorHandleSubscriber<Any>(CommonRequestUtils.getRxErrorHandler(context)) {
                    override fun onNext(t: Any) {
                        val data = t as ClassTreeE
                        (onNext)(class_tree_node, data.leaves)
                    }

                    // Does not call super, so the failure skips the shared error handler and
                    // reaches the caller only as a null.
                    override fun onError(t: Throwable) {
                        (onNext)(class_tree_node, null)
                    }
                })
    }

    /**
     * The callback receives left_counts for the given type; a null can mean the request failed.
     */
    fun getFreeCallCount(context: Context, type: Int, view: IView? = null, onNext: (Int?) -> Unit) {
        var r = CommonRequestUtils.getRepositoryManager(context)
                .obtainRetrofitService(QWApi::class.java)
                .queryHrmRecordLimit(RQueryCallFreeCount(type))
                .compose(RxUtils.io_main())
        view?.let { r = r.doOnSubscribe { view.showLoading() }.doFinally { view.hideLoading() }.compose(RxLifecycleUtils.bindToLifecycle(view)) }
        r.map(NetResponseFunc()).map(NetAnyFunc<CallFreeCount>())
                .subscribe(object : ErrorHandleSubscriber<Any>(CommonRequestUtils.getRxErrorHandler(context)) {
                    override fun onNext(t: Any) {
                        val data = t as CallFreeCount
                        (onNext)(data.left_counts)
                    }

                    // Same pattern as getPlanTree: the error is swallowed and reported as null.
                    override fun onError(t: Throwable) {
                        (onNext)(null)
                    }
                })
    }

    fun getEmail(context: Context, view: IView? = null, onNext: (String?) -> Unit) {
        // The stored integer account id is sent to the API as a string.
        val accountId = DataHelper.getIntergerSF(context, "accountId").toString()
        var observable = CommonRequestUtils.getRepositoryManager(context)
                .obtainRetrofitService(DataApi::class.java)
                .getEMail(accountId)
                .compose(RxUtils.io_main())
        // Unlike the two methods above, no lifecycle binding is added, so the request keeps
        // running after the view goes away.
        view?.let { observable = observable.doOnSubscribe { view.showLoading() }.doFinally { view.hideLoading() } }
        // Only NetResponseFunc is applied here; the unwrapped value is then cast straight to
        // EmailE in onNext.
        observable.map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(CommonRequestUtils.getRxErrorHandler(context)) {
                    override fun onNext(t: Any) {
                        val data = t as EmailE
                        (onNext)(data.email)
                    }

                    override fun onError(t: Throwable) {
                        (onNext)(null)
                    }
                })
    }

    /**
     * The callback takes no arguments and runs only when the response payload is true; a false
     * payload produces no callback at all.
     */
    fun companyReport(context: Context, startTime: String, endTime: String, email: String, companyId: String, view: IView? = null, onNext: () -> Unit) {
        val accountId = DataHelper.getIntergerSF(context, "accountId").toString()
        var observable = CommonRequestUtils.getRepositoryManager(context)
                .obtainRetrofitService(DataApi::class.java)
                .companyReport(accountId, startTime, endTime, email, companyId)
                .compose(RxUtils.io_main())
        view?.let { observable = observable.doOnSubscribe { view.showLoading() }.doFinally { view.hideLoading() } }
        val rxErrorHandler = CommonRequestUtils.getRxErrorHandler(context)
        observable.map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(rxErrorHandler) {
                    override fun onNext(t: Any) {
                        if (t as Boolean) {
                            (onNext)()
                        }
                    }

                    override fun onError(t: Throwable) {
                        // The handler is widened to Any so it can be tested against
                        // ErrorHandlerFactory; a match gets the error directly, and anything else
                        // falls back to the base onError.
                        val handler: Any = rxErrorHandler
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }

    /**
     * Reports the filtered text, whether any sensitive words were found, and those words joined
     * with "、". For example, ["a","b"] gives true and "a、b"; an empty list gives false and ""; a
     * null list gives false and null.
     */
    fun filterWord(context: Context, content: String, view: IView? = null, onNext: (String, Boolean, String?) -> Unit) {
        val rxErrorHandler = context.getRxErrorHandler()
        context.getRepositoryManager()
                .obtainRetrofitService(QWApi::class.java)
                .filterSensitiveWord(FilterWordR(content))
                .load(view, false)
                .getListFirst()
                .subscribe(object : ErrorHandleSubscriber<FilterWord>(rxErrorHandler) {
                    override fun onNext(t: FilterWord) {
                        (onNext)(t.filter_content, !t.sensitive_word_list.isNullOrEmpty(), t.sensitive_word_list?.joinToString("、") { e -> e })
                    }

                    override fun onError(t: Throwable) {
                        val handler: Any = rxErrorHandler
                        if (handler is ErrorHandlerFactory) {
                            handler.handleError(t)
                        } else {
                            super.onError(t)
                        }
                    }
                })
    }

    /**
     * No view is passed to load, so no loading indicator appears.
     */
    fun getCheaterAction(context: Context, onNext: (List<CheaterActionE>) -> Unit) {
        context.getRepositoryManager()
                .obtainRetrofitService(QWApi::class.java)
                .queryVipLiarActionList()
                .load(null, false)
                .getList()
                .subscribe(object : ErrorHandleSubscriber<List<CheaterActionE>>(context.getRxErrorHandler()) {
                    override fun onNext(t: List<CheaterActionE>) {
                        (onNext)(t)
                    }

                    // Failures are reported as an empty list, so the callback always receives a
                    // non-null list.
                    override fun onError(t: Throwable) {
                        (onNext)(emptyList())
                    }
                })
    }
}
