/*
 * Fetches the annex list for one id as a plain, unpaged list. updateAnnexList takes the same List
 * of ProjectAnnex.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.ProjectAnnex
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ZidBidAnnexContract {
    interface Model: IModel {
        fun getAnnexList(id: String)
            : Observable<NetResponse<List<ProjectAnnex>>>
    }
    interface View: BaseView{
        fun updateAnnexList(files: List<ProjectAnnex>)
    }
}
