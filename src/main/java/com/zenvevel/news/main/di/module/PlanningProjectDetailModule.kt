/*
 * Supplies the planning project detail activity's view, its model under the contract type, and an
 * AdapterDynamic. All are @ActivityScope, so each value is built once per component.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.PlanningProjectDetailContract
import com.zenvevel.news.main.mvp.model.PlanningProjectDetailModel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterDynamic
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建PlanningProjectDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class PlanningProjectDetailModule(private val view: PlanningProjectDetailContract.View) {
    @ActivityScope
    @Provides
    fun providePlanningProjectDetailView(): PlanningProjectDetailContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun providePlanningProjectDetailModel(model: PlanningProjectDetailModel): PlanningProjectDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterDynamic(): AdapterDynamic {
        // This adapter is separate from the one OperatingProjectDetailModule builds; each module's
        // component owns its own instance.
        return AdapterDynamic()
    }
}
