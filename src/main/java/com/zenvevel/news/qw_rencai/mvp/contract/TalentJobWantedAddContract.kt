/*
 * Pairs a Model that loads TalentType options and submits either a work entry (RWorkJob) or a team
 * entry (RTeamJob) with a View that receives type lists and a success callback. talentType takes
 * an optional pid that defaults to null.
 */
package com.zenvevel.news.qw_rencai.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qw_rencai.RTeamJob
import com.zenvevel.news.qw_rencai.RWorkJob
import com.zenvevel.news.qw_rencai.TalentType
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TalentJobWantedAddContract {
    interface Model : IModel {

        fun talentType(typeId: String, pid: String? = null):
                Observable<NetResponse<List<TalentType>>>

        fun addWorks(r: RWorkJob): Observable<NetResponse<Any>>

        fun addTeam(r: RTeamJob): Observable<NetResponse<Any>>

    }

    interface View : BaseView {

        /**
         * typeId is an Int here but a String in Model.talentType, so the caller converts it
         * between the request and this callback.
         */
        fun updateTypes(typeId: Int, data: List<TalentType>)

        fun submitSuc()

    }
}
