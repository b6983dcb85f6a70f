/*
 * Issues network requests through a Retrofit service obtained from the app component's repository
 * manager, and hands results back through caller-supplied callbacks. Each method builds its own
 * chain, switches threads with RxUtils.io_main, and subscribes at once. When an IView is given,
 * the chain also shows and hides loading on it and is bound to its lifecycle. Most chains unwrap
 * the response with NetResponseFunc, but the verification and picture code calls read the response
 * state themselves. Side effects are kept in shared state: Constans.account_id after a sent code,
 * and the "Hide_RCSC" integer preference after the server config call.
 */
package com.zenvevel.common.util

import android.content.Context

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.config.Constans
import com.zenvevel.common.view.entity.AreaNewE
import com.zenvevel.common.view.entity.CouponValid
import com.zenvevel.common.view.entity.HotHistoryE
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.entity.SelectAreaPickE
import com.zenvevel.common.view.request.PicCodeE
import com.zenvevel.common.view.request.PicCodeR
import com.zenvevel.common.view.request.RCity
import com.zenvevel.common.view.request.RNotifyAnnounce
import com.zenvevel.common.view.request.RServerConfig
import com.zenvevel.common.view.request.RVerifyCode
import com.zenvevel.common.view.request.RVerifyCodeE
import com.zenvevel.common.view.request.ServerConfig
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.IView
import com.jess.arms.utils.ArmsUtils
import com.jess.arms.utils.DataHelper
import com.jess.arms.utils.DeviceUtils
import com.jess.arms.utils.RxLifecycleUtils

import java.util.concurrent.TimeUnit

import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

class CommonRequestUtils {

