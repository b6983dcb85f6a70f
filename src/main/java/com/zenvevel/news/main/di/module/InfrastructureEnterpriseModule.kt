/*
 * Provides InfrastructureEnterpriseContract's View and Model and an
 * AdapterInfrastructureEnterprise to a FragmentScope graph, each cached per component instance.
 * The view is whatever object was passed when the module was constructed, so the module must be
 * created and handed to the component builder before build.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.InfrastructureEnterpriseContract
import com.zenvevel.news.main.mvp.model.InfrastructureEnterpriseModel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterInfrastructureEnterprise
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class InfrastructureEnterpriseModule(private val view: InfrastructureEnterpriseContract.View) {

    @FragmentScope
    @Provides
    fun provideInfrastructureEnterpriseView(): InfrastructureEnterpriseContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideInfrastructureEnterpriseModel(model: InfrastructureEnterpriseModel): InfrastructureEnterpriseContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterInfrastructureEnterprise(): AdapterInfrastructureEnterprise {
        return AdapterInfrastructureEnterprise()
    }
}
