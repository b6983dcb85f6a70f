/*
 * Declares a View that shows one NotifyAnnounceE and a Model that queries a list of them with an
 * RNotifyAnnounce body.
 */
package com.zenvevel.common.view.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.request.RNotifyAnnounce
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface RiskLoginContract {

    interface View : BaseView {

        /**
         * Receives one nullable item, while queryNotify returns a list wrapper.
         */
        fun setNotify(data: NotifyAnnounceE?)
    }

    interface Model : IModel {
        fun queryNotify(body: RNotifyAnnounce): Observable<NetResponse<NetListExt<NotifyAnnounceE>>>
    }
}
