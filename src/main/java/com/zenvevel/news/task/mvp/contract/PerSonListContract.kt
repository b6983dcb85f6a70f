/*
 * The Model searches ComPersonE rows through one method whose parameters are all optional, and the
 * BaseListView receives each DataListExt page through findPersonE.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.ComPersonE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PerSonListContract {
    interface View : BaseListView {
        fun findPersonE(data: DataListExt<List<ComPersonE>>)
    }

    interface Model : IModel {
        /**
         * Every parameter defaults to null, so a call with no arguments is legal. page and
         * pageSize are Strings while allFlag is an Int, and nine parameters share the type
         * String?, so naming the arguments avoids silently swapped values.
         */
        fun findCompanyByPerson(uid: String? = null, page: String? = null,
                                pageSize: String? = null, companyName: String? = null, companyId: String? = null,
                                personName: String? = null, areaId: String? = null, certificateId: String? = null,
                                type: String? = null, allFlag: Int? = null
        ): Observable<NetResponse<DataListExt<List<ComPersonE>>>>
    }
}
