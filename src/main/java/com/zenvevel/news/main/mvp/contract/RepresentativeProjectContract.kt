/*
 * Declares the contract for a company's representative projects: purchase records, a tunnel list
 * and achievements, each with its own View callback on a list view.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.ListTotal
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.main.entity.AchieveEntity
import com.zenvevel.news.main.entity.CpyTunnelEntity
import com.zenvevel.news.main.entity.TnlPurchaseEntity
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface RepresentativeProjectContract {
    interface View : BaseListView {
        fun setPurchaseData(list: List<TnlPurchaseEntity>)
        fun setTunnelDataList(list: ListTotal<CpyTunnelEntity>)
        fun setDataList(list: List<AchieveEntity>)
    }

    interface Model : IModel {
        fun tnlPurchase(company: String): Observable<NetResponse<List<TnlPurchaseEntity>>>
        /**
         * Page is passed as a String, not an Int. cpyTunnel alone returns a ListTotal, and
         * setTunnelDataList takes that wrapper whole.
         */
        fun cpyTunnel(keyword: String, page: String): Observable<NetResponse<ListTotal<CpyTunnelEntity>>>
        /**
         * All four arguments are strings, page and coordinates included, so any numeric value must
         * be formatted by the caller.
         */
        fun cpyAchieve(
            name: String,
            page: String,
            lon: String,
            lat: String
        ): Observable<NetResponse<List<AchieveEntity>>>
    }
}
