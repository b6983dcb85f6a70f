/*
 * Fragment-scoped Dagger module that binds the given view and a RecentTenderFModel to the
 * RecentTenderFContract interfaces.
 */
package com.zenvevel.news.task.di.module

import com.zenvevel.news.task.mvp.contract.RecentTenderFContract
import com.zenvevel.news.task.mvp.model.RecentTenderFModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class RecentTenderFModule(private val view: RecentTenderFContract.View) {

    @FragmentScope
    @Provides
    fun provideRecentTenderFView(): RecentTenderFContract.View {
        return view
    }

    /**
     * Dagger builds the concrete model, and the scope makes it a single instance per component.
     */
    @FragmentScope
    @Provides
    fun provideRecentTenderFModel(model: RecentTenderFModel): RecentTenderFContract.Model {
        return model
    }
}
