/*
 * Links a list view to a model for paged AchieveBidInfoE records. The model's response is wrapped
 * in NetResponse and Data. The view's setAchieveBidInfo receives only the DataListExt page inside
 * them.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.AchieveBidInfoE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AchieveBidInfoContract {
    interface View : BaseListView {
        fun setAchieveBidInfo(data: DataListExt<List<AchieveBidInfoE>>)
    }

    interface Model : IModel {
        /**
         * All three arguments, projectId, page and source_id, are required non-null Ints.
         */
        fun getAchieveBidInfo(projectId: Int, page: Int, source_id: Int): Observable<NetResponse<Data<DataListExt<List<AchieveBidInfoE>>>>>
    }
}
