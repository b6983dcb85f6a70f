/*
 * An activity-scoped model for the map project detail contract that defines no network calls; it
 * only receives injected dependencies and leaves onDestroy to BaseModel.
 */
package com.zenvevel.news.main.mvp.model

import android.app.Application

import com.zenvevel.news.main.mvp.contract.MapProjectDetailContract
import com.google.gson.Gson
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel

import javax.inject.Inject

@ActivityScope
class MapProjectDetailModel : BaseModel, MapProjectDetailContract.Model
{
	@Inject
	lateinit var mGson: Gson
	@Inject
	lateinit var mApplication: Application

	@Inject
	constructor(repositoryManager: IRepositoryManager) : super(repositoryManager)

	override fun onDestroy()
	{
		super.onDestroy()
	}
}
