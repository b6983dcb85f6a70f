/*
 * Pairs a Model that fetches one page of Recruit entries, filtered by a RecruitR object, with a
 * list View that receives that page through updateData.
 */
package com.zenvevel.news.qw_rencai.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qw_rencai.Recruit
import com.zenvevel.news.qw_rencai.RecruitR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TalentFindJobContract {
    interface Model : IModel {

        fun worksList(r: RecruitR):
                Observable<NetResponse<ListPageCount<Recruit>>>

    }

    interface View : BaseListView {

        fun updateData(data: ListPageCount<Recruit>)

    }
}
