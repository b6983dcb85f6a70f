/*
 * Both Model calls take the same RecruitR type. worksInfo returns one Recruit for updateDetail,
 * and worksList returns a page of Recruit for updateData.
 */
package com.zenvevel.news.qw_rencai.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qw_rencai.Recruit
import com.zenvevel.news.qw_rencai.RecruitR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TalentRecruitDetailContract {
    interface Model : IModel {

        fun worksInfo(r: RecruitR): Observable<NetResponse<Recruit>>

        fun worksList(r: RecruitR): Observable<NetResponse<ListPageCount<Recruit>>>

    }

    interface View : BaseListView {

        fun updateDetail(detail: Recruit)

        fun updateData(data: ListPageCount<Recruit>)

    }
}
