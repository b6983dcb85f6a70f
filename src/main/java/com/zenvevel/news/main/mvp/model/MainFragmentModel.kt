/*
 * Gathers the main fragment's network calls and forwards each to one of four Retrofit services
 * (NewsApi, VipApi, DataApi, ProInfoApi), fetched from the repository manager on every call. Each
 * body is either built from fixed values and a type argument or passed through from the caller.
 * Every Observable is returned unsubscribed for the presenter to run.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.common.base.NetListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.VipApi
import com.zenvevel.news.entity.ConfigSubscriptionAccountLabelBody
import com.zenvevel.news.entity.HotWordBody
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.MenuTreeE
import com.zenvevel.news.entity.QueryMenuTreeBody
import com.zenvevel.news.entity.QuerySubscriptionAccountLabelBody
import com.zenvevel.news.entity.SubscriptionAccountLabelE
import com.zenvevel.news.main.mvp.contract.MainFragmentContract
import com.zenvevel.news.proinfo.Country
import com.zenvevel.news.proinfo.ProInfoApi
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.vip.entity.RankingE
import com.zenvevel.news.vip.request.RRanking
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

/**
 * Fragment scoped rather than activity scoped like the detail model, so its lifetime follows the
 * fragment's component.
 */
@FragmentScope
class MainFragmentModel : BaseModel, MainFragmentContract.Model
{
	@Inject
	lateinit var mGson: Gson
	@Inject
	lateinit var mApplication: Application

	@Inject
	constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

	override fun queryMenuTree(): Observable<NetResponse<NetListExt<MenuTreeE>>>
	{
		// The menu tree query takes no input; its body always carries the constant 1.
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryMenuTree(QueryMenuTreeBody(1))
	}

	override fun querySubscriptionAccountLabel(type: Int): Observable<NetResponse<NetListExt<SubscriptionAccountLabelE>>>
	{
		// Sends type, 0 and 6. querySubscriptionLabel sends an identical body to a separate
		// endpoint, so the two differ only in which server call runs.
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
				.querySubscriptionAccountLabel(QuerySubscriptionAccountLabelBody(type, 0, 6))
	}

	override fun querySubscriptionLabel(type: Int): Observable<NetResponse<NetListExt<SubscriptionAccountLabelE>>>
	{
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java)
				.querySubscriptionLabel(QuerySubscriptionAccountLabelBody(type, 0, 6))
	}

	override fun configSubscriptionAccountLabel(ids: IntArray): Observable<NetResponse<Any>>
	{
		// The id array is sent as given; an empty array is not filtered out here.
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).configSubscriptionAccountLabel(ConfigSubscriptionAccountLabelBody(ids))
	}

	override fun queryRelatedHotWord(body: HotWordBody): Observable<NetResponse<NetListExt<HotWordE>>>
	{
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).queryRelatedHotWord(body)
	}

	override fun queryGradeList(body: RRanking): Observable<NetResponse<NetListExt<RankingE>>>
	{
		return mRepositoryManager.obtainRetrofitService(VipApi::class.java).queryGradeList(body)
	}

	override fun findArea(uid: String?, type: String): Observable<NetResponse<List<AreaE>>> {
		// findArea2 takes a non-null string, so a null uid is sent as an empty string.
		return mRepositoryManager.obtainRetrofitService(DataApi::class.java).findArea2(uid.orEmpty(), type)
	}

	override fun getIndustry(): Observable<NetResponse<List<String>>> {
		// The industry list comes from the endpoint named getTrade.
		return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getTrade()
	}

	override fun getInterRegion(): Observable<NetResponse<List<Country>>> {
		return mRepositoryManager.obtainRetrofitService(ProInfoApi::class.java).getInterRegion()
	}

	override fun onDestroy()
	{
		super.onDestroy()
	}
}
