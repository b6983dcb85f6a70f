/*
 * Builds request bodies for a fragment's labelled article feed, follow and unfollow of staff
 * accounts, the creator list and sponsor ads, and posts each through the NewsApi Retrofit service
 * from the repository manager. queryLabelArticle, uploadStaffFan and delStaffFan read the stored
 * "accountId" integer through DataHelper on every call, so the current account is picked up per
 * request and not cached in this model. Each method returns the Observable without subscribing to
 * it.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import android.content.Context

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.config.Constans
import com.zenvevel.common.view.entity.AdvertE
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.CreatorE
import com.zenvevel.news.entity.LabelArticleE
import com.zenvevel.news.entity.PageBody
import com.zenvevel.news.entity.QueryLabelArticleBody
import com.zenvevel.news.entity.StaffFanBody
import com.zenvevel.news.entity.UploadSponsorAd
import com.zenvevel.news.main.mvp.contract.FocusNewsContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import com.jess.arms.utils.DataHelper

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class FocusNewsModel
@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), FocusNewsContract.Model {
    @Inject
    lateinit var mGson: Gson
    // Must be injected before any method that reads accountId runs; reading this lateinit field
    // earlier throws UninitializedPropertyAccessException.
    @Inject
    lateinit var mApplication: Application

    // The page size is fixed at 20 here. The access_front parameter is sent as the body's
    // access_front field.
    override fun queryLabelArticle(menuIdUnion: Int, labelIdUnion: Int, page: Int, labelType: Int, context: Context, access_front: Int, access_video: Int): Observable<NetResponse<NetListExt<LabelArticleE>>> {
        // The first two positional body arguments are labelIdUnion then menuIdUnion, the reverse
        // of this method's parameter order. The body also carries the stored account as
        // visitor_account_id and the global Constans.devicetoken as device_token.
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryLabelArticle(QueryLabelArticleBody(labelIdUnion, menuIdUnion, page, 20, visitor_account_id = accountId, device_token = Constans.devicetoken, access_front = access_front, access_video = access_video))
    }

    override fun uploadStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        // The body carries the target account first and the current account second.
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).uploadStaffFan(StaffFanBody(be_fan_account_id_union, accountId))
    }

    override fun delStaffFan(be_fan_account_id_union: Int): Observable<NetResponse<Any>> {
        // Same StaffFanBody shape as uploadStaffFan; only the endpoint differs, so both must stay
        // in step if the body changes.
        val accountId = DataHelper.getIntergerSF(mApplication, "accountId")
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).delStaffFan(StaffFanBody(be_fan_account_id_union, accountId))
    }

    override fun queryCreator(page: Int): Observable<NetResponse<NetListExt<CreatorE>>> {
        // Only the page number is sent; no page size or account is added here.
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .queryCreator(PageBody(page))
    }

    override fun uploadSponsorAdAccess(adAccessAdId: Int,
                                       adAccessAdPos: Int,
                                       deviceToken: String): Observable<NetResponse<NetListExt<Any>>> {
        // The ad id, the slot position and the caller's device token go into UploadSponsorAd in
        // that order.
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
                .uploadSponsorAdAccess(UploadSponsorAd(adAccessAdId, adAccessAdPos, deviceToken))
    }

    override fun querySponsorSlotWithAd(): Observable<NetResponse<NetListExt<AdvertE>>> {
        // Takes no arguments; the slots and their ads come entirely from the endpoint.
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).querySponsorSlotWithAd()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
