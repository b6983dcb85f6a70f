/*
 * Keeps search, area, sort and work type choices per position 0 to 2 and broadcasts each change
 * over EventBus. Each search or choose method stores the value first and then posts it under a tag
 * chosen by position: 1 for worker, 2 for team, any other for job. Getters return the stored
 * values. Picked work type lists are only cached, never posted.
 */
package com.zenvevel.news.qw_rencai.mvp.presenter

import android.app.Application
import com.zenvevel.news.R
import com.zenvevel.news.qw_rencai.CityE
import com.zenvevel.news.qw_rencai.WorkType
import com.zenvevel.news.qw_rencai.mvp.contract.TalentHomeContract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import org.simple.eventbus.EventBus
import javax.inject.Inject

/**
 * 人才 P
 */
@FragmentScope
class TalentHomePresenter @Inject constructor(model: TalentHomeContract.Model, rootView: TalentHomeContract.View) :
        BasePresenter<TalentHomeContract.Model, TalentHomeContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler
    @Inject
    lateinit var mAppManager: AppManager
    @Inject
    lateinit var mApplication: Application

    /**
     * Three slots each, one per position; a pos outside 0..2 throws ArrayIndexOutOfBoundsException
     * in every getter and setter below.
     */
    private val searchKey: Array<String?> = arrayOfNulls<String?>(3)
    private val areaCache: Array<CityE?> = arrayOfNulls<CityE?>(3)
    private val sortCache: Array<Pair<String, String>?> = arrayOfNulls(3)
    private val workTypeCache: Array<String?> = arrayOfNulls(3)
    private val pickedWorkTypeCache: Array<List<WorkType>?> = arrayOfNulls(3)

    fun getKey(pos: Int): String? {
        return searchKey[pos]
    }

    fun getArea(pos: Int): String? {
        // A blank or null city falls back to province; no cached area gives null.
        return areaCache[pos]?.run { if (city.isNullOrBlank()) province else city }
    }

    fun getSort(pos: Int): String? {
        // Only the pair's second part comes back; the first is just sent in the event.
        return sortCache[pos]?.second
    }

    fun getWorkType(pos: Int): String? {
        return workTypeCache[pos]
    }

    fun getPickedWorkTypes(pos: Int): List<WorkType>? {
        return pickedWorkTypeCache[pos]
    }

    fun cachePickedWorkTypes(pos: Int, workTypes: List<WorkType>?) {
        // Stored without posting, separate from the single workTypeCache string.
        pickedWorkTypeCache[pos] = workTypes
    }

    fun getTabBac(pos: Int): Int {
        // No array is read, so any pos but 1 or 2, negatives included, gets the left background.
        return when (pos) {
            1 -> R.mipmap.news_talent_home_tab_bac_center
            2 -> R.mipmap.news_talent_home_tab_bac_right
            else -> R.mipmap.news_talent_home_tab_bac_left
        }
    }

    fun search(pos: Int, key: String?) {
        // Stored before posting, so a subscriber calling getKey(pos) sees the new key; null is
        // cached as null but posted as an empty string.
        searchKey[pos] = key
        EventBus.getDefault().post(key ?: "", when (pos) {
            1 -> "talent_home_search_worker"
            2 -> "talent_home_search_team"
            else -> "talent_home_search_job"
        })
    }

    fun chooseArea(pos: Int, city: CityE?) {
        areaCache[pos] = city
        // Null is cached as null but posted as CityE("", ""), so subscribers get a non-null value.
        EventBus.getDefault().post(city ?: CityE("", ""), when (pos) {
            1 -> "talent_home_area_worker"
            2 -> "talent_home_area_team"
            else -> "talent_home_area_job"
        })
    }

    fun chooseSort(pos: Int, sort: Pair<String, String>?) {
        sortCache[pos] = sort
        EventBus.getDefault().post(sort ?: Pair("", ""), when (pos) {
            1 -> "talent_home_sort_worker"
            2 -> "talent_home_sort_team"
            else -> "talent_home_sort_job"
        })
    }

    fun chooseWorkType(pos: Int, workType: String?) {
        workTypeCache[pos] = workType
        EventBus.getDefault().post(workType ?: "", when (pos) {
            1 -> "talent_home_type_worker"
            2 -> "talent_home_type_team"
            else -> "talent_home_type_job"
        })
    }
}
