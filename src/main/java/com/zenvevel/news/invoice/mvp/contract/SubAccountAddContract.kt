/*
 * Pairs a single write call, uploadVipBypass with its UploadVipBypassR request, with the one View
 * callback addSuc; the response body is an untyped NetResponse<Any>.
 */
package com.zenvevel.news.invoice.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.invoice.UploadVipBypassR
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface SubAccountAddContract {

    interface View : BaseView{
        fun addSuc()
    }

    interface Model : IModel {
        fun uploadVipBypass(r: UploadVipBypassR):Observable<NetResponse<Any>>
    }

}
