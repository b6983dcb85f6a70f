/*
 * Provides the DayHoursFragment's bindings: the view passed in, DayHoursModel exposed as
 * DayHoursContract.Model, and one list adapter.
 */
package com.zenvevel.news.qiday.di.module

import com.zenvevel.news.qiday.mvp.contract.DayHoursContract
import com.zenvevel.news.qiday.mvp.model.DayHoursModel
import com.zenvevel.news.qiday.mvp.ui.adapter.DayHoursAdapter
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class DayHoursModule(private val view: DayHoursContract.View) {

    @FragmentScope
    @Provides
    fun provideDayHoursView(): DayHoursContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideDayHoursModel(model: DayHoursModel): DayHoursContract.Model {
        return model
    }

    /**
     * Fragment-scoped, so one DayHoursAdapter is shared by every injection within a component
     * instance.
     */
    @FragmentScope
    @Provides
    fun adapterDayHours(): DayHoursAdapter {
        return DayHoursAdapter()
    }
}
