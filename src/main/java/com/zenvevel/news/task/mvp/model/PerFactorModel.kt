/*
 * Builds a company search request from a PerFactor form object and sends it to the getCompanyList2
 * endpoint of the DataApi Retrofit service. Each form field is converted on its own: numeric text
 * is parsed into Double or Int, and free text goes through blankToNull. A few fields are rewritten
 * into the values the endpoint takes. companyType and page are fixed, and the caller's id becomes
 * the uid string.
 */
package com.zenvevel.news.task.mvp.model

import android.app.Application
import com.zenvevel.common.base.NetResponse
import com.zenvevel.common.extension.blankToNull
import com.zenvevel.news.DataApi
import com.zenvevel.news.task.entity.FactorE
import com.zenvevel.news.task.entity.PerFactor
import com.zenvevel.news.task.mvp.contract.PerFactorContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import io.reactivex.Observable
import javax.inject.Inject

@ActivityScope
class PerFactorModel

@Inject
constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), PerFactorContract.Model {
    @Inject
    lateinit var mGson: Gson
    @Inject
    lateinit var mApplication: Application

    override fun onDestroy() {
        super.onDestroy()
    }

    // Of line18, only the first component is read; the second is ignored.
    override fun getCompanyList(data: PerFactor, id: Int): Observable<NetResponse<FactorE>> {

        val buffer = StringBuffer()

        // Strip JSON array brackets and quotes from the selected value
        val line18 = data.line18 as Pair<String, String>
        // Sets bridgeType to line18.first with [, ] and " removed, plus a trailing newline:
        // ["A","B"] becomes A,B\n, and an empty first leaves bridgeType as an empty string. The
        // cast above throws ClassCastException if line18 is not a Pair.
        if (!line18.first.isNullOrEmpty()) buffer.append(line18.first.replace("[", "").replace("]", "").replace("\"", "") + "\n")

        // Only the exact literals 是 and 否 map to 1 and 0; any other value, null included, becomes
        // an empty string sent as isAlone.
        val line11Str = if (data.line11 == "是") "1" else if (data.line11 == "否") "0" else ""

        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).getCompanyList2(
            source = data.source?:"",
            companyType = "施工",
            constructType = data.line2.blankToNull(),
            typeLevel = data.line3.blankToNull(),
            contractPrice = data.line4?.toDoubleOrNull(),
            sectionLength = data.line5.blankToNull(),
            submitStartTime = data.submitStartTime.blankToNull(),
            submitEndTime = data.submitEndTime.blankToNull(),
            newStartTime = data.newStartTime.blankToNull(),
            newEndTime = data.newEndTime.blankToNull(),
            achievementCount = data.line8?.toIntOrNull(),
            lengthCount = data.line9?.toDoubleOrNull(),
            height = data.line6?.toDoubleOrNull(),
            type = data.line10.blankToNull(),
            standard = data.typeCount,
            content = data.key.blankToNull(),
            condition = data.keyInt.blankToNull(),
            page = 0,
            uid = id.toString(),
            bridgeType = buffer.toString(),
            isAlone = line11Str,
            tunnelLength = data.line12?.toDoubleOrNull(),
            totalTunnelLength = data.line13?.toDoubleOrNull(),
            isGas = data.line14,
            bridgeLength = data.line15?.toDoubleOrNull(),
            totalBridgeLength = data.line16?.toDoubleOrNull(),
            ms = data.line17?.toDoubleOrNull()
        )
    }
}
