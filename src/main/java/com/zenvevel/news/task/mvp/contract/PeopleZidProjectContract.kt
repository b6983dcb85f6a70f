/*
 * The Model pages ZidProjectE rows from a String-to-String map of parameters, and the View, a
 * BaseListView, receives each DataListExt page through setZidProject.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.ZidProjectE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PeopleZidProjectContract {
    interface View : BaseListView {
        fun setZidProject(data: DataListExt<List<ZidProjectE>>)
    }

    interface Model : IModel {
        fun getZidProject(map: Map<String, String>): Observable<NetResponse<DataListExt<List<ZidProjectE>>>>
    }
}
