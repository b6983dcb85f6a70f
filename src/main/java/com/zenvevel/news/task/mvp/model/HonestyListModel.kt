/*
 * Fetches one page of summary records that match the RHonesty filter from DataApi, normalising
 * each filter field before the call. Null or blank company, date and accident filters are sent as
 * empty strings. Province and city ids are sent as whole-number strings, or as null when absent.
 * The Observable is returned without subscribing.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.HonestyListE
import com.zenvevel.news.task.mvp.contract.HonestyListContract
import com.zenvevel.news.task.request.RHonesty
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class HonestyListModel @Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), HonestyListContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun queryList(data: RHonesty, page: Int): Observable<NetResponse<DataListExt<List<HonestyListE>>>> {
        val dataApi = mRepositoryManager.obtainRetrofitService(DataApi::class.java)
        // "不限" means no author filter
        val author = if (data.author.isNullOrBlank()||data.author=="不限")"" else data.author
        val provinceId = data.provinceId?.toInt()?.toString()
        val companyName=if (data.companyName.isNullOrBlank()) "" else data.companyName
        val pubtime= if (data.pubtime.isNullOrBlank()) "" else data.pubtime
        val accident= if (data.accident.isNullOrBlank()) "" else data.accident
        val cityId = data.cityId?.toInt()?.toString()
        // The argument order differs from the detail query: filters come first and paging last.
        // The fixed "1" follows the city id, and each page holds 20 records.
        return dataApi.queryHonestyList(author, provinceId,companyName, pubtime,
                 accident,
                cityId, "1", page, 20 )
    }

    override fun onDestroy() {
        super.onDestroy()

    }
}
