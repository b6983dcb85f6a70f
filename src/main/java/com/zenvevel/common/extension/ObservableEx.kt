/*
 * Extension functions that connect RxJava network and database streams to the MVP view layer. A
 * stream of NetResponse from a service obtained with api() passes through load(), which unwraps
 * it, subscribes on the io scheduler and delivers on the main thread. It then goes through
 * handView, which adds loading and error callbacks, hands the subscription to the presenter and
 * binds the stream to the view's lifecycle, before next() subscribes it through RxErrorHandler.
 * ioMain comes before handView so that the view callbacks run on the main thread.
 */
package com.zenvevel.common.extension

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetAnyFunc
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetListExtFunc
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.base.NetResponseFunc
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BasePresenter
import com.jess.arms.mvp.IModel
import com.jess.arms.mvp.IView
import com.jess.arms.utils.RxLifecycleUtils
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import me.jessyan.rxerrorhandler.handler.ErrorHandlerFactory
import me.jessyan.rxerrorhandler.handler.RetryWithDelay

/**
 * Subscribes with the given handler. Errors go to ErrorHandlerFactory.handleError when the handler
 * is one, and otherwise to the default ErrorHandleSubscriber behaviour.
 */
inline fun <T> Observable<T>.next(e: RxErrorHandler, crossinline block: (T) -> Unit) =
    subscribe(object : ErrorHandleSubscriber<T>(e) {
        override fun onNext(t: T) {
            block(t)
        }

        override fun onError(t: Throwable) {
            if (e is ErrorHandlerFactory) e.handleError(t) else super.onError(t)
        }
    })

/**
 * Unlike the overload above, errors go only to errorBlock and never reach the handler.
 */
inline fun <T> Observable<T>.next(
    e: RxErrorHandler,
    crossinline block: (T) -> Unit,
    crossinline errorBlock: (Throwable) -> Unit
) =
    subscribe(object : ErrorHandleSubscriber<T>(e) {
        override fun onNext(t: T) {
            block(t)
        }

        override fun onError(t: Throwable) {
            errorBlock(t)
        }
    })

/**
 * Reified T lets callers write api<SomeService>() without passing a class literal.
 */
inline fun <reified T> IRepositoryManager.api(): T {
    return obtainRetrofitService(T::class.java)
}

inline fun <reified T> IRepositoryManager.cache(): T {
    return obtainCacheService(T::class.java)
}

fun <T> Observable<T>.ioMain(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun Completable.ioMain(): Completable {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

fun <T> Single<T>.ioMain(): Single<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
}

/**
 * Keeps both subscription and delivery on io, for chains that never touch the view.
 */
fun <T> Observable<T>.allIo(): Observable<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
}

fun Completable.allIo(): Completable {
    return this.subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
}

fun <T> Single<T>.allIo(): Single<T> {
    return this.subscribeOn(Schedulers.io())
        .observeOn(Schedulers.io())
}

/**
 * The count is clamped to at least 1, so retry(0) or retry(-3) still retries once. The second
 * RetryWithDelay argument is fixed at 2.
 */
fun <T> Observable<T>.retry(count: Int = 1): Observable<T> {
    val retry = RetryWithDelay(Math.max(1, count), 2)
    return this.retryWhen(retry)
}

fun <T> Observable<NetResponse<T>>.getExtFormResponse(): Observable<T> =
    this.map(NetResponseFunc<T>())

/**
 * Two maps run in order: the response is unwrapped first, and then the list wrapper.
 */
fun <T> Observable<NetResponse<NetListExt<T>>>.getListFormResponse(): Observable<List<T>> =
    this.map(NetResponseFunc<NetListExt<T>>())
        .map(NetListExtFunc<T>())

fun <T> Observable<NetListExt<T>>.getList(): Observable<List<T>> =
    this.map(NetListExtFunc<T>())

fun <T> Observable<NetResponse<NetListExt<T>>>.getListFirstFormResponse(): Observable<T> =
    this.map(NetResponseFunc<NetListExt<T>>())
        .map(NetAnyFunc<T>())

fun <T> Observable<NetListExt<T>>.getListFirst(): Observable<T> =
    this.map(NetAnyFunc<T>())

