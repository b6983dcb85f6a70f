/*
 * Dagger module that returns the constructor-supplied view, binds ProposedDetailModel as the
 * contract's model, and creates an AdapterRightDetail and a ProposedTabAdapter for the activity.
 */
package com.zenvevel.news.proinfo.di.module

import com.zenvevel.news.proinfo.mvp.contract.ProposedDetailContract
import com.zenvevel.news.proinfo.mvp.model.ProposedDetailModel
import com.zenvevel.news.proinfo.mvp.ui.adapter.ProposedTabAdapter
import com.zenvevel.news.task.mvp.ui.adapter.AdapterRightDetail
import com.jess.arms.di.scope.ActivityScope
import dagger.Module
import dagger.Provides

@Module
class ProposedDetailModule(private val view: ProposedDetailContract.View) {

    @ActivityScope
    @Provides
    fun provideProposedDetailView(): ProposedDetailContract.View = view

    @ActivityScope
    @Provides
    fun provideProposedDetailModel(model: ProposedDetailModel): ProposedDetailContract.Model = model

    /**
     * The adapter is scoped, so all injection points in one ProposedDetailComponent share it, and
     * UziDetailModule creates its own separate instance.
     */
    @ActivityScope
    @Provides
    fun provideRightAdapter(): AdapterRightDetail = AdapterRightDetail()

    @ActivityScope
    @Provides
    fun provideTabAdapter(): ProposedTabAdapter = ProposedTabAdapter()
}
