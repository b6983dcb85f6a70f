/*
 * Declares the contract for a main fragment that loads country, area and industry lists, hot
 * words, grade rankings, subscription labels and a menu tree. Unlike the other Views here, this
 * View also declares mutable properties: the full label list and a map from Int keys to label
 * lists. Every implementation therefore has to back them with storage that the caller can read and
 * replace.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.MenuTreeE
import com.zenvevel.news.entity.SubscriptionAccountLabelE
import com.zenvevel.news.proinfo.Country
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.jess.arms.mvp.IModel
import io.reactivex.Observable
import retrofit2.http.Body
import java.util.HashMap

interface MainFragmentContract {
    interface View : BaseView {

        fun updateCountry(country: List<Country>)
        fun setAreaSuc(type: String, t: List<AreaE>)
        fun setIndustrySuc(t: List<String>)
        fun setHotWordSuc(t: NetListExt<HotWordE>)
        fun setSelfData(data: List<RankingE>)
        fun setSubscriptionData(showDialog: Boolean)
        var subscriptionLabelList: List<SubscriptionAccountLabelE>
        /**
         * Keys are Int, and nothing in the contract says what they stand for, so code that writes
         * the map and code that reads it must agree on them. The values are mutable lists.
         */
        var labelListMap: HashMap<Int, MutableList<SubscriptionAccountLabelE>>
        fun setLabel(label: List<SubscriptionAccountLabelE>, change: Boolean)//change 刷新后是否切换至选中标签
    }

    interface Model : IModel {
        fun getInterRegion(): Observable<NetResponse<List<Country>>>
        /**
         * uid may be null, but type is required. setAreaSuc also receives a type string, so
         * results for different types can be told apart.
         */
        fun findArea(uid: String?, type: String): Observable<NetResponse<List<AreaE>>>
        fun getIndustry(): Observable<NetResponse<List<String>>>
        fun queryRelatedHotWord(@Body body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>>
        fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>>
        fun querySubscriptionLabel(type: Int): Observable<NetResponse<NetListExt<SubscriptionAccountLabelE>>>
        fun querySubscriptionAccountLabel(type: Int): Observable<NetResponse<NetListExt<SubscriptionAccountLabelE>>>
        /**
         * Sends the chosen label ids as an IntArray. The contract puts no limit on its size, so an
         * empty array is an accepted argument.
         */
        fun configSubscriptionAccountLabel(ids: IntArray): Observable<NetResponse<Any>>
        fun queryMenuTree(): Observable<NetResponse<NetListExt<MenuTreeE>>>
    }
}
