/*
 * Defines what the person list presenter needs from its screen and its data source: the model
 * returns one paged response, and the view receives the unwrapped page.
 */
package com.zenvevel.news.qw_search.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.ComPersonE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PersonListContract {
    interface View : BaseListView {
        fun findPersonE(data: DataListExt<List<ComPersonE>>)
    }

    interface Model : IModel {
        /**
         * Every filter defaults to null, so callers name only what they set, and overriding
         * implementations inherit these defaults.
         */
        fun findCompanyByPerson(uid: String? = null, page: String? = null, pageSize: String? = null, companyName: String? = null,
                                companyId: String? = null, personName: String? = null, areaId: String? = null, certificateId: String? = null,
                                type: String? = null, allFlag: Int? = null)
                : Observable<NetResponse<DataListExt<List<ComPersonE>>>>
    }
}
