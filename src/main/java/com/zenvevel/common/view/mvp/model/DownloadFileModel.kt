/*
 * An empty model for the download screen: Dagger builds it once per activity and it only passes
 * the repository manager to BaseModel.
 */
package com.zenvevel.common.view.mvp.model

import com.zenvevel.common.view.mvp.contract.DownloadFileContract
import com.jess.arms.di.scope.ActivityScope
import com.jess.arms.integration.IRepositoryManager
import com.jess.arms.mvp.BaseModel
import javax.inject.Inject

@ActivityScope
class DownloadFileModel @Inject constructor(repositoryManager: IRepositoryManager) : BaseModel(repositoryManager), DownloadFileContract.Model
