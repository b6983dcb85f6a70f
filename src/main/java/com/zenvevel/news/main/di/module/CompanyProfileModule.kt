/*
 * Provides CompanyProfileContract's View and Model plus two list adapters, AdapterQualification
 * and AdapterDynamic, to an ActivityScope graph. Each provider runs at most once per component, so
 * every injection point served by that component gets the same adapter objects.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.CompanyProfileContract
import com.zenvevel.news.main.mvp.model.CompanyProfileModel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterDynamic
import com.zenvevel.news.main.mvp.ui.adapter.AdapterQualification
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class CompanyProfileModule(private val view: CompanyProfileContract.View) {

    @ActivityScope
    @Provides
    fun provideCompanyProfileView(): CompanyProfileContract.View {
        return this.view
    }

    @ActivityScope
    @Provides
    fun provideCompanyProfileModel(model: CompanyProfileModel): CompanyProfileContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterQualification(): AdapterQualification {
        return AdapterQualification()
    }

    @ActivityScope
    @Provides
    fun provideAdapterDynamic(): AdapterDynamic {
        return AdapterDynamic()
    }
}
