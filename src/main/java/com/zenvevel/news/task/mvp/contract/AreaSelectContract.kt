/*
 * Describes an area picker in which the model returns only a List of AreaE. The view, however,
 * receives that list along with several lookup maps and a list of strings built from it.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.AreaE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

import java.util.HashMap

interface AreaSelectContract {

    interface View : BaseView {
        /**
         * hashMap maps a key to a nullable inner map from String to Int, and pHashMap is a flat
         * String-to-Int map. latterList is passed alongside them.
         */
        fun setAreaData(list: List<AreaE>, hashMap: HashMap<String, HashMap<String, Int>?>, latterList: List<String>, pHashMap: HashMap<String, Int>)
    }

    interface Model : IModel {
        /**
         * The type Int is passed straight to the request and picks which area list is returned.
         */
        fun getAreaList(type: Int): Observable<NetResponse<List<AreaE>>>
    }
}
