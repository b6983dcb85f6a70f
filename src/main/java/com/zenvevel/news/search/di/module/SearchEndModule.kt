/*
 * Dagger module for the search end screen. It hands the component the view instance it was built
 * with, binds SearchEndModel to the contract's Model interface, and creates the industry, city and
 * province option adapters. Every binding carries ActivityScope, matching SearchEndComponent's
 * scope, so each stays a single instance for the life of one component.
 */
package com.zenvevel.news.search.di.module

import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterCity
import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterIndustry
import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterProvince
import com.zenvevel.news.search.mvp.contract.SearchEndContract
import com.zenvevel.news.search.mvp.model.SearchEndModel
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class SearchEndModule(private val view: SearchEndContract.View) {
    @ActivityScope
    @Provides
    fun provideSearchEndView(): SearchEndContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideSearchEndModel(model: SearchEndModel): SearchEndContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideOptionIndustryAdapter(): OptionAdapterIndustry = OptionAdapterIndustry()

    @ActivityScope
    @Provides
    fun provideOptionCityAdapter(): OptionAdapterCity = OptionAdapterCity()

    @ActivityScope
    @Provides
    fun provideOptionProvinceAdapter(): OptionAdapterProvince = OptionAdapterProvince()
}
