/*
 * Hosts the search result pages under tabs in a ViewPager2 and passes each new keyword on to them.
 * On setup it asks the presenter once for hot words and stores the answer in listHot. Each String
 * given to setData becomes the current keyword and is wrapped with listHot in a Message of what
 * 2001. That Message goes to all three child fragments. If the hot word query has not returned
 * yet, the message carries the empty starting list.
 */
package com.zenvevel.news.search.mvp.ui.fragment

import android.os.Bundle
import android.os.Message
import com.zenvevel.common.base.IBaseFragment
import com.zenvevel.common.base.NetListExt
import com.zenvevel.news.R
import com.zenvevel.news.entity.HotWordE
import com.zenvevel.news.entity.SearchResultE
import com.zenvevel.news.search.di.component.DaggerSearchResultComponent
import com.zenvevel.news.search.di.module.SearchResultModule
import com.zenvevel.news.search.mvp.contract.SearchResultContract
import com.zenvevel.news.search.mvp.presenter.SearchResultPresenter
import com.jess.arms.di.component.AppComponent
import kotlinx.android.synthetic.main.news_fragment_search_result.*

class SearchResultFragment : IBaseFragment<SearchResultPresenter>(), SearchResultContract.View {

    private var mKeywords: String = ""

    // The child fragments are created once with this fragment, and each of them receives every
    // keyword message.
    private val informationFragment = SearchInformationFragment.newInstance()
    private val videoFragment = SearchVideoFragment.newInstance()
    private val userFragment = SearchUserFragment.newInstance()
    // Starts empty and is replaced when the hot word query succeeds.
    private var listHot = arrayListOf<HotWordE>()


    companion object {
        fun newInstance(): SearchResultFragment {
            return SearchResultFragment()
        }
    }

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerSearchResultComponent
                .builder().appComponent(appComponent)
                .searchResultModule(SearchResultModule(this))
                .build()
                .inject(this)
    }

    override fun initView() = R.layout.news_fragment_search_result

    override fun onLazyLoad() {
    }

    override fun initData(savedInstanceState: Bundle?) {
        // A limit of three keeps every attached page alive while the user switches tabs.
        viewPager.offscreenPageLimit = 3
        // Titles come from a string array and are paired with the page list, which holds only the
        // information and user pages.
        tabLayout.attachViewPager2(viewPager, resources.getStringArray(R.array.news_result_title).toMutableList(), mutableListOf(informationFragment, userFragment), activity!!)
        mPresenter?.queryRelatedHotWord()
    }

    override fun setData(data: Any?) {
        // Null or non-String data leaves the keyword unchanged and sends nothing.
        if (data != null && data is String) {
            this.mKeywords = data
            // 2001: pass the new keywords and hot words to the result pages
            val message = Message().apply {
                what = 2001
                // Created with empty values, whose fields are then set to the current keyword and
                // hot words.
                val entity = SearchResultE("", listOf())
                entity.keywords = mKeywords
                entity.list = listHot
                obj = entity
            }
            // The same Message instance is handed to each child in turn.
            informationFragment.setData(message)
            videoFragment.setData(message)
            userFragment.setData(message)
        }
    }

    override fun setQueryHotWordSuc(t: NetListExt<HotWordE>) {
        // The cast expects the result to be an ArrayList, and only messages sent after this point
        // carry the new list.
        listHot = t.result as ArrayList<HotWordE>
        for (entity in listHot) {
        }
    }
}
