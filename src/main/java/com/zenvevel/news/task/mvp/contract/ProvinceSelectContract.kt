/*
 * The model returns a flat AreaE list by uid and type. The view's setAreaData takes such a list
 * plus a two-level String-to-Int HashMap, a one-level one and a String list, none of which the
 * model call returns.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.AreaE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

import java.util.HashMap

interface ProvinceSelectContract {
    interface Model : IModel {
        fun findArea(uid: String, type: String): Observable<NetResponse<List<AreaE>>>
    }

    interface View : BaseView {
        fun setAreaData(list: List<AreaE>, hashMap: HashMap<String, HashMap<String, Int>>, latterList: List<String>, pHashMap: HashMap<String, Int>)
    }
}
