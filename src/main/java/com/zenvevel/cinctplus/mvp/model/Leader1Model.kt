/*
 * Leader1 model: Dagger builds it with the IRepositoryManager, which goes straight to BaseModel;
 * it adds no members of its own.
 */
package com.zenvevel.cinctplus.mvp.model

import com.zenvevel.cinctplus.mvp.contract.Leader1Contract
import com.jess.arms.di.scope.FragmentScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@FragmentScope
class Leader1Model @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), Leader1Contract.Model
