/*
 * Defines the list screen's MVP contract: the model returns VIP apps from the network as an
 * Observable, and the view, a BaseListView, receives the resulting list through updateData.
 */
package com.zenvevel.news.apporder.mvp.contract

import com.zenvevel.common.base.BaseListView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.apporder.VipApp
import com.zenvevel.news.apporder.VipAppR
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface AppManageContract {
    //对于经常使用的关于UI的方法可以定义到BaseView中,如显示隐藏进度条,和显示文字消息
    interface View : BaseListView {
        fun updateData(data: List<VipApp>)
    }

    //Model层定义接口, 外部只需关心model返回的数据, 无需关心内部细节,如是否使用缓存
    interface Model : IModel {
        fun queryVipAppList(r: VipAppR): Observable<NetResponse<NetListExt<VipApp>>>
    }
}
