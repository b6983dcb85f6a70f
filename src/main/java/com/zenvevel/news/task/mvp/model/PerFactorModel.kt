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

    // data.line18 must hold a Pair of strings, or the cast throws ClassCastException before any
    // request is made.
    override fun getCompanyList(data: PerFactor, id: Int): Observable<NetResponse<FactorE>> {

        // Collects the cleaned line18 value. It stays empty when line18.first is null or empty,
        // and stockBuildCompanyName is then sent as "".
        val buffer = StringBuffer()

        // Strip JSON array brackets and quotes from the selected value
        val line18 = data.line18 as Pair<String, String>
        // For example, ["A","B"] becomes A,B followed by a newline.
        if (!line18.first.isNullOrEmpty()) buffer.append(line18.first.replace("[", "").replace("]", "").replace("\"", "") + "\n")

        // Only "是" and "否" map to "1" and "0". Null or any other text sends an empty string.
        val line11Str = if (data.line11 == "是") "1" else if (data.line11 == "否") "0" else ""

        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).getCompanyList2(
            source = data.source?:"",
            type = "施工",
            key = blankToNull(data.line2),
            keyInt = blankToNull(data.line3),
            length_min = data.line4?.toDoubleOrNull(),
            line5 = blankToNull(data.line5),
            pageSize = blankToNull(data.submitStartTime),
            pageNum = blankToNull(data.submitEndTime),
            square_min = blankToNull(data.newStartTime),
            square_max = blankToNull(data.newEndTime),
            efficiencyRatingCode = data.line8?.toIntOrNull(),
            cutRate = data.line9?.toDoubleOrNull(),
            majorStoreMetal = data.line6?.toDoubleOrNull(),
            hasDYBZ = blankToNull(data.line10),
            plateType = data.typeCount,
            specialSit = blankToNull(data.key),
            postCompanyName = blankToNull(data.keyInt),
            rejectFlag = 0,
            detailsZiJiZhanDiIsSame = id.toString(),
            stockBuildCompanyName = buffer.toString(),
            hasJGZZ = line11Str,
            companyMasterLevel = data.line12?.toDoubleOrNull(),
            monthlyOutput = data.line13?.toDoubleOrNull(),
            hasBanDongJianFuBG = data.line14,
            safeProductionScore = data.line15?.toDoubleOrNull(),
            goodComprehensive = data.line16?.toDoubleOrNull(),
            hostConstructionCapability = data.line17?.toDoubleOrNull()
        )
    }
}
