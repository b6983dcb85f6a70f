/*
 * Pairs a view that receives applet and application lists with a model that fetches them as
 * NetResponse-wrapped Observables. Whatever joins the two must unwrap each response before passing
 * its NetListExt to the matching View setter.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.entity.AppAppletEntity
import com.zenvevel.news.entity.AppApplicationEntity
import com.jess.arms.mvp.IModel

import io.reactivex.Observable

interface TaskContract {

    interface View : BaseView {
        fun setAppAppletList(list: NetListExt<AppAppletEntity>)

        fun setAppApplicationList(list: NetListExt<AppApplicationEntity>)
    }

    interface Model : IModel {
        fun queryAppApplet(): Observable<NetResponse<NetListExt<AppAppletEntity>>>

        fun queryAppApplication(): Observable<NetResponse<NetListExt<AppApplicationEntity>>>
    }
}
