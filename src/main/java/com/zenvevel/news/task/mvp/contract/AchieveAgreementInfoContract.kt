/*
 * Pairs a list view with a model for paged AchieveAgreementInfoE records. The model returns an
 * Observable of NetResponse<Data<DataListExt<…>>>. The view takes only the inner DataListExt, so
 * the NetResponse and Data layers are removed before setAchieveAgreementInfo is called.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.AchieveAgreementInfoE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AchieveAgreementInfoContract {
    interface View : BaseListView {
        fun setAchieveAgreementInfo(data: DataListExt<List<AchieveAgreementInfoE>>)
    }

    interface Model : IModel {
        /**
         * The page is chosen by projectId, page and source_id together, and all three are non-null
         * Ints.
         */
        fun getAchieveAgreementInfo(projectId: Int, page: Int, source_id: Int): Observable<NetResponse<Data<DataListExt<List<AchieveAgreementInfoE>>>>>
    }
}
