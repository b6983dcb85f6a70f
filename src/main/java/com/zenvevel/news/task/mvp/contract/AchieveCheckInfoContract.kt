/*
 * Defines a list view and a model for paged AchieveCheckInfoE records. The model returns the page
 * inside NetResponse and Data. The view gets only the DataListExt page through
 * setAchieveCheckInfo.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.AchieveCheckInfoE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AchieveCheckInfoContract {
    interface View : BaseListView {
        fun setAchieveCheckInfo(data: DataListExt<List<AchieveCheckInfoE>>)
    }

    interface Model : IModel {
        /**
         * projectId, page and source_id are all non-null Ints, so each caller must supply every
         * one.
         */
        fun getAchieveCheckInfo(projectId: Int, page: Int, source_id: Int): Observable<NetResponse<Data<DataListExt<List<AchieveCheckInfoE>>>>>
    }
}
