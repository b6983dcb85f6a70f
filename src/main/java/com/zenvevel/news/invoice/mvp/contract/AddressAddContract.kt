/*
 * Declares the View callback and Model calls for adding or updating a VipConsignee; both Model
 * calls take UploadVipConsigneeR and return an untyped NetResponse.
 */
package com.zenvevel.news.invoice.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.UploadVipConsigneeR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface AddressAddContract {

    interface View : BaseView{
        fun submitSuc()
    }

    interface Model : IModel {
        fun uploadVipConsignee(r: UploadVipConsigneeR):Observable<NetResponse<Any>>
        fun updateVipConsignee(r: UploadVipConsigneeR):Observable<NetResponse<Any>>
    }

}
