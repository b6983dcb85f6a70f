/*
 * Contract for a company's winning-bid list: the Model takes a String map of query fields and
 * returns a paged DataListExt of ZidProjectE, which the View receives through setZidProject.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.ZidProjectE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CompanyWinningContract {
    interface View : BaseListView {
        fun setZidProject(data: DataListExt<List<ZidProjectE>>)
    }

    interface Model : IModel {
        fun getZidProject(map: Map<String, String>): Observable<NetResponse<DataListExt<List<ZidProjectE>>>>
    }
}
