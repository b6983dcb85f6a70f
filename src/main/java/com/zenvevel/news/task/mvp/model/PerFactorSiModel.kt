/*
 * Builds a second company search from a PerFactorSi form object, sends it to the getCompanyList3
 * endpoint of the DataApi Retrofit service, and fetches a list of strings for a given type through
 * getType. Numeric text is parsed, free text goes through blankToNull, and the caller's id becomes
 * the uid string. Neither call subscribes to the Observable it returns.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.Data
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.extension.blankToNull
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.task.entity.PerFactorSi
import com.zenvevel.news.task.mvp.contract.PerFactorSiContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PerFactorSiModel

@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PerFactorSiContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    // Passes the type string straight to the endpoint; the reply wraps the List<String> in Data.
    override fun getType(type: String): Observable<NetResponse<Data<List<String>>>> {
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).getType(type)
    }

    // Numbers that fail to parse are sent as null, and a null source is sent as "". page is
    // always 0 and bidTime is always null.
    override fun getCompanyList(data: PerFactorSi, id: Int): Observable<NetResponse<FactorE>> {
        // plateType is joined with commas, so [1, 2] becomes "1,2" and a null list is sent as
        // null. line6 and line6_1 go out unchanged as startTime and endTime, skipping blankToNull.
        // squareArea, length and kuadu are parsed and sent as area, length and span.
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).getCompanyList3(
            source = data.source?:"",
            content = data.key.blankToNull(),
            condition = data.keyInt.blankToNull(),
            page = 0,
            uid = id.toString(),
            totalArea = data.line1?.toDoubleOrNull(),
            engineeringUse = data.line2.blankToNull(),
            buildType = data.line3.blankToNull(),
            projectType = data.line4.blankToNull(),
            achievementType = data.line5.blankToNull(),
            totalFund = data.line7?.toDoubleOrNull(),
            bidMoney = data.line8?.toDoubleOrNull(),
            area = data.squareArea?.toDoubleOrNull(),
            length = data.length?.toDoubleOrNull(),
            span = data.kuadu?.toDoubleOrNull(),
            bidTime = null,
            achievementCount = data.line9?.toIntOrNull(),
            startTime = data.line6,
            endTime = data.line6_1,
            plateType = data.plateType?.joinToString(","){it.toString()}
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
