/*
 * Fetches a company's RecordInformationE page. page, area_id and area are nullable Strings, so the
 * page number travels as text. setCompanyRecord takes the same DataListExt type.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.RecordInformationE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RecordInfoContract {
    interface Model: IModel {
        fun getCompanyRecord(company_id: String, page: String?, area_id: String?, area: String?)
                : Observable<NetResponse<DataListExt<List<RecordInformationE>>>>
    }
    interface View: BaseListView{
        fun setCompanyRecord(data: DataListExt<List<RecordInformationE>>)
    }
}
