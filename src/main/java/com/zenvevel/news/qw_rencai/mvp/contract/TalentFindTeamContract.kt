/*
 * Pairs a Model that loads a filtered page of Team entries and the current user's MyRecruit list
 * with a list View. The View takes a single MyRecruit in updateMyRecruit, while the Model returns
 * a ListPageCount of them, so the caller picks the entry to pass or calls delMyRecruit instead.
 */
package com.zenvevel.news.qw_rencai.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qw_rencai.MyRecruit
import com.zenvevel.news.qw_rencai.Team
import com.zenvevel.news.qw_rencai.TeamR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TalentFindTeamContract {
    interface Model : IModel {

        fun teamList(r: TeamR):
                Observable<NetResponse<ListPageCount<Team>>>

        fun getMyRecruit(): Observable<NetResponse<ListPageCount<MyRecruit>>>

    }

    interface View : BaseListView {

        fun updateData(data: ListPageCount<Team>)

        fun updateMyRecruit(myRecruit: MyRecruit)

        fun delMyRecruit()

    }
}
