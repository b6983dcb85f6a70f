/*
 * The View is a BaseListView, but getProject returns a plain List of TeamProject for one tid, not
 * a ListPageCount, so this list has no page data.
 */
package com.zenvevel.news.qw_rencai.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qw_rencai.TeamProject
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TalentTeamPerformanceContract {
    interface Model : IModel {
        fun getProject(tid: String): Observable<NetResponse<List<TeamProject>>>
    }

    interface View : BaseListView {
        fun updateData(data: List<TeamProject>)
    }
}
