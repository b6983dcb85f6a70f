/*
 * Dagger module that returns the constructor-supplied view, binds ZidGuoJiModel as the contract's
 * model, and creates an AdapterGetBidGj and an AdapterGetWinBidGj.
 */
package com.zenvevel.news.proinfo.di.module

import com.zenvevel.news.proinfo.mvp.contract.ZidGuoJiContract
import com.zenvevel.news.proinfo.mvp.model.ZidGuoJiModel
import com.zenvevel.news.proinfo.mvp.ui.adapter.AdapterGetBidGj
import com.zenvevel.news.proinfo.mvp.ui.adapter.AdapterGetWinBidGj
import com.jess.arms.di.scope.FragmentScope
import dagger.Module
import dagger.Provides

@Module
class ZidGuoJiModule(private val view: ZidGuoJiContract.View) {

    @FragmentScope
    @Provides
    fun provideZidGuoJiView(): ZidGuoJiContract.View = view

    @FragmentScope
    @Provides
    fun provideZidGuoJiModel(model: ZidGuoJiModel): ZidGuoJiContract.Model = model

    /**
     * Dagger matches providers by return type, so the two adapters stay distinct despite the
     * numbered method names, and each is built once per component.
     */
    @FragmentScope
    @Provides
    fun provideAdapter1(): AdapterGetBidGj = AdapterGetBidGj()

    @FragmentScope
    @Provides
    fun provideAdapter2(): AdapterGetWinBidGj = AdapterGetWinBidGj()
}
