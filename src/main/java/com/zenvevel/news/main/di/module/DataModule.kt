/*
 * Supplies DataContract's View and Model and an AdapterMainHot to a FragmentScope component, each
 * created at most once per component instance.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.DataContract
import com.zenvevel.news.main.mvp.model.DataModel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterMainHot
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class DataModule(private val view: DataContract.View) {

    @FragmentScope
    @Provides
    fun provideDataView(): DataContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    fun provideDataModel(model: DataModel): DataContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    fun provideHotAdapter(): AdapterMainHot {
        return AdapterMainHot()
    }
}
