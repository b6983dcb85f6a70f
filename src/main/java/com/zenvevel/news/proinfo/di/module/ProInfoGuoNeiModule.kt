/*
 * Dagger module that pairs the constructor-supplied ProInfoGuoNeiContract.View with
 * ProInfoGuoNeiModel as the contract's model; ProInfoGuoNeiComponent installs it next to
 * ProInfoModule.
 */
package com.zenvevel.news.proinfo.di.module

import com.zenvevel.news.proinfo.mvp.contract.ProInfoGuoNeiContract
import com.zenvevel.news.proinfo.mvp.model.ProInfoGuoNeiModel
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ProInfoGuoNeiModule(private val view: ProInfoGuoNeiContract.View) {

    @FragmentScope
    @Provides
    fun provideProInfoGuoNeiView(): ProInfoGuoNeiContract.View = view

    @FragmentScope
    @Provides
    fun provideProInfoGuoNeiModel(model: ProInfoGuoNeiModel): ProInfoGuoNeiContract.Model = model
}
