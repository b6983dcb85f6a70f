/*
 * Dagger module that supplies the view handed to its constructor, binds CountrySelectModel as the
 * contract's model and creates an AdapterArea, each cached once per activity-scoped component.
 */
package com.zenvevel.news.proinfo.di.module

import com.zenvevel.news.proinfo.mvp.contract.CountrySelectContract
import com.zenvevel.news.proinfo.mvp.model.CountrySelectModel
import com.zenvevel.news.task.mvp.ui.adapter.AdapterArea
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CountrySelectModule(private val view: CountrySelectContract.View) {

    @ActivityScope
    @Provides
    fun provideCountrySelectView(): CountrySelectContract.View = view

    /**
     * Dagger builds CountrySelectModel itself, so that class needs its own binding, such as an
     * injectable constructor.
     */
    @ActivityScope
    @Provides
    fun provideCountrySelectModel(model: CountrySelectModel): CountrySelectContract.Model = model

    @ActivityScope
    @Provides
    fun provideAdapterArea(): AdapterArea = AdapterArea()

}
