/*
 * Loads a company's achievement records and reports their totals to the view. getCount sends two
 * getCompanyAchieve requests, one for each source, with maps built by getMap. It zips their totals
 * into a pair for setCount. getCompanyAchieveWater sends one filtered request and returns only its
 * total through an optional callback. Both methods use the model, the RxUtils transformers and the
 * injected error handler.
 */
package com.zenvevel.news.task.mvp.presenter

import android.app.Application
import com.blankj.utilcode.util.LogUtils
import com.zenvevel.common.base.DataListExt
import com.zenvevel.common.base.NetResponseFunc
import com.zenvevel.common.util.RxUtils
import com.zenvevel.common.util.defaultValue
import com.zenvevel.news.config.EnumAchieveSource
import com.zenvevel.news.task.entity.CompanyAchieveE
import com.zenvevel.news.task.mvp.contract.CorporatePerformanceContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.AppManager
import com.jess.arms.mvp.BasePresenter
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import me.jessyan.rxerrorhandler.core.RxErrorHandler
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber
import javax.inject.Inject

@ActivityScope
class CorporatePerformancePresenter
@Inject constructor(model: CorporatePerformanceContract.Model, rootView: CorporatePerformanceContract.View) :
    BasePresenter<CorporatePerformanceContract.Model, CorporatePerformanceContract.View>(model, rootView) {

    @Inject
    lateinit var mErrorHandler: RxErrorHandler

    @Inject
    lateinit var mAppManager: AppManager

    @Inject
    lateinit var mApplication: Application


    // Zip emits only after both requests succeed. If either one fails, setCount is not called.
    // Example: totals 12 and 5 reach the view as setCount(12, 5), and the first value is always
    // the QGJZSCJG source. Each response goes through NetResponseFunc before zipping.
    fun getCount(companyId: String, company_type: String? = null) {
        Observable.zip(
            mModel.getCompanyAchieve(getMap(2, companyId, company_type)).map(NetResponseFunc()),
            mModel.getCompanyAchieve(getMap(3, companyId, company_type)).map(NetResponseFunc()),
            BiFunction { t1: DataListExt<List<CompanyAchieveE>>, t2: DataListExt<List<CompanyAchieveE>> ->
                t1.total to t2.total
            }
        ).compose(RxUtils.load2(mRootView, this, false))
            .subscribe(object : ErrorHandleSubscriber<Pair<Int, Int>>(mErrorHandler) {
                override fun onNext(t: Pair<Int, Int>) {
                    mRootView.setCount(t.first, t.second)
                }

                // This only logs the message and does not call super, so mErrorHandler is skipped
                // and the view is not told about the failure.
                override fun onError(t: Throwable) {
                    LogUtils.e("企业业绩三个数量获取失败：message = ${t.message}")
                }
            })
    }

    // Builds the query map for a page-1 request with every text filter blank. Index 2 selects
    // source QGJZSCJG. Index 3, and any other value except 1, falls to QGGLJSSC. Index 1 uses a
    // different key set (area, trade, start and end time, money range) with no source_id. In every
    // branch, company_type goes through defaultValue with an empty fallback.
    private fun getMap(index: Int, companyId: String, company_type: String? = null): Map<String, String> {
        return when (index) {
            1 -> mapOf(
                Pair("company_id", companyId),
                Pair("page", "1"), Pair("name", ""), Pair("key", ""),
                Pair("area", ""), Pair("trade", ""), Pair("start_time", ""),
                Pair("end_time", ""), Pair("minMoney", ""), Pair("maxMoney", ""),
                Pair("company_type", company_type.defaultValue(""))
            )
            2 -> mapOf(
                "company_id" to companyId,
                "page" to "1", "name" to "", "key" to "",
                "submittime" to "", "sectionlength" to "", "contractprice" to "",
                "source_id" to EnumAchieveSource.QGJZSCJG.source_id.toString(), "area_id" to "",
                "company_type" to company_type.defaultValue("")
            )
            else -> mapOf(
                "company_id" to companyId,
                "page" to "1", "name" to "", "key" to "",
                "submittime" to "", "sectionlength" to "", "contractprice" to "",
                "source_id" to EnumAchieveSource.QGGLJSSC.source_id.toString(), "area_id" to "",
                "company_type" to company_type.defaultValue("")
            )
        }
    }


    // Each argument goes straight into the request map under its own key, and unset filters are
    // sent as empty strings.
    fun getCompanyAchieveWater(
        company_id: String,
        page: String,
        key: String = "",
        submittime: String = "",
        sectionlength: String = "",
        contractprice: String = "",
        source_id: String,
        name: String = "",
        area_id: String = "",
        company_type: String? = null,
        onGetCount: ((Int) -> Unit)? = null,
    ) {
        mModel.getCompanyAchieve(
            mapOf(
                "company_id" to company_id,
                "page" to page, "name" to name, "key" to key,
                "submittime" to submittime, "sectionlength" to sectionlength, "contractprice" to contractprice,
                "source_id" to source_id, "area_id" to area_id,
                "company_type" to company_type.defaultValue("")
            )

        )
            .compose(RxUtils.load(mRootView, this))
            .subscribe(object : ErrorHandleSubscriber<DataListExt<List<CompanyAchieveE>>>(mErrorHandler) {
                // Only the total is used. Example: a response with total 40 calls onGetCount(40).
                // The records themselves are never forwarded, and when onGetCount is null the
                // response is dropped.
                override fun onNext(t: DataListExt<List<CompanyAchieveE>>) {
                    onGetCount?.invoke(t.total)
                }

            })
    }
}
