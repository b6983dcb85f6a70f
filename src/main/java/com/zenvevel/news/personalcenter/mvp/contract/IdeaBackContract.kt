/*
 * Feedback contract: the Model sends an RUpdateFeedback and returns an untyped NetResponse, and
 * the View gets one argument-free success callback.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.request.RUpdateFeedback
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface IdeaBackContract {
    //对于经常使用的关于视图View的功能都可以放在BaseView接口里，如果想要更明确的对应各个Activity的功能，则需要自己在这里添加
    interface View : BaseView {
        fun uploadSuccessful()
    }

    interface Model : IModel {
        fun uploadFeedbackSuggestion(r: RUpdateFeedback): Observable<NetResponse<Any>>
    }
}
