/*
 * Loads the country list, sorts it by Chinese name using China-locale collation, and hands the
 * view that list plus lookup tables keyed by each name's first letter. The model supplies the
 * data, onNext does all the shaping, and updateData receives everything in a single call.
 */
package com.zenvevel.news.proinfo.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.proinfo.Country
import com.zenvevel.news.proinfo.mvp.contract.CountrySelectContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import java.text.Collator
import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class CountrySelectPresenter @Inject
constructor(model: CountrySelectContract.Model, rootView: CountrySelectContract.View) : BasePresenter<CountrySelectContract.Model, CountrySelectContract.View>(model, rootView) {
    // These lateinit fields are set by field injection after construction, so reading one earlier
    // throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    // key defaults to null and is passed unchanged to getInterRegion.
    fun getData(key: String? = null) {
        mModel.getInterRegion(key)
                .compose(RxUtils.loadOnce(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<Country>>(mErrorHandler) {
                    override fun onNext(t: List<Country>) {
                        // The sort must run before the grouping loop, because a new group opens
                        // only when an entry's first letter differs from the previous entry's. The
                        // sort reorders t in place, so the view gets this same list, sorted.
                        val comparator = Collator.getInstance(Locale.CHINA)
                        Collections.sort(t, object : Comparator<Country> {
                            override fun compare(o1: Country, o2: Country): Int {
                                return comparator.compare(o1.country_cn, o2.country_cn)
                            }
                        })
                        // Example: sorted names with first letters A, A, B give mapAlpha A to
                        // {first: 0, second: 1} and B to {third: 0}, arayAlphaInx [A, B], and
                        // mapIndex A to 0 and B to 2.
                        val mapAlpha = HashMap<String, HashMap<String, Int>>()
                        val mapIndex = HashMap<String, Int>()
                        val arayAlphaInx = ArrayList<String>()
                        var curAlpha = ""
                        var index = 0
                        // Group the sorted countries by first letter: position inside each group,
                        // and the list index where each group starts
                        for (i in t.indices) {
                            if (curAlpha != StringUtil.getFirstLetter(t.get(i).country_cn)) {
                                curAlpha = StringUtil.getFirstLetter(t.get(i).country_cn)
                                val mapArg = HashMap<String, Int>()
                                mapArg.put(t.get(i).country_cn, 0)
                                mapAlpha.put(curAlpha, mapArg)
                                arayAlphaInx.add(curAlpha)
                                mapIndex.put(curAlpha, i)
                                // Positions in mapAlpha restart at 0 for each letter group, while
                                // mapIndex keeps the overall list index i.
                                index = 0
                            } else {
                                index++
                                mapAlpha.get(curAlpha)!!.put(t.get(i).country_cn, index)
                            }
                        }
                        mRootView.updateData(t, mapAlpha, arayAlphaInx, mapIndex)
                    }

                    // This override is empty, so a failed load leaves the view unchanged.
                    override fun onError(t: Throwable) {
                    }
                })
    }
}
