/*
 * Declares a list contract: tnlSubListTow takes a String-to-String map and returns a NetListExt of
 * OperatingProjectE, and the BaseListView receives that page through updateMetroTrackStation.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.OperatingProjectE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MetroTrackListContract {
    interface View : BaseListView {
        fun updateMetroTrackStation(listExt: NetListExt<OperatingProjectE>)
    }

    interface Model : IModel {
        fun tnlSubListTow(map: Map<String, String>): Observable<NetResponse<NetListExt<OperatingProjectE>>>
    }
}
