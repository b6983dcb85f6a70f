/*
 * Supplies the research report fragment's view, its model and six adapters, two of them taken from
 * other feature packages. All providers are @FragmentScope, so within one component each adapter
 * exists once and is shared by every injection point. Each new fragment component gets a fresh
 * set.
 */
package com.zenvevel.news.main.di.module

import com.zenvevel.news.main.mvp.contract.ResearchReportContract
import com.zenvevel.news.main.mvp.model.ResearchReportModel
import com.zenvevel.news.main.mvp.ui.adapter.AdapterFreeAndDiscount
import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopic
import com.zenvevel.news.main.mvp.ui.adapter.AdapterIndustryTopicTitle
import com.zenvevel.news.main.mvp.ui.adapter.AdapterPopularityList
import com.zenvevel.news.report.mvp.ui.adapter.AdapterBanner
import com.zenvevel.news.sourceshare.mvp.ui.adapter.AdapterShareHome
import com.jess.arms.di.scope.FragmentScope

import dagger.Module
import dagger.Provides

@Module
//构建ResearchReportModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
class ResearchReportModule(private val view: ResearchReportContract.View) {
    @FragmentScope
    @Provides
    fun provideResearchReportView(): ResearchReportContract.View {
        return view
    }

    @FragmentScope
    @Provides
    fun provideResearchReportModel(model: ResearchReportModel): ResearchReportContract.Model {
        // Dagger builds ResearchReportModel and passes it in, so this method only exposes it under
        // the contract type.
        return model
    }

    @FragmentScope
    @Provides
    fun provideAdapterFreeAndDiscount(): AdapterFreeAndDiscount {
        // The four adapters from the main package are created with plain no-argument constructors
        // on first request.
        return AdapterFreeAndDiscount()
    }

    @FragmentScope
    @Provides
    fun provideAdapterPopularityList(): AdapterPopularityList {
        return AdapterPopularityList()
    }

    @FragmentScope
    @Provides
    fun provideAdapterIndustryTopicTitle(): AdapterIndustryTopicTitle {
        return AdapterIndustryTopicTitle()
    }

    @FragmentScope
    @Provides
    fun provideAdapterIndustryTopic(): AdapterIndustryTopic {
        return AdapterIndustryTopic()
    }

    @FragmentScope
    @Provides
    fun provideAdapterBanner(): AdapterBanner {
        // AdapterBanner comes from the report package and AdapterShareHome from the sourceshare
        // package; both are built and scoped the same way as the local adapters.
        return AdapterBanner()
    }

    @FragmentScope
    @Provides
    fun provideShareAdapter(): AdapterShareHome {
        return AdapterShareHome()
    }
}
