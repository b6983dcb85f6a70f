/*
 * Pairs a Model that fetches one Team for a TeamR request with a View that shows it through
 * updateDetail.
 */
package com.zenvevel.news.qw_rencai.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qw_rencai.Team
import com.zenvevel.news.qw_rencai.TeamR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TalentTeamDetailContract {
    interface Model : IModel {
        fun teamDetail(r: TeamR): Observable<NetResponse<Team>>
    }

    interface View : BaseView {
        fun updateDetail(detail: Team)
    }
}
