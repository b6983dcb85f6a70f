package com.zenvevel.common.util

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * Delays and repeats on the main thread; cancel stops whatever this timer runs.
 */
class RxTimer {
    private var disposable: Disposable? = null

    fun interface IRxNext {
        fun doNext(number: Long)
    }

    /** Runs block once after delay milliseconds. */
    fun timer(delay: Long, block: () -> Unit): RxTimer {
        cancel()
        disposable = Observable.timer(delay, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { block() }
        return this
    }

    /** Calls next every period milliseconds with the count of periods passed, from 0. */
    fun interval(period: Long, next: IRxNext): RxTimer {
        cancel()
        disposable = Observable.interval(period, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { next.doNext(it) }
        return this
    }

    /** Counts down each second from count to 1 through next, then runs complete. */
    fun intervalRange(count: Long, next: IRxNext, complete: () -> Unit): RxTimer {
        cancel()
        disposable = Observable.intervalRange(0, count, 0, 1, TimeUnit.SECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ next.doNext(count - it) }, {}, complete)
        return this
    }

    fun cancel() {
        disposable?.dispose()
        disposable = null
    }
}
