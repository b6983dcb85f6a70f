/*
 * Provides the MyFocus view and model, plus an AdapterAuthor1 from the search package, to an
 * activity-scoped Dagger component, with MyFocusModel rebound to the contract's Model type.
 */
package com.zenvevel.news.personalcenter.di.module

import com.zenvevel.news.personalcenter.mvp.contract.MyFocusContract
import com.zenvevel.news.personalcenter.mvp.model.MyFocusModel
import com.zenvevel.news.search.mvp.ui.adapter.AdapterAuthor1
import com.jess.arms.di.scope.ActivityScope

import dagger.Module
import dagger.Provides

@Module
class MyFocusModule(private val view: MyFocusContract.View) {

    @ActivityScope
    @Provides
    fun provideMyFocusView(): MyFocusContract.View {
        return view
    }

    @ActivityScope
    @Provides
    fun provideMyFocusModel(model: MyFocusModel): MyFocusContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    fun provideAdapterAuthor1(): AdapterAuthor1 {
        return AdapterAuthor1()
    }
}
