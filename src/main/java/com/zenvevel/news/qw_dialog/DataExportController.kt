/*
 * Runs the data export flow for a fragment. It checks login, the record count and the in-flight
 * flag through DataExportPolicy, reads the dataset from the condition JSON, fetches the user's
 * grade, shows the matching dialog and sends the export once it is confirmed. Both network calls
 * go through request, which sets busy, shows loading, tracks the subscription in a shared
 * CompositeDisposable and clears busy when finished. A result is delivered only if the fragment is
 * still active and the account captured at start is still logged in. After dispose, start and
 * request do nothing.
 */
package com.zenvevel.news.qw_dialog

import androidx.fragment.app.Fragment
import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.config.Constans
import com.zenvevel.common.config.NavigateUtil
import com.zenvevel.common.util.CommonRequestUtils
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.ToastUtil
import com.zenvevel.news.QWApi
import com.zenvevel.news.util.MyPermissionUtil
import com.jess.arms.utils.DataHelper
import io.reactivex.Observable
import io.reactivex.disposables.CompositeDisposable
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import org.json.JSONObject

class DataExportController(private val fragment: Fragment, private val view: BaseView) {

    /**
     * Holds every request subscription, so dispose cancels any call still in flight. Once disposed
     * it stays disposed.
     */
    private val requests = CompositeDisposable()
    /**
     * True from the start of a request until its doFinally runs. It is checked by the policy and
     * by the confirm callback so that a new export does not overlap a running request.
     */
    private var busy = false

    fun start(count: Int, condition: String) {
        if (!active() || requests.isDisposed) return
        val activity = fragment.requireContext()
        // The first argument is true when the user is logged in. LOGIN, EMPTY and BUSY abort the
        // flow; any other result carries on.
        when (DataExportPolicy.start(!MyPermissionUtil.isNotLand(activity), count, busy)) {
            DataExportStart.LOGIN -> {
                NavigateUtil.navigation(activity, Constans.landPage); return
            }

            DataExportStart.EMPTY -> {
                ToastUtil.show(activity, "没有数据可以导出"); return
            }

            DataExportStart.BUSY -> return
            else -> Unit
        }
        // Stops a second export dialog from being stacked on one that is already open.
        if (DataExportDialogs.isShowing(fragment)) return
        // A condition with no "dataset" key falls back to "domestic". Malformed JSON shows a toast
        // and returns before any network call is made.
        val title = try {
            DataExportPolicy.datasetTitle(JSONObject(condition).optString("dataset", "domestic"))
        } catch (_: Exception) {
            ToastUtil.show(activity, "导出条件无效，请重试")
            return
        }
        // The account id is captured here so later callbacks can detect a logout or an account
        // switch.
        val account = DataHelper.getIntergerSF(activity, "accountId")
        val api = CommonRequestUtils.getRepositoryManager(activity).obtainRetrofitService(QWApi::class.java)
        request(api.getGrade(), account) { grade ->
            DataExportDialogs.show(fragment, count, grade, title) { email, exportCount ->
                if (!sameAccount(account) || !active() || busy) return@show
                request(api.export(condition, exportCount.toString(), email), account) {
                    // Only a result equal to false counts as a failure; any other value shows the
                    // success message.
                    ToastUtil.show(fragment.requireContext(), if (it == false) "导出失败，请重试" else "导出成功，请注意查收邮件")
                }
            }
        }
    }

    private fun <T> request(source: Observable<NetResponse<T>>, account: Int, onNext: (T) -> Unit) {
        if (requests.isDisposed) return
        busy = true
        view.showLoading()
        val result = source
            .map(NetResponseFunc())
            .compose(RxUtils.io_main())
            .doFinally {
                busy = false
                view.hideLoading()
            }
            .doOnSubscribe(requests::add)
        val activity = fragment.requireContext()
        val handler = CommonRequestUtils.getRxErrorHandler(activity)
        result.subscribe(object : ErrorHandleSubscriber<T>(handler) {
            override fun onError(throwable: Throwable) {
                // If the handler is an ErrorHandlerFactory, the error goes straight to it;
                // otherwise the subscriber's default error handling runs.
                val errorHandler: Any = handler
                if (errorHandler is ErrorHandlerFactory) errorHandler.handleError(throwable) else super.onError(throwable)
            }
            override fun onNext(t: T) {
                // A result that arrives after the fragment has become inactive or the account has
                // changed is dropped silently.
                if (active() && sameAccount(account)) onNext.invoke(t)
            }
        })
    }

    private fun sameAccount(account: Int): Boolean {
        // A fragment with no context is detached, so it is treated as a mismatch.
        val activity = fragment.context ?: return false
        return !MyPermissionUtil.isNotLand(activity) &&
            account == DataHelper.getIntergerSF(activity, "accountId")
    }

    /**
     * Requires a visible, resumed fragment whose child FragmentManager has not saved state, since
     * showing a dialog after state is saved throws.
     */
    private fun active() = fragment.isAdded && fragment.view != null && fragment.isResumed &&
        fragment.userVisibleHint && !fragment.childFragmentManager.isStateSaved

    fun dispose() = requests.dispose()
}
