/*
 * Builds its Dagger component and supplies its layout. initData and onLazyLoad are empty, so no
 * data is loaded and no view is set up beyond what the layout declares.
 */
package com.zenvevel.news.task.mvp.ui.fragment

import android.os.Bundle

import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.news.R
import com.zenvevel.news.task.di.component.DaggerMetroTrackDetailListFComponent
import com.zenvevel.news.task.di.module.MetroTrackDetailListFModule
import com.zenvevel.news.task.mvp.contract.MetroTrackDetailListFContract
import com.zenvevel.news.task.mvp.presenter.MetroTrackDetailListFPresenter
import com.jess.arms.di.component.AppComponent

class MetroTrackDetailListFFragment : IBaseFragment<MetroTrackDetailListFPresenter>(), MetroTrackDetailListFContract.View {

    companion object {
        fun newInstance() = MetroTrackDetailListFFragment()
    }


    /**
     * Dagger creates the component with the app component and a module that holds this view, then
     * injects the presenter into this fragment.
     */
    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerMetroTrackDetailListFComponent.builder()
            .appComponent(appComponent)
            .metroTrackDetailListFModule(MetroTrackDetailListFModule(this))
            .build()
            .inject(this)
    }

    override fun initView(): Int = R.layout.news_fragment_metro_track_detail_list

    override fun initData(savedInstanceState: Bundle?) {
    }

    override fun onLazyLoad() {
    }

}
