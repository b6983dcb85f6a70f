/*
 * Defines a paged list of personnel performance: one RPersonAnalysis request carries the query,
 * and the DataListExt it returns is what updateData receives.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.PersonAnalysis
import com.zenvevel.news.qwcls.RPersonAnalysis
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface EnterprisePersonAnalysisContract {
    interface View : BaseListView {
        /**
         * Receives the whole DataListExt wrapper rather than the bare list, with the rows held as
         * a read-only List.
         */
        fun updateData(data: DataListExt<List<PersonAnalysis>>)
    }

    interface Model : IModel {
        /**
         * 获取人员业绩
         * r:RPersonAnalysis
         */
        fun getPersonAchievementSK(r: RPersonAnalysis): Observable<NetResponse<DataListExt<List<PersonAnalysis>>>>
    }
}
