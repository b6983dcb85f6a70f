/*
 * Launch screen model: Dagger builds it with the IRepositoryManager, which goes straight to
 * BaseModel; it adds no members of its own.
 */
package com.zenvevel.cinctplus.mvp.model

import com.zenvevel.cinctplus.mvp.contract.LaunchContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class LaunchModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), LaunchContract.Model
