/*
 * Declares a contract for a paged collection list and a collect action. Here results come wrapped
 * in DataListExt rather than NetListExt.
 */
package com.zenvevel.news.personalcenter.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.personalcenter.entity.MyCollectE
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface ZBidCollectContract {

    interface View : BaseListView {


        fun getMyCollect(data: DataListExt<List<MyCollectE>>)


        fun collectSucc(data: Any)

    }

    interface Model : IModel {



        /**
         * Paging needs both page and pageSize, and the query is also scoped by uid and type
         * strings.
         */
        fun myCollect(page:Int, pageSize:Int, uid:String, type:String): Observable<NetResponse<DataListExt<List<MyCollectE>>>>

        /**
         * Takes a raw string map as the request, so the callers decide the keys, and this contract
         * does not check them.
         */
        fun collect(map:Map<String,String>):Observable<NetResponse<Any>>

    }

}
