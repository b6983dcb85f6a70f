/*
 * Fetches achievement records for a map, either as points inside a latitude/longitude box or as
 * paged lists, plus area choices and a list of standards. Two sets of endpoints sit side by side.
 * The first pair takes an RAchievementMap body and unpacks its bounds, type, paging and current
 * location. The second pair takes loose nullable arguments. The model is fragment-scoped, and
 * every method returns the Retrofit Observable without subscribing.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.task.entity.AchievementMapE
import com.zenvevel.news.task.entity.AchievementMapE2
import com.zenvevel.news.task.entity.AreaE
import com.zenvevel.news.task.mvp.contract.InfrastructureDataContract
import com.zenvevel.news.task.request.RAchievementMap
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@FragmentScope
class InfrastructureDataModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), InfrastructureDataContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application
    override fun getAchievementMap2(topLatitude: String?, leftLongitude: String?, bottomLatitude: String?, rightLongitude: String?): Observable<NetResponse<List<AchievementMapE2>>> = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
            .getAchievementMap2(topLatitude,leftLongitude,bottomLatitude,rightLongitude)

    // The parameters are reordered on the way through: the API receives build_status first, then
    // page, then area.
    override fun getAchievementMapList2(page: Int?, area: String?, build_status: Int?): Observable<NetResponse<DataListExt<List<AchievementMapE2>>>> = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
            .getAchievementMapList2(build_status,page,area)



    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getArea(type: Int): Observable<NetResponse<List<AreaE>>> = mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getArea(type)
    // Besides the box edges, the body's type, page, pageSize and current-location coordinates are
    // sent. The map call and the list call below pass these fields in the same order.
    override fun getAchievementMap(body: RAchievementMap): Observable<NetResponse<List<AchievementMapE>>> = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
            .getAchievementMap(
                    body.topLatitude,body.leftLongitude,body.bottomLatitude,body.rightLongitude,
                        body.type, body.page,body.pageSize, body.locLatitude,body.locLongitude
            )

    override fun getAchievementMapList(body: RAchievementMap): Observable<NetResponse<DataListExt<List<AchievementMapE>>>> =mRepositoryManager.obtainRetrofitService(DataApi::class.java)
            .getAchievementMapList(
                    body.topLatitude,body.leftLongitude,body.bottomLatitude,body.rightLongitude,
                    body.type, body.page,body.pageSize, body.locLatitude,body.locLongitude
            )
    // This takes no arguments and comes from NewsApi, like getArea.
    override fun tnlStandards(): Observable<NetResponse<List<String>>> = mRepositoryManager.obtainRetrofitService(NewsApi::class.java).tnlStandards()

}
