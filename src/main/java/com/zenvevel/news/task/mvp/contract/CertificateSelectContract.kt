/*
 * Contract for picking certificates, in which the Model fetches a GetIntelligenceListE list for a
 * uid and id.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.GetIntelligenceListE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface CertificateSelectContract {
    interface View : BaseView {
        /**
         * The two Boolean flags arrive alongside the list, although the Model's request carries no
         * such flags.
         */
        fun findPersonScheduleE(data: List<GetIntelligenceListE>, isFirst: Boolean, selMore: Boolean)
    }

    interface Model : IModel {
        fun findPersonSchedule(uid: String, id: String): Observable<NetResponse<List<GetIntelligenceListE>>>
    }
}
