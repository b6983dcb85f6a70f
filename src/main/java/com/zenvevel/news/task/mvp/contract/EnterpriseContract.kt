/*
 * Defines a company search list: getCompanyByName's List of GetCompanyByNameE matches
 * setListData's parameter, so a successful payload can be passed straight through.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.GetCompanyByNameE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface EnterpriseContract {
    interface View : BaseListView {
        fun setListData(list: List<GetCompanyByNameE>)
    }

    interface Model : IModel {
        fun getCompanyByName(key: String, uid: String): Observable<NetResponse<List<GetCompanyByNameE>>>
    }
}
