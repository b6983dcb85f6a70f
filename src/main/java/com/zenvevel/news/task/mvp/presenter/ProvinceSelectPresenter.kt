/*
 * Loads the area list for a picker and reshapes it into letter groups for the view. The model's
 * list is copied, a leading "全部" entry is dropped, and the rest is sorted with a Chinese-locale
 * Collator. When isCreditRating is true, a "部级来源" entry is put first. One pass then builds
 * per-letter position maps, the order of letters, and the list index where each group starts, and
 * hands all of them to setAreaData along with the list. Errors get the default
 * ErrorHandleSubscriber handling.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.StringUtil
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.mvp.contract.ProvinceSelectContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import java.text.Collator
import java.util.Comparator
import java.util.Locale
import javax.inject.Inject

@ActivityScope
class ProvinceSelectPresenter @Inject
constructor(model: ProvinceSelectContract.Model, rootView: ProvinceSelectContract.View)
    : BasePresenter<ProvinceSelectContract.Model, ProvinceSelectContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mApplication: Application
    @Inject
    lateinit var mAppManager: AppManager

    //信用评级显示部级来源，提供默认值
    fun getAreaList(uid: String = "1", type: String = "1", isCreditRating: Boolean = false) {
        mModel.findArea(uid, type)
                .compose(RxUtils.load(mRootView, this))
                .subscribe(object : ErrorHandleSubscriber<List<AreaE>>(mErrorHandler) {
                    override fun onNext(data: List<AreaE>) {
                        // An empty response leaves the view untouched. A response holding only
                        // "全部" still reaches setAreaData, with an empty list unless isCreditRating
                        // adds its entry.
                        if (data.isNotEmpty()) {
                            val list = data.toMutableList()
                            // This check runs before sorting, so "全部" is removed only when the
                            // server sends it first.
                            if (list[0].area == "全部") list.removeAt(0)

                            //排序
                            val comparator = Collator.getInstance(Locale.CHINA)
                            // Collator orders the areas by Chinese-locale rules rather than by raw
                            // character codes.
                            list.sortWith(Comparator { e1, e2 -> comparator.compare(e1.area, e2.area)})

                            //分类
                            val mapValue = hashMapOf<String, HashMap<String, Int>>()
                            // mapValue maps each letter to area → position in the group, mapIndex
                            // maps each letter to the list index of the group's first entry,
                            // letters keeps the order in which letters first appear, and index
                            // counts positions within the current group.
                            val mapIndex = hashMapOf<String, Int>()
                            var index = 0
                            val letters = mutableListOf<String>()
                            var firstLetter: String? = null
                            //判断是否信用评级
                            if (isCreditRating) list.add(0, AreaE("部级来源", 1))
                            // Trace for the sorted list [A1, A2, B1]: A1 opens group A at position
                            // 0 with mapIndex A=0, A2 gets position 1, and B1 opens group B at
                            // position 0 with mapIndex B=2.
                            list.forEachIndexed{ i, areaE ->
                                if (firstLetter != StringUtil.getFirstLetter(areaE.area)) {
                                    firstLetter = StringUtil.getFirstLetter(areaE.area)
                                    // A letter already used by the leading entry continues its group.
                                    val group = mapValue[firstLetter!!]
                                    // This branch runs when a letter's group already exists, as
                                    // when the inserted leading entry shares a letter with later
                                    // entries. Numbering then resumes from the group's size, so a
                                    // group holding one entry gives the next entry position 1.
                                    // mapIndex and letters keep the values set by the first entry
                                    // of that letter.
                                    if (group != null) {
                                        index = group.size
                                        group[areaE.area] = index
                                    } else {
                                        index = 0
                                        mapValue[firstLetter!!] = hashMapOf(areaE.area to index)
                                        letters.add(firstLetter!!)
                                        mapIndex[firstLetter!!] = i
                                    }
                                } else {
                                    index++
                                    mapValue[firstLetter!!]!!.put(areaE.area, index)
                                }
                            }
                            // The list passed here includes the inserted leading entry, so the
                            // mapIndex positions line up with it.
                            mRootView.setAreaData(list, mapValue, letters, mapIndex)
                        }
                    }
                })
    }


}