/**
 * Loading is shown on subscribe and hidden in doFinally, which runs on completion, error or
 * disposal, only when showLoading is true and the view is not a BaseListView. A BaseListView never
 * gets the loading overlay; instead it is told through loadListError when an error occurs.
 */
fun <T, M : IModel, V : IView, P : BasePresenter<M, V>>
        Observable<T>.handView(showLoading: Boolean, view: V? = null, presenter: P? = null): Observable<T> {
    return this
        .doOnSubscribe {
            // The subscription's Disposable goes to the presenter here, before the loading
            // indicator is shown.
            presenter?.addDispose(it)
            if (view !is BaseListView && showLoading) view?.showLoading()
        }
        .doOnError { if (view is BaseListView) view.loadListError() }
        .doFinally { if (view !is BaseListView && showLoading) view?.hideLoading() }
        .bindToLifecycle(view)

}

/**
 * Same as the overload above, but no presenter is told about the subscription.
 */
fun <T, V : IView>
        Observable<T>.handView(showLoading: Boolean, view: V? = null): Observable<T> {
    return this
        .doOnSubscribe { if (view !is BaseListView && showLoading) view?.showLoading() }
        .doOnError { if (view is BaseListView) view.loadListError() }
        .doFinally { if (view !is BaseListView && showLoading) view?.hideLoading() }
        .bindToLifecycle(view)

}

fun <T, M : IModel, V : IView, P : BasePresenter<M, V>>
        Single<T>.handView(showLoading: Boolean, view: V? = null, presenter: P? = null): Single<T> {
    return this
        .doOnSubscribe {
            presenter?.addDispose(it)
            if (view !is BaseListView && showLoading) view?.showLoading()
        }
        .doOnError { if (view is BaseListView) view.loadListError() }
        .doFinally { if (view !is BaseListView && showLoading) view?.hideLoading() }
        .bindToLifecycle(view)

}

fun <T, V : IView>
        Single<T>.handView(showLoading: Boolean, view: V? = null): Single<T> {
    return this
        .doOnSubscribe { if (view !is BaseListView && showLoading) view?.showLoading() }
        .doOnError { if (view is BaseListView) view.loadListError() }
        .doFinally { if (view !is BaseListView && showLoading) view?.hideLoading() }
        .bindToLifecycle(view)

}

/**
 * With showLoading = true and a plain IView, the view's showLoading runs at subscribe time, before
 * the response is unwrapped.
 */
fun <T, M : IModel, V : IView, P : BasePresenter<M, V>>
        Observable<NetResponse<T>>.load(view: V, presenter: P, showLoading: Boolean = true): Observable<T> {
    return this.getExtFormResponse().ioMain().handView(showLoading, view, presenter)
}

fun <T, V : IView>
        Observable<NetResponse<T>>.load(view: V?, showLoading: Boolean = true): Observable<T> {
    return this.getExtFormResponse().ioMain().handView(showLoading, view)
}

fun <T, M : IModel, V : IView, P : BasePresenter<M, V>>
        /**
         * Keeps the raw NetResponse, with no unwrapping, while still switching threads and
         * attaching view handling.
         */
        Observable<NetResponse<T>>.loadNothing(view: V, presenter: P? = null, showLoading: Boolean = true): Observable<NetResponse<T>> {
    return this.ioMain().handView(showLoading, view, presenter)
}

fun <T, M : IModel, V : IView, P : BasePresenter<M, V>>
        /**
         * The Single counterpart, which takes no unwrap step because the value is not a
         * NetResponse.
         */
        Single<T>.loadFromDb(view: V? = null, presenter: P? = null, showLoading: Boolean = true): Single<T> {
    return this.ioMain().handView(showLoading, view, presenter)
}

// Without a view the stream is returned unbound.
fun <T> Observable<T>.bindToLifecycle(view: IView?): Observable<T> {
    var observable : Observable<T> = this
    view?.let { observable = this.compose(RxLifecycleUtils.bindToLifecycle<T>(it)) }
    return observable
}

/**
 * Mirrors the Observable version: a null view leaves the Single unbound.
 */
fun <T> Single<T>.bindToLifecycle(view: IView?): Single<T> {
    var single: Single<T> = this
    view?.let { single = this.compose(RxLifecycleUtils.bindToLifecycle<T>(it)) }
    return single
}
