/*
 * Declares the MVP contract for the main screen. View receives a version record, a possibly null
 * announcement and a bare refresh signal. Model exposes version, sponsor-slot ad, order sync,
 * announcement and article-detail requests as RxJava Observables of NetResponse. List results come
 * inside NetListExt, so two wrapper layers sit between a response and the data that View takes.
 */
package com.zenvevel.news.main.mvp.contract

import com.zenvevel.common.base.BaseView
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.view.entity.AdvertE
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RNotifyAnnounce
import com.zenvevel.common.view.request.RVersion
import com.zenvevel.news.entity.CreationArticleDetailE
import com.zenvevel.news.entity.SyncOrderBody
import com.jess.arms.mvp.IModel
import io.reactivex.Observable

interface MainContract {
    interface View : BaseView {
        fun updateVersionInfo(versionInfo: VersionE)
        fun notifyData()

        /**
         * The argument is nullable, so every implementation has to cope with there being no
         * announcement.
         */
        fun setNotify(data: NotifyAnnounceE?)
    }

    interface Model : IModel {

        fun queryVersion(url: String, r: RVersion): Observable<NetResponse<NetListExt<VersionE>>>

        fun querySponsorSlotWithAd(): Observable<NetResponse<NetListExt<AdvertE>>>

        fun syncOrder(body: SyncOrderBody): Observable<NetResponse<Any>>
        fun queryNotify(body: RNotifyAnnounce): Observable<NetResponse<NetListExt<NotifyAnnounceE>>>
        fun queryCreationArticleDetail(articleId: Int): Observable<NetResponse<NetListExt<CreationArticleDetailE>>>
    }
}
