/*
 * Loads the area list from the model, sorts it by Chinese collation and builds letter lookup
 * tables for the view. getAreaList is the only entry point. The model's observable goes through
 * RxUtils.load with the view and this presenter, and errors go to the injected RxErrorHandler.
 * onNext hands the sorted list and three lookup structures to setAreaData.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.mvp.contract.AreaSelectContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import java.text.Collator
import java.util.Collections
import java.util.HashMap
import java.util.Locale
import javax.inject.Inject
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber

@ActivityScope
class AreaSelectPresenter @Inject constructor(model: AreaSelectContract.Model, rootView: AreaSelectContract.View) : BasePresenter<AreaSelectContract.Model, AreaSelectContract.View>(model, rootView) {
    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    fun getAreaList() {
        mModel.getAreaList(1)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<AreaE>>(mErrorHandler) {
                    override fun onNext(t: List<AreaE>) {
                        // An empty result leaves the view untouched, because setAreaData is called
                        // only when at least one entry arrives.
                        if (t.isNotEmpty()) {
                            // Drop the leading "all" entry before grouping
                            if (t[0].area == "全部")
                                (t as MutableList<AreaE>).removeAt(0)
                            // Locale.CHINA collation orders the Chinese names, and the grouping
                            // loop below assumes that entries with the same first letter are
                            // adjacent after this sort.
                            val instance = Collator.getInstance(Locale.CHINA)
                            Collections.sort(t) { lhs, rhs -> instance.compare(lhs.area, rhs.area) }
                            // groups maps each first letter to a map from area name to its
                            // position within that letter's group, map gives the index in the
                            // sorted list where each letter's group starts, and firsts keeps the
                            // letters in order of first appearance.
                            val groups: HashMap<String, HashMap<String, Int>?> = HashMap()
                            val map: HashMap<String, Int> = HashMap()
                            val firsts: MutableList<String> = mutableListOf()
                            var letter = ""
                            var pos = 0
                            // One pass over the sorted list. A change of first letter opens a
                            // group. For example, sorted [P, Q, R] with letters x, x, y gives
                            // firsts [x, y], map {x:0, y:2} and groups {x:{P:0, Q:1}, y:{R:0}}.
                            t.forEachIndexed { index, _ ->
                                if (letter != StringUtil.getFirstLetter(t[index].area)) {
                                    letter = StringUtil.getFirstLetter(t[index].area)
                                    groups[letter] = hashMapOf(Pair(t[index].area, 0))
                                    firsts.add(letter)
                                    map[letter] = index
                                    // Positions restart at 0 for each group, so they are offsets
                                    // within the letter and not indexes into t.
                                    pos = 0
                                } else {
                                    pos += 1
                                    // The group for letter exists here because it was created when
                                    // that letter was opened.
                                    groups[letter]!![t[index].area] = pos
                                }
                            }
                            mRootView.setAreaData(t, groups, firsts, map)
                        }
                    }
                })
    }
}
