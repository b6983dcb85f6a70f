/*
 * The Model sends an RMyCompany request and emits a NetListExt of MyCompany inside NetResponse;
 * the View, a BaseListView, takes that NetListExt through updateData.
 */
package com.zenvevel.news.qw_zhoubian.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.qwcls.MyCompany
import com.zenvevel.news.qwcls.RMyCompany
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MyCompanyContract {
    interface View : BaseListView {
        fun updateData(data: NetListExt<MyCompany>)
    }

    interface Model : IModel {
        fun queryHrmMerchantList(r: RMyCompany): Observable<NetResponse<NetListExt<MyCompany>>>
    }
}
