/*
 * Pairs a Model that loads a filtered page of Worker entries and the current user's MyRecruit list
 * with a list View. As in the team contract, the Model returns a page of MyRecruit but
 * updateMyRecruit takes one entry, so the caller chooses one or calls delMyRecruit.
 */
package com.zenvevel.news.qw_rencai.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qw_rencai.MyRecruit
import com.zenvevel.news.qw_rencai.Worker
import com.zenvevel.news.qw_rencai.WorkerR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TalentFindWorkerContract {
    interface Model : IModel {

        fun findWorkersList(r: WorkerR):
                Observable<NetResponse<ListPageCount<Worker>>>

        fun getMyRecruit(): Observable<NetResponse<ListPageCount<MyRecruit>>>

    }

    interface View : BaseListView {

        fun updateData(data: ListPageCount<Worker>)

        fun updateMyRecruit(myRecruit: MyRecruit)

        fun delMyRecruit()

    }
}
