/*
 * Fragment-scoped model for the proposed-project list. It fetches industries and areas from
 * NewsApi, and pages of proposed and key projects from DataApi. Before a proposed-project query,
 * it clamps the end date to the current Beijing date, then spreads the RProposed fields into the
 * service call.
 */
package com.zenvevel.news.proinfo.mvp.model

import android.app.Application
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.proinfo.entity.KeyProjectPageE
import com.zenvevel.news.proinfo.entity.ProposedE
import com.zenvevel.news.proinfo.mvp.contract.ProposedContract
import com.zenvevel.news.proinfo.request.RProposed
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.inject.Inject

@FragmentScope
class ProposedModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), ProposedContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getIndustry() = mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getTrade()

    override fun getArea() = mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getArea()

    override fun getProposed(body: RProposed): Observable<NetResponse<DataListExt<List<ProposedE>>>> {
        // A new formatter is made on each call, which keeps SimpleDateFormat (not thread-safe) out
        // of shared state.
        val historyDate = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        historyDate.timeZone = TimeZone.getTimeZone("Asia/Shanghai")//设置北京时区
        // Because the zone is fixed, a device in UTC at 20:00 already gets the next day's date,
        // matching the Beijing calendar.
        val today = historyDate.format(Date())
        // a blank or future end date falls back to today
        val endTime = if (body.endTime.isNullOrBlank().not() && body.endTime!! <= today) {
            body.endTime
        } else {
            null
        } ?: today
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getProposed(body.area, body.areaId, body.city,
                body.title, body.trade, body.startTime, endTime,
                body.minMoney, body.maxMoney, body.page, body.pageSize, body.type, body.projectStage, body.project_label, body.model)
    }

    override fun getKeyProjects(body: RProposed): Observable<NetResponse<KeyProjectPageE>> {
        // Only the title, trade, area, money range, paging and year are sent; the body's area id,
        // city and dates are not used.
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java).getKeyProjects(body.title, body.trade, body.area, body.minMoney, body.maxMoney, body.page, body.pageSize, body.year)
    }
}
