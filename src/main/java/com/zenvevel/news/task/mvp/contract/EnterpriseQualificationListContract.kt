/*
 * Defines a lookup of entries by intell_id, and its list result is what setIntelligenceList
 * receives.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.GetIntelligenceListE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface EnterpriseQualificationListContract {
    interface View: BaseView{
        /**
         * The caller supplies isFirst alongside the data, because the model's response carries no
         * such flag.
         */
        fun setIntelligenceList(data: List<GetIntelligenceListE>, isFirst: Boolean)

    }
    interface Model: IModel{
        fun getIntelligenceList(intell_id :String): Observable<NetResponse<List<GetIntelligenceListE>>>
    }
}
