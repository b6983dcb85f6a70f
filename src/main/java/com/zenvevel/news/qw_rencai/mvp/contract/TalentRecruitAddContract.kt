/*
 * Pairs a Model that loads TalentType options, submits a RecruitAddR and fetches one Recruit by a
 * RecruitR with a View that gets type lists, the loaded detail and a submit callback. Here too the
 * View's typeId is an Int while the Model's is a String.
 */
package com.zenvevel.news.qw_rencai.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qw_rencai.Recruit
import com.zenvevel.news.qw_rencai.RecruitAddR
import com.zenvevel.news.qw_rencai.RecruitR
import com.zenvevel.news.qw_rencai.TalentType
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TalentRecruitAddContract {
    interface Model : IModel {

        fun talentType(typeId: String, pid: String? = null):
                Observable<NetResponse<List<TalentType>>>

        fun addWorks(r: RecruitAddR): Observable<NetResponse<Any>>

        fun worksInfo(r: RecruitR): Observable<NetResponse<Recruit>>

    }

    interface View : BaseView {

        fun updateTypes(typeId: Int, data: List<TalentType>)

        fun updateDetail(detail: Recruit)

        fun submitSuc()

    }
}
