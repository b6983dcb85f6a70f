/*
 * Joins a list view to a model for paged AchieveCompletedInfoE records. The model's Observable
 * carries NetResponse<Data<DataListExt<…>>>. setAchieveCompletedInfo expects just the DataListExt
 * page.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.AchieveCompletedInfoE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AchieveCompletedInfoContract {
    interface View : BaseListView {
        fun setAchieveCompletedInfo(data: DataListExt<List<AchieveCompletedInfoE>>)
    }

    interface Model : IModel {
        /**
         * Paging relies on the page Int, while projectId and source_id select which list is
         * fetched.
         */
        fun getAchieveCompletedInfo(projectId: Int, page: Int, source_id: Int): Observable<NetResponse<Data<DataListExt<List<AchieveCompletedInfoE>>>>>
    }
}
