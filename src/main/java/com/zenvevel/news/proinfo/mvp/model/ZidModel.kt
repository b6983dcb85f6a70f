/*
 * Provides the domestic tender list screen with filters and two list sources. getBid forwards the
 * request to DataApi as is. getZid queries QWApi with a fixed notice type, then rebuilds each
 * returned item as a GetBidE, so both sources give the same ListPageCount<GetBidE> shape to the
 * presenter.
 */
package com.zenvevel.news.proinfo.mvp.model

import android.app.Application

import com.zenvevel.common.base.ListPageCount
import com.zenvevel.common.base.NetResponse
import com.zenvevel.news.DataApi
import com.zenvevel.news.NewsApi
import com.zenvevel.news.QWApi
import com.zenvevel.news.entity.TenderAreaListE
import com.zenvevel.news.main.entity.GetBidE
import com.zenvevel.news.main.entity.TenderPlanDate
import com.zenvevel.news.proinfo.mvp.contract.ZidContract
import com.zenvevel.news.request.RRecentBid
import com.google.gson.Gson
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import io.reactivex.Observable

import javax.inject.Inject

@FragmentScope
class ZidModel @Inject constructor(repositoryManager: IRepositoryManager) :
    BaseModel(repositoryManager),
    ZidContract.Model {

    /**
     * This is passed as the last argument of getGuoNei, so every getZid request asks for that
     * notice type whatever RRecentBid holds. getBid does not send it.
     */
    private companion object {
        const val TENDER_PLAN_NOTICE_TYPE = "招标计划"
    }

    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun getIndustry(): Observable<NetResponse<List<String>>> =
        mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getTrade()

    override fun getArea(): Observable<TenderAreaListE> =
        mRepositoryManager.obtainRetrofitService(NewsApi::class.java).getArea()


    /**
     * Eleven fields go through by position, in the order of DataApi.getBid's parameters. The
     * results are returned without remapping.
     */
    override fun getBid(body: RRecentBid): Observable<NetResponse<ListPageCount<GetBidE>>> {
        return mRepositoryManager.obtainRetrofitService(DataApi::class.java)
            .getBid(
                body.uid,
                body.area,
                body.keyword,
                body.trade,
                body.page,
                body.pageSize,
                body.startDate,
                body.endDate,
                body.minMoney,
                body.maxMoney,
                body.city
            )
    }

    /**
     * A blank keyword is sent as null: "  " becomes null, "road" stays "road", and null stays
     * null. The three literal nulls fill positions after area. body.startDate, body.endDate and
     * body.city are not forwarded here.
     */
    override fun getZid(body: RRecentBid): Observable<NetResponse<ListPageCount<GetBidE>>> =
        mRepositoryManager.obtainRetrofitService(QWApi::class.java)
            .getGuoNei(
                body.uid,
                body.keyword?.run { if (isBlank()) null else this },
                body.trade,
                body.page,
                body.pageSize,
                body.area,
                null,
                null,
                null,
                body.minMoney,
                body.maxMoney,
                body.type,
                body.model,
                body.project_label,
                body.projectStage,
                TENDER_PLAN_NOTICE_TYPE
            )
            .map { response ->
                val page = response.ext.pageCount
                // Page count and total are copied from the response unchanged. Only the items are
                // converted, so paging on the caller's side works as with getBid.
                val total = response.ext.total
                // Each item is converted one to one, so the list keeps its order and size, and an
                // empty list stays empty.
                val list = response.ext.list.map {
                    // This value is taken from the item's section_info and stored in
                    // plannedBiddingTime below.
                    val timePlanList = TenderPlanDate.first(it.section_info)

                    // title falls back to pname only when title is null, so an empty title is
                    // kept. The amount comes from projectAmount(), the company from
                    // first_bid_company, and the trade from trade_label.
                    GetBidE(
                        district = it.district,
                        bidCompany = it.first_bid_company,
                        city = it.city,
                        docId = it.docId,
                        id = it.id,
                        money = it.projectAmount(),
                        title = it.title ?: it.pname,//列表显示的title
                        province = it.province,
                        pubTime = it.pub_time,
                        trade = it.trade_label,
                        plannedBiddingTime = timePlanList
                    )
                }
                // The arguments are positional, in the order page count, total, then items.
                val countRes = ListPageCount(page,total,list)
                // The original state and message are kept, so a failed response passes through
                // with only its payload rebuilt.
                NetResponse(response.state, response.message, countRes)
            }
}
