/*
 * A RecyclerView that scrolls its content downward on its own between start and stop. start
 * subscribes to an RxJava interval that first fires after 1000 ms and then every 100 ms, and each
 * tick scrolls by 1 pixel on the main thread, which is about 10 pixels per second. stop disposes
 * the subscription.
 */
package com.zenvevel.common.widget

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class AutoScrollRecyclerView : RecyclerView {

    private var mAutoTask: Disposable? = null

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    fun start() {
        // Disposing any running timer first means repeated start calls never stack into faster
        // scrolling.
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask!!.dispose()
        }
        mAutoTask = Observable.interval(1000, 100, TimeUnit.MILLISECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Consumer<Long>{
                    override fun accept(t: Long) {
                        smoothScrollBy(0, 1)
                    }
                })
    }

    fun stop() {
        if (mAutoTask != null && !mAutoTask!!.isDisposed) {
            mAutoTask!!.dispose()
            mAutoTask = null
        }
    }
}
