/*
 * Couples a list view and a model for paged AchieveBuildInfoE records. The model emits a
 * NetResponse<Data<…>> wrapper. setAchieveBuildInfo takes the DataListExt page with those two
 * layers stripped.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.AchieveBuildInfoE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AchieveBuildInfoContract {
    interface View : BaseListView {
        fun setAchieveBuildInfo(data: DataListExt<List<AchieveBuildInfoE>>)
    }

    interface Model : IModel {
        /**
         * The request takes the same three Int arguments as the other paged achievement contracts.
         */
        fun getAchieveBuildInfo(projectId: Int, page: Int, source_id: Int): Observable<NetResponse<Data<DataListExt<List<AchieveBuildInfoE>>>>>
    }
}
