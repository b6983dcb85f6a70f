/*
 * Loads areas by uid and type, and a paged ZidProjectE list from a string-keyed filter map. Only
 * the project list has a view callback; area results have none in this View.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.FindAreaE
import com.zenvevel.news.task.entity.ZidProjectE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PublicWinningContract {
    interface Model: IModel {
        fun findArea(uid: String, type: String): Observable<NetResponse<List<FindAreaE>>>
        fun getZidProject(map: Map<String, String>): Observable<NetResponse<DataListExt<List<ZidProjectE>>>>
    }
    interface View: BaseListView{
        fun setZidProject(data: DataListExt<List<ZidProjectE>>)
    }
}
