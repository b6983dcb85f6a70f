/*
 * Contract for a company's honor list: the Model fetches a page of HonorInfoListDetailE by
 * honor_params, id and page, all Strings, and the View receives the DataListExt through
 * setHonorInfoList.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.HonorInfoListDetailE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ComHonorListContract {
    interface View : BaseListView{
        fun setHonorInfoList(data: DataListExt<List<HonorInfoListDetailE>>)
    }

    interface Model : IModel {
        fun queryHonorInfoList(honor_params: String, id: String, page: String):Observable<NetResponse<DataListExt<List<HonorInfoListDetailE>>>>
    }
}
