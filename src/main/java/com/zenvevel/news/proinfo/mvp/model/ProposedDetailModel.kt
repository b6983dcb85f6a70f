/*
 * Activity-scoped model for the proposed-project detail screen. It loads a document's detail for a
 * user, sends collect requests and queries a product stage, using DataApi for the first two and
 * QWApi for the last.
 */
package com.zenvevel.news.proinfo.mvp.model

import android.app.Application
import com.zenvevel.news.DataApi
import com.zenvevel.news.QWApi
import com.zenvevel.news.proinfo.mvp.contract.ProposedDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class ProposedDetailModel @Inject constructor(repositoryManager: IRepositoryManager): BaseModel(repositoryManager), ProposedDetailContract.Model {
	@Inject
	lateinit var mGson: Gson
	@Inject
	lateinit var mApplication: Application

	/**
	 * The map goes to the service unchanged; nothing is added or checked here.
	 */
	override fun collect(map: MutableMap<String, String>) = mRepositoryManager.obtainRetrofitService(DataApi::class.java).collect(map)

	override fun getData(docId: String, uid: String) = mRepositoryManager.obtainRetrofitService(DataApi::class.java).getProposedDetail(docId, uid)

	override fun productStage(uid: String, pname: String, docId: String) = mRepositoryManager.obtainRetrofitService(QWApi::class.java).productStage(uid, pname, docId)
}
