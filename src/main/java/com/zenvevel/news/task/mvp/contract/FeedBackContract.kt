/*
 * Defines a correction upload: the model posts an UploadPmDataPdCorrectBody, and because
 * uploadSuccessful takes no data, the response payload is not handed to the view.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.request.UploadPmDataPdCorrectBody
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface FeedBackContract {
    interface View : BaseView {
        fun uploadSuccessful()
    }

    interface Model : IModel {
        fun uploadPmDataPdCorrect(body: UploadPmDataPdCorrectBody): Observable<NetResponse<NetListExt<Any>>>
    }
}
