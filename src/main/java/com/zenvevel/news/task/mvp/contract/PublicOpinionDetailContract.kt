/*
 * findInfo returns a whole PublicOpinion by id and table name, but the view's updateInfo takes
 * only a String, so only text from the item can reach the view.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.PublicOpinion
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PublicOpinionDetailContract {
    interface Model: IModel {
        fun findInfo(id:String,tableName:String)
        :Observable<NetResponse<PublicOpinion>>
    }
    interface View: BaseView{
        fun updateInfo(info:String)
    }
}
