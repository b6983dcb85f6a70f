/*
 * Defines the view and model sides of a paged credit list with an area filter: getArea's payload
 * suits setArea, and getCredit's suits setListData.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.CreditE
import com.zenvevel.news.task.entity.AreaE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface CreditContract {
    interface View : BaseListView {
        fun setArea(data: List<AreaE>)
        fun setListData(data: DataListExt<List<CreditE>>)
    }

    interface Model : IModel {
        fun getArea(type: Int): Observable<NetResponse<List<AreaE>>>
        /**
         * Nullable areaId and year let a query leave out either filter, and the extra Data layer
         * must be removed before the page reaches setListData.
         */
        fun getCredit(companyId: Int, page: Int, areaId: Int?, year: Int?): Observable<NetResponse<Data<DataListExt<List<CreditE>>>>>
    }
}
