/*
 * Hands Dagger the home fragment's view, fixed when the module is constructed, and binds
 * TalentHomeModel as its contract model, both under FragmentScope; no adapter is provided here.
 */
package com.zenvevel.news.qw_rencai.di.module

import com.zenvevel.news.qw_rencai.mvp.contract.TalentHomeContract
import com.zenvevel.news.qw_rencai.mvp.model.TalentHomeModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建TalentHomeModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class TalentHomeModule(private val view: TalentHomeContract.View) {
    @FragmentScope
    @Provides
    fun provideTalentHomeView(): TalentHomeContract.View = view

    @FragmentScope
    @Provides
    fun provideTalentHomeModel(model: TalentHomeModel): TalentHomeContract.Model = model
}
