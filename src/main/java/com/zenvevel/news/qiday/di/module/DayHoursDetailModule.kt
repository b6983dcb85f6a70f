/*
 * Supplies the detail screen's Dagger bindings: the view given to the constructor, the model
 * exposed as its contract interface, and a read adapter and a comment adapter.
 */
package com.zenvevel.news.qiday.di.module

import com.zenvevel.news.qiday.mvp.contract.DayHoursDetailContract
import com.zenvevel.news.qiday.mvp.model.DayHoursDetailModel
import com.zenvevel.news.qiday.mvp.ui.adapter.DayHoursReadAdapter
import com.zenvevel.news.videonews.mvp.ui.adapter.AddCommentAdapter
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class DayHoursDetailModule(private val view: DayHoursDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideDayHoursDetailView(): DayHoursDetailContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideDayHoursDetailModel(model: DayHoursDetailModel): DayHoursDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun adapterDayHoursRead(): DayHoursReadAdapter {
        return DayHoursReadAdapter()
    }

    @ActivityScope
    @Provides
    fun adapterAddComment(): AddCommentAdapter {
        return AddCommentAdapter()
    }
}