    companion object {

        /**
         * The getter returns the service interface class on every access, so every
         * obtainRetrofitService call here asks for the same service type.
         */
        val commonApi: Class<CommonApi>
            get() = CommonApi::class.java

        /**
         * The manager is looked up again through the application component on every request rather
         * than being cached here.
         */
        fun getRepositoryManager(context: Context): IRepositoryManager {
            return ArmsUtils.obtainAppComponentFromContext(context).repositoryManager()
        }

        /**
         * Every ErrorHandleSubscriber created in this class reports its errors through this
         * handler.
         */
        fun getRxErrorHandler(context: Context): RxErrorHandler =
            ArmsUtils.obtainAppComponentFromContext(context).rxErrorHandler()

        /**
         * The verify and send defaults of 0 and 1 go into RVerifyCode with the phone number and
         * picture code, and which callback fires depends on the response state and on the first
         * result's exist value.
         */
        fun getVerifyCode(
            tel: String, picCode: String, context: Context, view: IView,
            myOnNext: (() -> Unit)? = null, myOnErr: (() -> Unit)? = null,
            verify: Int = 0, send: Int = 1
        ) {
            // The loading indicator appears on subscription, and doFinally hides it after success,
            // error or disposal; the lifecycle binding disposes the request when the view ends.
            getRepositoryManager(context).obtainRetrofitService(commonApi)
                .getVerifyCode(RVerifyCode(tel, picCode, verify, send))
                .compose(RxUtils.io_main())
                .doOnSubscribe { view.showLoading() }
                .doFinally { view.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(object : ErrorHandleSubscriber<NetResponse<NetListExt<RVerifyCodeE>>>(
                    getRxErrorHandler(context)
                ) {
                    override fun onNext(response: NetResponse<NetListExt<RVerifyCodeE>>) {
                        // With state 0 and exist 1, the user sees a sent message, and the returned
                        // account id is stored before myOnNext runs.
                        if (response.state == 0 && response.ext.result[0].exist == 1) {
                            ToastUtil.show(context, "验证码已发送")
                            // Stored globally so that later steps can read the account id without
                            // it being passed along.
                            Constans.account_id = response.ext.result[0].account_id
                            myOnNext?.invoke()
                        } else if (response.state == 0 && response.ext.result[0].exist == 2) {
                            // With state 0 and exist 2, the caller proceeds as on success, but no
                            // message is shown and account_id is left as it was.
                            myOnNext?.invoke()
                        } else if (response.state == 2) {
                            // Only state 2 reaches myOnErr; any other state just shows the server
                            // message, so neither callback runs.
                            ToastUtil.show(context, response.message)
                            myOnErr?.invoke()
                        } else {
                            ToastUtil.show(context, response.message)
                        }
                    }
                })
        }

        /**
         * The first result's sms_code is passed to onNext, or null when the result list is empty.
         */
        fun getPicCode(
            tel: String,
            context: Context,
            view: IView,
            onNext: (String?) -> Unit
        ) {
            getRepositoryManager(context).obtainRetrofitService(commonApi)
                .getLoginPicCode(PicCodeR(tel))
                .compose(RxUtils.io_main())
                .doOnSubscribe { view.showLoading() }
                .doFinally { view.hideLoading() }
                .compose(RxLifecycleUtils.bindToLifecycle(view))
                .subscribe(object :
                    ErrorHandleSubscriber<NetResponse<NetListExt<PicCodeE>>>(getRxErrorHandler(context)) {
                    override fun onNext(response: NetResponse<NetListExt<PicCodeE>>) {
                        // On a non-zero state the server message is shown and onNext is not
                        // called, so the caller gets no callback.
                        if (response.state != 0)
                            ToastUtil.show(context, response.message)
                        else
                            onNext.invoke(response.ext.result.firstOrNull()?.sms_code)
                    }
                })


        }

        /**
         * Without a view, nothing shows loading and the request is not tied to any lifecycle, so
         * it runs until it completes or fails.
         */
        fun findAreaNew(
            context: Context,
            view: IView? = null,
            onNext: (AreaNewE) -> Unit,
            onError: (() -> Unit)? = null
        ) {
            var ob = getRepositoryManager(context).obtainRetrofitService(commonApi)
                .findAreaNew()
                .compose(RxUtils.io_main())
            // Operators return new Observables, so ob must be reassigned for the optional steps to
            // take effect.
            if (view != null) {
                ob = ob.doOnSubscribe { view.showLoading() }
                    .doFinally { view.hideLoading() }
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
            }
            // NetResponseFunc turns the envelope into its payload before the subscriber sees it.
            ob.map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<AreaNewE>(getRxErrorHandler(context)) {
                    override fun onNext(t: AreaNewE) {
                        onNext.invoke(t)
                    }

                    // Errors are only reported when a handler was given
                    override fun onError(t: Throwable) {
                        if (onError != null) {
                            // The global handler runs before the caller's callback, so the shared
                            // error display comes first.
                            super.onError(t)
                            onError.invoke()
                        }
                    }

                })
        }

        /**
         * The type, key and pid fields of RCity are sent as separate arguments; other fields of
         * the body are not used.
         */
        fun findCityNew(
            context: Context,
            body: RCity,
            view: IView? = null,
            onNext: (MutableList<SelectAreaPickE>) -> Unit,
            onError: (() -> Unit)? = null
        ) {
            var ob = getRepositoryManager(context).obtainRetrofitService(commonApi)
                .findCityNew(body.type, body.key, body.pid)
                .compose(RxUtils.io_main())
            if (view != null) {
                ob = ob.doOnSubscribe { view.showLoading() }
                    .doFinally { view.hideLoading() }
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
            }
            ob.map(NetResponseFunc())
                .subscribe(object :
                    ErrorHandleSubscriber<MutableList<SelectAreaPickE>>(getRxErrorHandler(context)) {
                    override fun onNext(t: MutableList<SelectAreaPickE>) {
                        onNext.invoke(t)
                    }

                    // As in findAreaNew, a failure with no onError is silent, though doFinally
                    // still hides any loading.
                    override fun onError(t: Throwable) {
                        if (onError != null) {
                            super.onError(t)
                            onError.invoke()
                        }
                    }

                })
        }

        /**
         * This sends type, mold and uid from the same RCity type that findCityNew reads type, key
         * and pid from.
         */
        fun findAreaRecord(
            context: Context,
            body: RCity,
            view: IView? = null,
            onNext: (HotHistoryE) -> Unit,
            onError: (() -> Unit)? = null
        ) {
            var ob = getRepositoryManager(context).obtainRetrofitService(commonApi)
                .findAreaRecord(body.type,body.mold,body.uid)
                .compose(RxUtils.io_main())
            if (view != null) {
                ob = ob.doOnSubscribe { view.showLoading() }
                    .doFinally { view.hideLoading() }
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
            }
            ob.map(NetResponseFunc())
                .subscribe(object :
                    ErrorHandleSubscriber<HotHistoryE>(getRxErrorHandler(context)) {
                    override fun onNext(t: HotHistoryE) {
                        onNext.invoke(t)
                    }

                    override fun onError(t: Throwable) {
                        if (onError != null) {
                            super.onError(t)
                            onError.invoke()
                        }
                    }

                })
        }

        /**
         * The payload is typed Any? and discarded, so onNext only signals that the removal
         * succeeded.
         */
        fun removeAreaRecord(
            context: Context,
            body: RCity,
            view: IView? = null,
            onNext: () -> Unit,
            onError: (() -> Unit)? = null
        ) {
            var ob = getRepositoryManager(context).obtainRetrofitService(commonApi)
                .removeAreaRecord(body.type,body.mold,body.uid)
                .compose(RxUtils.io_main())
            if (view != null) {
                ob = ob.doOnSubscribe { view.showLoading() }
                    .doFinally { view.hideLoading() }
                    .compose(RxLifecycleUtils.bindToLifecycle(view))
            }
            ob.map(NetResponseFunc())
                .subscribe(object :
                    ErrorHandleSubscriber<Any?>(getRxErrorHandler(context)) {
                    // Takes Any? so that an empty payload can still reach the callback.
                    override fun onNext(t: Any?) {
                        onNext.invoke()
                    }

                    override fun onError(t: Throwable) {
                        if (onError != null) {
                            super.onError(t)
                            onError.invoke()
                        }
                    }

                })
        }


        /**
         * No view and no ErrorHandleSubscriber are used here, so no loading is shown and no
         * lifecycle binding applies; a failure only writes a fixed log line and onNext is never
         * called.
         */
        fun queryNotifyAnnounceList(context: Context, r: RNotifyAnnounce, onNext: (NotifyAnnounceE) -> Unit) {

            getRepositoryManager(context)
                .obtainRetrofitService(CommonApi::class.java)
                .queryNotifyAnnounceList(r)
                .compose(RxUtils.io_main())
                .map(NetResponseFunc())
                .map(NetAnyFunc())
                .subscribe({ e -> onNext.invoke(e) }, {
                    AppLog.e("接口错误")
                })
        }

        /**
         * This hits the same endpoint as queryNotifyAnnounceList, but NetListExtFunc maps the
         * payload to a list instead of the single item that NetAnyFunc yields.
         */
        fun queryNotifyAnnounceList2(context: Context, r: RNotifyAnnounce, onNext: (List<NotifyAnnounceE>) -> Unit) {
            getRepositoryManager(context)
                .obtainRetrofitService(CommonApi::class.java)
                .queryNotifyAnnounceList(r)
                .compose(RxUtils.io_main())
                .map(NetResponseFunc())
                .map(NetListExtFunc())
                .subscribe({ e -> onNext.invoke(e) }, {
                    AppLog.e("接口错误")
                })
        }

        fun queryNewCoupon(
            context: Context,
            onNext: (MutableList<CouponValid>) -> Unit,
            onError: (() -> Unit)? = null
        ) {
            // Sends no request body and shows no loading.
            getRepositoryManager(context)
                .obtainRetrofitService(CommonApi::class.java)
                .queryVipCouponValid()
                .compose(RxUtils.io_main())
                .map(NetResponseFunc())
                .map(NetListExtFunc())
                .subscribe(object : ErrorHandleSubscriber<MutableList<CouponValid>>(getRxErrorHandler(context)) {
                    override fun onNext(t: MutableList<CouponValid>) {
                        onNext.invoke(t)
                    }

                    override fun onError(t: Throwable) {
                        // Unlike the area methods, exactly one of the two runs: the caller's
                        // callback when given, otherwise the global handler.
                        if (onError != null) onError.invoke() else super.onError(t)
                    }
                })
        }

        /**
         * Sends the channel name and the app's version name, then records whether the server asks
         * for the flag to be set.
         */
        fun getServerConfig(context: Context, channelName: String, doNext: () -> Unit) {
            // The 1500 ms timeout comes before io_main, so it limits the request itself; if it
            // runs out, the call goes to onError.
            getRepositoryManager(context)
                .obtainRetrofitService(CommonApi::class.java)
                .queryVipVersionControlList(RServerConfig(version_from = channelName, version = DeviceUtils.getVersionName(context)))
                .timeout(1500, TimeUnit.MILLISECONDS)
                .compose(RxUtils.io_main())
                .map(NetResponseFunc())
                .subscribe(object : ErrorHandleSubscriber<Any>(getRxErrorHandler(context)) {
                    override fun onNext(t: Any) {
                        // The payload arrives untyped as Any, so it is cast to NetListExt to reach
                        // the result list.
                        val result = (t as NetListExt<*>).result
                        // This is null when result is null or empty; otherwise it is the first
                        // ServerConfig's version_config.
                        val version_config = (result as MutableList<*>?)?.getOrNull(0)?.let { (it as ServerConfig).version_config }
                        // Only the exact string "1" stores 1; for example, "0", "2" or null all
                        // store 0.
                        if (version_config == "1") {
                            DataHelper.setIntergerSF(context, "Hide_RCSC", 1)
                        } else {
                            DataHelper.setIntergerSF(context, "Hide_RCSC", 0)
                        }
                        // This runs after the preference write, so the caller can read the updated
                        // flag.
                        doNext.invoke()
                    }

                    // On failure or timeout the flag is cleared and the caller still continues
                    override fun onError(t: Throwable) {
                        // super.onError is not called, so the failure is never passed to the
                        // global error handler.
                        DataHelper.setIntergerSF(context, "Hide_RCSC", 0)
                        doNext.invoke()
                    }
                })
        }

    }
}
