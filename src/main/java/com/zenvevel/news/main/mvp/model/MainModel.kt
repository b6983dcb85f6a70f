/*
 * Supplies the main activity's requests for sponsor slots, version info, notices, order sync and
 * article detail. Each is a direct call on NewsApi or CommonApi, obtained from the repository
 * manager and returned as an unsubscribed Observable.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.CommonApi
import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.config.Constans
import com.zenvevel.common.view.entity.AdvertE
import com.zenvevel.common.view.entity.NotifyAnnounceE
import com.zenvevel.common.view.entity.VersionE
import com.zenvevel.common.view.request.RNotifyAnnounce
import com.zenvevel.common.view.request.RVersion
import com.zenvevel.news.NewsApi
import com.zenvevel.news.entity.CreationArticleDetailE
import com.zenvevel.news.entity.QueryCreationArticleDetailBody
import com.zenvevel.news.entity.SyncOrderBody
import com.zenvevel.news.main.mvp.contract.MainContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@ActivityScope
class MainModel : BaseModel, MainContract.Model
{
	@Inject
	lateinit var mGson: Gson
	@Inject
	lateinit var mApplication: Application

	@Inject
	constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

	override fun querySponsorSlotWithAd(): Observable<NetResponse<NetListExt<AdvertE>>>
	{
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).querySponsorSlotWithAd()
	}

	override fun queryVersion(url: String, r: RVersion): Observable<NetResponse<NetListExt<VersionE>>>
	{
		// The caller supplies the url string, which is passed to CommonApi.queryVersion together
		// with the request body.
		return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryVersion(url, r)
	}

	override fun queryNotify(body: RNotifyAnnounce): Observable<NetResponse<NetListExt<NotifyAnnounceE>>>
	{
		return mRepositoryManager.obtainRetrofitService(CommonApi::class.java).queryNotifyAnnounceList(body)
	}

	override fun syncOrder(body: SyncOrderBody): Observable<NetResponse<Any>>
	{
		// Order sync passes the caller's body through and returns no typed payload, only
		// NetResponse<Any>.
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).syncOrder(body)
	}

	override fun queryCreationArticleDetail(articleId: Int): Observable<NetResponse<NetListExt<CreationArticleDetailE>>>
	{
		// Builds the same body as MainDetailModel.queryCreationArticleDetail and reads
		// Constans.devicetoken at call time, so both models call the endpoint the same way.
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryCreationArticleDetail(QueryCreationArticleDetailBody(articleId, Constans.devicetoken))
	}

	// Has nothing of its own to release; only BaseModel's teardown runs.
	override fun onDestroy()
	{
		super.onDestroy()
	}
}
