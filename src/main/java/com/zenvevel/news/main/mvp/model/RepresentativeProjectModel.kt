/*
 * Loads company-related lists from NewsApi: cpyAchieve results paged and filtered by name and
 * coordinates, tunnel entries paged by keyword, and purchase records by company. Each method only
 * forwards its arguments and returns the Observable unsubscribed.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application
import com.zenvevel.common.base.ListTotal
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.NewsApi
import com.zenvevel.news.main.entity.AchieveEntity
import com.zenvevel.news.main.entity.CpyTunnelEntity
import com.zenvevel.news.main.entity.TnlPurchaseEntity
import com.zenvevel.news.main.mvp.contract.RepresentativeProjectContract
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class RepresentativeProjectModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager), RepresentativeProjectContract.Model {
    /**
     * Page, longitude and latitude are all strings, so the caller decides their formatting, e.g.
     * page "1" rather than 1.
     */
    override fun cpyAchieve(name: String, page: String, lon: String, lat: String):Observable<NetResponse<List<AchieveEntity>>>{
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).cpyAchieve(name, page,lon,lat)
    }

    /**
     * Only this call returns ListTotal; the other two return a plain List.
     */
    override fun cpyTunnel(keyword: String, page: String):Observable<NetResponse<ListTotal<CpyTunnelEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).cpyTunnel(keyword, page)
    }

    override fun tnlPurchase(company: String):Observable<NetResponse<List<TnlPurchaseEntity>>> {
        return mRepositoryManager.obtainRetrofitService(NewsApi::class.java).tnlPurchase(company)
    }

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }
}
