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

    // Fetches the option strings for the given type from DataApi.
    override fun getType(type: String): Observable<NetResponse<Data<List<String>>>> {
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).getType(type)
    }

    // Numbers that fail to parse are sent as null, and a null source is sent as "". rejectFlag is
    // always 0 and outPut is always null.
    override fun getCompanyList(data: PerFactorSi, id: Int): Observable<NetResponse<FactorE>> {
        // plateType is joined with commas, so [1, 2, 3] becomes "1,2,3", and a null plateType
        // sends null. id goes as its decimal string.
        return mRepositoryManager!!.obtainRetrofitService(DataApi::class.java).getCompanyList3(
            source = data.source?:"",
            specialSit = blankToNull(data.key),
            postCompanyName = blankToNull(data.keyInt),
            rejectFlag = 0,
            detailsZiJiZhanDiIsSame = id.toString(),
            adjunctId1 = data.line1?.toDoubleOrNull(),
            adjunctId2 = blankToNull(data.line2),
            adjunctId3 = blankToNull(data.line3),
            pourMachineId = blankToNull(data.line4),
            screwMachineId = blankToNull(data.line5),
            startDate = data.line7?.toDoubleOrNull(),
            lastEntryDate = data.line8?.toDoubleOrNull(),
            squareArea = data.squareArea?.toDoubleOrNull(),
            length = data.length?.toDoubleOrNull(),
            kuadu = data.kuadu?.toDoubleOrNull(),
            outPut = null,
            motorVehicleScore = data.line9?.toIntOrNull(),
            engineeringMachineryScore = data.line6,
            bulkingEquipmentScore = data.line6_1,
            machineryEquipmentName = data.plateType?.joinToString(","){it.toString()}
        )
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
