/*
 * Supplies the main fragment's Dagger graph: the view handed in at construction, its model bound
 * to the contract type, and four list adapters. Every provider is @FragmentScope, so each value is
 * created once and then reused for the life of one fragment component.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.MainFragmentContract
import com.zenvevel.news.main.mvp.model.MainFragmentModel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterMainHot
import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterCity
import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterIndustry
import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterProvince
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建MainFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class MainFragmentModule(private val view: MainFragmentContract.View) {
    @FragmentScope
    @Provides
    fun provideMainFragmentView(): MainFragmentContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideMainFragmentModel(model: MainFragmentModel): MainFragmentContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterMainHot(): AdapterMainHot {
        return AdapterMainHot()
    }

    @FragmentScope
    @Provides
    fun provideOptionIndustryAdapter(): OptionAdapterIndustry {
        return OptionAdapterIndustry()
    }

    @FragmentScope
    @Provides
    fun provideOptionCityAdapter(): OptionAdapterCity {
        return OptionAdapterCity()
    }

    @FragmentScope
    @Provides
    fun provideOptionProvinceAdapter(): OptionAdapterProvince {
        return OptionAdapterProvince()
    }

}
