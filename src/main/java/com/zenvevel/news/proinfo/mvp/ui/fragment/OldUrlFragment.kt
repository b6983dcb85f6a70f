/*
 * Displays a document's HTML inside a ScrollWebView. The document id is kept in the fragment
 * arguments. initData sets up the web view client and asks the presenter for the data, and the
 * presenter's result arrives in setQueryData, which loads the HTML. onDestroyView tears the web
 * view down before the fragment view goes away.
 */
package com.zenvevel.news.proinfo.mvp.ui.fragment

import android.os.Bundle
import android.view.ViewGroup
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.extension.ifBlankTo
import com.zenvevel.news.R
import com.zenvevel.news.comm.view.ScrollWebView
import com.zenvevel.news.proinfo.di.component.DaggerOldUrlComponent
import com.zenvevel.news.proinfo.di.module.OldUrlModule
import com.zenvevel.news.proinfo.entity.OldUrlE
import com.zenvevel.news.proinfo.mvp.contract.OldUrlContract
import com.zenvevel.news.proinfo.mvp.presenter.OldUrlPresenter
import com.jess.arms.di.component.AppComponent

class OldUrlFragment(docId: String = "") : IBaseFragment<OldUrlPresenter>(), OldUrlContract.View {

    init {
        arguments = Bundle().apply { putString("docId", docId) }
    }
    /**
     * Read from the arguments on each access, and an absent value becomes an empty string.
     */
    private val docId get() = requireArguments().getString("docId").orEmpty()

    companion object {
        fun newInstance(docId: String): OldUrlFragment = OldUrlFragment(docId)
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOldUrlComponent.builder().appComponent(appComponent)
            .oldUrlModule(OldUrlModule(this))
            .build()
            .inject(this)
    }

    /**
     * Nothing is deferred here, because the query is sent from initData.
     */
    override fun onLazyLoad() {
    }


    override fun initView(): Int = R.layout.news_fragment_old_url


    override fun setQueryData(data: OldUrlE) {
        data.info.apply {
            // Null or blank info leaves the web view as it was.
            if (this.isNullOrBlank()) return

            requireView().findViewById<ScrollWebView>(R.id.scrollWebView).loadDataWithBaseURL(null, ifBlankTo(), "text/html; charset=UTF-8", null, null)
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        requireView().findViewById<ScrollWebView>(R.id.scrollWebView).webViewClient()
        // If mPresenter is null, the query is skipped.
        mPresenter?.queryData(docId = docId)
    }

    override fun onDestroyView() {
        // Detach and release the web view before the fragment's view is destroyed
        requireView().findViewById<ScrollWebView>(R.id.scrollWebView).apply {
            (this.parent as ViewGroup).removeView(this)
            stopLoading()
            // destroy() comes last because the web view must not be used after it.
            settings.javaScriptEnabled = false
            clearHistory()
            clearView()
            removeAllViews()
            destroy()
        }
        // The parent fragment's view teardown runs only after the web view has been detached and cleared.
        super.onDestroyView()
    }
}
