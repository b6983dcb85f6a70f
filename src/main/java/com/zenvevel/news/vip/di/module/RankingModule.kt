/*
 * Gives an activity-scoped Dagger component the Ranking view stored at construction and
 * RankingModel as RankingContract.Model; the scope keeps one instance of each per component.
 */
package com.zenvevel.news.vip.di.module

import com.zenvevel.news.vip.mvp.contract.RankingContract
import com.zenvevel.news.vip.mvp.model.RankingModel
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class RankingModule(private val view: RankingContract.View) {
    @ActivityScope
    @Provides
    fun provideRankingView(): RankingContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideRankingModel(model: RankingModel): RankingContract.Model{
        return model
    }
}
