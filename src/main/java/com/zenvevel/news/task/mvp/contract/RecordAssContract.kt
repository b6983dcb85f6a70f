/*
 * Pages a company's records with an optional Int area, and loads areas by an Int type. Each result
 * has its own view callback.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.RecordE
import com.zenvevel.news.task.entity.AreaE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RecordAssContract {
    interface Model: IModel {
        /**
         * The page sits one level deeper, inside Data, than the DataListExt that setListData
         * takes, so it is unwrapped twice before it reaches the view.
         */
        fun getRecord(companyId: Int, page: Int, areaId: Int?)
                : Observable<NetResponse<Data<DataListExt<List<RecordE>>>>>

        fun getArea(type: Int) :Observable<NetResponse<List<AreaE>>>
    }
    interface View: BaseListView{
        fun setListData(data:DataListExt<List<RecordE>>)

        fun setArea(data: List<AreaE>)
    }
}
