/*
 * Gives Dagger the team-detail activity's view, captured when the module is built, and binds
 * TalentTeamDetailModel as its contract model; both are ActivityScope and no adapter is supplied.
 */
package com.zenvevel.news.qw_rencai.di.module

import com.zenvevel.news.qw_rencai.mvp.contract.TalentTeamDetailContract
import com.zenvevel.news.qw_rencai.mvp.model.TalentTeamDetailModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
//构建TalentTeamDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentTeamDetailModule(private val view: TalentTeamDetailContract.View) {
    @ActivityScope
    @Provides
    fun provideTalentTeamDetailView(): TalentTeamDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideTalentTeamDetailModel(model: TalentTeamDetailModel): TalentTeamDetailContract.Model = model
}
