/*
 * Dagger module built around the fragment's view. It exposes that view as the contract View, binds
 * the contract Model to EachIndustryModel and creates one AdapterIndustryTopic. Every provider is
 * FragmentScope, so a single component hands out the same instances each time.
 */
package com.zenvevel.news.report.di.module

import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic
import com.zenvevel.news.report.mvp.contract.EachIndustryContract
import com.zenvevel.news.report.mvp.model.EachIndustryModel
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
class EachIndustryModule(private val view: EachIndustryContract.View) {

    @FragmentScope
    @Provides
    fun provideEachIndustryView(): EachIndustryContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideEachIndustryModel(model: EachIndustryModel): EachIndustryContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun adapterIndustryTopic(): AdapterIndustryTopic {
        return AdapterIndustryTopic()
    }
}
