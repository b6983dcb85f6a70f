/*
 * Builds one page of detail records for a chosen item. It turns the RHonesty filter into query
 * arguments and passes them to DataApi, which it gets from the repository manager's Retrofit
 * service. Null or blank text filters become empty strings. Area ids are rewritten through
 * toInt(). The returned Observable goes straight back to the caller unsubscribed.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.HonestyListDetailE
import com.zenvevel.news.task.mvp.contract.HonestyListDetailContract
import com.zenvevel.news.task.request.RHonesty
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HonestyListDetailModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HonestyListDetailContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryList(data: RHonesty, id: String, page: Int): Observable<NetResponse<DataListExt<List<HonestyListDetailE>>>> {
        val dataApi = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        val accident = if (data.accident.isNullOrBlank()) "" else data.accident
        // Converting through toInt() sends the id as a whole-number string. A null id stays null
        // instead of turning into an empty string like the text filters.
        val provinceId = data.provinceId?.toInt()?.toString()
        val cityId = data.cityId?.toInt()?.toString()
        val pubtime = if (data.pubtime.isNullOrBlank()) "" else data.pubtime
        // "不限" means no author filter
        val author = if (data.author.isNullOrBlank()||data.author=="不限")"" else data.author

        // The page size is fixed at 10 here, while the list model asks for 20 per page.
        return dataApi.queryHonestyListDetail(page, 10, "1", id, accident, provinceId, cityId,pubtime, author)
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
