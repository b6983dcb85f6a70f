/*
 * Loads the area list into a process-wide companion field. initAreaData parses it on an IO thread
 * and stores the result on the main thread. It skips the load when a non-empty list is already
 * present.
 */
package com.zenvevel.common.widget

import android.content.Context
import com.zenvevel.common.util.AppLog
import com.zenvevel.common.util.StringUtil
import com.zenvevel.common.view.entity.AreaE2
import io.reactivex.Observable
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

class AreaParser {
    companion object {

        /**
         * Stays null until onNext runs on the main thread, so reading it right after initAreaData
         * returns can still give null.
         */
        var areaList: List<AreaE2>? = null

        fun initAreaData(context: Context) {
            if (areaList == null || areaList!!.isEmpty()) {
                Observable.create<List<AreaE2>> { emitter ->
                    emitter.onNext(StringUtil.getAreaList(context))
                    emitter.onComplete()
                }.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(object : Observer<List<AreaE2>> {
                            override fun onSubscribe(d: Disposable) {

                            }

                            override fun onNext(t: List<AreaE2>) {
                                areaList = t
                            }

                            override fun onError(e: Throwable) {
                                // A failed parse is only logged. areaList keeps its null or empty
                                // value, so a later initAreaData call tries the load again.
                                AppLog.e("地区数据解析错误：${e.toString()}")
                            }

                            override fun onComplete() {

                            }

                        })
            }
        }
    }
}
