/*
 * Fetches one page of PrizeE records for a company, filtered by keyword. After NetResponse and
 * Data are unwrapped, the result has the same DataListExt type that setListData takes.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.PrizeE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CompanyRewardContract {
    interface View : BaseView {
        fun setListData(data: DataListExt<List<PrizeE>>)
    }

    interface Model : IModel {
        fun getPrize(key: String, companyId: Int, page: Int): Observable<NetResponse<Data<DataListExt<List<PrizeE>>>>>
    }
}
