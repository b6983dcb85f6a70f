/*
 * The Model's tnlSubList takes a String-to-String map and returns a plain, unpaged List of
 * MetroTrackE, which the View receives through updateMetroTrack.
 */
package com.zenvevel.news.task.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.task.entity.MetroTrackE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface MetroTrackMainContract {
    interface View : BaseView {
        fun updateMetroTrack(list: List<MetroTrackE>)
    }

    interface Model : IModel {
        fun tnlSubList(map: Map<String, String>): Observable<NetResponse<List<MetroTrackE>>>
    }
}
