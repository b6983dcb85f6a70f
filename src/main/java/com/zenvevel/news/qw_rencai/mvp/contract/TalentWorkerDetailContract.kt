/*
 * Pairs a Model that fetches one Worker for a WorkerR request with a View that receives it through
 * updateDetail.
 */
package com.zenvevel.news.qw_rencai.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qw_rencai.Worker
import com.zenvevel.news.qw_rencai.WorkerR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TalentWorkerDetailContract {
    interface Model : IModel {

        fun findWorkersDetail(r: WorkerR):
                Observable<NetResponse<Worker>>
    }

    interface View : BaseView {

        fun updateDetail(detail: Worker)
    }
}
