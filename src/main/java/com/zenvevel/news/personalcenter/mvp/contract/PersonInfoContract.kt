/*
 * Declares the personal-info contract. The Model can query the account and send an update, and the
 * View only has a success callback for updates.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.personalcenter.entity.AccountE
import com.zenvevel.news.request.RQueryAccount
import com.zenvevel.news.request.RUpdateSelfAccount
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface PersonInfoContract {

    interface View : BaseView {
        /**
         * Only the update has a success callback, so query results must be delivered some other
         * way.
         */
        fun updateSuccessful()
    }

    interface Model : IModel {
        fun updateSelfAccount(r: RUpdateSelfAccount): Observable<NetResponse<Any>>
        fun queryAccount(r: RQueryAccount): Observable<NetResponse<NetListExt<AccountE>>>
    }

}
