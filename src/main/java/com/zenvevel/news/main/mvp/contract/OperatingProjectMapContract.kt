/*
 * Declares the contract for a project map. Model returns markers from tnlMap and station entries
 * from tnlSubListTow, both taking a string-to-string map of query parameters.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.OperatingProjectE
import com.zenvevel.news.main.entity.ProjectMarkerE
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface OperatingProjectMapContract {
    interface View : BaseView {
        open fun updateProject(list: List<ProjectMarkerE>)
        open fun updateMetroTrackStation(list: List<OperatingProjectE>)
    }

    interface Model : IModel {
        /**
         * tnlMap returns a bare List, while tnlSubListTow wraps its items in NetListExt, so the
         * two results are unwrapped differently.
         */
        open fun tnlMap(map: Map<String, String>): Observable<NetResponse<List<ProjectMarkerE>>>
        open fun tnlSubListTow(map: Map<String, String>): Observable<NetResponse<NetListExt<OperatingProjectE>>>
    }
}
