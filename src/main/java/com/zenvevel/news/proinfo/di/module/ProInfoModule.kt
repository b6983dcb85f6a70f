/*
 * Dagger module that returns the constructor-supplied view, binds ProInfoModel as the contract's
 * model and creates three option adapters, each once per fragment-scoped component.
 */
package com.zenvevel.news.proinfo.di.module

import com.zenvevel.news.proinfo.mvp.contract.ProInfoContract
import com.zenvevel.news.proinfo.mvp.model.ProInfoModel
import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterCity
import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterIndustry
import com.zenvevel.news.proinfo.mvp.ui.adapter.OptionAdapterProvince
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ProInfoModule(private val view: ProInfoContract.View) {

    @FragmentScope
    @Provides
    fun provideProInfoView(): ProInfoContract.View = view

    @FragmentScope
    @Provides
    fun provideProInfoModel(model: ProInfoModel): ProInfoContract.Model = model

    /**
     * Because these adapters are scoped, every injection point in one component receives the same
     * instance, while ProInfoComponent and ProInfoGuoNeiComponent each get their own separate
     * ones.
     */
    @FragmentScope
    @Provides
    fun provideOptionIndustryAdapter(): OptionAdapterIndustry = OptionAdapterIndustry()

    @FragmentScope
    @Provides
    fun provideOptionCityAdapter(): OptionAdapterCity = OptionAdapterCity()

    @FragmentScope
    @Provides
    fun provideOptionProvinceAdapter(): OptionAdapterProvince = OptionAdapterProvince()
}
