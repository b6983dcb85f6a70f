/*
 * Wires FocusNewsContract's View and Model together with three list adapters, MainAdapter,
 * DayHoursAdapter and AdapterAuthor, into a FragmentScope graph. Each binding is cached per
 * component instance, so the fragment and anything else injected from the same component see one
 * object per type.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.author.mvp.ui.adapter.AdapterAuthor
import com.zenvevel.news.main.mvp.contract.FocusNewsContract
import com.zenvevel.news.main.mvp.model.FocusNewsModel
import com.zenvevel.news.main.mvp.ui.adapter.MainAdapter
import com.zenvevel.news.qiday.mvp.ui.adapter.DayHoursAdapter
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class FocusNewsModule(private val view: FocusNewsContract.View) {

    @FragmentScope
    @Provides
    fun provideFocusNewsView(): FocusNewsContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideFocusNewsModel(model: FocusNewsModel): FocusNewsContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideMainAdapter(): MainAdapter {
        return MainAdapter()
    }

    @FragmentScope
    @Provides
    fun provideDayHoursAdapter(): DayHoursAdapter {
        return DayHoursAdapter()
    }

    @FragmentScope
    @Provides
    fun provideAdapterAuthor(): AdapterAuthor {
        return AdapterAuthor()
    }
}
