/*
 * Fragment-scoped Dagger module that exposes the supplied view and a ProjectBasicInfoModel through
 * the ProjectBasicInfoContract interfaces.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.ProjectBasicInfoContract
import com.zenvevel.news.task.mvp.model.ProjectBasicInfoModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class ProjectBasicInfoModule(private val view: ProjectBasicInfoContract.View){
    @FragmentScope
    @Provides
    fun provideProjectBasicInfoView(): ProjectBasicInfoContract.View{
        return view
    }

    /**
     * The scope must match the installing component, which then holds one model instance for as
     * long as it lives.
     */
    @FragmentScope
    @Provides
    fun provideProjectBasicInfoModel(model: ProjectBasicInfoModel): ProjectBasicInfoContract.Model{
        return model
    }
}
